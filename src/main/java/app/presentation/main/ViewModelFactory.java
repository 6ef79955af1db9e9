/*
 * Builds the view models for several screens, and the int given to the constructor fixes the one
 * view model class a factory accepts. a() compares the requested class by identity and throws
 * IllegalArgumentException for any other class, subclasses included. Each built model gets new D_2
 * and OneShotLiveData holders, the DbHelper from DbHelper.getInstance and the
 * ShoppingCartViewModel passed to the constructor. Every model except the causale one also gets
 * the ServiceContainer and its own JSON parser with an EventList deserializer registered.
 */
package app.presentation.main;

import json.JsonBuilder;

import android.content.Context;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.core.EventListDeserializer;

import app.main.ui.ShoppingCartViewModel;
import app.maintenance.MaintenanceViewModel;
import app.sostituzione.partielettroniche.SostituzionePartiViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;
import sostituzione.ReplacementPartsListViewModel;

public class ViewModelFactory implements W_2 {
    /**
     * Type 0 builds CausaleViewModel, 1 to 3 build the three MaintenanceViewModel classes, 4
     * builds SostituzionePartiViewModel, and any other value builds ReplacementPartsListViewModel.
     */
    public final int type;
    /**
     * Application context, passed to the getInstance lookups in a().
     */
    public final Context appContext;
    /**
     * Shared model handed to every view model built here, under the field names repository,
     * service, locationSource or eventViewModel.
     */
    public final ShoppingCartViewModel repository;

    public ViewModelFactory(Context context, ShoppingCartViewModel repository, int type) {
        this.type = type;
        // For any type, including 0, which falls to the default branch, the application context is
        // kept rather than the given one. This way the objects fetched through getInstance never
        // receive a short-lived Activity context.
        switch (type) {
            case 1:
                this.appContext = context.getApplicationContext();
                this.repository = repository;
                break;
            case 2:
                this.appContext = context.getApplicationContext();
                this.repository = repository;
                break;
            case 3:
                this.appContext = context.getApplicationContext();
                this.repository = repository;
                break;
            case 4:
                this.appContext = context.getApplicationContext();
                this.repository = repository;
                break;
            case 5:
                this.appContext = context.getApplicationContext();
                this.repository = repository;
                break;
            default:
                this.appContext = context.getApplicationContext();
                this.repository = repository;
                break;
        }
    }

    /**
     * Creates a new instance of the given {@code Class}.
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @return a newly created ViewModel
     */
    @Override
    public final androidx.lifecycle.ViewModel a(Class modelClass) {
        switch (type){
            case 0:
                // Identity comparison: only CausaleViewModel itself is accepted.
                if (modelClass == CausaleViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(this.appContext);
                    CausaleViewModel viewModel = new CausaleViewModel();
                    // -1 is the value ButtonClickListener tests to mean that no causale is chosen.
                    viewModel.selectedIndex = -1;
                    viewModel.selectedName = new D_2();
                    // Of these holders, only searchText is built with an initial value, an empty
                    // string.
                    viewModel.searchText = new D_2("");
                    viewModel.saveEnabled = new D_2();
                    viewModel.loading = new D_2();
                    viewModel.flagged = new D_2();
                    viewModel.errorMessage = new OneShotLiveData();
                    viewModel.addRequested = new OneShotLiveData();
                    viewModel.otherRequested = new OneShotLiveData();
                    viewModel.dbHelper = dbHelper;
                    viewModel.repository = this.repository;
                    // causaleIds, causaleNames, causaleFlags and arguments are left null here.
                    // They must be assigned before selectIndex runs or the save button is pressed.
                    return viewModel;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 1:
                if (modelClass == MaintenanceViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(this.appContext);
                    // Unlike type 0, each maintenance model also gets the ServiceContainer.
                    ServiceContainer container = ServiceContainer.getInstance(this.appContext);
                    MaintenanceViewModel viewModel = new MaintenanceViewModel();
                    viewModel.note = "";
                    viewModel.eventsLive = new D_2();
                    viewModel.selectedLive = new D_2();
                    viewModel.messages = new OneShotLiveData();
                    viewModel.noteLive = new D_2();
                    // eventList and latitude both start as null.
                    viewModel.eventList = null;
                    viewModel.latitude = null;
                    viewModel.dbHelper = dbHelper;
                    viewModel.repository = container;
                    // The shared ShoppingCartViewModel goes into service here, into locationSource
                    // for types 2 and 4, into eventViewModel for type 3 and into repository in the
                    // default branch.
                    viewModel.service = this.repository;
                    JsonBuilder builder = new JsonBuilder();
                    // Each non-causale model gets its own parser, built after
                    // EventListDeserializer is registered for EventList.
                    builder.register(EventList.class, new EventListDeserializer());
                    viewModel.dataSource = builder.build();
                    ((D_2) container.third).getClass();
                    return viewModel;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 2:
                // The comparison is against the maintenance2 class, not the MaintenanceViewModel
                // imported above, so a type 2 factory rejects that one.
                if (modelClass == app.maintenance2.MaintenanceViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(this.appContext);
                    ServiceContainer container = ServiceContainer.getInstance(this.appContext);
                    app.maintenance2.MaintenanceViewModel viewModel = new app.maintenance2.MaintenanceViewModel();
                    viewModel.note = "";
                    viewModel.eventsData = new D_2();
                    viewModel.unusedData = new D_2();
                    viewModel.messageSink = new OneShotLiveData();
                    viewModel.noteData = new D_2();
                    viewModel.eventList = null;
                    viewModel.latitude = null;
                    viewModel.dbHelper = dbHelper;
                    viewModel.repository = container;
                    viewModel.locationSource = this.repository;
                    JsonBuilder builder = new JsonBuilder();
                    builder.register(EventList.class, new EventListDeserializer());
                    viewModel.eventSerializer = builder.build();
                    ((D_2) container.third).getClass();
                    return viewModel;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 3:
                // Same construction for the maintenance3 class; here pendingMessage takes the
                // empty-string start, and selectedEvents and latitude the null one.
                if (modelClass == app.maintenance3.MaintenanceViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(this.appContext);
                    ServiceContainer container = ServiceContainer.getInstance(this.appContext);
                    app.maintenance3.MaintenanceViewModel viewModel = new app.maintenance3.MaintenanceViewModel();
                    viewModel.pendingMessage = "";
                    viewModel.eventList = new D_2();
                    viewModel.loadingData = new D_2();
                    viewModel.messenger = new OneShotLiveData();
                    viewModel.noteData = new D_2();
                    viewModel.selectedEvents = null;
                    viewModel.latitude = null;
                    viewModel.dbHelper = dbHelper;
                    viewModel.repository = container;
                    viewModel.eventViewModel = this.repository;
                    JsonBuilder builder = new JsonBuilder();
                    builder.register(EventList.class, new EventListDeserializer());
                    viewModel.serializer = builder.build();
                    ((D_2) container.third).getClass();
                    return viewModel;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 4:
                // Mixes both patterns: selectedIndex starts at -1 as in the causale model, and
                // pendingNotes starts as an empty string. A type 6 ItemClickListener later sets
                // selectedIndex and selectedId on this model.
                if (modelClass == SostituzionePartiViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(this.appContext);
                    ServiceContainer container = ServiceContainer.getInstance(this.appContext);
                    SostituzionePartiViewModel viewModel = new SostituzionePartiViewModel();
                    viewModel.pendingNotes = "";
                    viewModel.selectedIndex = -1;
                    viewModel.selectedTipoLive = new D_2();
                    viewModel.eventsLive = new D_2();
                    viewModel.noteLive = new D_2();
                    viewModel.messages = new OneShotLiveData();
                    viewModel.loadingLive = new D_2();
                    viewModel.eventList = null;
                    viewModel.latitude = null;
                    viewModel.dbHelper = dbHelper;
                    viewModel.repository = container;
                    viewModel.locationSource = this.repository;
                    JsonBuilder builder = new JsonBuilder();
                    builder.register(EventList.class, new EventListDeserializer());
                    viewModel.eventSerializer = builder.build();
                    ((D_2) container.third).getClass();
                    return viewModel;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            default:
                // Any type outside 0 to 4 builds only ReplacementPartsListViewModel. Here
                // selectedCode starts empty, and currentJob and lastResult start as null.
                if (modelClass == ReplacementPartsListViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(this.appContext);
                    ServiceContainer container = ServiceContainer.getInstance(this.appContext);
                    ReplacementPartsListViewModel viewModel = new ReplacementPartsListViewModel();
                    viewModel.selectedCode = "";
                    viewModel.items = new D_2();
                    viewModel.selection = new D_2();
                    viewModel.events = new OneShotLiveData();
                    viewModel.progress = new D_2();
                    viewModel.currentJob = null;
                    viewModel.lastResult = null;
                    viewModel.dbHelper = dbHelper;
                    viewModel.serviceContainer = container;
                    viewModel.repository = this.repository;
                    JsonBuilder builder = new JsonBuilder();
                    builder.register(EventList.class, new EventListDeserializer());
                    viewModel.jsonParser = builder.build();
                    ((D_2) container.third).getClass();
                    return viewModel;
                }
                // Reached when a factory is asked for a class its type does not build, for example
                // a type 4 factory asked for CausaleViewModel.
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
