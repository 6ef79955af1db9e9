package app.ticketing.archive;

import lifecycle.MutableLiveData;
import androidx.lifecycle.U_2;

import K3.n_2;

import app.main.ui.TicketCartViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.TicketEventList;

/**
 * State of the ticketing "replace mechanical parts" screen (TicketingSostituzionePartiMeccanicheFragment,
 * CausaleViewModelFactory default id): the mechanical-part events to tick, the note and the
 * position; queued events go to the ticket cart (repository).
 */
public final class TicketArchiveViewModel extends U_2 {
    public DbHelper database;
    public ServiceContainer locationSource;
    public TicketCartViewModel repository;
    public n_2 jsonSerializer;

    public String searchText = "";
    public Double latitude;
    public Double longitude;

    public String ticketId;
    public String electronicId;
    public String containerId;
    public String pdrId;
    /** Events handed back by the photo step, ticks included. */
    public TicketEventList events;
    /** Note handed back by the photo step, shown once in the note field. */
    public String note = "";

    /** The events to tick (list of Event). */
    public MutableLiveData dataState = new MutableLiveData();
    /** A message id to show. */
    public MutableLiveData errorState = new MutableLiveData();
    public MutableLiveData readyState = new MutableLiveData();
    /** The note text. */
    public MutableLiveData progressState = new MutableLiveData();
    /** True once the ticked events are in the ticket cart. */
    public OneShotLiveData navigateEvent = new OneShotLiveData();

    public MutableLiveData loadingLiveData = new MutableLiveData();
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData resultLiveData = new MutableLiveData();
    public OneShotLiveData clearEvent = new OneShotLiveData();
}
