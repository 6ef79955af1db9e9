// Stand-in for ipc.BinderProxy: a library-internal name that only the R8-merged hub classes reach: Play Services base's BaseProxy.
// Declaration only, with the members the hub code uses.
package ipc;

public class BinderProxy extends a2.a_2 {
    public java.lang.String descriptor;
    public void send(android.os.Parcel p0, int p1) { throw new UnsupportedOperationException(); }
    public BinderProxy(android.os.IBinder p0, java.lang.String p1) { super(p0, p1); }
}
