/*
 * Makes the fragment's floating action button clickable again when a dialog button is pressed;
 * PdrObserver binds it to the negative button of both location dialogs.
 */
package pdr;

import android.content.DialogInterface;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pridevan.sigmanota.presentation.main.fragments.pdr.PdrFragment;

public final class PdrDialogOkListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PdrFragment fragment;

    public PdrDialogOkListener(PdrFragment pdrFragment, int i) {
        this.action = i;
        this.fragment = pdrFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is ignored, and both branches do the same thing.
        int action = this.action;
        PdrFragment pdrFragment = this.fragment;
        switch (action) {
            case 0:
                ((FloatingActionButton) pdrFragment.binding.fab).setClickable(true);
                return;
            default:
                ((FloatingActionButton) pdrFragment.binding.fab).setClickable(true);
                return;
        }
    }
}
