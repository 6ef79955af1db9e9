/*
 * Handles taps on the data import screen's two buttons, with the branch chosen by the id given at
 * construction. Id 0 starts a fresh import, but only when the previous request has finished. It
 * sizes and shows both progress bars, records the start time and marks the request as running. It
 * then either sends the first client request or, with no network, asks through
 * ImportDialogListener how to go on. Any other id disables both buttons and continues with the
 * data already stored.
 */
package app.dataimport;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import app.sync.ContenitoriDownloadCallback;
import app.sync.SyncViewModel;
import app.util.DataUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.dataimport.DataImportFragment;

/**
 * One class serves both buttons: $id set to 0 starts a download, and any other value proceeds with
 * stored data.
 */
public final class ImportButtonListener implements View.OnClickListener {
    public final int $id;
    public final DataImportFragment fragment;

    public ImportButtonListener(DataImportFragment fragment, int i) {
        this.$id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$id) {
            case 0:
                {
                    DataImportFragment fragment = this.fragment;
                    // Taps are ignored while an import runs, because the flag is cleared below and
                    // ImportObserver sets it back only after the last database write is counted.
                    if (fragment.requestState.isRequestIsFinish()) {
                        // Extra work when a base station token is present.
                        if (fragment.viewModel.bsToken != null) {
                            // These totals must equal the progress steps the base station requests
                            // add, because ImportObserver tests for completion with equality and
                            // would otherwise never finish.
                            fragment.dbOperationsTotal += 4;
                            fragment.apiCallsTotal += 3;
                        }
                        ((LinearProgressIndicator) fragment.binding.apiProgressBar).setMax(fragment.apiCallsTotal);
                        ((TextView) fragment.binding.apiProgressText).setText(fragment.getString(2131820688) + " 00/" + fragment.apiCallsTotal);
                        ((LinearProgressIndicator) fragment.binding.apiProgressBar).setProgress(0);
                        ((LinearProgressIndicator) fragment.binding.dbProgressBar).setMax(fragment.dbOperationsTotal);
                        ((TextView) fragment.binding.dbProgressText).setText(fragment.getString(2131820676) + " 00/" + fragment.dbOperationsTotal);
                        ((LinearProgressIndicator) fragment.binding.dbProgressBar).setProgress(0);
                        ((Group) fragment.binding.progressGroup).setVisibility(View.VISIBLE);
                        // ImportObserver reads this start time to log both the download duration
                        // and the total duration.
                        fragment.startTime = System.currentTimeMillis();
                        // The request is marked unfinished before any request goes out, so further
                        // taps on this button do nothing until the import completes.
                        fragment.requestState.setRequestIsFinish(false);
                        SyncViewModel viewModel = fragment.viewModel;
                        Integer zero = 0;
                        viewModel.apiCallsProgress.k(zero);
                        viewModel.dbOperationsProgress.k(zero);
                        DataUtils.getInstance();
                        if (DataUtils.isNetworkAvailable()) {
                            Toast.makeText(fragment.context, "release", Toast.LENGTH_LONG).show();
                            viewModel = fragment.viewModel;
                            viewModel.loading.k(Boolean.TRUE);
                            // The header is "Bearer JWT " plus the stored token, the same form
                            // ImportObserver uses for its main API requests.
                            viewModel.sigmanotaClient.api.getClientContenitori("Bearer JWT " + viewModel.jwtToken, viewModel.selectedClientId)
                                    .d(new ContenitoriDownloadCallback(viewModel, 2));
                        } else {
                            Toast.makeText(fragment.context, "INTERNET ASSENTE", Toast.LENGTH_LONG).show();
                            // Without a network the user chooses: yes (id 1) proceeds with the
                            // stored data, and no (id 2) opens the login screen.
                            Dialog dialog = new AlertDialog.Builder(fragment.context).setMessage("Internet Assente")
                                    .setPositiveButton(android.R.string.yes, new ImportDialogListener(fragment, 1))
                                    .setNegativeButton(android.R.string.no, new ImportDialogListener(fragment, 2)).create();
                            // An outside touch does not dismiss the dialog.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                    }
                    return;
                }
            default:
                {
                    DataImportFragment fragment = this.fragment;
                    ((MaterialButton) fragment.binding.primaryButton).setEnabled(false);
                    ((MaterialButton) fragment.binding.secondaryButton).setEnabled(false);
                    // Both buttons are disabled first, so a repeated tap cannot call this a second
                    // time.
                    fragment.proceedWithExistingData();
                    return;
                }
        }
    }
}
