/*
 * Handles clicks on the client selection screen; the kind given at construction picks the action.
 * Kind 0 shows the dialog the fragment keeps in loadingDialog, if there is one. Any other kind
 * saves the view model's selectedPosition to the section preferences under "selectedIdCliente",
 * then moves on to the action selection screen.
 */
package app.clientselection;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.clientselection.ClientSelectionFragment;

import app.shim.AppPreferences;
import app.sync.SyncViewModel;

public final class ClientSelectionClickListener implements View.OnClickListener {
  public final int kind;
  public final ClientSelectionFragment fragment;

  public ClientSelectionClickListener(ClientSelectionFragment clientSelectionFragment, int kind) {
    this.kind = kind;
    this.fragment = clientSelectionFragment;
  }

  @Override
  public final void onClick(View v) {
    switch (this.kind) {
      case 0:
        Dialog dialog = fragment.loadingDialog;
        // Until a dialog has been stored in loadingDialog, a kind 0 click does nothing.
        if (dialog != null) {
          dialog.show();
          return;
        }
        break;
      default:
        ClientSelectionFragment clientSelectionFragment = this.fragment;
        SyncViewModel syncViewModel = clientSelectionFragment.viewModel;

        AppPreferences appPreferences = syncViewModel.sectionPrefs;
        int i = syncViewModel.selectedPosition;
        SharedPreferences.Editor editor = appPreferences.prefs.edit();
        // The stored value is the chosen client's id, which the selection dialog keeps in the view
        // model's selectedPosition, under the key "selectedIdCliente".
        editor.putInt("selectedIdCliente", i);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the value can be read right after navigating.
        editor.apply();

        clientSelectionFragment.navigateToAction(R.id.action_clientSelectionFragment_to_actionSelectionFragment, null);
        break;
    }
  }
}
