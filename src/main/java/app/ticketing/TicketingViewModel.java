/*
 * Holds the maintenance ticketing screen's state: the ticket ids, the event list and note
 * LiveData, the location, and links to the database and the cart.
 */
package app.ticketing;

import payload.EventStore;

import lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.main.ui.TicketCartViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.TicketEventList;

public final class TicketingViewModel extends ViewModel {

    /**
     * The four ids are copied into both the navigation bundle and each queued maintenance request.
     */
    public String ticketId;

    public String electronicsId;
    public String containerId;
    public String pdrId;

    public DbHelper database;

    public MutableLiveData events;

    public MutableLiveData note;

    public OneShotLiveData message;

    public TicketCartViewModel ticketSender;

    public String noteDraft;

    // Last known position, sent with each maintenance event.
    public Double latitude, longitude;

    public EventStore eventConverter;

    public ServiceContainer locationProvider;

    public TicketEventList eventList;

    /**
     * Set to false once the completion signal arrives and the events are loaded.
     */
    public MutableLiveData busy;

    public OneShotLiveData completed;
}
