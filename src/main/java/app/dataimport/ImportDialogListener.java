/*
 * Answers the yes and no buttons of the import dialogs, choosing by the id given at construction.
 * Ids 0 and 2 open the login screen, while 1 and any other value continue with the data already
 * stored. ImportButtonListener passes 1 and 2 for its no-network dialog, and ImportObserver passes
 * 3 and 0 for its error dialog.
 */
package app.dataimport;

import android.content.DialogInterface;
import android.content.Intent;

import com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.dataimport.DataImportFragment;
import com.pridevan.sigmanota.presentation.login.LoginActivity;

public final class ImportDialogListener implements DialogInterface.OnClickListener {
    public final int $id;
    public final DataImportFragment fragment;

    public ImportDialogListener(DataImportFragment fragment, int i) {
        this.$id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DataImportFragment fragment = this.fragment;
        switch (this.$id) {
            case 0:
                fragment.startActivity(new Intent(fragment.context, LoginActivity.class));
                return;
            case 1:
                fragment.proceedWithExistingData();
                return;
            case 2:
                fragment.startActivity(new Intent(fragment.context, LoginActivity.class));
                return;
            default:
                fragment.proceedWithExistingData();
                return;
        }
    }
}
