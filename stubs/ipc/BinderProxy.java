// Stand-in for ipc.BinderProxy: a library-internal name that only the R8-merged hub classes reach (L-play-services-base = BaseProxy).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package ipc;

public class BinderProxy extends auth.AuthServiceProxy {
    public java.lang.String descriptor;
    public void send(android.os.Parcel p0, int p1) { throw new UnsupportedOperationException(); }
}
