// Stand-in for auth.StatusCallbackStub: a library-internal name that only the R8-merged hub classes reach (L-play-services-auth (GoogleSignIn client/options internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package auth;

public class StatusCallbackStub extends android.os.Binder {
    public StatusCallbackStub() { }
    public StatusCallbackStub(int p0, tasks.TaskSource p1) { }
}
