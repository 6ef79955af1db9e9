/*
 * LoginObserver responds to the login view model's observed values on the login activity, with
 * `kind` choosing which value it handles. Kind 0 turns the loading flag into enabled or disabled
 * inputs. Kind 1 shows a non-empty error message as an alert. Kind 2 sends the login request,
 * whose response CallbackAdapter handles. Kind 3 offers to continue after a network error. Any
 * other kind opens the initial setup screen when login succeeds.
 */
package app.login;

import app.alert.AlertBuilder;
import app.clicks.DialogButtonListener;
import app.collections.AlertFactory;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.lifecycle.E_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.backend.body.LoginBody;
import com.pridevan.sigmanota.presentation.initialsetupactivity.InitialSetupActivity;
import com.pridevan.sigmanota.presentation.login.LoginActivity;

public final class LoginObserver implements E_2 {
    public final int kind;
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                LoginActivity loginActivity = this.activity;
                loginActivity.getClass();
                // The button and both inputs are enabled exactly when loading is false, so no
                // second submit can start while a request is running.
                boolean z = !bool.booleanValue();
                ((MaterialButton) loginActivity.binding.loginButton).setEnabled(z);
                ((TextInputEditText) loginActivity.binding.usernameInput).setEnabled(z);
                ((TextInputEditText) loginActivity.binding.passwordInput).setEnabled(z);
                return;
            case 1:
                String str = (String) obj;
                LoginActivity loginActivity2 = this.activity;
                // A null or empty message is ignored, so clearing the error value shows no alert.
                if (str != null && !str.isEmpty()) {
                    AlertBuilder alertBuilder = AlertFactory.create();
                    alertBuilder.with(loginActivity2);
                    alertBuilder.type = 0;
                    alertBuilder.message = str;
                    alertBuilder.duration = -1;
                    alertBuilder.build().show();
                    return;
                }
                return;
            case 2:
                // Any non-null value starts a login, but the value itself is never read. The
                // request is built from the trimmed username and password in the inputs and the
                // device token the view model currently holds.
                if (((String) obj) != null) {
                    LoginViewModel viewModel = this.activity.viewModel;
                    String username = ((TextInputEditText) this.activity.binding.usernameInput).getText().toString().trim();
                    String password = ((TextInputEditText) this.activity.binding.passwordInput).getText().toString().trim();
                    String token = (String) viewModel.deviceToken.d();
                    LoginBody loginBody = new LoginBody(username, password, token);
                    // The view model ends up in the adapter's `second` slot and the password in
                    // `first`, which onResponse stores on success.
                    viewModel.repository.api.login(loginBody).enqueue(new CallbackAdapter(viewModel, 0, password));
                    return;
                } else {
                    return;
                }
            case 3:
                Boolean bool2 = (Boolean) obj;
                LoginActivity loginActivity3 = this.activity;
                if (bool2.booleanValue()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(loginActivity3);
                    builder.setTitle("Problemi di connessione!");
                    builder.setMessage("Sono stati rilevati dei problemi di rete, proseguire potrebbe comportare l'utilizzo di dati non aggiornati!!!");
                    // The dialog cannot be cancelled, so the user has to pick a button. "Prosegui"
                    // runs LoginDialogClickListener kind 1.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Prosegui", new LoginDialogClickListener(loginActivity3, 1));
                    builder.setNegativeButton("Annulla", new DialogButtonListener(2));
                    builder.create().show();
                    return;
                }
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                LoginActivity loginActivity4 = this.activity;
                // Calling finish after starting setup closes the login activity, so a false value
                // leaves the user on the login screen.
                if (bool3.booleanValue()) {
                    loginActivity4.startActivity(new Intent(loginActivity4, InitialSetupActivity.class));
                    loginActivity4.finish();
                    return;
                }
                return;
        }
    }
}
