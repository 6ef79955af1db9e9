/*
 * Handles the buttons of the transfer dialog that ClientSelectionObserver builds. Kind 0 is wired
 * to the positive button and any other kind to the negative one. The positive branch opens
 * MainActivity only when the local database holds data; otherwise it shows a message and closes
 * the task. The negative branch opens LoginActivity.
 */
package app.clientselection;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbString;
import com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.clientselection.ClientSelectionFragment;
import com.pridevan.sigmanota.presentation.login.LoginActivity;
import com.pridevan.sigmanota.presentation.main.MainActivity;

public final class ClientSelectionDialogListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final ClientSelectionFragment fragment;

  public ClientSelectionDialogListener(ClientSelectionFragment clientSelectionFragment, int kind) {
    this.kind = kind;
    this.fragment = clientSelectionFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.kind) {
      case 0:
        ClientSelectionFragment clientSelectionFragment = this.fragment;
        if (clientSelectionFragment.viewModel.dbHelper.databaseIsNotEmpty()) {
          // The flag on the shared DbString instance is set before MainActivity is started.
          DbString.getInstance().setRequestIsFinish(true);
          clientSelectionFragment.startActivity(new Intent(clientSelectionFragment.context, MainActivity.class));
        } else {
          // Without local data the app cannot continue, so it exits.
          Toast.makeText(clientSelectionFragment.context, R.string.client_selection_database_empty_message, 0).show();
          // Closing the task instead of ending the process lets the message above stay visible.
          clientSelectionFragment.getActivity().finishAffinity();
          return;
        }
        break;
      default:
        ClientSelectionFragment clientSelectionFragment2 = this.fragment;
        // getClass has no other effect here; it throws NullPointerException if the fragment is
        // null.
        clientSelectionFragment2.getClass();
        // The current activity is not finished, so it stays on the back stack beneath
        // LoginActivity.
        clientSelectionFragment2.startActivity(new Intent(clientSelectionFragment2.context, LoginActivity.class));
        return;
    }
  }
}
