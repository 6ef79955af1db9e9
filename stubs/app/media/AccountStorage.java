// Stand-in for app.media.AccountStorage: a library-internal name that only the R8-merged hub classes reach: Play Services auth's com.google.android.gms.auth.api.signin.internal.Storage.
// Declaration only, with the members the hub code uses.
package app.media;

public class AccountStorage {
    public static app.media.AccountStorage getInstance(android.content.Context p0) { throw new UnsupportedOperationException(); }
    public void init() { throw new UnsupportedOperationException(); }
    public String getString(java.lang.String p0) { throw new UnsupportedOperationException(); }
    public static String buildKey(java.lang.String p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
    public java.util.concurrent.locks.ReentrantLock lock;
    public android.content.SharedPreferences preferences;
}
