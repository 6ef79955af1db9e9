/*
 * Lazily opens the private "AppSync" SharedPreferences file once per process and exposes it
 * through three fields. getInstance is synchronized, so concurrent first calls still create only
 * one instance.
 */
package app.shim;

import android.content.Context;
import android.content.SharedPreferences;

public final class SyncPreferences {
    public static SyncPreferences instance;
    public SharedPreferences prefs;
    /** The same preferences file under the two other names its callers read it by. */
    public SharedPreferences preferences, sharedPreferences;

    public static synchronized SyncPreferences getInstance(Context context) {
        Context appContext;
        SyncPreferences created;
        // Only the first call's context is used; every later call returns the cached instance
        // regardless of its argument.
        if (instance == null) {
            appContext = context.getApplicationContext();
            created = new SyncPreferences();
            created.prefs = appContext.getSharedPreferences("AppSync", 0);
            created.preferences = created.sharedPreferences = created.prefs;
            instance = created;
        }

        return instance;
    }
}
