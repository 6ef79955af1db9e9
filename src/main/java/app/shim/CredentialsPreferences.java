/*
 * Lazily opens the private "AppCredentials" SharedPreferences file once per process and reads the
 * stored user id, user name and token from it. Each getter returns null when its key is absent.
 */
package app.shim;

import android.content.Context;
import android.content.SharedPreferences;

public final class CredentialsPreferences {
    public static CredentialsPreferences instance;
    public SharedPreferences prefs;
    /** The same preferences file under the two other names its callers read it by. */
    public SharedPreferences preferences, sharedPreferences;

    /**
     * Synchronized so concurrent first calls share one instance; only the first call's context is
     * used.
     */
    public static synchronized CredentialsPreferences getInstance(Context context) {
        Context appContext;
        CredentialsPreferences created;
        if (instance == null) {
            appContext = context.getApplicationContext();
            created = new CredentialsPreferences();
            // Same pattern as the other preference singletons; only the file name differs.
            created.prefs = appContext.getSharedPreferences("AppCredentials", 0);
            created.preferences = created.sharedPreferences = created.prefs;
            instance = created;
        }

        return instance;
    }

    public final String getUserId() {
        return this.prefs.getString("idUtente", null);
    }

    public final String getUserName() {
        return this.prefs.getString("nomeUtente", null);
    }

    public final String getSwmToken() {
        return this.prefs.getString("token_swm", null);
    }
}
