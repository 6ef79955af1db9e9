/*
 * Resolves view lookups for a fragment shown as a dialog: the child host's own view is searched
 * first, and the fragment's dialog is searched only when the child host has none.
 */
package app.fragment;

import android.app.Dialog;
import android.view.View;

import app.collections.ViewContainer;

public final class DialogChildHost extends ViewContainer {
    public final BaseDialogFragment dialogFragment;
    public final FragmentViewHost childHost;

    public DialogChildHost(BaseDialogFragment baseDialogFragment, FragmentViewHost fragmentViewHost) {
        this.dialogFragment = baseDialogFragment;
        this.childHost = fragmentViewHost;
    }

    @Override
    public final View findView(int id) {
        // FragmentViewHost.findView throws when its fragment has no view, so hasView is checked
        // before delegating to it.
        FragmentViewHost fragmentViewHost = this.childHost;
        if (fragmentViewHost.hasView()) {
            return fragmentViewHost.findView(id);
        }
        Dialog dialog = this.dialogFragment.dialog;
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public final boolean hasView() {
        return this.childHost.hasView() || this.dialogFragment.dialogCreated;
    }
}
