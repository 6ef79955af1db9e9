// Stand-in for Play Services maps: the IGoogleMapDelegate binder proxy (invented name
// app.mapdelegate.Protobuf); kind is the R8-merged proxy's case.
package app.mapdelegate;

import android.os.IBinder;

public class Protobuf extends k2.a_2 {
    public final int kind;

    public Protobuf(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
