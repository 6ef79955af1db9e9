/*
 * Dialog button listener whose kind fixes the response for every button, ignoring which: kind 0
 * dismisses the dialog, kind 1 leaves it open, and any other kind cancels it.
 */
package app.clicks;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // No action
                break;
            default:
                dialog.cancel();
                break;
        }
    }
}
