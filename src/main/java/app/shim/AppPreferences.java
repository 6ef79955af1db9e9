/*
 * Lazily opens the private "AppPreferences" SharedPreferences file once per process and exposes it
 * through three fields. getInstance is synchronized, so concurrent first calls still create only
 * one instance.
 */
package app.shim;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    public static AppPreferences instance;
    public SharedPreferences prefs;
    /** The same preferences file under the two other names its callers read it by. */
    public SharedPreferences preferences, sharedPreferences;

    public static synchronized AppPreferences getInstance(Context context) {
        Context appContext;
        AppPreferences created;
        if (instance == null) {
            // The application context is used so the singleton does not keep an Activity alive;
            // the context passed on later calls is ignored.
            appContext = context.getApplicationContext();
            created = new AppPreferences();
            created.prefs = appContext.getSharedPreferences("AppPreferences", 0);
            created.preferences = created.sharedPreferences = created.prefs;
            instance = created;
        }

        return instance;
    }
}
