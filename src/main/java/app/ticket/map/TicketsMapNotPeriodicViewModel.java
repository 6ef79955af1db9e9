package app.ticket.map;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.api.BsDataClient;
import app.shim.AppPreferences;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.Map;

/**
 * State of the non-periodic ticket map (TicketsMapNotPeriodicFragment, attivazione factory 1): the
 * tickets shown as markers, the selected one and the device location.
 */
public class TicketsMapNotPeriodicViewModel extends U_2 {
    public DbHelper repository;
    /** Location updates of the device (requestLocationUpdates / removeLocationUpdates); the location LiveData is third. */
    public ServiceContainer serviceContainer;
    public String userId;
    public String userName;
    public String swmToken;
    public BsDataClient api;
    public AppPreferences preferences;

    /** The ticket chosen on the map (its marker's tag) and the one set "in progress" from it. */
    public String ticketId;
    public String ticketCode;
    public String latitude;
    public String longitude;
    public String address;
    public String status;
    public String clickedTicketId;
    public String selectedTicketId;
    public String ticketIdInProgress;
    /** The ticket handed in by the list (title and coordinates), centred on the map. */
    public String selectedTicket;
    public String selectedLat;
    public String selectedLon;
    public String centerFlag;
    public String centerLatitude;
    public String centerLongitude;
    /** Rows of the tickets shown as markers (column name to one value per ticket). */
    public Map ticketsData;
    public Map ticketFields;

    /** TRUE once the tickets are read: the map is drawn. */
    public D_2 mapReady = new D_2();
    /** A message id to show (also the status change's error). */
    public D_2 markersData = new D_2();
    public D_2 messages = markersData;
    public D_2 errorMessage = markersData;
    /** A message text to show. */
    public D_2 selectedTicketData = new D_2();
    /** TRUE when the ticket set "in progress" is periodic: its page opens. */
    public D_2 locationData = new D_2();
    public D_2 successSignal = locationData;
    /** TRUE when the ticket set "in progress" is not periodic: its page opens. */
    public D_2 errorData = new D_2();
    public D_2 failureSignal = errorData;
    public D_2 lastLocation = new D_2();
    public D_2 loading = new D_2();
    public D_2 ticketsLive = new D_2();
    public D_2 loadingState = new D_2();
    public OneShotLiveData refreshEvent = new OneShotLiveData();
    public OneShotLiveData errorEvent = new OneShotLiveData();
    public OneShotLiveData successEvent = new OneShotLiveData();
    public OneShotLiveData navigationEvent = new OneShotLiveData();

    /** Fields the factory fills for the operator's profile. */
    public String name;
    public String surname;
    public String email;
    public String phone;
    public String avatarUrl;
    public String photoUrl;
    public D_2 profileLive = new D_2();
    public OneShotLiveData saveEvent = new OneShotLiveData();

    /** Whether the ticket just set "in progress" is a periodic one. */
    public final boolean isSuccessEnabled() {
        return ticketId != null && repository.isTicketPeriodic(ticketId);
    }

    /** True while the tapped ticket holds a local change the server has not confirmed yet (SincroData set). */
    public final boolean hasPendingData() {
        return !repository.checkUpdateTicket(Integer.parseInt(clickedTicketId));
    }
}
