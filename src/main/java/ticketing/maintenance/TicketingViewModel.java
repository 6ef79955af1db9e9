/*
 * Holds state shared by the ticketing click handler and observer: ticket ids, event and note data,
 * coordinates and the one-shot events they signal through.
 */
package ticketing.maintenance;

import K3.n_2;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.TicketEventList;

import app.main.ui.TicketCartViewModel;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

public final class TicketingViewModel extends U_2 {
    public ServiceContainer locationProvider;

    public OneShotLiveData messageEvent;
    public OneShotLiveData successEvent;
    public D_2 savingFlag;
    public TicketCartViewModel eventService;
    public D_2 ticketEventsData;
    public D_2 noteData;
    public n_2 serializer;

    public DbHelper dbHelper;

    public String ticketId;
    public String electronicsId;
    public String containerId;
    public String pdrId;

    public TicketEventList ticketEvents;
    /**
     * Read with isEmpty by the observer, so it must be non-null before a successful save is
     * observed.
     */
    public String pendingNote;

    public Double latitude;
    public Double longitude;
}
