// Stand-in for androidx.fragment.app.DialogFragment: a fragment shown in its own Dialog (made by
// onCreateDialog) holding the fragment's view; shown while the fragment is started, dismissed with its view.
// Cancelling the dialog calls onCancel; dismiss() removes the fragment from its manager.
package app.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public class BaseDialogFragment extends BaseFragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public Dialog dialog;
    public boolean dialogCreated;
    public boolean showsDialog = true;
    /** Told when the dialog goes away by itself (dismiss / cancel), e.g. by the nav host to pop its entry. */
    public Runnable onDismissed;
    private boolean cancelable = true;
    private boolean dismissed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public final Dialog requireDialog() {
        if (dialog == null) throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        return dialog;
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public final boolean isCancelable() {
        return cancelable;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (dismissed) return;
        dismissed = true;
        if (dialog != null) dialog.dismiss();
        FragmentManager manager = getParentFragmentManagerOrNull();
        if (manager != null) manager.beginTransaction().remove(this).commitNow();
        if (onDismissed != null) onDismissed.run();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!dismissed) dismiss();
    }

    @Override
    protected void onViewMadeByManager(View view) {
        if (!showsDialog) return;
        dialog = onCreateDialog(null);
        dialogCreated = true;
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        dialog.setContentView(view);
    }

    @Override
    protected void onStartedByManager() {
        if (dialog != null && !dismissed) dialog.show();
    }

    @Override
    protected void onStoppedByManager() {
        if (dialog != null) dialog.hide();
    }

    @Override
    protected void onViewDestroyedByManager() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
