package sostituzione;

import K3.n_2;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.main.ui.ShoppingCartViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.EventList;

/**
 * State of the mechanical parts replacement list (SostituzionePartiMeccanicheFragment): the type 4
 * events offered (events), the note being typed (noteLive), the note and event list handed in by
 * the screen's arguments (note, savedEventList), the last coordinates read and the message to
 * show. app.presentation.main.ViewModelFactory (default kind) fills the services: the database,
 * the session cart (repository), the location service and the JSON parser.
 */
public final class ReplacementPartsListViewModel extends ViewModel {
    public DbHelper dbHelper;
    public ShoppingCartViewModel repository;
    public ServiceContainer serviceContainer;
    public n_2 jsonParser;

    /** Note handed in by the arguments; shown once the events are loaded. */
    public String note = "";
    /** Events handed in by the arguments; when not empty they are shown instead of the database's. */
    public EventList savedEventList;

    public D_2 events = new D_2();
    public D_2 noteLive = new D_2();
    public D_2 loading = new D_2();
    public OneShotLiveData message = new OneShotLiveData();

    /** Null until a location is read; saving needs both. */
    public Double latitude;
    public Double longitude;

    // Set by the factory like on the other maintenance lists; this screen does not read them.
    public String selectedCode;
    public D_2 items;
    public D_2 selection;
    public D_2 progress;
    public Object currentJob;
    public Object lastResult;
}
