/*
 * Turns a tap in one of the association fragment's selection dialogs into a view-model selection,
 * with `kind` choosing the dialog. Each branch maps the tapped label back to an index with
 * `indexOf` on `options`, which is the list the dialog was built from. It then stores that index
 * and dismisses the dialog that was open. Kind 0 handles the container type and opens a follow-up
 * model dialog served by a kind 2 instance. Kind 1 handles the hardware type. Every other kind
 * handles the container model.
 */
package app.association;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;

import java.util.List;

import app.shim.BaseNavigationFragment;

public final class AssociazioneDialogItemListener implements AdapterView.OnItemClickListener
{
    public final int kind;
    public final AssociazioneFragment fragment;
    public final List options;

    public AssociazioneDialogItemListener(final AssociazioneFragment fragment, final List options, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        switch (this.kind) {
            default: {
                final String item = (String)adapterView.getItemAtPosition(position);
                final AssociazioneFragment fragment = this.fragment;
                // `indexOf` returns the first equal entry, so duplicate labels resolve to the
                // first one, and a label absent from `options` gives -1.
                fragment.viewModel.selectContainerModel(this.options.indexOf(item));
                fragment.confirmDialog.dismiss();
                return;
            }
            case 0: {
                final String item = (String)adapterView.getItemAtPosition(position);
                final AssociazioneFragment fragment = this.fragment;
                fragment.viewModel.selectContainerType(this.options.indexOf(item));
                final List visibleModels = fragment.viewModel.visibleModels;
                // The same `visibleModels` list is both the dialog's items and the new listener's
                // `options`, so that listener's `indexOf` lookup matches what the user taps. The
                // list is read after the type is selected.
                fragment.confirmDialog = BaseNavigationFragment.showSelectionDialog(fragment.m(2131821075), visibleModels, new AssociazioneDialogItemListener(fragment, visibleModels, 2), fragment.context);
                // Clears any earlier model choice and puts the placeholder text back, so a model
                // picked under the old type is not kept.
                fragment.viewModel.containerModelPosition = -1;
                fragment.binding.containerModelText.setText((CharSequence) fragment.m(2131820988));
                // Dismisses `selectionDialog`, the type dialog; `confirmDialog` now holds the new
                // model dialog, which the default branch dismisses later.
                fragment.selectionDialog.dismiss();
                return;
            }
            case 1: {
                final String item = (String)adapterView.getItemAtPosition(position);
                final AssociazioneFragment fragment = this.fragment;
                final AssociationViewModel viewModel = fragment.viewModel;
                // `pendingVolumes` and `pendingContainers` are read at the same index, so they
                // must be parallel to `options`. A label that is not found gives -1, and `get(-1)`
                // throws.
                viewModel.hardwareTypePosition = this.options.indexOf(item);
                viewModel.bocchettaSelection.l((String) viewModel.pendingVolumes.get(viewModel.hardwareTypePosition));
                viewModel.parentObjectId = (String) viewModel.pendingContainers.get(viewModel.hardwareTypePosition);
                fragment.loadingDialog.dismiss();
                return;
            }
        }
    }
}
