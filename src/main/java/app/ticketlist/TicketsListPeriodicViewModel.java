/*
 * Holds the periodic ticket list state: parallel lists indexed by selectedPosition, plus one-shot
 * events the fragment observes. TicketsClickListener writes selectedPosition before calling
 * setTicketInProgress, and cleanTicket reads it too, so both act on whichever row was last
 * selected. Failures are logged and pass a string resource id to errorEvent.
 */
package app.ticketlist;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.Logger2;
import app.api.BsDataClient;
import app.shim.AppPreferences;
import app.shim.OneShotLiveData;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

public class TicketsListPeriodicViewModel extends U_2 {

    public DbHelper dbHelper;
    public BsDataClient bsDataClient;
    public String userId;
    public String operatorId;
    public String token;
    public AppPreferences preferences;

    // Stato UI interno
    public Map ticketRows;
    public List ticketIds;
    public List latitudes;
    public List longitudes;
    public List ticketTitles;
    public List alternateLatitudes;
    public List alternateLongitudes;
    public List alternateIds;
    /**
     * Must be a valid index into the lists above before any method that reads them runs.
     */
    public int selectedPosition;
    public D_2 loadingLiveData = new D_2();
    public D_2 loadingState = new D_2();
    public D_2 ticketsLive = new D_2();
    public OneShotLiveData ticketCleanAltEvent = new OneShotLiveData();
    public OneShotLiveData successEvent = new OneShotLiveData();
    public OneShotLiveData messageEvent = new OneShotLiveData();
    public OneShotLiveData loadingEvent = new OneShotLiveData();
    public OneShotLiveData refreshEvent = new OneShotLiveData();
    public OneShotLiveData navigateEvent = new OneShotLiveData();
    public Object currentTicket;
    public Object selectedTicket;
    public Object lastResult;
    public Object pendingRequest;
    public Object savedState;
    public Object activeFilter;
    public Object sortOrder;
    public Object searchQuery;
    public OneShotLiveData errorEvent = new OneShotLiveData();
    public OneShotLiveData ticketCleanEvent = new OneShotLiveData();
    public OneShotLiveData canOpenMapEvent = new OneShotLiveData();
    public OneShotLiveData canOpenMapAltEvent = new OneShotLiveData();
    public OneShotLiveData stateConflictEvent = new OneShotLiveData();
    public OneShotLiveData stateConflictAltEvent = new OneShotLiveData();

    // Pulizia della data di sincronizzazione del ticket selezionato
    public static boolean cleanTicket(TicketsListPeriodicViewModel vm) {
        String ticketId = (String) vm.ticketIds.get(vm.selectedPosition);
        boolean success = vm.dbHelper.updateSincroDataTicketNull(ticketId);
        if (success) {
            Logger2.logJoined("Ticket ", ticketId, " pulito!", "TicketsListPeriodicFragmentViewModel");
        } else {
            Logger2.logJoined("Ticket ", ticketId, " non pulito!", "TicketsListPeriodicFragmentViewModel");
            vm.errorEvent.l(2131820697);
        }
        return success;
    }

    // Verifica se tutte le stringhe nella lista sono null (o la lista è vuota)
    public static boolean allNull(List list) {
        for (Object o : list) {
            if (o != null) return false;
        }
        return true;
    }

    /**
     * Writes state "3" for the selected ticket with userId, operatorId and a UTC timestamp
     * truncated to seconds. When this returns false, TicketsClickListener skips the server
     * request.
     */
    public boolean setTicketInProgress() {
        String cambioStato = OffsetDateTime.now(ZoneOffset.UTC)
                .truncatedTo(ChronoUnit.SECONDS)
                .toString();
        String selectedTicketId = (String) ticketIds.get(selectedPosition);
        boolean v = dbHelper.updateTicketCambioStato(
                selectedTicketId, "3", this.userId, operatorId, cambioStato);
        if (v) {
            Logger2.logJoined("Ticket ", selectedTicketId, " messo in lavorazione!", "TicketsListPeriodicFragmentViewModel");
        } else {
            Logger2.logJoined("Ticket ", selectedTicketId, " non messo in lavorazione!", "TicketsListPeriodicFragmentViewModel");
            errorEvent.l(2131820735);
        }
        return v;
    }
}
