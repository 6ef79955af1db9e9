/*
 * Receives the outcome of one sync download and writes it into the SyncViewModel that created it;
 * kind picks the download: 0 for OggettiTipi, 1 for paged tickets, 2 for abilitazioneUtente, and
 * any other value for DecodificaMatCliente. Kinds 0, 2 and the default share one rule for status
 * codes and then move the view model's syncStep on through SyncViewModel.advanceStep. Kind 1 keeps
 * requesting pages through owner.fetchTickets and moves the step on only after the last page. A
 * failed call, of any kind, only sets errorMessage and never moves the step on.
 */
package app.sync;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import com.pridevan.sigmanota.backend.dto.AbilitazioneUtenteDTO;
import com.pridevan.sigmanota.backend.dto.DecodificaMatClienteDTO;
import com.pridevan.sigmanota.backend.dto.OggettiTipiDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t7.M_2;

public final class ApiResponseHandler implements t7.g_2 {
    /**
     * Chosen by whoever builds the handler; fetchTickets passes 1, and any value other than 0, 1
     * or 2 takes the default branch.
     */
    public final int kind;
    public final SyncViewModel owner;

    public ApiResponseHandler(SyncViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResponse(t7.d_2 call, final M_2 response) {
        switch (this.kind) {
            case 0:
                SyncViewModel vm = this.owner;
                try {
                    // The status is read once here so the error branch can report it as text, for
                    // example "500".
                    int statusCode = response.a.Q;
                    // Only a response that passes response.a.k() with code 200 carries data. One
                    // that passes with 204 gives the info message, one that fails gives its code
                    // as errorMessage, and one that passes with any other code, say 201, posts
                    // nothing but still advances the step.
                    if (response.a.k() && statusCode == 200) {
                        // The body is the Base64 and GZIP string that parseOggettiTipi decodes; an
                        // IOException from it lands in the catch below.
                        ArrayList<OggettiTipiDTO> src = SyncViewModel.parseOggettiTipi(vm, (String) response.b);
                        ArrayList out = new ArrayList<>();
                        int i = 0;
                        int size = src.size();
                        // Each DTO is converted in order, so out has the same size and order as
                        // src.
                        while (i < size) {
                            OggettiTipiDTO dto = src.get(i);
                            i++;
                            out.add(dto.toOggettiTipi());
                        }
                        vm.oggettiTipiList.k(out);
                    } else if (!response.a.k() || statusCode != 204) {
                        if (!response.a.k()) {
                            vm.errorMessage.k(String.valueOf(statusCode));
                        }
                    } else {
                        vm.infoMessage.k("Nessun OggettiTipi scaricato dall'API.");
                    }
                    // Reached for all three status outcomes, so the step moves on even when
                    // nothing was downloaded; an IOException from parsing skips it.
                    SyncViewModel.advanceStep(vm);
                } catch (IOException e) {
                    // Wrapping makes the message the cause's toString, and that text becomes
                    // errorMessage.
                    RuntimeException e2 = new RuntimeException(e);
                    vm.errorMessage.k(e2.getLocalizedMessage());
                }
                break;
            case 1: {
                SyncViewModel owner2 = this.owner;
                D_2 errorMessage = owner2.errorMessage;
                try {
                    if (response.a.k()) {
                        JSONObject json = new JSONObject((String) response.b);
                        // ticketOffset is 0 only on the first page, because it grows by 500 after
                        // every response, so meta.count is read once per run.
                        if (owner2.ticketOffset == 0) {
                            int count = json.getJSONObject("meta").getInt("count");
                            if (count != 0) {
                                // Rounds up to whole pages of 500: for count 1234, 1234 / 500 = 2
                                // with remainder 234, so ticketPageCount becomes 3; for 1000 it
                                // stays 2. With count 0 it keeps its old value, which is 0 after
                                // prepareBsDataImport, so the run ends at this first response.
                                int pageCount = count / 500;
                                owner2.ticketPageCount = pageCount;
                                if (count % 500 != 0) {
                                    owner2.ticketPageCount = pageCount + 1;
                                }
                            }
                        }
                        // Moved on before the next request is made, since fetchTickets sends this
                        // offset; the 500 must match the page size that fetchTickets asks for.
                        owner2.ticketOffset += 500;
                        JSONArray data = json.getJSONArray("data");
                        // Each page's data array becomes Ticket objects through owner.gson and is
                        // appended, so tickets collects every page in arrival order.
                        owner2.tickets.addAll(Arrays.asList((Ticket[]) owner2.gson.d(String.valueOf(data), Ticket[].class)));
                        // The next request is made from inside this callback, so a run is a chain
                        // of requests, one at a time.
                        if (owner2.ticketPage < owner2.ticketPageCount) {
                            owner2.ticketPage++;
                            Log.d("numero richieste tickets", String.valueOf(owner2.ticketPage));
                            owner2.fetchTickets();
                        } else {
                            for (int i2 = 0; i2 < owner2.tickets.size(); i2++) {
                                Log.d("idTicket" + i2, owner2.tickets.get(i2).getIdTicket().toString());
                            }
                            owner2.ticketsList.k(owner2.tickets);
                            // Only the first ticket's getModified value is stored under
                            // lastTicketUpdateDate; with no tickets the preference keeps its old
                            // value.
                            if (!owner2.tickets.isEmpty()) {
                                String modified = owner2.tickets.get(0).getModified();
                                SharedPreferences.Editor editor = owner2.ticketPrefs.preferences.edit();
                                editor.putString("lastTicketUpdateDate", modified);
                                editor.apply();
                            }
                            // Only the end of the chain moves the step on; an error on any page
                            // leaves it where it was.
                            SyncViewModel.advanceStep(owner2);
                        }
                    } else {
                        // A failing page ends the chain: no further request and no step.
                        errorMessage.k(String.valueOf(response.a.Q));
                    }
                } catch (JSONException e3) {
                    // Also reached when meta, count or data is missing from the JSON.
                    errorMessage.k(e3.getLocalizedMessage());
                }
                break;
            }
            case 2:
                SyncViewModel vm2 = this.owner;
                int statusCode2 = response.a.Q;
                // Here the body arrives as a list of AbilitazioneUtenteDTO rather than a
                // compressed string; a null body writes nothing.
                if (response.a.k() && statusCode2 == 200) {
                    Object body = response.b;
                    if (body != null) {
                        for (AbilitazioneUtenteDTO dto2 : (java.util.List<AbilitazioneUtenteDTO>) body) {
                            String tagSezione = dto2.getTAGSezione();
                            int abilitazione = dto2.isAbilitazione() ? 1 : 0;
                            // Each entry stores 1 or 0 under its TAG sezione in sectionPrefs, so a
                            // tag that appears twice ends with the value of its last entry.
                            SharedPreferences.Editor editor = vm2.sectionPrefs.preferences.edit();
                            editor.putInt(tagSezione, abilitazione);
                            editor.apply();
                        }
                    }
                } else if (!response.a.k() || statusCode2 != 204) {
                    if (!response.a.k()) {
                        vm2.errorMessage.k(String.valueOf(statusCode2));
                    }
                } else {
                    vm2.infoMessage.k("Nessun abilitazioneUtente scaricata dall'API.");
                }
                // Outside any try, so this kind moves the step on after every response, error
                // codes included.
                SyncViewModel.advanceStep(vm2);
                break;
            default:
                SyncViewModel vm3 = this.owner;
                try {
                    int statusCode3 = response.a.Q;
                    // Same status rule and flow as kind 0, here for DecodificaMatCliente through
                    // parseDecodifiche.
                    if (response.a.k() && statusCode3 == 200) {
                        ArrayList<DecodificaMatClienteDTO> src2 = SyncViewModel.parseDecodifiche(vm3, (String) response.b);
                        ArrayList out2 = new ArrayList<>();
                        int i3 = 0;
                        int size2 = src2.size();
                        while (i3 < size2) {
                            DecodificaMatClienteDTO dto3 = src2.get(i3);
                            i3++;
                            out2.add(dto3.toDecodificaMatCliente());
                        }
                        vm3.decodificaMatClienteList.k(out2);
                    } else if (!response.a.k() || statusCode3 != 204) {
                        if (!response.a.k()) {
                            vm3.errorMessage.k(String.valueOf(statusCode3));
                        }
                    } else {
                        vm3.infoMessage.k("Nessuna DecodificaMatCliente scaricato dall'API.");
                    }
                    SyncViewModel.advanceStep(vm3);
                } catch (IOException e4) {
                    RuntimeException e5 = new RuntimeException(e4);
                    vm3.errorMessage.k(e5.getLocalizedMessage());
                }
                break;
        }
    }

    @Override
    public final void onFailure(t7.d_2 call, Throwable t) {
        // Every kind reacts the same way: the throwable's message goes to errorMessage and
        // syncStep is left as it is.
        switch (this.kind) {
            case 0:
                this.owner.errorMessage.k(t.getLocalizedMessage());
                return;
            case 1:
                this.owner.errorMessage.k(t.getLocalizedMessage());
                return;
            case 2:
                this.owner.errorMessage.k(t.getLocalizedMessage());
                return;
            default:
                this.owner.errorMessage.k(t.getLocalizedMessage());
                return;
        }
    }
}
