/*
 * Holds a set of options and writes them to a Parcel as numbered fields, between a header from
 * b5_2.i and the closing b5_2.j call. The no-arg constructor sets non-zero defaults, while
 * d_2(int) leaves every field at its Java default of zero, false or null.
 */
package y2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.collections.b5_2;

import v2.e;

public class d_2 extends Z1.a_2 {
    public LatLng b;
    public String O;
    public String P;
    public t.c_2 Q;
    public float R;
    public float S;
    public boolean U;
    public boolean T;
    public boolean V;
    public float W;
    public View c0;
    public float X;
    public float Y;
    public float Z;
    public int b0;
    public int d0;
    public String e0;
    public float f0;
    public float a0;

    public d_2() {
        R = 0.5F;
        S = 1.0F;
        U = true;
        V = false;
        W = 0.0F;
        X = 0.5F;
        Y = 0.0F;
        Z = 1.0F;
        b0 = 0;
    }

    public d_2(int i) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b5_2.i(parcel, 20293);
        // Field ids run from 2 to 21, with 16 unused; fixed-size values get a b5_2.k header with
        // size 4 before the raw write.
        b5_2.d(parcel, 2, this.b, flags);
        b5_2.e(parcel, 3, this.O);
        b5_2.e(parcel, 4, this.P);
        t.c_2 icon = this.Q;
        IBinder binder;
        // A null Q is written as a null binder; otherwise the binder comes from Q's b field.
        if (icon == null) {
            binder = null;
        } else {
            binder = ((i2.a_2)icon.b).asBinder();
        }

        b5_2.c(parcel, 5, binder);
        b5_2.k(parcel, 6, 4);
        parcel.writeFloat(this.R);
        b5_2.k(parcel, 7, 4);
        parcel.writeFloat(this.S);
        b5_2.k(parcel, 8, 4);
        // Booleans are stored as the ints 1 or 0, and T is written as field 8 before U as field 9.
        parcel.writeInt(this.T ? 1 : 0);
        b5_2.k(parcel, 9, 4);
        parcel.writeInt(this.U ? 1 : 0);
        b5_2.k(parcel, 10, 4);
        parcel.writeInt(this.V ? 1 : 0);
        b5_2.k(parcel, 11, 4);
        parcel.writeFloat(this.W);
        b5_2.k(parcel, 12, 4);
        parcel.writeFloat(this.X);
        b5_2.k(parcel, 13, 4);
        parcel.writeFloat(this.Y);
        b5_2.k(parcel, 14, 4);
        parcel.writeFloat(this.Z);
        b5_2.k(parcel, 15, 4);
        parcel.writeFloat(this.a0);
        b5_2.k(parcel, 17, 4);
        parcel.writeInt(this.b0);
        b5_2.c(parcel, 18, new i2.b_2(this.c0));
        b5_2.k(parcel, 19, 4);
        parcel.writeInt(this.d0);
        b5_2.e(parcel, 20, this.e0);
        b5_2.k(parcel, 21, 4);
        parcel.writeFloat(this.f0);
        b5_2.j(parcel, start);
    }

    public static final Parcelable.Creator<d_2> CREATOR = new e(5);
}
