package app.ticketlist;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.api.ApiClient;
import app.logging.LogHelper;
import app.shim.AppPreferences;
import app.shim.OneShotLiveData;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

public final class TicketsListPeriodicViewModel extends U_2 {

    public DbHelper database;
    public ApiClient apiService;
    public String userId;
    public String operatorId;
    public String authToken;
    public AppPreferences settings;

    // Stato UI interno
    public Map ticketRows;
    public List ticketIds;
    public List latitudes;
    public List longitudes;
    public List ticketTitles;
    public List alternateLatitudes;
    public List alternateLongitudes;
    public List alternateIds;
    public int selectedPosition;
    public D_2 loadingLiveData;
    public OneShotLiveData errorEvent;
    public OneShotLiveData ticketCleanEvent;
    public OneShotLiveData canOpenMapEvent;
    public OneShotLiveData canOpenMapAltEvent;
    public OneShotLiveData stateConflictEvent;
    public OneShotLiveData stateConflictAltEvent;

    // Pulizia della data di sincronizzazione del ticket selezionato
    public static boolean cleanTicket(TicketsListPeriodicViewModel vm) {
        String ticketId = (String) vm.ticketIds.get(vm.selectedPosition);
        boolean success = vm.database.updateSincroDataTicketNull(ticketId);
        if (success) {
            LogHelper.logJoined("Ticket ", ticketId, " pulito!", "TicketsListPeriodicFragmentViewModel");
        } else {
            LogHelper.logJoined("Ticket ", ticketId, " non pulito!", "TicketsListPeriodicFragmentViewModel");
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
     * Writes state "3" locally with the current UTC time truncated to seconds. selectedPosition
     * must be a valid index. A failed write raises errorEvent and returns false.
     */
    public final boolean setTicketInProgress() {
        String cambioStato = OffsetDateTime.now(ZoneOffset.UTC)
                .truncatedTo(ChronoUnit.SECONDS)
                .toString();
        String selectedTicketId = (String) ticketIds.get(selectedPosition);
        boolean v = database.updateTicketCambioStato(
                selectedTicketId, "3", this.userId, operatorId, cambioStato);
        if (v) {
            LogHelper.logJoined("Ticket ", selectedTicketId, " messo in lavorazione!", "TicketsListPeriodicFragmentViewModel");
        } else {
            LogHelper.logJoined("Ticket ", selectedTicketId, " non messo in lavorazione!", "TicketsListPeriodicFragmentViewModel");
            errorEvent.l(2131820735);
        }
        return v;
    }
}
