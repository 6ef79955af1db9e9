/*
 * Handles taps in two list dialogs of the association fragment, with `kind` choosing which one.
 * Kind 0 passes the raw tapped position to `selectWarehouse` and closes `usDialog`. Any other kind
 * shows the tapped label in the US field, stores its index and closes `infoDialog`.
 */
package app.association;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;

public final class AssociazioneItemClickListener implements AdapterView.OnItemClickListener
{
    public final int kind;
    public final AssociazioneFragment fragment;

    public AssociazioneItemClickListener(final AssociazioneFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        switch (this.kind) {
            default: {
                final String item = (String)adapterView.getItemAtPosition(position);
                final AssociazioneFragment fragment = this.fragment;
                fragment.binding.horusUsSelectText.setText((CharSequence)item);
                // The index comes from `fragment.selectedItems`, the same list the observer's kind
                // 7 branch uses to build this dialog, rather than from the adapter position. A
                // label that is not in the list stores -1.
                fragment.viewModel.usSpinnerPosition = fragment.selectedItems.indexOf(item);
                fragment.infoDialog.dismiss();
                return;
            }
            case 0: {
                final AssociazioneFragment fragment = this.fragment;
                // Unlike the default branch, the position is used directly and is not looked up by
                // label.
                fragment.viewModel.selectWarehouse(position);
                fragment.usDialog.dismiss();
                return;
            }
        }
    }
}
