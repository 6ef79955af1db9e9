// Stand-in for auth.StatusCallbackStub: a library-internal name that only the R8-merged hub classes reach (L-play-services-auth (GoogleSignIn client/options internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package auth;

public class StatusCallbackStub implements android.os.IBinder {
    public StatusCallbackStub() { }
    public StatusCallbackStub(int p0, tasks.TaskSource p1) { }
    public boolean unlinkToDeath(android.os.IBinder.DeathRecipient p0, int p1) { throw new UnsupportedOperationException(); }
    public void linkToDeath(android.os.IBinder.DeathRecipient p0, int p1) throws android.os.RemoteException { throw new UnsupportedOperationException(); }
    public boolean transact(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) throws android.os.RemoteException { throw new UnsupportedOperationException(); }
}
