// Stand-in for Play Services base: SafeParcelWriter (R8 name app.collections.b5_2). An object is a
// header (0xFFFF << 16 | id, then its byte size) followed by fields; each field is a header holding its
// id in the low 16 bits and its size in the high 16 bits (0xFFFF there means the size follows as an
// int), then the value. Null values are left out. v2.e reads this back.
package app.collections;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class b5_2 {
    private b5_2() {
    }

    /** Opens an object or a variable-size field; returns the position its size is counted from. */
    public static int i(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes what i opened by writing its size. */
    public static void j(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Header of a fixed-size field. */
    public static void k(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void e(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = i(parcel, id);
        parcel.writeString(value);
        j(parcel, start);
    }

    public static void c(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = i(parcel, id);
        parcel.writeStrongBinder(value);
        j(parcel, start);
    }

    public static void d(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = i(parcel, id);
        value.writeToParcel(parcel, flags);
        j(parcel, start);
    }
}
