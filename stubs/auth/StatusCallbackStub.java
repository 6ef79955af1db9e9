// Stand-in for auth.StatusCallbackStub: a library-internal name that only the R8-merged hub classes reach: Play Services auth internals (GoogleSignIn client/options internals).
// Declaration only, with the members the hub code uses.
package auth;

public class StatusCallbackStub extends android.os.Binder {
    public StatusCallbackStub(int p0, tasks.TaskSource p1) { }
}
