/*
 * Handles the login screen's dialog buttons, with `kind` choosing the action. Kind 0 opens the
 * system details settings page for this app's package and dismisses the dialog. Any other kind
 * cancels the dialog, shows a long toast and, when a user id is already stored, starts the initial
 * setup screen and finishes the login activity.
 */
package app.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pridevan.sigmanota.presentation.initialsetupactivity.InitialSetupActivity;
import com.pridevan.sigmanota.presentation.login.LoginActivity;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginDialogClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Context context = this.activity;
                Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts));
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.cancel();
                LoginActivity loginActivity = this.activity;
                Toast.makeText(loginActivity, "INTERNET ASSENTE", Toast.LENGTH_LONG).show();
                // Without a stored user id nothing more happens, and the login screen stays open.
                if (loginActivity.viewModel.credentials.getUserId() != null) {
                    loginActivity.startActivity(new Intent(loginActivity, InitialSetupActivity.class));
                    loginActivity.finish();
                    return;
                }
                return;
        }
    }
}
