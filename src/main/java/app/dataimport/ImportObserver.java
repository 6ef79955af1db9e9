/*
 * Reacts to value changes for the import screen, with one branch per id given at construction, and
 * drives the download-then-write sequence. Id 5 picks the selected client's base station and
 * raises fetchDataEvent. Id 5's neighbour, the default branch (any other id), sends every download
 * request. Id 3 compares the API counter with the expected total, and when they match it clears
 * the local database and runs SyncTask on a background thread. Id 4 ends the import by storing the
 * sync preferences and opening the main screen. Ids 0, 1 and 2 toggle buttons on loading changes,
 * stop everything on the first error and show info messages.
 */
package app.dataimport;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.alert.AlertBuilder;
import app.alert.NotificationSeverity;
import app.api.BsDataClient;
import app.collections.AlertFactory;
import app.shim.AppPreferences;
import app.shim.OneShotLiveData;
import app.shim.SyncPreferences;
import app.sync.ApiResponseHandler;
import app.sync.ContenitoriDownloadCallback;
import app.sync.DtoDownloadCallback;
import app.sync.MixedDownloadCallback;
import app.sync.OggettiDownloadCallback;
import app.sync.SyncTask;
import app.sync.SyncViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pridevan.sigmanota.SQLLite.DbString;
import com.pridevan.sigmanota.SQLLite.Tabelle.ClientiChiavi;
import com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.dataimport.DataImportFragment;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import api2.SigmanotaApi;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * $id also fixes the type each value is cast to: Boolean for 0, 5 and the default branch, String
 * for 1 and 2, and Integer for 3 and 4.
 */
public final class ImportObserver implements Observer {
    public final int $id;
    public final DataImportFragment fragment;

    public ImportObserver(DataImportFragment fragment, int i) {
        this.$id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$id) {
            case 0:
                {
                    // A null value here throws on unboxing, so this branch needs a non-null
                    // Boolean.
                    boolean loading = (Boolean) obj;
                    boolean enabled = !loading;
                    DataImportFragment fragment = this.fragment;
                    ((MaterialButton) fragment.binding.primaryButton).setEnabled(enabled);
                    // When loading ends, only the primary button is re-enabled here and
                    // onLoadingFinished takes over; while loading, both buttons are disabled.
                    if (!loading) {
                        fragment.onLoadingFinished();
                    } else {
                        ((MaterialButton) fragment.binding.secondaryButton).setEnabled(enabled);
                    }
                    return;
                }
            case 1:
                {
                    String error = (String) obj;
                    DataImportFragment fragment = this.fragment;
                    // Loading is switched off for every value, null and empty included, before the
                    // error checks below.
                    fragment.viewModel.loading.k(Boolean.FALSE);
                    // Only the first error stops the downloads and asks how to go on.
                    if (error != null && !error.isEmpty() && !fragment.errorShown) {
                        // errorShown is never cleared in this class, so any later error only ends
                        // loading.
                        fragment.errorShown = true;
                        SyncViewModel viewModel = fragment.viewModel;
                        // Every queued and running call of the main HTTP client is cancelled. The
                        // base station client is cancelled only when a token exists, matching the
                        // condition under which the default branch sends its requests.
                        viewModel.sigmanotaClient.httpClient.dispatcher.cancelAll();
                        if (viewModel.bsToken != null) {
                            viewModel.bsDataClient.httpClient.dispatcher.cancelAll();
                        }
                        AlertBuilder alert = AlertFactory.createAlert();
                        alert.attachTo(fragment.N());
                        // The error text is appended straight after a localized prefix with no
                        // separator; for example, error "timeout" yields the prefix immediately
                        // followed by "timeout".
                        String message = fragment.getString(2131820693) + error;
                        alert.gravity = 0;
                        alert.message = message;
                        alert.duration = -1;
                        alert.buildError().show();
                        // The dialog repeats the message and asks whether to continue with the
                        // last downloaded database: yes (id 3) proceeds with the stored data, and
                        // no (id 0) opens the login screen.
                        String dialogMessage = fragment.getString(2131820693) + error + "\nProseguire con l'ultima versione di database scaricata?";
                        Dialog dialog = new AlertDialog.Builder(fragment.context).setMessage(dialogMessage)
                                .setPositiveButton(android.R.string.yes, new ImportDialogListener(fragment, 3))
                                .setNegativeButton(android.R.string.no, new ImportDialogListener(fragment, 0)).create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                    return;
                }
            case 2:
                {
                    String message = (String) obj;
                    // Null or empty messages show nothing.
                    if (message != null && !message.isEmpty()) {
                        AlertBuilder alert = AlertFactory.createAlert();
                        alert.attachTo(this.fragment.N());
                        alert.gravity = 0;
                        alert.message = message;
                        alert.duration = -1;
                        alert.severity = NotificationSeverity.INFOGRAY;
                        alert.build().show();
                    }
                    return;
                }
            case 3:
                {
                    Integer count = (Integer) obj;
                    DataImportFragment fragment = this.fragment;
                    ((TextView) fragment.binding.apiProgressText).setText(fragment.getString(2131820688) + " " + count + "/" + fragment.apiCallsTotal);
                    ((LinearProgressIndicator) fragment.binding.apiProgressBar).setProgress(count.intValue());
                    // All downloads done: clear the local database and start writing.
                    if (count.intValue() == fragment.apiCallsTotal) {
                        Log.d("DataImportFragment",
                                "Api calls + responses + objects to be inserted as record: "
                                + (System.currentTimeMillis() - fragment.startTime) + " milliseconds");
                        // dbStartTime marks the start of the database phase; branch 4 reads it for
                        // its timing log.
                        fragment.dbStartTime = System.currentTimeMillis();
                        // The deletion is called before the executor is created, so it is issued
                        // before SyncTask starts.
                        fragment.viewModel.localDataSource.deleteAllRecordsFromLocalDatabase();
                        SyncViewModel viewModel = fragment.viewModel;
                        // A fresh single-thread executor runs just this task, and shutdown lets
                        // the task finish while refusing new work, so the thread ends when
                        // SyncTask returns.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new SyncTask(viewModel, 0));
                        executor.shutdown();
                    }
                    return;
                }
            case 4:
                {
                    Integer count = (Integer) obj;
                    DataImportFragment fragment = this.fragment;
                    ((TextView) fragment.binding.dbProgressText).setText(fragment.getString(2131820676) + " " + count + "/" + fragment.dbOperationsTotal);
                    ((LinearProgressIndicator) fragment.binding.dbProgressBar).setProgress(count.intValue());
                    // All database writes done: store the sync date and open the main screen.
                    if (count.intValue() == fragment.dbOperationsTotal) {
                        Log.d("DataImportFragment",
                                "Db operations: " + (System.currentTimeMillis() - fragment.dbStartTime) + " milliseconds");
                        // lastSyncDate takes the value of DbString.getDbDate, and apply saves it
                        // asynchronously.
                        SyncPreferences syncPreferences = fragment.viewModel.syncPreferences;
                        String dbDate = DbString.getDbDate();
                        SharedPreferences.Editor editor = syncPreferences.preferences.edit();
                        editor.putString("lastSyncDate", dbDate);
                        editor.apply();
                        // Marking the request finished lets ImportButtonListener accept a new
                        // start tap.
                        fragment.requestState.setRequestIsFinish(true);
                        Intent intent = new Intent(fragment.context, MainActivity.class);
                        Log.d("DataImportFragment",
                                "Total time passed: " + (System.currentTimeMillis() - fragment.startTime) + " milliseconds");
                        SyncViewModel viewModel = fragment.viewModel;
                        AppPreferences appPreferences = viewModel.appPreferences;
                        int selectedClientId = viewModel.selectedClientId;
                        SharedPreferences.Editor editor2 = appPreferences.preferences.edit();
                        // The client just imported is saved under oldSelectedIdCliente.
                        editor2.putInt("oldSelectedIdCliente", selectedClientId);
                        editor2.apply();
                        // The main screen starts only after both preference edits have been
                        // applied.
                        fragment.startActivity(intent);
                    }
                    return;
                }
            case 5:
                {
                    Boolean ready = (Boolean) obj;
                    DataImportFragment fragment = this.fragment;
                    // A null or false value does nothing.
                    if (ready != null && ready) {
                        SyncViewModel viewModel = fragment.viewModel;
                        OneShotLiveData fetchDataEvent = viewModel.fetchDataEvent;
                        // If the client key list is null or empty, nothing else happens and
                        // fetchDataEvent is not raised.
                        List list = (List) viewModel.clientKeys.d();
                        if (list != null && !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            ClientiChiavi chiavi;
                            // Looks up the base station of the selected client.
                            do {
                                // When no key matches the selected client, the loop runs out,
                                // fetchDataEvent is raised anyway and the base station id stays
                                // unchanged.
                                if (!iterator.hasNext()) {
                                    fetchDataEvent.k(Boolean.TRUE);
                                    return;
                                }
                                chiavi = (ClientiChiavi) iterator.next();
                            } while (chiavi.getIdCliente() != viewModel.selectedClientId);
                            // The id is kept on the view model, where the base station data
                            // request reads it, and also in preferences under
                            // SelectedBaseStationId.
                            String baseStationId = viewModel.selectedBaseStationId = String.valueOf(chiavi.getSWS_BaseStation_id());
                            SharedPreferences.Editor editor = viewModel.appPreferences.preferences.edit();
                            editor.putString("SelectedBaseStationId", baseStationId);
                            editor.apply();
                            fetchDataEvent.k(Boolean.TRUE);
                        }
                    }
                    return;
                }
            default:
                {
                    Boolean ready = (Boolean) obj;
                    // Sixteen requests go to the main API, each with its own callback holding the
                    // view model, the same header form and, where the request takes one, the
                    // selected client id.
                    if (ready != null && ready) {
                        SyncViewModel viewModel = this.fragment.viewModel;
                        BsDataClient bsDataClient = viewModel.bsDataClient;
                        // The device language is sent only with the two localized requests.
                        String language = Locale.getDefault().getLanguage();
                        SigmanotaApi api = viewModel.sigmanotaClient.api;
                        String jwtToken = viewModel.jwtToken;
                        api.getOggettiDefinitions("Bearer JWT " + jwtToken).d(new OggettiDownloadCallback(viewModel, 2));
                        api.getClientResponseUpdates("Bearer JWT " + jwtToken, "00000000000000", viewModel.selectedClientId).d(new ContenitoriDownloadCallback(viewModel, 4));
                        api.getClientDtos("Bearer JWT " + jwtToken, "00000000000000", viewModel.selectedClientId).d(new DtoDownloadCallback(viewModel, 3));
                        api.getMixedTypes("Bearer JWT " + jwtToken).d(new MixedDownloadCallback(viewModel, 3));
                        api.getClientContenitoriUpdates("Bearer JWT " + jwtToken, "00000000000000", viewModel.selectedClientId).d(new ContenitoriDownloadCallback(viewModel, 3));
                        api.getOggettiTypes("Bearer JWT " + jwtToken).d(new OggettiDownloadCallback(viewModel, 3));
                        api.getResponses("Bearer JWT " + jwtToken).d(new ApiResponseHandler(viewModel, 2));
                        api.getClientResponses("Bearer JWT " + jwtToken, "00000000000000", viewModel.selectedClientId).d(new OggettiDownloadCallback(viewModel, 1));
                        api.getDtos("Bearer JWT " + jwtToken).d(new DtoDownloadCallback(viewModel, 0));
                        api.getMixedData("Bearer JWT " + jwtToken).d(new MixedDownloadCallback(viewModel, 0));
                        api.getContenitori("Bearer JWT " + jwtToken).d(new ContenitoriDownloadCallback(viewModel, 0));
                        api.getOggetti("Bearer JWT " + jwtToken).d(new OggettiDownloadCallback(viewModel, 0));
                        api.getLocalizedResponses("Bearer JWT " + jwtToken, language).d(new DtoDownloadCallback(viewModel, 4));
                        api.getDtoDefinitions("Bearer JWT " + jwtToken).d(new DtoDownloadCallback(viewModel, 1));
                        api.getMixedDefinitions("Bearer JWT " + jwtToken).d(new MixedDownloadCallback(viewModel, 1));
                        api.getLocalizedContenitori("Bearer JWT " + jwtToken, language).d(new ContenitoriDownloadCallback(viewModel, 1));
                        String bsToken = viewModel.bsToken;
                        // The two base station requests go out only when a token exists, after
                        // prepareBsDataImport, and use a plain "Bearer " header instead of "Bearer
                        // JWT ".
                        if (bsToken != null) {
                            viewModel.prepareBsDataImport();
                            bsDataClient.api.getBaseStations("Bearer ".concat(bsToken)).d(new DtoDownloadCallback(viewModel, 2));
                            // This uses the id stored by branch 5; if that branch found no
                            // matching key, the id the view model already held is sent.
                            bsDataClient.api.getBaseStationData("Bearer ".concat(bsToken), viewModel.selectedBaseStationId).d(new MixedDownloadCallback(viewModel, 2));
                        }
                    }
                    return;
                }
        }
    }
}
