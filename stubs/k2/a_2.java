// Stand-in for Play Services base: the binder proxy base class (BaseProxy, R8 name k2.a_2). It sends
// parcels to a remote binder under an interface descriptor.
package k2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    /** The remote binder. */
    public final IBinder c;
    /** The interface descriptor written at the head of every call. */
    public final String d;

    public a_2(IBinder remote, String descriptor) {
        this.c = remote;
        this.d = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return c;
    }

    /** A new call parcel headed by the interface token. */
    public final Parcel l() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(d);
        return data;
    }

    /** Sends the call and returns the reply, positioned after the no-exception header. */
    public final Parcel k(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            c.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the call, expecting no result. */
    public final void n(Parcel data, int code) throws RemoteException {
        Parcel reply = k(data, code);
        reply.recycle();
    }
}
