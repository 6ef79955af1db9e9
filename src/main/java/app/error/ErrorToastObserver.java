/*
 * Shows a long toast when an observed Boolean changes, with the text chosen by the mode given at
 * construction. Mode 0 uses one pair of string resources and any other mode uses another pair.
 * True picks the positive message and false the negative one.
 */
package app.error;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.presentation.error.ErrorActivity;

public final class ErrorToastObserver implements Observer {

    public final int mode;

    public final ErrorActivity activity;

    public ErrorToastObserver(ErrorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Each mode shows its own pair of success / failure messages.
    @Override
    public final void onChanged(Object successMessage) {
        switch (mode) {

            case 0: {

                ErrorActivity host = activity;

                String negativeMessage = host.getString(2131820675);

                String positiveMessage = host.getString(2131820674);

                Boolean status = (Boolean) successMessage;

                // A null value shows no toast, and the cast above requires every value to be a
                // Boolean or null.
                if (status != null) {

                    String result = status ? positiveMessage : negativeMessage;

                    // The toast is built on the application context rather than on the activity
                    // itself.
                    Toast.makeText(host.getApplicationContext(), result, Toast.LENGTH_LONG).show();

                }

                break;
            }

            default: {

                ErrorActivity host = activity;

                String negativeMessage = host.getString(2131821161);

                String positiveMessage = host.getString(2131821160);

                Boolean status = (Boolean) successMessage;

                if (status != null) {

                    String result = status ? positiveMessage : negativeMessage;

                    Toast.makeText(host.getApplicationContext(), result, Toast.LENGTH_LONG).show();

                }

                break;
            }
        }
    }
}
