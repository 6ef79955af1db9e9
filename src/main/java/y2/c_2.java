/*
 * Wraps a remote p2.c_2 and turns each call into a parcel transaction: proxy.l() supplies a
 * parcel, and k(parcel, code) runs the call and returns the parcel that is then read and recycled,
 * while d sends with n and reads nothing back. A RemoteException in any call is rethrown as v_2
 * with 14.
 */
package y2;

import E0.v_2;

import Y1.t_2;

import android.os.Parcel;
import android.os.RemoteException;

public class c_2 extends app.maps.model.MarkerImpl {
    public final p2.c_2 a;

    public c_2(p2.c_2 remote) {
        super(remote);
        t_2.g(remote);
        this.a = remote;
    }

    public final String a() {
        try {
            // The cast needs the remote to be a p2.a_2, whose l and k come from its supertype
            // k2.a_2.
            k2.a_2 proxy = (p2.a_2)this.a;
            Parcel parcel = proxy.l();
            parcel = proxy.k(parcel, 8);
            String result = parcel.readString();
            parcel.recycle();
            return result;
        } catch (RemoteException e) {
            throw new v_2(14, e);
        }
    }

    public final Object b() {
        try {
            k2.a_2 proxy = (p2.a_2)this.a;
            Parcel parcel = proxy.l();
            parcel = proxy.k(parcel, 30);
            // The reply holds a binder, which i2.b_2.o wraps and i2.b_2.p unwraps into the
            // returned object.
            i2.a_2 wrapper = i2.b_2.o(parcel.readStrongBinder());
            parcel.recycle();
            return i2.b_2.p(wrapper);
        } catch (RemoteException e) {
            throw new v_2(14, e);
        }
    }

    public final String c() {
        try {
            k2.a_2 proxy = (p2.a_2)this.a;
            Parcel parcel = proxy.l();
            parcel = proxy.k(parcel, 6);
            String result = parcel.readString();
            parcel.recycle();
            return result;
        } catch (RemoteException e) {
            throw new v_2(14, e);
        }
    }

    public final void d(String s) {
        try {
            p2.c_2 remote = this.a;
            // The string is wrapped in i2.b_2 and written by p2.d_2.b, the same writer equals uses
            // for the other remote.
            i2.b_2 wrapped = new i2.b_2(s);
            k2.a_2 proxy = (p2.a_2)remote;
            Parcel parcel = proxy.l();
            p2.d_2.b(parcel, wrapped);
            proxy.n(parcel, 29);
        } catch (RemoteException e) {
            throw new v_2(14, e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Only another c_2 can be equal; the comparison itself runs remotely with the other's
        // p2.c_2 as the argument, and a nonzero reply int means true, so equals and hashCode can
        // throw v_2 instead of returning.
        if (!(o instanceof c_2)) {
            return false;
        } else {
            try {
                p2.c_2 remote = this.a;
                p2.c_2 other = ((c_2)o).a;
                k2.a_2 proxy = (p2.a_2)remote;
                Parcel parcel = proxy.l();
                p2.d_2.b(parcel, other);
                parcel = proxy.k(parcel, 16);
                boolean result = parcel.readInt() != 0;
                parcel.recycle();
                return result;
            } catch (RemoteException e) {
                throw new v_2(14, e);
            }
        }
    }

    @Override
    public final int hashCode() {
        try {
            k2.a_2 proxy = (p2.a_2)this.a;
            Parcel parcel = proxy.l();
            parcel = proxy.k(parcel, 17);
            int result = parcel.readInt();
            parcel.recycle();
            return result;
        } catch (RemoteException e) {
            throw new v_2(14, e);
        }
    }
}
