package app.login;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.api.ProductionClient;
import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The login screen's view model, built by app.horus.selection.ViewModelFactory (id 6). login()
 * shows the loading state and fetches the device's push token; the token arriving in deviceToken
 * is what LoginObserver (kind 2) answers by posting the credentials, and CallbackAdapter reports
 * the answer through loading, errorMessage, networkError and loginSuccess.
 */
public class LoginViewModel extends U_2 {
    /** Boolean: a login request is running (the inputs are disabled meanwhile). */
    public D_2 loading;
    /** String: the push token to send with the credentials. */
    public D_2 deviceToken;
    /** String: the server's refusal, shown as a notice. */
    public D_2 errorMessage;
    /** Boolean: the server could not be reached (or failed), offers to go on offline. */
    public D_2 networkError;
    /** Boolean: credentials accepted and stored. */
    public D_2 loginSuccess;
    public ProductionClient repository;
    public CredentialsPreferences credentials;
    public AppPreferences preferences;

    public final void login() {
        loading.k(Boolean.TRUE);
        deviceToken.k(FirebaseMessaging.getInstance().getToken());
    }
}
