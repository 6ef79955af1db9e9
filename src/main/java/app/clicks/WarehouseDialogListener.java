/*
 * Handles yes and no buttons of the container screen's dialogs. Kind 0 and every kind other than 1
 * just make the confirm button clickable again. Kind 1 moves the container to the first warehouse
 * delivery point and reports the result through the view model.
 */
package app.clicks;

import android.content.DialogInterface;
import android.util.Log;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;

public final class WarehouseDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ContenitoreFragment fragment;

    public WarehouseDialogListener(ContenitoreFragment contenitoreFragment, int i) {
        this.kind = i;
        this.fragment = contenitoreFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.fragment.binding.confirmButton.setClickable(true);
                return;
            case 1:
                ContenitoreSingoloFragmentViewModel locationViewModel = this.fragment.viewModel;
                // Uses idPdrMagazzini.get(0), which matches the single-warehouse prompt that
                // creates this kind. The current user id is passed along with two null trailing
                // arguments.
                if (locationViewModel.dbHelper.updateContenitoreIdPdR(locationViewModel.idContenitore, locationViewModel.idPdrMagazzini.get(0), locationViewModel.credentials.getUserId(), null, null)) {
                    Log.d("CENSIMENTO", "Contenitore messo nel magazzino!");
                    // successFlag is set before successMessage, and only on a successful update.
                    locationViewModel.successFlag.l(Boolean.TRUE);
                    locationViewModel.successMessage.l(Integer.valueOf((int) R.string.menu_contenitore_censimento_successful));
                } else {
                    Log.d("CENSIMENTO", "Impossibile mettere il contenitore nel magazzino!");
                    locationViewModel.errorMessage.l(Integer.valueOf((int) R.string.menu_contenitore_censimento_fail));
                }
                // Only this kind dismisses the dialog itself, after the outcome has been reported.
                dialogInterface.dismiss();
                return;
            default:
                this.fragment.binding.confirmButton.setClickable(true);
                return;
        }
    }
}
