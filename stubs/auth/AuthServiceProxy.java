// Stand-in for auth.AuthServiceProxy: a library-internal name that only the R8-merged hub classes reach: Play Services auth internals (GoogleSignIn client/options internals).
// Declaration only, with the members the hub code uses.
package auth;

public class AuthServiceProxy extends ipc.BinderProxy {
    public AuthServiceProxy(android.os.IBinder p0, java.lang.String p1) { super(p0, p1); }
}
