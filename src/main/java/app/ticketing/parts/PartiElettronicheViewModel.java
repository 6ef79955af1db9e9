package app.ticketing.parts;

import lifecycle.MutableLiveData;
import androidx.lifecycle.U_2;

import K3.n_2;

import app.main.ui.TicketCartViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.TicketEventList;

import java.util.List;

/**
 * State of the ticketing "replace electronic parts" screen (TicketingSostituzionePartiElettronicheFragment,
 * CausaleViewModelFactory id 6): the container's HORUS-IDs to choose from, the electronic-part
 * events to tick, the note and the position; queued events go to the ticket cart (repository).
 */
public final class PartiElettronicheViewModel extends U_2 {
    public DbHelper database;
    public ServiceContainer locationSource;
    public TicketCartViewModel repository;
    public n_2 jsonSerializer;

    public String selectedCode = "";
    public int selectedIndex = -1;
    public String selectedLabel;
    public String selectedValue;

    public String ticketId;
    public String containerId;
    public String pdr;
    public String selectedElettronica;
    public List<String> elettronicaIds;
    public List<String> elettronicaCodes;
    /** Events handed back by the photo step, ticks included. */
    public TicketEventList events;
    /** Note handed back by the photo step, shown once in the note field. */
    public String note = "";
    public Double latitude;
    public Double longitude;

    /** The events to tick (list of Event). */
    public MutableLiveData elettronicheData = new MutableLiveData();
    /** The chosen HORUS-ID code. */
    public MutableLiveData selectedData = new MutableLiveData();
    public MutableLiveData selectedNameLive = selectedData;
    /** The HORUS-ID codes and ids offered in the choice dialog (set when the data is in). */
    public List<String> names;
    public List<String> ids;
    public String selectedId;
    /** A message id to show. */
    public MutableLiveData errorData = new MutableLiveData();
    public MutableLiveData dataLoaded = new MutableLiveData();
    /** The note text. */
    public MutableLiveData dialogData = new MutableLiveData();
    /** True once the ticked events are in the ticket cart. */
    public MutableLiveData saveData = new MutableLiveData();

    public MutableLiveData loadingLiveData = new MutableLiveData();
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData resultLiveData = new MutableLiveData();
    public MutableLiveData emptyLiveData = new MutableLiveData();
    public OneShotLiveData navigateEvent = new OneShotLiveData();
    public OneShotLiveData refreshEvent = new OneShotLiveData();
}
