/*
 * Turns a click on the AttivazioneAziendaTerza screen into one of two outcomes picked by a fixed
 * selector: moving to cause selection, or saving a maintenance record and returning to ticket
 * activation. Both paths read the fragment's own view model and its shared view model, and both
 * end with the fragment's navigateToAction. The saving path first refreshes the stored location if
 * fine location is granted. It then nests a maintenance event inside a RequestParams payload and
 * passes that payload to the shared view model's addItem.
 */
package app.ticket.attivazione;

import api.ApiError;
import api.RequestParams;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.attivazioneaziendaterza.AttivazioneAziendaTerzaFragment;

import androidx.core.content.PermissionChecker;

public final class AttivazioneTerzaClickListener implements View.OnClickListener {

    // Selects which of the fragment's buttons this listener handles
    public final int which;
    public final AttivazioneAziendaTerzaFragment fragment;

    public AttivazioneTerzaClickListener(AttivazioneAziendaTerzaFragment attivazioneAziendaTerzaFragment, int i) {
        this.which = i;
        this.fragment = attivazioneAziendaTerzaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 goes to cause selection; every other selector value takes the saving path below.
        switch (this.which) {
            case 0:
                AttivazioneAziendaTerzaFragment attivazioneAziendaTerzaFragment = this.fragment;
                // Runs first on both paths, so the draft has had this step before the next screen
                // or the saved record uses it.
                attivazioneAziendaTerzaFragment.sharedViewModel.draft.ensureSessionName();
                AttivazioneTerzaViewModel attivazioneTerzaViewModel = attivazioneAziendaTerzaFragment.viewModel;
                // The view model's own arguments bundle is changed in place and passed on, so keys
                // added here carry over into later clicks. A null or empty note adds nothing and
                // leaves any note stored by an earlier click.
                Bundle bundle = attivazioneTerzaViewModel.arguments;
                String note = (String) attivazioneTerzaViewModel.note.d();
                if (note != null && !note.isEmpty()) {
                    bundle.putString("note", note);
                }
                bundle.putInt("provenienza", 2);
                attivazioneAziendaTerzaFragment.navigateToAction(R.id.action_ticketAttivazioneAziendaTerzaFragment_to_selezioneCausaleFragment, bundle);
                break;
            default:
                AttivazioneAziendaTerzaFragment attivazioneAziendaTerzaFragment2 = this.fragment;

                AttivazioneTerzaViewModel attivazioneTerzaViewModel2 = attivazioneAziendaTerzaFragment2.viewModel;
                Context context = attivazioneAziendaTerzaFragment2.context;
                // Zero is PERMISSION_GRANTED. Without the permission the fetch is skipped, and the
                // record uses whatever location the view model already holds.
                if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Location location = (Location) ((D_2) attivazioneTerzaViewModel2.repository.third).d();
                    if (location == null) {
                        Log.d("AttivazioneAziendaTerzaFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("AttivazioneAziendaTerzaFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        // Only a non-null reading replaces the stored location, so a null one
                        // keeps an earlier fix.
                        attivazioneTerzaViewModel2.location.k(location);
                    }
                }

                attivazioneAziendaTerzaFragment2.sharedViewModel.draft.ensureSessionName();

                // Read after ensureSessionName so the session sent with the record reflects that
                // call.
                String session = (String) attivazioneAziendaTerzaFragment2.sharedViewModel.draft.value;
                AttivazioneTerzaViewModel attivazioneTerzaViewModel3 = attivazioneAziendaTerzaFragment2.viewModel;
                RequestParams maintenanceEvent = new RequestParams();
                maintenanceEvent.addString("idTicket", attivazioneTerzaViewModel3.idTicket);
                maintenanceEvent.addString("idTipo", "1");
                maintenanceEvent.addString("idSottotipo", "3");
                String maintenanceNote = (String) attivazioneTerzaViewModel3.note.d();
                // A missing note is sent as an empty string, so this key always carries text.
                if (maintenanceNote == null) {
                    maintenanceNote = "";
                }
                maintenanceEvent.addString("noteAzioneManutenzione", maintenanceNote);
                Location location2 = (Location) attivazioneTerzaViewModel3.location.d();
                String latitude = null;
                String longitude;
                // Both coordinates come from the same stored location. With none, both are passed
                // as null; with 45.1 and 9.2 they are sent as "45.1" and "9.2".
                if (location2 != null) {
                    latitude = String.valueOf(location2.getLatitude());
                    longitude = String.valueOf(location2.getLongitude());
                } else {
                    longitude = null;
                }
                maintenanceEvent.addString("latitudine", latitude);
                maintenanceEvent.addString("longitudine", longitude);
                maintenanceEvent.addString("idPdr", attivazioneTerzaViewModel3.idPdr);
                maintenanceEvent.addString("idContenitore", attivazioneTerzaViewModel3.idContenitore);
                maintenanceEvent.addString("idElettronica", attivazioneTerzaViewModel3.idElettronica);
                maintenanceEvent.addString("sessione", session);
                maintenanceEvent.values.put("tempoManutenzione", ApiError.INSTANCE);
                maintenanceEvent.addString("variabileCiclo", "0");

                RequestParams payload = new RequestParams();
                payload.addString("descrizione", "ATTIVAZIONE AZIENDA TERZA");
                payload.addBoolean("isManutenzione", Boolean.TRUE);
                // Stored as a nested RequestParams beside the description and flag, not flattened
                // into the payload's own keys.
                payload.values.put("eventoManutenzione", maintenanceEvent);
                attivazioneAziendaTerzaFragment2.sharedViewModel.addItem(payload);

                AttivazioneTerzaViewModel attivazioneTerzaViewModel4 = attivazioneAziendaTerzaFragment2.viewModel;
                // A fresh bundle holding only the ticket id, unlike the cause-selection path,
                // which reuses the view model's arguments.
                Bundle navigationArgs = new Bundle();
                navigationArgs.putString("idTicket", attivazioneTerzaViewModel4.idTicket);
                attivazioneAziendaTerzaFragment2.navigateToAction(R.id.action_ticketAttivazioneAziendaTerzaFragment_to_ticketAttivazioneFragment, navigationArgs);
                break;
        }
    }
}
