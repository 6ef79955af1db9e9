// Stand-in for Play Services: RuntimeRemoteException (R8-merged class E0.v_2), a RemoteException
// rethrown unchecked; kind tells which merged class was meant.
package E0;

public class v_2 extends RuntimeException {
    public final int kind;

    public v_2(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
