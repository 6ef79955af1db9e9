// Stand-in for Play Services maps: the IMarkerDelegate binder proxy (R8 name p2.a_2).
package p2;

import android.os.IBinder;

public class a_2 extends k2.a_2 implements c_2 {
    public a_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    protected a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
