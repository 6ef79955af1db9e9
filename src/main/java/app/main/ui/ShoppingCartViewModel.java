/*
 * Collects maintenance events into a cart and writes them, and performs single container and
 * electronics operations, all through dbHelper. addEvents appends selected events to cartItems,
 * using the current modelCode, containerId and electronicId. saveCart writes each cart record as a
 * maintenance event, may add one ticket, and then calls reset. The swap, move, replace and remove
 * operations run their database steps in a fixed order and stop at the first failure, which leaves
 * earlier steps applied. Most failed steps post to errorMessage, and full success posts true to an
 * operation-specific one-shot event. dbHelper, session, cartItems, itemCount and hasCausale must
 * be assigned before reset, because reset fills these holders but does not create them.
 */
package app.main.ui;

import android.util.Log;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.DetailBinding;
import app.Logger2;

import app.shim.HorusRecord;
import app.shim.OneShotLiveData;
import app.shim.WrappedDelegate;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.Event;

import app.data.BocchettaData;
import data.ContainerData;
import app.model.ContainerRequest;

import text.QueryConcat;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class ShoppingCartViewModel extends ViewModel {
    /**
     * Holds keyed values read by getCausale ("idCausale") and isPhotoRequired
     * ("fotoObbligatoria"). It stays null until reset puts an empty map in it.
     */
    public Map attributes;
    /**
     * Holds the List of HorusRecord entries that addEvents builds and saveCart writes.
     */
    public D_2 cartItems;
    public BocchettaData bocchettaItem;
    /**
     * Passed as the cause to every database update these operations make; reset leaves it
     * unchanged.
     */
    public String causeId;
    public String containerId;
    public ContainerData containerItem;
    public ContainerRequest itemInfo;
    /**
     * Integer counter that reset sets to 0 and incrementCounter raises by one.
     */
    public D_2 itemCount;
    public DbHelper dbHelper;
    public String electronicId;
    /**
     * Receives a message id each time a checked step fails.
     */
    public OneShotLiveData errorMessage;
    public OneShotLiveData eventsAddedEvent;
    /**
     * Set to TRUE by addEvents once an event with non-null eventText is added; reset sets it back
     * to FALSE.
     */
    public D_2 hasCausale;
    public OneShotLiveData insertDoneEvent;
    public OneShotLiveData liberationDoneEvent;
    public String modelCode;
    public String note;
    public BocchettaData secondItem;
    public Boolean photoRequired;
    public String pendingId;
    public String serialCode;
    /**
     * Its value is cast to String and stored as the user of every maintenance event.
     */
    public WrappedDelegate session;
    public String sourceCode;
    /**
     * Holds the start time in milliseconds that saveCart subtracts from the current time. A null
     * value counts as zero elapsed seconds.
     */
    public D_2 startTime;
    public OneShotLiveData substitutionDoneEvent;
    public OneShotLiveData secondaryEvent;
    public OneShotLiveData replacementDoneEvent;
    public OneShotLiveData removalDoneEvent;
    public OneShotLiveData ticketCreatedEvent;
    public String ticketType;
    public DetailBinding binding;

    /**
     * Returns the cart to an empty state. It reuses the existing cartItems, itemCount and
     * hasCausale holders and clears only session.value. It leaves dbHelper, causeId, sourceCode
     * and the event holders untouched.
     */
    public final void reset() {
        this.attributes = new HashMap();
        this.note = "";
        this.startTime = new D_2();
        this.containerId = null;
        // Chained assignment: ticketType becomes null, and that null is then copied into
        // pendingId, electronicId, modelCode and serialCode.
        final String s = (String) (this.ticketType = null);
        this.pendingId = s;
        this.electronicId = s;
        this.modelCode = s;
        this.serialCode = s;
        this.photoRequired = null;
        this.cartItems.k(new ArrayList());
        this.session.value = null;
        this.itemCount.k(0);
        this.hasCausale.k(Boolean.FALSE);
        this.containerItem = null;
        this.bocchettaItem = null;
        this.binding = null;
        this.secondItem = null;
        this.itemInfo = null;
    }

    public final String getCausale() {
        // Returns an empty string when no cause is stored. attributes must already have been set
        // by reset.
        return (String)this.attributes.getOrDefault("idCausale", "");
    }

    public final void incrementCounter() {
        final D_2 itemCount = this.itemCount;
        // Reads the current Integer and writes back that value plus one. Unboxing would throw if
        // itemCount held null; reset prevents this by setting 0.
        itemCount.l((int)itemCount.d() + 1);
    }

    /**
     * Writes the cart and clears it. Each record becomes one maintenance event. If the container's
     * client has sws data, one ticket is added whose body lists every type@subtype pair. Apart
     * from the early returns, the method always ends with reset and ticketCreatedEvent true, even
     * when an event insert or the ticket insert failed.
     */
    public final void saveCart() {
        final DbHelper dbHelper = this.dbHelper;
        String elapsedSeconds;
        if (this.startTime.d() == null) {
            elapsedSeconds = "0";
        }
        else {
            // Elapsed whole seconds since startTime: a start of 1,000,000 ms read at 1,125,500 ms
            // gives 125,500 / 1000 = "125".
            elapsedSeconds = String.valueOf((System.currentTimeMillis() - (long)this.startTime.d()) / 1000L);
        }
        final Random random = new Random();
        // Ticket number between 0 and 9998 inclusive, passed to insertSelfTicket and written to
        // the logs.
        final int nextInt = random.nextInt(9999);
        final List<HorusRecord> list = (List<HorusRecord>) this.cartItems.d();
        // When there is no list, the method returns before any write, without reset or
        // ticketCreatedEvent.
        if (list == null) {
            return;
        }
        // The ticket body starts with the record count. Two records with type/subtype 1/3 and 2/4
        // produce "2|1@3|2@4|".
        final StringBuilder sb = new StringBuilder(list.size() + "|");
        final long time = new Date().getTime();
        // Set when an event of type 1, subtype 3 is in the cart
        int ideaGroupFlag = 0;
        int totalTime = 0;
        for (int i = 0; i < list.size(); i++) {
            final HorusRecord horusRecord = list.get(i);
            final String typeId = horusRecord.typeId;
            if (horusRecord.typeId.equals("1") && horusRecord.subtypeId.equals("3")) {
                ideaGroupFlag = 1;
            }
            // Adding i to the shared timestamp gives each event of one save a distinct time, and i
            // is also stored as the event's position. A failed insert is only logged and the loop
            // continues.
            if (this.dbHelper.insertEventoManutenzione(time + i, horusRecord.typeId, horusRecord.subtypeId, horusRecord.eventText, horusRecord.eventDetail, horusRecord.eventExtra, horusRecord.modelCode, horusRecord.containerId, horusRecord.electronicId, (String)this.session.value, elapsedSeconds, String.valueOf(i), this.getCausale(), this.note)) {
                Log.d("ShoppingCartViewModel", "Evento manutenzione inserito correttamente!");
            }
            else {
                Log.d("ShoppingCartViewModel", "Evento manutenzione non inserito!");
            }
            // Adds up the per-type maintenance time. parseInt throws on a type or subtype that is
            // not a whole number, which aborts the save partway through.
            totalTime = dbHelper.selectTempoManutenzioneFromIdTipoAndIdSottotipo(Integer.parseInt(typeId), Integer.parseInt(horusRecord.subtypeId)) + totalTime;
            sb.append(typeId);
            sb.append("@");
            sb.append(horusRecord.subtypeId);
            sb.append("|");
        }
        final String selectIdClienteUtenteFromIdContenitore = dbHelper.selectIdClienteUtenteFromIdContenitore(this.containerId);
        // A ticket is created only for clients with sws data. Otherwise the events stay written
        // and the cart is reset without a ticket.
        if (dbHelper.clienteHasSws(selectIdClienteUtenteFromIdContenitore)) {
            final int swsBasestationId = dbHelper.getSwsBasestationId(selectIdClienteUtenteFromIdContenitore);
            int groupId = dbHelper.selectIdGruppoDiAppartenenza(String.valueOf(swsBasestationId));
            int ticketKind;
            // Any type 1, subtype 3 record switches to the idea group lookup and ticket kind 7.
            // Otherwise the base station's group and kind 5 are used.
            if (ideaGroupFlag != 0) {
                groupId = dbHelper.selectIdGruppoGestioneIdea(String.valueOf(swsBasestationId));
                ticketKind = 7;
            }
            else {
                ticketKind = 5;
            }
            // A group of -1 from either lookup stops here. The events are already written, but the
            // cart is not reset and no created event fires.
            if (groupId == -1) {
                Log.d("ShoppingCartViewModel", "Impossibile creare un ticket per il gruppo con id " + groupId + "!");
                return;
            }
            final String selectCodElettronicaFromidElettronica = dbHelper.selectCodElettronicaFromidElettronica(this.electronicId);
            // totalTime is passed twice. A failed insert posts an error but still falls through to
            // reset and ticketCreatedEvent.
            if (this.dbHelper.insertSelfTicket(nextInt, "appNota", "5@1", swsBasestationId, totalTime, this.ticketType, ticketKind, 1, groupId, sb.toString(), selectCodElettronicaFromidElettronica, totalTime, 1)) {
                Log.d("ShoppingCartViewModel", "Inserimento ticket " + nextInt + " riuscito!");
            }
            else {
                Log.d("ShoppingCartViewModel", "Inserimento ticket " + nextInt + " non riuscito!");
                this.errorMessage.l(2131820711);
            }
        }
        this.reset();
        this.ticketCreatedEvent.l(true);
    }

    public final Boolean isPhotoRequired() {
        // Only "1", compared case-insensitively, counts as required. A missing key defaults to "0"
        // and gives false. The photoRequired field is not consulted.
        return ((String)this.attributes.getOrDefault("fotoObbligatoria", "0")).equalsIgnoreCase("1");
    }

    /**
     * Releases horusUsId by passing "1" and causeId, then records a type "11 " maintenance event
     * with fixed duration "15". If the release fails, no event is written. liberationDoneEvent
     * fires only when both steps succeed.
     */
    public final void removeHorusUs(final String eventDetail, final String eventExtra, final String horusUsId, final String horusUsCode, final String releaseDetail, final String releaseExtra) {
        final OneShotLiveData errorMessage = this.errorMessage;
        if (!this.dbHelper.updateElettronicaPerLiberarla(horusUsId, (String)null, (String)null, (String)null, "1", this.causeId, "", (String)null, (String)null, releaseDetail, releaseExtra)) {
            errorMessage.l(z0_2.f("Rimozione HORUS-US ", horusUsId, " non effettuata!", "ShoppingCartViewModel", 2131820716));
            return;
        }
        Logger2.log("Rimozione HORUS-US ", horusUsId, " effettuata correttamente!", "ShoppingCartViewModel");
        // The Pdr stored with the event comes from the current containerId.
        final String selectIdPdrContenitore = this.dbHelper.selectIdPdrContenitore(this.containerId);
        final long time = new Date().getTime();
        final boolean insertEventoManutenzione = this.dbHelper.insertEventoManutenzione(time, "11 ", "1", QueryConcat.concat("Rimozione HORUS-US: ", horusUsCode), eventDetail, eventExtra, selectIdPdrContenitore, this.containerId, horusUsId, (String)this.session.value, "15", "0", this.getCausale(), this.note);
        if (insertEventoManutenzione) {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione riuscito!");
        }
        else {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione non riuscito!");
            errorMessage.l(2131821055);
        }
        if (!insertEventoManutenzione) {
            return;
        }
        this.liberationDoneEvent.l(true);
    }

    /**
     * Exchanges two containers. Each container's units take the other's totem id, and the replaced
     * container's Pdr moves to the replacing one. A type "6" event is written and the replaced
     * container is marked removed. Client ids of both containers are refreshed last, then
     * substitutionDoneEvent fires.
     */
    public final void swapContainers(final String eventDetail, final String eventExtra, final String replacedContainerId, final String replacedContainerCode, final String replacingContainerId, final String replacedContainerPdrId, final String removalReason, final String note) {
        final DbHelper dbHelper = this.dbHelper;
        // Both totem ids, both unit lists and the replaced container's Pdr are read before any
        // update, so the second totem exchange still uses the original values.
        final String replacedTotemId = dbHelper.selectIdtotemBSOfContenitore(replacedContainerId);
        final String replacingTotemId = dbHelper.selectIdtotemBSOfContenitore(replacingContainerId);
        final List replacedHorusIds = (List)dbHelper.selectAllDordeMexDelContenitore(replacedContainerId).get("idElettronica");
        final List replacingHorusIds = (List)dbHelper.selectAllDordeMexDelContenitore(replacingContainerId).get("idElettronica");
        final String selectIdPdrContenitore = dbHelper.selectIdPdrContenitore(replacedContainerId);
        // Short-circuit order matters: each step runs only if the previous one succeeded. A
        // failing helper has already posted its own error.
        if (!this.updateTotemIds(replacingTotemId, replacedContainerId, replacedHorusIds) || !this.updateTotemIds(replacedTotemId, replacingContainerId, replacingHorusIds) || !this.updateContainerPdr(replacedContainerId, replacedContainerPdrId, replacingContainerId, (String)null)) {
            return;
        }
        final long time = new Date().getTime();
        // Written with duration "-1" and no electronic id, against the replacing container and the
        // replaced container's original Pdr.
        final boolean insertEventoManutenzione = this.dbHelper.insertEventoManutenzione(time, "6", "1", QueryConcat.concat("sostituisce ", replacedContainerCode), eventDetail, eventExtra, selectIdPdrContenitore, replacingContainerId, (String)null, (String)this.session.value, "-1", "0", this.getCausale(), this.note);
        if (insertEventoManutenzione) {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione riuscito!");
        }
        else {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione non riuscito!");
            this.errorMessage.l(2131820710);
        }
        if (!insertEventoManutenzione) {
            return;
        }
        // The replacing container gets the Pdr read before the swap, with replacedContainerId
        // recorded as the container it replaced.
        if (!this.updateRemovalId(replacedContainerId, removalReason, note) || !this.updateContainerPdr(replacingContainerId, selectIdPdrContenitore, (String)null, replacedContainerId)) {
            return;
        }
        dbHelper.updateClientIdsForContenitore("ShoppingCartViewModel", replacedContainerId);
        dbHelper.updateClientIdsForContenitore("ShoppingCartViewModel", replacingContainerId);
        this.substitutionDoneEvent.l(true);
    }

    /**
     * Replaces oldContainerId with a newly inserted container that inherits its commessa, client
     * and Pdr. The old container's units are moved under the new one, and the old container's Pdr
     * is set to pdrId. The old container is marked removed and a type "7" event with duration "60"
     * is written. insertDoneEvent fires only at the very end.
     */
    public final void moveContainer(final String eventDetail, final String eventExtra, final String newContainerId, final String newContainerCode, final String containerValue, final String containerSecondValue, final String containerThirdValue, final String oldContainerId, final String oldContainerCode, final String containerExtra, final String containerSecondExtra, final String pdrId, final String removalReason, final String removalNote) {
        final OneShotLiveData errorMessage = this.errorMessage;
        final DbHelper dbHelper = this.dbHelper;
        final String selectIdCommessaFromContenitori = dbHelper.selectIdCommessaFromContenitori(oldContainerId);
        final String selectIdClienteFromContenitori = dbHelper.selectIdClienteFromContenitori(oldContainerId);
        final String selectIdPdrContenitore = dbHelper.selectIdPdrContenitore(oldContainerId);
        // Read before the insert, so the units still listed under the old container can be
        // reparented afterward.
        final List<String> horusIds = (List)dbHelper.selectAllDordeMexDelContenitore(oldContainerId).get("idElettronica");
        final boolean insertContenitore = this.dbHelper.insertContenitore(newContainerId, newContainerCode, containerValue, containerSecondValue, containerThirdValue, selectIdCommessaFromContenitori, selectIdClienteFromContenitori, this.sourceCode, selectIdPdrContenitore, this.causeId, containerExtra, containerSecondExtra);
        if (insertContenitore) {
            Logger2.log("Insert contenitore ", newContainerCode, " riuscito!", "ShoppingCartViewModel");
        }
        else {
            errorMessage.l(z0_2.f("Insert contenitore ", newContainerCode, " non riuscito!", "ShoppingCartViewModel", 2131820667));
        }
        // A null unit list also ends the method after a successful insert, so no event or done
        // signal follows. An empty list continues.
        if (!insertContenitore || horusIds == null) {
            return;
        }
        for (final String dordeMex : horusIds) {
            // Stops at the first failed reparenting. Units before it keep the new parent, and the
            // new container stays inserted.
            if (this.dbHelper.updateIdPadreOfHorus(dordeMex, newContainerId, this.causeId)) {
                Logger2.log("Update idPadre HORUS-ID ", dordeMex, " riuscito!", "ShoppingCartViewModel");
            }
            else {
                errorMessage.l(z0_2.f("Update idPadre HORUS-ID ", dordeMex, " non riuscito!", "ShoppingCartViewModel", 2131820696));
                return;
            }
        }
        // Updates the old container's Pdr to pdrId, passing "3" and newContainerId. If this fails,
        // updateRemovalId is skipped as well.
        final boolean updateContenitoreIdPdR2 = this.dbHelper.updateContenitoreIdPdR2(oldContainerId, pdrId, this.causeId, "3", newContainerId, (String)null);
        if (updateContenitoreIdPdR2) {
            Logger2.log("Update idPdr del contenitore ", oldContainerId, " riuscito!", "ShoppingCartViewModel");
        }
        else {
            errorMessage.l(z0_2.f("Update idPdr del contenitore ", oldContainerId, " non riuscito!", "ShoppingCartViewModel", 2131820745));
        }
        if (!updateContenitoreIdPdR2 || !this.updateRemovalId(oldContainerId, removalReason, removalNote)) {
            return;
        }
        final String userId = (String)this.session.value;
        final long time = new Date().getTime();
        // The event is stored against pdrId and the new container, with the user taken from
        // session.
        final boolean insertEventoManutenzione = this.dbHelper.insertEventoManutenzione(time, "7", "1", QueryConcat.concat("sostituisce ", oldContainerCode), eventDetail, eventExtra, pdrId, newContainerId, (String)null, userId, "60", "0", this.getCausale(), this.note);
        if (insertEventoManutenzione) {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione riuscito!");
        }
        else {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione non riuscito!");
            errorMessage.l(2131820710);
        }
        if (!insertEventoManutenzione) {
            return;
        }
        this.insertDoneEvent.l(true);
    }

    /**
     * Replaces oldDordeMex with newDordeMex in a fixed order. First the new entry takes over the
     * old one's object, parent, client and totem fields, and a type "8" event is written. Next the
     * old entry's bocchette, and a directly attached unit if there is one, move under the new
     * entry. The old entry then gets a new idOggetto if one is available. Finally the old entry is
     * released, passing "3". Each step runs only if the previous one succeeded.
     */
    public final void replaceDordeMex(final String eventDetail, final String eventExtra, final String oldDordeMex, final String oldHorusCode, final String releaseNote, final String releaseDetail, final String newDordeMex, final String newHorusCode, final String note, final String releaseExtra) {
        final String causeId = this.causeId;
        // Shared message id for most failed steps. The first update and the idOggetto update post
        // their own ids.
        Integer errorResId = 2131820729;
        final OneShotLiveData errorMessage = this.errorMessage;
        final DbHelper dbHelper = this.dbHelper;
        // Read before any update so the new entry copies the old values. The get calls below need
        // this map to be non-null.
        final Map<String, String> selectAllDataFromElettronica = dbHelper.selectAllDataFromElettronica(oldDordeMex);
        final List<String> selectIdBocchettaFromBocchetteByIdPadre = dbHelper.selectIdBocchettaFromBocchetteByIdPadre(oldDordeMex);
        final java.util.ArrayList<String> list = (java.util.ArrayList<String>)new ArrayList<String>();
        // First looks for a unit attached directly to oldDordeMex using "3". If there is none,
        // each bocchetta is searched using "5" and every hit is collected.
        final String selectIdElettronicaOfHorusUsDellaBocchetta = dbHelper.selectIdElettronicaOfHorusUsDellaBocchetta(oldDordeMex, "3");
        // 1 when the HORUS-US hangs directly on the HORUS-ID, 0 when it is collected from its bocchette
        int directHorusUs = 0;
        if (selectIdElettronicaOfHorusUsDellaBocchetta == null) {
            for (final String idBocchetta : selectIdBocchettaFromBocchetteByIdPadre) {
                final String horusUsId = dbHelper.selectIdElettronicaOfHorusUsDellaBocchetta(idBocchetta, "5");
                if (horusUsId != null) {
                    list.add(horusUsId);
                }
            }
        }
        else {
            list.add(selectIdElettronicaOfHorusUsDellaBocchetta);
            directHorusUs = 1;
        }
        final boolean updateElettronicaSostituzioneHorus = this.dbHelper.updateElettronicaSostituzioneHorus(newDordeMex, selectAllDataFromElettronica.get("idOggetto"), selectAllDataFromElettronica.get("idPadre"), selectAllDataFromElettronica.get("idTipoPadre"), selectAllDataFromElettronica.get("idOggettoPadre"), this.causeId, selectAllDataFromElettronica.get("idCliente"), selectAllDataFromElettronica.get("idClienteUtente"), note, selectAllDataFromElettronica.get("idtotemBS"), (String)null, oldDordeMex, selectAllDataFromElettronica.get("idElettronicaInContenitore"));
        if (updateElettronicaSostituzioneHorus) {
            Logger2.log("Aggiornamento nuovo HORUS-ID ", newHorusCode, " riuscito!", "ShoppingCartViewModel");
        }
        else {
            errorMessage.l(z0_2.f("Aggiornamento nuovo HORUS-ID ", newHorusCode, " non riuscito!", "ShoppingCartViewModel", 2131820730));
        }
        if (!updateElettronicaSostituzioneHorus) {
            return;
        }
        final String selectIdPdrContenitore = dbHelper.selectIdPdrContenitore(this.containerId);
        final long time = new Date().getTime();
        // Event with duration "30" against the current container and its Pdr, naming the new
        // entry.
        final boolean insertEventoManutenzione = this.dbHelper.insertEventoManutenzione(time, "8", "1", QueryConcat.concat("sostituisce ", oldHorusCode), eventDetail, eventExtra, selectIdPdrContenitore, this.containerId, newDordeMex, (String)this.session.value, "30", "0", this.getCausale(), this.note);
        if (insertEventoManutenzione) {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione riuscito!");
        }
        else {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione non riuscito!");
            errorMessage.l(errorResId);
        }
        if (!insertEventoManutenzione) {
            return;
        }
        // The bocchette's parent object is their HORUS-ID's idOggetto, which the new one takes
        // from the old one.
        final String parentObjectId = selectAllDataFromElettronica.get("idOggetto");
        // A failed bocchetta update stops the method after earlier bocchette have already moved
        // and the event has been written.
        for (final String idBocchetta : selectIdBocchettaFromBocchetteByIdPadre) {
            if (dbHelper.updateIdPadreAndIdOggettoPadreOfBocchette(idBocchetta, newDordeMex, parentObjectId, causeId)) {
                Logger2.log("Aggiornamento idPadre della bocchetta ", idBocchetta, " riuscito!", "ShoppingCartViewModel");
                continue;
            }
            Logger2.log("Aggiornamento idPadre della bocchetta ", idBocchetta, " non riuscito!", "ShoppingCartViewModel");
            errorMessage.l(errorResId);
            return;
        }
        // Only the direct case reparents here. In that case the list holds exactly one id, so the
        // outer loop runs once.
        if (!list.isEmpty() && directHorusUs != 0) {
            for (int i = 0; i < list.size(); ++i) {
                for (final String horusUsId : list) {
                    if (!dbHelper.updateIdPadreOfHorus(horusUsId, newDordeMex, causeId)) {
                        Logger2.log("Aggiornamento idPadre dell'HORUS-US ", horusUsId, " non riuscito!", "ShoppingCartViewModel");
                        errorMessage.l(errorResId);
                        return;
                    }
                    Logger2.log("Aggiornamento idPadre dell'HORUS-US ", horusUsId, " riuscito!", "ShoppingCartViewModel");
                }
            }
        }
        final String newIdOggettoElettronicaWhenAddUS = dbHelper.getNewIdOggettoElettronicaWhenAddUS(selectAllDataFromElettronica.get("idOggetto"), "3");
        boolean updateIdOggettoElettronica = true;
        // When no new idOggetto is returned, this step is skipped and counts as success.
        if (newIdOggettoElettronicaWhenAddUS != null) {
            updateIdOggettoElettronica = dbHelper.updateIdOggettoElettronica(oldDordeMex, newIdOggettoElettronicaWhenAddUS);
            if (updateIdOggettoElettronica) {
                Log.d("ShoppingCartViewModel", "Aggiornamento idOggetto dell'horus-id riuscito!");
            }
            else {
                Log.d("ShoppingCartViewModel", "Aggiornamento idOggetto dell'horus-id non riuscito!");
                errorMessage.l(2131820743);
            }
        }
        if (!updateIdOggettoElettronica) {
            return;
        }
        // Releases the old entry last, recording newDordeMex as its replacement together with
        // releaseNote.
        final boolean updateElettronicaPerLiberarla = this.dbHelper.updateElettronicaPerLiberarla(oldDordeMex, (String)null, (String)null, (String)null, "3", this.causeId, releaseNote, newDordeMex, (String)null, releaseDetail, releaseExtra);
        if (updateElettronicaPerLiberarla) {
            Logger2.log("Aggiornamento vecchio HORUS-ID ", oldHorusCode, " riuscito!", "ShoppingCartViewModel");
        }
        else {
            Logger2.log("Aggiornamento vecchio HORUS-ID ", oldHorusCode, " non riuscito!", "ShoppingCartViewModel");
            errorMessage.l(errorResId);
        }
        if (!updateElettronicaPerLiberarla) {
            return;
        }
        this.replacementDoneEvent.l(true);
    }

    /**
     * Same order as replaceDordeMex for a single HORUS-US: take over the old fields, write the
     * event, release the old unit. Each step needs the previous one to succeed.
     */
    public final void replaceHorusUs(final String eventDetail, final String eventExtra, final String oldHorusUsId, final String oldHorusUsCode, final String releaseDetail, final String newHorusUsId, final String newHorusUsCode, final String releaseExtra) {
        // Posted when the event or the release fails. The first step instead posts 2131820716, the
        // same id removeHorusUs posts.
        final Integer errorResId = 2131820731;
        final OneShotLiveData errorMessage = this.errorMessage;
        final DbHelper dbHelper = this.dbHelper;
        final Map<String, String> selectAllDataFromElettronica = dbHelper.selectAllDataFromElettronica(oldHorusUsId);
        // Copies the old entry's fields to newHorusUsId as replaceDordeMex does, but with an empty
        // note.
        final boolean updateElettronicaSostituzioneHorus = this.dbHelper.updateElettronicaSostituzioneHorus(newHorusUsId, selectAllDataFromElettronica.get("idOggetto"), selectAllDataFromElettronica.get("idPadre"), selectAllDataFromElettronica.get("idTipoPadre"), selectAllDataFromElettronica.get("idOggettoPadre"), this.causeId, selectAllDataFromElettronica.get("idCliente"), selectAllDataFromElettronica.get("idClienteUtente"), "", selectAllDataFromElettronica.get("idtotemBS"), (String)null, oldHorusUsId, selectAllDataFromElettronica.get("idElettronicaInContenitore"));
        if (updateElettronicaSostituzioneHorus) {
            Logger2.log("Aggiornamento nuovo HORUS-US ", newHorusUsCode, " riuscito!", "ShoppingCartViewModel");
        }
        else {
            errorMessage.l(z0_2.f("Aggiornamento nuovo HORUS-US ", newHorusUsCode, " non riuscito!", "ShoppingCartViewModel", 2131820716));
        }
        if (!updateElettronicaSostituzioneHorus) {
            return;
        }
        final String selectIdPdrContenitore = dbHelper.selectIdPdrContenitore(this.containerId);
        final long time = new Date().getTime();
        // Type "9 " event with duration "30", against the current container and its Pdr.
        final boolean insertEventoManutenzione = this.dbHelper.insertEventoManutenzione(time, "9 ", "1", QueryConcat.concat("sostituisce ", oldHorusUsCode), eventDetail, eventExtra, selectIdPdrContenitore, this.containerId, newHorusUsId, (String)this.session.value, "30", "0", this.getCausale(), this.note);
        if (insertEventoManutenzione) {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione riuscito!");
        }
        else {
            Log.d("ShoppingCartViewModel", "Inserimento evento manutenzione non riuscito!");
            errorMessage.l(errorResId);
        }
        if (!insertEventoManutenzione) {
            return;
        }
        // Releases oldHorusUsId, passing "3", an empty note and newHorusUsId as the replacement.
        // removalDoneEvent fires only after this succeeds.
        final boolean updateElettronicaPerLiberarla = this.dbHelper.updateElettronicaPerLiberarla(oldHorusUsId, (String)null, (String)null, (String)null, "3", this.causeId, "", newHorusUsId, (String)null, releaseDetail, releaseExtra);
        if (updateElettronicaPerLiberarla) {
            Logger2.log("Rimozione HORUS-US ", oldHorusUsCode, " riuscita!", "ShoppingCartViewModel");
        }
        else {
            Logger2.log("Rimozione HORUS-US ", oldHorusUsCode, " non riuscita!", "ShoppingCartViewModel");
            errorMessage.l(errorResId);
        }
        if (!updateElettronicaPerLiberarla) {
            return;
        }
        this.removalDoneEvent.l(true);
    }

    /**
     * Appends one HorusRecord per selected Event, filled with the given texts and the current
     * modelCode, containerId and electronicId, so those must be set first. A null or empty list
     * returns without signalling. Otherwise eventsAddedEvent fires even when nothing was selected.
     */
    public final void addEvents(final String eventText, final String eventDetail, final String eventExtra, final List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        final Iterator<Event> iterator = (Iterator<Event>)list.iterator();
        while (iterator.hasNext()) {
            final Event event = iterator.next();
            if (!event.isSelected()) {
                continue;
            }
            final String description = event.getDescription();
            final String typeId = event.getTypeId();
            final String subtypeId = event.getSubtypeId();
            final String modelCode = this.modelCode;
            final String containerId = this.containerId;
            final String electronicId = this.electronicId;
            final Object sessionValue = this.session.value;
            final D_2 cartItems = this.cartItems;
            List<HorusRecord> items;
            // Re-reads the held list for every event and starts a new list if none is held. The
            // list is stored back after each addition.
            if ((items = (List<HorusRecord>)cartItems.d()) == null) {
                items = new ArrayList<HorusRecord>();
            }
            final HorusRecord record = new HorusRecord();
            record.description = description;
            record.typeId = typeId;
            record.subtypeId = subtypeId;
            record.eventText = eventText;
            record.eventDetail = eventDetail;
            record.eventExtra = eventExtra;
            record.modelCode = modelCode;
            record.containerId = containerId;
            record.electronicId = electronicId;
            items.add(record);
            cartItems.k(items);
            // A non-null eventText marks the cart as carrying a cause; this method never clears
            // that flag.
            if (eventText == null) {
                continue;
            }
            this.hasCausale.k(Boolean.TRUE);
        }
        this.eventsAddedEvent.l(true);
    }

    /**
     * Updates one container's Pdr and returns the result, posting 2131820745 on failure.
     * swapContainers passes one of the two linked container ids as null.
     */
    public final boolean updateContainerPdr(final String targetContainerId, final String pdrId, final String replacingContainerId, final String replacedContainerId) {
        final boolean updateContenitoreIdPdR = this.dbHelper.updateContenitoreIdPdR(targetContainerId, pdrId, this.causeId, replacingContainerId, replacedContainerId);
        if (updateContenitoreIdPdR) {
            Logger2.log("Update idPdr del contenitore ", targetContainerId, " riuscito!", "ShoppingCartViewModel");
        }
        else {
            Logger2.log("Update idPdr del contenitore ", targetContainerId, " non riuscito!", "ShoppingCartViewModel");
            final OneShotLiveData errorMessage = this.errorMessage;
            errorMessage.l(2131820745);
        }
        return updateContenitoreIdPdR;
    }

    /**
     * Marks a container as removed with the given reason and note under causeId, returns the
     * result, and posts 2131820746 on failure.
     */
    public final boolean updateRemovalId(final String removedContainerId, final String removalReason, final String removalNote) {
        final boolean updateIdRimozioneOfContenitore = this.dbHelper.updateIdRimozioneOfContenitore(removedContainerId, this.causeId, removalReason, removalNote);
        if (updateIdRimozioneOfContenitore) {
            Logger2.log("Aggiornamento idRimozione del contenitore ", removedContainerId, " riuscito!", "ShoppingCartViewModel");
        }
        else {
            Logger2.log("Aggiornamento idRimozione del contenitore ", removedContainerId, " non riuscito!", "ShoppingCartViewModel");
            final OneShotLiveData errorMessage = this.errorMessage;
            errorMessage.l(2131820746);
        }
        return updateIdRimozioneOfContenitore;
    }

    /**
     * Assigns totemId and targetContainerId to every unit id in list. A null or empty list counts
     * as success.
     */
    public final boolean updateTotemIds(final String totemId, final String targetContainerId, final List list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        final Iterator<String> iterator = list.iterator();
        boolean success;
        while (true) {
            // success is reset to true on each pass and set to false only on a failure, which also
            // breaks out of the loop. Updates made before that failure stay applied.
            success = true;
            if (!iterator.hasNext()) {
                break;
            }
            final String dordeMex = iterator.next();
            if (this.dbHelper.updateIdTotemBSElettronica(dordeMex, totemId, targetContainerId)) {
                Logger2.log("Update idTotem dell'HORUS-ID ", dordeMex, " riuscito!", "ShoppingCartViewModel");
            }
            else {
                Logger2.log("Update idTotem dell'HORUS-ID ", dordeMex, " non riuscito!", "ShoppingCartViewModel");
                final OneShotLiveData errorMessage = this.errorMessage;
                errorMessage.l(2131820747);
                success = false;
                break;
            }
        }
        return success;
    }
}
