/*
 * Makes the fragment's floating action button clickable again when a dialog is cancelled, for
 * example by the back key or a tap outside it.
 */
package pdr;

import android.content.DialogInterface;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pridevan.sigmanota.presentation.main.fragments.pdr.PdrFragment;

public final class PdrDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int action;
    public final PdrFragment fragment;

    public PdrDialogCancelListener(PdrFragment pdrFragment, int i) {
        this.action = i;
        this.fragment = pdrFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.action;
        PdrFragment pdrFragment = this.fragment;
        switch (i) {
            // Both branches do the same thing, so the action value does not change the result.
            case 0:
                ((FloatingActionButton) pdrFragment.binding.fab).setClickable(true);
                return;
            default:
                ((FloatingActionButton) pdrFragment.binding.fab).setClickable(true);
                return;
        }
    }
}
