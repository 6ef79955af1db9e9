/*
 * Collects the maintenance items of one ticket and, on submit, writes them to the local database,
 * closes or reassigns the ticket locally and then sends the same result to the server. submitCart
 * picks one of three paths from the first cart item: a multi-item maintenance run, a replacement
 * of one unit by another, or a simpler replacement. Each database step returns a boolean; a false
 * result dispatches an errorMessage and stops, and steps already done stay applied. Only after the
 * local close succeeds is the draft reset and the request queued, with TicketCartCallback
 * finishing the job. The draft's horusData, causaleData and note must be read before resetDraft
 * clears them.
 */
package app.main.ui;

import json.ApiError;
import json.ApiResult;
import json.RequestParams;

import android.util.Log;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.api.BsDataClient;
import app.Logger2;
import app.shim.OneShotLiveData;
import app.shim.WrappedDelegate;

import state.CartState;
import text.QueryConcat;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.NextUserGroupTicket;
import com.pridevan.sigmanota.backend.body.AttivazioneAziendaTerzaBody;
import com.pridevan.sigmanota.backend.body.ChiusuraTicketBody;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TicketCartViewModel extends ViewModel {
    /**
     * Its value is used as the session for inserted events and is set to null by resetDraft.
     */
    public WrappedDelegate draft;
    public D_2 cartItems;
    public DbHelper db;
    public BsDataClient apiProvider;
    public String token;
    public String operator;
    public int position;
    public String ticketId;
    /**
     * Holds the unit data of the current draft; "codiceDordeMex" is the code used for closure and
     * the station lookup.
     */
    public Map horusData;
    /**
     * "idCausale" is read with "" as default, so a missing cause is stored as an empty string, not
     * null.
     */
    public Map causaleData;
    public String note;
    public OneShotLiveData successMessage;
    public OneShotLiveData errorMessage;
    public OneShotLiveData unusedEvent;
    /**
     * Fired by TicketCartCallback at the end of every server exchange, success or not.
     */
    public OneShotLiveData doneEvent;
    public OneShotLiveData statusEvent;
    public CartState cartSnapshot;
    public int attivazioneAziendaTerza;

    /**
     * Truncation drops fractions, so the text ends in whole seconds plus "Z"; when the seconds are
     * zero, toString prints only hours and minutes.
     */
    public static String currentTimestamp() {
        return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    // A JSON null value becomes a Java null.
    public static String valueOrNull(ApiResult r) {
        // Forces a NullPointerException on a null argument before the type test.
        r.getClass();
        return (r instanceof ApiError) ? null : r.asString();
    }

    public final void addItem(RequestParams p0) {
        D_2 live = this.cartItems;
        List<RequestParams> list = (List<RequestParams>) live.d();
        // With no list yet, the item is dropped rather than starting a new cart.
        if (list == null) return;
        list.add(p0);
        live.k(list);
    }

    /**
     * Runs the whole submit synchronously on the caller's thread; only the final server call is
     * asynchronous. isManutenzione is called after the empty check because it reads item 0 without
     * guarding.
     */
    public final void submitCart() {
        OneShotLiveData successOutput = this.successMessage;
        DbHelper db = this.db;
        OneShotLiveData outputMsg2 = this.errorMessage;
        D_2 liveData = this.cartItems;
        List<RequestParams> items = (List<RequestParams>) liveData.d();
        if (items == null || items.isEmpty()) {
            outputMsg2.dispatched(2131820982);
            return;
        }
        if (this.isManutenzione()) {
            boolean isAttivazioneTerza = this.hasAttivazioneAziendaTerza();
            ArrayList<String> eventArray = new ArrayList<>();
            String actionNote = null;
            int totalTime = 0;
            // actionNote is overwritten on each pass, so the closure and activation requests carry
            // the note of the last item only.
            for (RequestParams item : (List<RequestParams>) liveData.d()) {
                RequestParams evento = (RequestParams) item.members.get("eventoManutenzione");
                String idTipoEvento = TicketCartViewModel.valueOrNull(evento.get("idTipo"));
                String idSottotipoEvento = TicketCartViewModel.valueOrNull(evento.get("idSottotipo"));
                actionNote = TicketCartViewModel.valueOrNull(evento.get("noteAzioneManutenzione"));
                String latitudine = TicketCartViewModel.valueOrNull(evento.get("latitudine"));
                String longitudine = TicketCartViewModel.valueOrNull(evento.get("longitudine"));
                String idPdr = TicketCartViewModel.valueOrNull(evento.get("idPdr"));
                String idElettronicaInContenitore = TicketCartViewModel.valueOrNull(evento.get("idContenitore"));
                String idElettronica = TicketCartViewModel.valueOrNull(evento.get("idElettronica"));
                String sessione = TicketCartViewModel.valueOrNull(evento.get("sessione"));
                String tempoEvento = TicketCartViewModel.valueOrNull(evento.get("tempoManutenzione"));
                // The item's place in the cart, not the counter of the screen that made it (each
                // screen counts from 0), so every event of one send gets its own ID.
                String variabileCiclo = String.valueOf(eventArray.size());
                // Builds the "type@subtype" key sent to the server; a null type or subtype is
                // appended as the text "null", e.g. "null@2".
                StringBuilder sb = new StringBuilder();
                sb.append(idTipoEvento);
                sb.append("@");
                sb.append(idSottotipoEvento);
                eventArray.add(sb.toString());
                boolean inserito = db.insertEventoManutenzioneTicket(ticketId, idTipoEvento, idSottotipoEvento, actionNote, latitudine, longitudine, idPdr, idElettronicaInContenitore, idElettronica, sessione, tempoEvento, variabileCiclo, (String)causaleData.getOrDefault("idCausale", ""), note);
                if (inserito) {
                    Log.d("TicketCartViewModel", "Inserimento evento manutenzione riuscito!");
                } else {
                    Log.d("TicketCartViewModel", "Inserimento evento manutenzione non riuscito!");
                    outputMsg2.dispatched(2131820710);
                }
                // A failed insert ends the submit before any ticket change; events inserted for
                // earlier items stay in the database.
                if (!inserito) {
                    return;
                }
                // Items without a time add nothing; times "15" and "30" give a total of 45, sent
                // as "45". A non-numeric time throws NumberFormatException.
                if (tempoEvento != null) {
                    totalTime += Integer.parseInt(tempoEvento);
                }
            }
            String dateNow = TicketCartViewModel.currentTimestamp();
            // Resolved before any resetDraft so both the activation and closure requests get the
            // station even though horusData is cleared later.
            String baseStationId = db.selectBaseStationId((String)horusData.get("codiceDordeMex"));
            if (isAttivazioneTerza) {
                NextUserGroupTicket ticket = db.selectnextUserGroupTicket(ticketId);
                // A null description counts as closing, and the check ignores case: "Gestione
                // reti" becomes "GESTIONE RETI" and matches, giving status "7" with group "1". Any
                // other description sends status "2" with the next group's ID instead.
                boolean chiudiTicket = ticket.getDescription() != null ? ticket.getDescription().toUpperCase().contains("GESTIONE") : true;
                if (chiudiTicket) {
                    String idCausale = "1";
                    if (setTicketAttivazioneStatus("7", actionNote, idCausale, dateNow)) {
                        // The server request is queued only if the local status change succeeded;
                        // otherwise setTicketAttivazioneStatus has already dispatched the error.
                        resetDraft();
                        sendAttivazioneAziendaTerza(actionNote, idCausale, dateNow, eventArray, "7", baseStationId);
                    }
                } else {
                    String result = String.valueOf(ticket.getId());
                    if (setTicketAttivazioneStatus("2", actionNote, result, dateNow)) {
                        resetDraft();
                        sendAttivazioneAziendaTerza(actionNote, result, dateNow, eventArray, "2", baseStationId);
                    }
                }
            } else {
                // Closes with cause "1", the summed time and no second unit code.
                boolean chiuso = closeTicket(dateNow, String.valueOf(totalTime), "1", (String)horusData.get("codiceDordeMex"), null, actionNote);
                if (chiuso) {
                    // This is read before resetDraft, which replaces horusData with an empty map.
                    // After the reset, "codiceDordeMex" would read as null.
                    String codiceDordeMex = (String) horusData.get("codiceDordeMex");
                    resetDraft();
                    // A fresh timestamp is taken here, so the server may get a later second than
                    // the dateNow stored locally.
                    String timestamp = TicketCartViewModel.currentTimestamp();
                    sendChiusuraTicket(actionNote, timestamp, "1", codiceDordeMex, null, baseStationId, eventArray, String.valueOf(totalTime));
                }
            }
        } else {
            WrappedDelegate draftHolder = this.draft;
            // The replacement paths read only the first cart item; any further items are ignored.
            RequestParams dbOp = (RequestParams) ((RequestParams)((List)liveData.d()).get(0)).members.get("dbOperation");
            String idHorusOld = TicketCartViewModel.valueOrNull(dbOp.get("idHorusOld"));
            String codHorusOld = TicketCartViewModel.valueOrNull(dbOp.get("codHorusOld"));
            String idHorusNew = TicketCartViewModel.valueOrNull(dbOp.get("idHorusNew"));
            String codHorusNew = TicketCartViewModel.valueOrNull(dbOp.get("codHorusNew"));
            String motivoRimozione = TicketCartViewModel.valueOrNull(dbOp.get("idMotivoRimozione"));
            String noteRimozione = TicketCartViewModel.valueOrNull(dbOp.get("noteRimozione"));
            // Selects the unit replacement path with SIM handling and child outlets; otherwise the
            // shorter path below runs with empty SIM values.
            boolean isDordeMex = ((RequestParams)((List)liveData.d()).get(0)).get("isDordeMex").asBoolean();
            String simOld = null;
            String simNew = null;
            if (isDordeMex) {
                simOld = TicketCartViewModel.valueOrNull(dbOp.get("simIccidDordeMexOld"));
                simNew = TicketCartViewModel.valueOrNull(dbOp.get("simIccidDordeMexNew"));
            }
            RequestParams evento = (RequestParams) ((RequestParams)((List)liveData.d()).get(0)).members.get("eventoManutenzione");
            String idTipoEvento = TicketCartViewModel.valueOrNull(evento.get("idTipo"));
            String idSottotipoEvento = TicketCartViewModel.valueOrNull(evento.get("idSottotipo"));
            String note2 = TicketCartViewModel.valueOrNull(evento.get("note"));
            String gpsLat = TicketCartViewModel.valueOrNull(evento.get("gpsLat"));
            String gpsLon = TicketCartViewModel.valueOrNull(evento.get("gpsLon"));
            String idPdr = TicketCartViewModel.valueOrNull(evento.get("idPdr"));
            String idElettronicaInContenitore = TicketCartViewModel.valueOrNull(evento.get("idContenitore"));
            TicketCartViewModel.valueOrNull(evento.get("idElettronica"));
            TicketCartViewModel.valueOrNull(evento.get("sessione"));
            TicketCartViewModel.valueOrNull(evento.get("tempoManutenzione"));
            TicketCartViewModel.valueOrNull(evento.get("variabileCiclo"));
            if (isDordeMex) {
                String operator = this.operator;
                Integer errorBocchette = 2131820739;

                Map<String, String> oldElectronica = db.selectAllDataFromElettronica(idHorusOld);
                List<String> bocchette = db.selectIdBocchettaFromBocchetteByIdPadre(idHorusOld);
                ArrayList hrUs = new ArrayList();
                // A HORUS-US linked directly under the old unit is looked up with "3"; only if
                // none exists are its bocchette searched with "5". isNonNull records which of the
                // two lookups filled hrUs.
                String hrUsObj = db.selectIdElettronicaOfHorusUsDellaBocchetta(idHorusOld, "3");
                boolean isNonNull = hrUsObj != null;
                if (isNonNull) {
                    hrUs.add(hrUsObj);
                } else {
                    Iterator itBocchette = bocchette.iterator();
                    while (itBocchette.hasNext()) {
                        String bocId = (String) itBocchette.next();
                        String hrUsBoc = db.selectIdElettronicaOfHorusUsDellaBocchetta(bocId, "5");
                        if (hrUsBoc != null) {
                            hrUs.add(hrUsBoc);
                        }
                    }
                    isNonNull = false;
                }
                // Moves the old unit's placement, owner and station fields onto the new unit,
                // together with the new SIM. Every later step depends on this succeeding.
                boolean succ = db.updateElettronicaSostituzioneHorus(
                        idHorusNew,
                        (String) oldElectronica.get("idOggetto"),
                        (String) oldElectronica.get("idPadre"),
                        (String) oldElectronica.get("idTipoPadre"),
                        (String) oldElectronica.get("idOggettoPadre"),
                        this.operator,
                        (String) oldElectronica.get("idCliente"),
                        (String) oldElectronica.get("idClienteUtente"),
                        simNew,
                        (String) oldElectronica.get("idtotemBS"),
                        null,
                        (String) oldElectronica.get("idElettronica"),
                        (String) oldElectronica.get("idElettronicaInContenitore"));
                if (succ) {
                    Logger2.logJoined("Aggiornamento nuovo HORUS-ID ", idHorusNew, " riuscito!", "TicketCartViewModel");
                } else {
                    Logger2.logJoined("Aggiornamento nuovo HORUS-ID ", idHorusNew, " non riuscito!", "TicketCartViewModel");
                    outputMsg2.dispatched(2131820696);
                }
                if (!succ) {
                    return;
                }
                {
                    // Stops at the first outlet that fails; outlets already repointed keep the new
                    // parent.
                    int count = bocchette.size();
                    for (int idx = 0; idx < count; idx++) {
                        Object bocId = bocchette.get(idx);
                        // The bocchette's parent object is their HORUS-ID's idOggetto, which the new
                        // unit took over from the old one.
                        boolean ok = db.updateIdPadreAndIdOggettoPadreOfBocchette((String) bocId, idHorusNew,
                                oldElectronica.get("idOggetto"), operator);
                        if (ok) {
                            Logger2.logJoined("Aggiornamento bocchetta ", (String) bocId, " riuscito!", "TicketCartViewModel");
                        } else {
                            Logger2.logJoined("Aggiornamento bocchetta ", (String) bocId, " non riuscito!", "TicketCartViewModel");
                            outputMsg2.dispatched(errorBocchette);
                            return;
                        }
                    }
                }
                // Runs only when the HORUS-US was found directly under the old unit; in that case
                // hrUs holds exactly one entry.
                if (!hrUs.isEmpty() && isNonNull) {
                    Iterator ith = hrUs.iterator();
                    while (ith.hasNext()) {
                        Object hr = ith.next();
                        boolean ok2 = db.updateIdPadreOfHorus((String) hr, idHorusNew, operator);
                        if (!ok2) {
                            Logger2.logJoined("Aggiornamento idPadre of HORUS-US ", (String) hr, " non riuscito!", "TicketCartViewModel");
                            outputMsg2.dispatched(errorBocchette);
                            return;
                        }
                        Logger2.logJoined("Aggiornamento idPadre of HORUS-US ", (String) hr, " riuscito!", "TicketCartViewModel");
                    }
                }
                boolean updateOggetto = true;
                // With no parent object found, this step is skipped and updateOggetto stays true,
                // so the sequence continues.
                String idPadre = db.getIdPadreOfOggetto((String) oldElectronica.get("idOggetto"), (String) oldElectronica.get("idTipoOggetto"));
                if (idPadre != null) {
                    updateOggetto = db.updateIdOggettoElettronica(idHorusOld, idPadre);
                    if (updateOggetto) {
                        Logger2.logJoined("update IdOggetto dell'HORUS-ID ", idHorusOld, " riuscito!", "TicketCartViewModel");
                    } else {
                        outputMsg2.dispatched(z0_2.f("update IdOggetto dell'HORUS-ID ", idHorusOld, " non riuscito!", "TicketCartViewModel", 2131820743));
                    }
                }
                if (!updateOggetto) {
                    return;
                }
                // Frees the old unit with state "3", its old SIM, the removal reason and the event
                // note, recording the new unit as its replacement.
                succ = db.updateElettronicaPerLiberarla(idHorusOld, null, null, null, "3", this.operator, simOld, idHorusNew, null, motivoRimozione, note2);
                if (succ) {
                    Logger2.logJoined("Aggiornamento vecchio HORUS-ID ", idHorusOld, " riuscito!", "TicketCartViewModel");
                } else {
                    Logger2.logJoined("Aggiornamento vecchio HORUS-ID ", idHorusOld, " non riuscito!", "TicketCartViewModel");
                    outputMsg2.dispatched(2131820696);
                }
                if (!succ) {
                    return;
                }
                String noteEvento = QueryConcat.concat("sostituisce ", codHorusOld);
                // Records the replacement itself as event type "8", subtype "1", time "30", cycle
                // "0", with the old code in the note, e.g. "sostituisce H123" for code "H123".
                boolean inserito2 = db.insertEventoManutenzioneTicket(ticketId, "8", "1", noteEvento, gpsLat, gpsLon, idPdr, idElettronicaInContenitore, idHorusNew, (String) draftHolder.value, "30", "0", (String)causaleData.getOrDefault("idCausale", ""), note);
                if (inserito2) {
                    Log.d("TicketCartViewModel", "Inserimento evento manutenzione riuscito!");
                } else {
                    Log.d("TicketCartViewModel", "Inserimento evento manutenzione non riuscito!");
                    outputMsg2.dispatched(2131820710);
                }
                if (!inserito2) {
                    return;
                }
                String timestamp = TicketCartViewModel.currentTimestamp();
                // Closes with cause "2", both unit codes and the removal note as closure note.
                boolean chiuso = closeTicket(timestamp, "30", "2", codHorusOld, codHorusNew, noteRimozione);
                if (chiuso) {
                    String codiceDordeMex = (String) this.horusData.get("codiceDordeMex");
                    this.resetDraft();
                    String baseStationId = db.selectBaseStationId(codiceDordeMex);
                    String timestamp2 = TicketCartViewModel.currentTimestamp();
                    // The request lists the cart item's type@subtype, not the "8@1" event inserted
                    // above.
                    sendChiusuraTicket(noteRimozione, timestamp2, "2", codiceDordeMex, codHorusNew, baseStationId, Collections.singletonList(idTipoEvento + "@" + idSottotipoEvento), "30");
                    // Dispatched right after queuing, before the server answers; the callback
                    // dispatches its own message on success.
                    successOutput.dispatched(2131821096);
                }
                return;
            }
            String operator = this.operator;
            Integer errorUpdate = 2131820731;
            // The simpler replacement: same four steps as above but without outlets or HORUS-US,
            // with "" for both SIMs and event type "9".
            Map electronicaOld = db.selectAllDataFromElettronica(idHorusOld);
            db.selectAllDataFromElettronica(idHorusNew);
            boolean success = db.updateElettronicaSostituzioneHorus(idHorusNew, 
                    (String) electronicaOld.get("idOggetto"), 
                    (String) electronicaOld.get("idPadre"), 
                    (String) electronicaOld.get("idTipoPadre"), 
                    (String) electronicaOld.get("idOggettoPadre"), 
                    operator, 
                    (String) electronicaOld.get("idCliente"), 
                    (String) electronicaOld.get("idClienteUtente"), 
                    "", 
                    (String) electronicaOld.get("idtotemBS"), 
                    null, 
                    (String) electronicaOld.get("idElettronica"), 
                    (String) electronicaOld.get("idElettronicaInContenitore"));
            if (success) {
                Logger2.logJoined("Aggiornamento nuovo HORUS-US ", idHorusNew, " riuscito!", "TicketCartViewModel");
            } else {
                Logger2.logJoined("Aggiornamento nuovo HORUS-US ", idHorusNew, " non riuscito!", "TicketCartViewModel");
                outputMsg2.dispatched(errorUpdate);
            }
            if (!success) {
                return;
            }
            // Stores state "3" for the old unit, links it to the new one and keeps the removal
            // reason and note.
            success = db.updateElettronicaPerLiberarla(idHorusOld, null, null, null, "3", this.operator, "", idHorusNew, null, motivoRimozione, note2);
            if (success) {
                Logger2.logJoined("Aggiornamento vecchio HORUS-US ", idHorusNew, " riuscito!", "TicketCartViewModel");
            } else {
                Logger2.logJoined("Aggiornamento vecchio HORUS-US ", idHorusNew, " non riuscito!", "TicketCartViewModel");
                outputMsg2.dispatched(errorUpdate);
            }
            if (!success) {
                return;
            }
            String noteEvento = QueryConcat.concat("sostituisce ", codHorusOld);
            boolean inserito2 = db.insertEventoManutenzioneTicket(ticketId, "9", "1", noteEvento, gpsLat, gpsLon, idPdr, idElettronicaInContenitore, idHorusNew, (String) draftHolder.value, "30", "0", (String)causaleData.getOrDefault("idCausale", ""), note);
            if (inserito2) {
                Log.d("TicketCartViewModel", "Inserimento evento manutenzione riuscito!");
            } else {
                Log.d("TicketCartViewModel", "Inserimento evento manutenzione non riuscito!");
                outputMsg2.dispatched(2131820710);
            }
            if (!inserito2) {
                return;
            }
            String timestamp = TicketCartViewModel.currentTimestamp();
            // Same closure as the other replacement path: time "30", cause "2", old and new codes,
            // removal note.
            boolean chiuso = closeTicket(timestamp, "30", "2", codHorusOld, codHorusNew, noteRimozione);
            if (chiuso) {
                String codiceDordeMex = (String) horusData.get("codiceDordeMex");
                this.resetDraft();
                String baseStationId = db.selectBaseStationId(codiceDordeMex);
                sendChiusuraTicket(noteRimozione, TicketCartViewModel.currentTimestamp(), "2", codiceDordeMex, codHorusNew, baseStationId, Collections.singletonList(idTipoEvento + "@" + idSottotipoEvento), "30");
                successOutput.dispatched(2131821097);
            }
        }
    }

    /**
     * Empties the draft so the next ticket starts clean; cartItems gets a new empty list, so
     * hasAttivazioneAziendaTerza and getDescriptions see no items afterwards.
     */
    public final void resetDraft() {
        this.draft.value = null;
        this.causaleData = new HashMap();
        this.note = "";
        this.horusData = new HashMap();
        this.cartItems.k(new ArrayList());
        this.cartSnapshot = null;
    }

    /**
     * Returns one description per cart item in cart order; a missing cart gives an empty list.
     */
    public final ArrayList getDescriptions() {
        ArrayList result = new ArrayList();
        List carts = (List) this.cartItems.d();
        if (carts == null) {
            return new ArrayList();
        }
        for (int i = 0; i < carts.size(); i++) {
            result.add(((RequestParams) carts.get(i)).get("descrizione").asString());
        }
        return result;
    }

    public final boolean hasAttivazioneAziendaTerza() {
        List carts = (List) cartItems.d();
        if (carts == null) {
            return false;
        }
        for (int i = 0; i < carts.size(); i++) {
            // Exact, case-sensitive match on the description; the first match ends the scan.
            if (((RequestParams) carts.get(i)).get("descrizione").asString().equals("ATTIVAZIONE AZIENDA TERZA")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws if the cart is missing or empty; callers must check that first, as submitCart does.
     */
    public final boolean isManutenzione() {
        List carts = (List) this.cartItems.d();
        return ((RequestParams) carts.get(0)).get("isManutenzione").asBoolean();
    }

    /**
     * Sets the local ticket to state "5" with the given time, cause, codes and note. On failure it
     * dispatches the closure error itself, so callers only need to stop.
     */
    public final boolean closeTicket(String dataChiusura, String tempoImpiegato, String idCausale, String codiceHorus1, String codiceHorus2, String note) {
        boolean chiuso = db.updateTicketChiusuraCambioStato(ticketId, "5", dataChiusura, tempoImpiegato, idCausale, codiceHorus1, codiceHorus2, note);
        if (chiuso) {
            Logger2.logAppended(new StringBuilder("Chiusura ticket "), ticketId, " riuscita!", "TicketCartViewModel");
            return chiuso;
        }
        Logger2.logAppended(new StringBuilder("Chiusura ticket "), ticketId, " non riuscita!", "TicketCartViewModel");
        errorMessage.dispatched(2131820702);
        return chiuso;
    }

    /**
     * Closes the ticket without a cart: inserts one event of type "10", subtype "1" with time
     * "15", closes the ticket locally with cause "1", then sends the closure with callback mode 2.
     */
    public final void closeTicketWithEvent(String gpsLat, String gpsLon, String note) {
        OneShotLiveData errorMessage = this.errorMessage;
        DbHelper db = this.db;
        // Unit code, point and container come from the stored ticket, not from horusData.
        Map ticketData = db.selectTicketDataFromIdTicket(this.ticketId);
        String idPdR = (String) ticketData.get("idPdR");
        String contenitorId = db.selectIdContenitoreOfTicket(this.ticketId);
        String codiceHorus = (String) ticketData.get("codiceDordeMex");
        String idElettronica = db.selectIdElettronicaFromCodeElettronica(codiceHorus);
        String sessione = (String) this.draft.value;
        Date now = new Date();
        long timestamp = now.getTime();
        String idTipo = "10";
        String idSottotipo = "1";
        String tempoImpiegato = "15";
        String variabileCiclo = "0";
        // Cause, note and session are read before resetDraft below clears them.
        String idCausale = (String)causaleData.getOrDefault("idCausale", "");
        String ticketNote = this.note;

        // This insert is keyed by the current time in milliseconds, not by the ticket ID as in
        // submitCart.
        boolean inserito = this.db.insertEventoManutenzione(timestamp, idTipo, idSottotipo, note, gpsLat, gpsLon, idPdR, contenitorId, idElettronica, sessione, tempoImpiegato, variabileCiclo, idCausale, ticketNote);
        if (inserito) {
            Log.d("TicketCartViewModel", "Inserimento evento manutenzione riuscito!");
        } else {
            Log.d("TicketCartViewModel", "Inserimento evento manutenzione non riuscito!");
        }
        if (!inserito) {
            errorMessage.dispatched(2131820710);
            return;
        }
        String timestamp2 = TicketCartViewModel.currentTimestamp();
        String stato = "5";
        String causale = "1";
        // The event keeps the draft's cause, but the ticket closes with the fixed cause "1".
        boolean chiuso = this.db.updateTicketChiusuraCambioStato(this.ticketId, stato, timestamp2, tempoImpiegato, causale, codiceHorus, null, note);
        if (chiuso) {
            Logger2.logAppended(new StringBuilder("Chiusura ticket "), this.ticketId, " riuscita!", "TicketCartViewModel");
        } else {
            Log.d("TicketCartViewModel", "Chiusura ticket " + this.ticketId + " non riuscita!");
            errorMessage.dispatched(2131820702);
        }
        if (chiuso) {
            this.resetDraft();
            ArrayList<String> eventArray = new ArrayList<>();
            eventArray.add("10@1");
            String baseStationId = db.selectBaseStationId(codiceHorus);
            ChiusuraTicketBody chiusura = new ChiusuraTicketBody("AppNota", stato, note, timestamp2, "1", causale, codiceHorus, null, tempoImpiegato, eventArray, baseStationId);
            // The token is sent as a Bearer header, and the ticket ID goes as its own argument
            // next to the body.
            this.apiProvider.api.chiusuraTicket("Bearer " + this.token, this.ticketId, chiusura).enqueue(new TicketCartCallback(this, baseStationId, 2));
        }
    }

    /**
     * Queues the activation request for the current ticket; its answer goes to TicketCartCallback
     * with mode 1.
     */
    public final void sendAttivazioneAziendaTerza(String note, String idCausale, String timestamp, ArrayList eventoManutenzioneArray, String stato, String baseStationId) {
        AttivazioneAziendaTerzaBody body = new AttivazioneAziendaTerzaBody("AppNota", stato, null, note, idCausale, timestamp, eventoManutenzioneArray, baseStationId);
        this.apiProvider.api.attivazioneAziendaTerza("Bearer " + this.token, this.ticketId, body).enqueue(new TicketCartCallback(this, baseStationId, 1));
    }

    /**
     * Always sends state "5"; its answer goes to TicketCartCallback with mode 0.
     */
    public final void sendChiusuraTicket(String note, String timestamp, String idCausale, String codiceHorus1, String codiceHorus2, String baseStationId, List eventoManutenzioneArray, String tempoImpiegato) {
        ChiusuraTicketBody body = new ChiusuraTicketBody("AppNota", "5", note, timestamp, "1", idCausale, codiceHorus1, codiceHorus2, tempoImpiegato, eventoManutenzioneArray, baseStationId);
        this.apiProvider.api.chiusuraTicket("Bearer " + this.token, this.ticketId, body).enqueue(new TicketCartCallback(this, baseStationId, 0));
    }

    /**
     * Changes the local status for the activation; on failure it dispatches the activation error
     * and returns false, so submitCart skips the server request.
     */
    public final boolean setTicketAttivazioneStatus(String newStatus, String note, String idGruppo, String timestamp) {
        boolean result = db.updateTicketCambioStatoAttivazioneAziendaTerza(ticketId, newStatus, note, idGruppo, timestamp);
        if (result) {
            Logger2.logAppended(new StringBuilder("Ticket "), ticketId, " messo in attivazione azienda terza!", "TicketCartViewModel");
            return result;
        }
        Logger2.logAppended(new StringBuilder("Ticket "), ticketId, " non messo in attivazione azienda terza!", "TicketCartViewModel");
        errorMessage.dispatched(2131820733);
        return result;
    }
}
