// Stand-in for Play Services base: the parcel helper that writes an interface as its binder (R8 name
// p2.d_2).
package p2;

import android.os.IInterface;
import android.os.Parcel;

public final class d_2 {
    private d_2() {
    }

    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
