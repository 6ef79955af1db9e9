/*
 * Dialog button listener whose kind decides the action: kinds 0 and 1 cancel the clicked dialog,
 * and any other kind leaves it open, ignoring the click.
 */
package app.ticket.map;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                break;
            case 1:
                dialogInterface.cancel();
                break;
            default:
                break;
        }
    }
}
