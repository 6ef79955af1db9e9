/*
 * Applies LiveData updates from SyncViewModel to the client selection fragment, with the kind
 * choosing which update is handled. Kind 1 refills the fragment's clientNames, and kind 0 refills
 * clientIds and then builds the selection dialog from clientNames. So the names need to arrive
 * before the ids, or the dialog is built from whatever clientNames holds then. Kind 2 toggles the
 * input controls. Any other kind handles a chosen client: it cancels pending HTTP calls, confirms
 * the choice, and asks whether to transfer data.
 */
package app.clientselection;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.clientselection.ClientSelectionFragment;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ClientSelectionCallback;
import app.collections.AlertFactory;
import app.alert.AlertBuilder;
import app.shim.BaseNavigationFragment;
import app.sync.SyncViewModel;

public final class ClientSelectionObserver implements Observer {
  public final int kind;
  public final ClientSelectionFragment fragment;

  public ClientSelectionObserver(ClientSelectionFragment clientSelectionFragment, int kind) {
    this.kind = kind;
    this.fragment = clientSelectionFragment;
  }

  @Override
  public final void onChanged(Object object) {
    switch (this.kind) {
      case 0:
        List clients = (List) object;
        ClientSelectionFragment clientSelectionFragment = this.fragment;
        ArrayList arrayList = clientSelectionFragment.clientIds;
        // The list is cleared and refilled in place, keeping the same ArrayList the fragment
        // already holds.
        arrayList.clear();
        arrayList.addAll(clients);
        // The new dialog is stored in loadingDialog, which ClientSelectionClickListener kind 0
        // shows again on a later click.
        clientSelectionFragment.loadingDialog = BaseNavigationFragment.showSelectionDialog(clientSelectionFragment.getString(R.string.client_selection_dialog_title), clientSelectionFragment.clientNames, new ClientSelectionCallback(1, clientSelectionFragment), clientSelectionFragment.context);
        break;
      case 1:
        List clientNames = (List) object;
        ArrayList arrayList2 = this.fragment.clientNames;
        arrayList2.clear();
        arrayList2.addAll(clientNames);
        break;
      case 2:
        Boolean enabled = (Boolean) object;
        ClientSelectionFragment clientSelectionFragment2 = this.fragment;
        ((TextInputEditText) clientSelectionFragment2.binding.tertiary).setEnabled(!enabled.booleanValue());
        ((MaterialButton) clientSelectionFragment2.binding.secondary).setEnabled(!enabled.booleanValue());
        break;
      default:
        String client = (String) object;
        ClientSelectionFragment clientSelectionFragment3 = this.fragment;
        SyncViewModel syncViewModel = clientSelectionFragment3.viewModel;

        // The auth helper's calls are always cancelled. The API client's calls are cancelled only
        // when an access token is set.
        syncViewModel.authHelper.httpClient.dispatcher.cancelAll();
        if (syncViewModel.accessToken != null) {
          syncViewModel.apiClient.httpClient.dispatcher.cancelAll();
        }

        // The alert message is the toast text with the client's name appended.
        AlertBuilder createSuccessAlert = AlertFactory.create();
        createSuccessAlert.setContext(clientSelectionFragment3.getContext());
        String message = clientSelectionFragment3.getString(R.string.client_selection_toast_message) + client;
        createSuccessAlert.type = 0;
        createSuccessAlert.message = message;
        createSuccessAlert.icon = -1;
        createSuccessAlert.build().show();

        // The positive button gets ClientSelectionDialogListener kind 0 and the negative button
        // gets kind 1.
        Dialog create = new AlertDialog.Builder(clientSelectionFragment3.context).setMessage(clientSelectionFragment3.getString(R.string.client_selection_transfer_dialog_message)).setPositiveButton(android.R.string.yes, new ClientSelectionDialogListener(clientSelectionFragment3, 0)).setNegativeButton(android.R.string.no, new ClientSelectionDialogListener(clientSelectionFragment3, 1)).create();
        // A tap outside does not dismiss the dialog, so a choice goes through one of the buttons;
        // the back key is not blocked here.
        create.setCanceledOnTouchOutside(false);
        create.show();
        break;
    }
  }
}
