/*
 * Holds the state shared by the maintenance screen's click listener and observer: the ticket
 * identifiers, the coordinates, the note and event LiveData, and the cart and database helpers. It
 * has no behaviour of its own, and callers read and assign its public fields directly.
 */
package app.ticketing.maintenance;

import app.data.EventStore;
import app.main.ui.TicketCartViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.TicketEventList;

public final class MaintenanceViewModel extends ViewModel {
    public OneShotLiveData savedEvent;
    public TicketCartViewModel requestSender;
    public OneShotLiveData messageEvent;
    public DbHelper dbHelper;
    public EventStore jsonSerializer;
    /**
     * These boxed values start as null until a last known location is copied in.
     */
    public Double latitude;
    public Double longitude;
    public ServiceContainer locationProvider;
    public String ticketId;
    public String electronicId;
    public String containerId;
    public String pdrId;
    public String noteDraft;
    public MutableLiveData eventsLiveData;
    public TicketEventList ticketEvents;
    public MutableLiveData confirmed;
    public MutableLiveData noteLiveData;
}
