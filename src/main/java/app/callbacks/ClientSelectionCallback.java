package app.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.clientselection.ClientSelectionFragment;
import com.pridevan.sigmanota.presentation.main.fragments.teldarix.TeldaRixFragment;

import teldarix.TeldaRixButtonListener;

/**
 * Item clicks of the searchable selection dialogs (BaseNavigationFragment.showSelectionDialog),
 * R8-merged; the kind tells whose dialog. Kind 1, client selection: the chosen name (the list may
 * be filtered by the search, so the item is read, not the position) is shown in the client field,
 * its client id is kept in the view model's selectedPosition (stored as selectedIdCliente by the
 * "avanti" button) and the dialog closes. Kind 2, the TeldaRix HORUS-US dialog
 * (teldarix.TeldaRixButtonListener): the picked code's index in the screen's list becomes the
 * selected US position, the code is posted to the screen's progress state and the dialog closes.
 */
public final class ClientSelectionCallback implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ClientSelectionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 1: {
                ClientSelectionFragment fragment = (ClientSelectionFragment) this.owner;
                String name = String.valueOf(parent.getItemAtPosition(position));
                int index = fragment.clientNames.indexOf(name);
                if (index >= 0 && index < fragment.clientIds.size()) {
                    fragment.viewModel.selectedPosition = fragment.clientIds.get(index);
                }
                ((TextView) fragment.binding.tertiary).setText(name);
                if (fragment.loadingDialog != null) {
                    fragment.loadingDialog.dismiss();
                }
                return;
            }
            case 2: {
                TeldaRixFragment fragment = ((TeldaRixButtonListener) this.owner).fragment;
                Object code = parent.getItemAtPosition(position);
                fragment.viewModel.selectedUsPosition = fragment.pendingItems.indexOf(code);
                fragment.viewModel.progressState.k(code);
                if (fragment.errorDialog != null) {
                    fragment.errorDialog.dismiss();
                }
                return;
            }
            default:
                return;
        }
    }
}
