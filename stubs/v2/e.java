// Stand-in for Play Services maps: the R8-merged Parcelable.Creator (v2.e); kind 5 reads back the
// MarkerOptions (y2.d_2) that y2.d_2.writeToParcel writes in the SafeParcel layout of
// app.collections.b5_2. Unknown field ids are skipped.
package v2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public final class e implements Parcelable.Creator {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 5) {
            throw new UnsupportedOperationException("No reader for parcel kind " + kind);
        }
        // The object header's field id is read but never checked here, whereas Play Services'
        // SafeParcelReader throws a parse exception when the header is not an object header.
        int objectSize = size(in, in.readInt());
        int end = in.dataPosition() + objectSize;
        y2.d_2 options = new y2.d_2(0);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int size = size(in, header);
            int start = in.dataPosition();
            switch (header & 0xFFFF) {
                case 2: options.b = LatLng.CREATOR.createFromParcel(in); break;
                case 3: options.O = in.readString(); break;
                case 4: options.P = in.readString(); break;
                case 5: {
                    IBinder icon = in.readStrongBinder();
                    options.Q = icon == null ? null : new t.c_2(i2.b_2.o(icon));
                    break;
                }
                case 6: options.R = in.readFloat(); break;
                case 7: options.S = in.readFloat(); break;
                case 8: options.T = in.readInt() != 0; break;
                case 9: options.U = in.readInt() != 0; break;
                case 10: options.V = in.readInt() != 0; break;
                case 11: options.W = in.readFloat(); break;
                case 12: options.X = in.readFloat(); break;
                case 13: options.Y = in.readFloat(); break;
                case 14: options.Z = in.readFloat(); break;
                case 15: options.a0 = in.readFloat(); break;
                case 17: options.b0 = in.readInt(); break;
                case 18: options.c0 = (View) i2.b_2.p(i2.b_2.o(in.readStrongBinder())); break;
                case 19: options.d0 = in.readInt(); break;
                case 20: options.e0 = in.readString(); break;
                case 21: options.f0 = in.readFloat(); break;
                default: break;
            }
            in.setDataPosition(start + size);
        }
        // The position jumps to end with no overread check, while SafeParcelReader throws a parse
        // exception when the fields leave the position anywhere but exactly at end.
        in.setDataPosition(end);
        return options;
    }

    private static int size(Parcel in, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? in.readInt() : size;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
