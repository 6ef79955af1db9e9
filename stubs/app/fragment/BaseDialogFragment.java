// Stand-in for androidx.fragment.app.DialogFragment under the name the code uses: a fragment that shows its
// view in a Dialog (dialog: the dialog once made; dialogCreated: set when it was; showsDialog: shown as a
// dialog rather than embedded). onCancel is told when the dialog is cancelled.
package app.fragment;

import android.app.Dialog;
import android.content.DialogInterface;

public class BaseDialogFragment extends BaseFragment implements DialogInterface.OnCancelListener {
    public Dialog dialog;
    public boolean dialogCreated;
    public boolean showsDialog = true;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }
}
