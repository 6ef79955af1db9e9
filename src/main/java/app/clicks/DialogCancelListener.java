/*
 * Handles a dialog being cancelled, with the behaviour chosen by the kind given at construction.
 * Kinds 0 and 1 both cast the owner to ContenitoreFragment and make its confirm button clickable
 * again. Any other kind casts the owner to BaseDialogFragment and forwards to its onCancel with
 * that fragment's own dialog, skipping the call when the dialog is null.
 */
package app.clicks;

import android.app.Dialog;
import android.content.DialogInterface;

import app.fragment.BaseDialogFragment;
import app.fragment.BaseFragment;

import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    /**
     * The kind decides which subclass the owner is cast to, so a mismatched pairing throws
     * ClassCastException on cancel.
     */
    public final BaseFragment owner;

    public DialogCancelListener(int kind, BaseFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((ContenitoreFragment) this.owner).binding.confirmButton.setClickable(true);
                return;
            case 1:
                ((ContenitoreFragment) this.owner).binding.confirmButton.setClickable(true);
                return;
            default:
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) this.owner;
                Dialog dialog = baseDialogFragment.dialog;
                if (dialog != null) {
                    baseDialogFragment.onCancel(dialog);
                    return;
                }
                return;
        }
    }
}
