// Stand-in for Play Services base: the binder stub base class (invented name app.binder.IntEncoding).
// It checks the interface token of each call and hands the call to onTransact(code, data, reply).
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntEncoding extends Binder implements IInterface {
    public final String descriptor;
    public final int stubKind;

    protected IntEncoding(String descriptor, int stubKind) {
        this.descriptor = descriptor;
        this.stubKind = stubKind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
