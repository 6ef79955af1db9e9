package dialog;

import android.content.DialogInterface;

import veltavan.VeltavanDialogClickListener;

/**
 * The confirm-dialog listener under the name the error screen uses; R8 merged it into
 * VeltavanDialogClickListener (mode 0: store the current coordinates, any other mode: delete the
 * local database SIGMA_NOTA of the ErrorActivity target), which does the work.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final VeltavanDialogClickListener listener;

    public DialogClickListener(int mode, Object target) {
        this.listener = new VeltavanDialogClickListener(mode, target);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
