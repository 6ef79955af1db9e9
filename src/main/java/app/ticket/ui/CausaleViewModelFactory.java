/*
 * Builds one of eight ViewModel types: id 0 gives CausaleViewModel, ids 1 to 6 give the two
 * TicketingViewModel classes, MaintenanceViewModel, TicketSearchViewModel, ReplacementViewModel
 * and PartiElettronicheViewModel, and any other id gives TicketArchiveViewModel. create compares
 * the requested class with the type for the id and throws IllegalArgumentException on a mismatch.
 * Each branch makes a fresh instance, sets its starting values and wires in a DbHelper along with
 * the repository given to the constructor, so every model built by one factory shares that
 * repository object. Every branch except id 0 also fetches a ServiceContainer.
 */
package app.ticket.ui;

import android.content.Context;

import lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.json.JsonBuilder;
import app.main.ui.TicketCartViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;
import app.ticketing.archive.TicketArchiveViewModel;
import app.ticketing.horus.ReplacementViewModel;
import app.ticketing.maintenance.MaintenanceViewModel;
import app.ticketing.parts.PartiElettronicheViewModel;
import app.ticketing2.TicketSearchViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.core.TicketEventList;
import com.pridevan.sigmanota.core.TicketEventListDeserializer;

import ticketing.maintenance.TicketingViewModel;

// The factory id decides which ViewModel type this factory builds.
public final class CausaleViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Only the application context is kept, so the factory does not hold on to the context passed
     * to the constructor.
     */
    public final Context appContext;
    public final TicketCartViewModel repository;
    public final int factoryId;

    public CausaleViewModelFactory(Context context, TicketCartViewModel repository, int factoryId) {
        this.factoryId = factoryId;
        // Every branch makes the same two assignments, so any factoryId, including 0 and ids above
        // 7, gives the same stored context and repository, and only the id differs.
        switch (factoryId) {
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
            case 6:
                this.appContext = context.getApplicationContext();
                this.repository = repository;
                break;
            case 7:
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
     * The raw Class parameter leaves the returned type unchecked for the caller; the annotation
     * silences that warning.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final ViewModel create(Class modelClass) {
        // An id paired with the wrong class throws. For example, factoryId 0 with
        // CausaleViewModel.class builds the model, but factoryId 0 with
        // TicketSearchViewModel.class reaches the throw.
        switch (factoryId) {
            case 0:
                if (modelClass == CausaleViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    CausaleViewModel viewModel = new CausaleViewModel();
                    // selectedIndex starts at -1, the no-selection value CausaleClickListener
                    // checks before confirming, and ticketIdState starts as "" rather than null.
                    viewModel.selectedIndex = -1;
                    viewModel.selectedDescription = new MutableLiveData<>();
                    viewModel.ticketIdState = new MutableLiveData<>("");
                    viewModel.autoSelectEvent = new MutableLiveData<>();
                    viewModel.loadingState = new MutableLiveData<>();
                    viewModel.flagState = new MutableLiveData<>();
                    viewModel.errorEvent = new OneShotLiveData<>();
                    viewModel.flaggedEvent = new OneShotLiveData<>();
                    viewModel.unflaggedEvent = new OneShotLiveData<>();
                    // Only this branch goes without a ServiceContainer; it gets the DbHelper and
                    // the repository alone.
                    viewModel.dbHelper = dbHelper;
                    viewModel.repository = repository;
                    return viewModel;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 1:
                // ticketing.maintenance.TicketingViewModel here and
                // app.ticketing.TicketingViewModel in case 3 are different classes with the same
                // simple name. The == check compares Class objects, so requesting one never
                // satisfies the other's branch.
                if (modelClass == TicketingViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    ServiceContainer services = ServiceContainer.getInstance(appContext);
                    TicketingViewModel viewModel = new TicketingViewModel();
                    // The note starts empty, the coordinates start null, and each LiveData and
                    // one-shot event is new and holds no value.
                    viewModel.pendingNote = "";
                    viewModel.latitude = null;
                    viewModel.longitude = null;
                    viewModel.ticketEventsData = new MutableLiveData<>();
                    viewModel.noteData = new MutableLiveData<>();
                    viewModel.messageEvent = new OneShotLiveData<>();
                    viewModel.savingFlag = new MutableLiveData<>();
                    viewModel.successEvent = new OneShotLiveData<>();
                    viewModel.dbHelper = dbHelper;
                    viewModel.locationProvider = services;
                    viewModel.eventService = repository;
                    // The deserializer is registered on the builder before create() produces the
                    // converter stored on the model.
                    JsonBuilder builder = new JsonBuilder();
                    builder.registerTypeAdapter(TicketEventList.class, new TicketEventListDeserializer());
                    viewModel.serializer = builder.create();
                    ((androidx.lifecycle.MutableLiveData) services.third).getClass();
                    return viewModel;
                } else {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
            case 2:
                if (modelClass == MaintenanceViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    ServiceContainer services = ServiceContainer.getInstance(appContext);
                    MaintenanceViewModel viewModel = new MaintenanceViewModel();
                    // MaintenanceViewModel gets the same setup as case 1 under other field names,
                    // with the repository going into requestSender.
                    viewModel.noteDraft = "";
                    viewModel.latitude = null;
                    viewModel.longitude = null;
                    viewModel.eventsLiveData = new MutableLiveData<>();
                    viewModel.noteLiveData = new MutableLiveData<>();
                    viewModel.messageEvent = new OneShotLiveData<>();
                    viewModel.confirmed = new MutableLiveData<>();
                    viewModel.savedEvent = new OneShotLiveData<>();
                    viewModel.dbHelper = dbHelper;
                    viewModel.locationProvider = services;
                    viewModel.requestSender = repository;
                    JsonBuilder builder = new JsonBuilder();
                    builder.registerTypeAdapter(TicketEventList.class, new TicketEventListDeserializer());
                    viewModel.jsonSerializer = builder.create();
                    ((androidx.lifecycle.MutableLiveData) services.third).getClass();
                    return viewModel;
                } else {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
            case 3:
                if (modelClass == app.ticketing.TicketingViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    ServiceContainer services = ServiceContainer.getInstance(appContext);
                    app.ticketing.TicketingViewModel vm = new app.ticketing.TicketingViewModel();
                    // This setup again mirrors case 1: an empty draft, null coordinates, new
                    // LiveData and events, and the repository as ticketSender.
                    vm.noteDraft = "";
                    vm.latitude = null;
                    vm.longitude = null;
                    vm.events = new MutableLiveData<>();
                    vm.note = new MutableLiveData<>();
                    vm.message = new OneShotLiveData<>();
                    vm.busy = new MutableLiveData<>();
                    vm.completed = new OneShotLiveData<>();
                    vm.database = dbHelper;
                    vm.locationProvider = services;
                    vm.ticketSender = repository;
                    JsonBuilder builder = new JsonBuilder();
                    builder.registerTypeAdapter(TicketEventList.class, new TicketEventListDeserializer());
                    vm.eventConverter = builder.create();
                    ((androidx.lifecycle.MutableLiveData) services.third).getClass();
                    return vm;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 4:
                if (modelClass == TicketSearchViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    ServiceContainer services = ServiceContainer.getInstance(appContext);
                    TicketSearchViewModel vm = new TicketSearchViewModel();
                    // Search state starts empty, with query set to "", no selected item, label or
                    // value, and every index field at -1.
                    vm.query = "";
                    // The three selected ids and pendingIndex, pageIndex and lastIndex all start
                    // at -1, which can never be a valid list position.
                    vm.selectedIdA = -1;
                    vm.selectedIdB = -1;
                    vm.selectedIdC = -1;
                    vm.selectedItem = null;
                    vm.resultsLiveData = new MutableLiveData<>();
                    vm.loadingLiveData = new MutableLiveData<>();
                    vm.errorLiveData = new MutableLiveData<>();
                    vm.emptyLiveData = new MutableLiveData<>();
                    vm.refreshLiveData = new MutableLiveData<>();
                    vm.clearLiveData = new MutableLiveData<>();
                    vm.selectedLabel = null;
                    vm.selectedValue = null;
                    vm.pendingIndex = -1;
                    vm.pageIndex = -1;
                    vm.lastIndex = -1;
                    vm.historyLiveData = new MutableLiveData<>();
                    vm.selectLiveData = new OneShotLiveData<>();
                    vm.resetLiveData = new OneShotLiveData<>();
                    vm.database = dbHelper;
                    vm.locationSource = services;
                    vm.apiClient = repository;
                    return vm;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 5:
                if (modelClass == ReplacementViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    ServiceContainer services = ServiceContainer.getInstance(appContext);
                    ReplacementViewModel vm = new ReplacementViewModel();
                    // Two sets of three start at -1, the preselected old, reason and new values
                    // and oldIndex, reasonIndex and newIndex, while their labels start as empty
                    // LiveData.
                    vm.note = "";
                    vm.preselectedOld = -1;
                    vm.preselectedReason = -1;
                    vm.preselectedNew = -1;
                    vm.oldLabel = new MutableLiveData<>();
                    vm.reasonLabel = new MutableLiveData<>();
                    vm.noteText = new MutableLiveData<>();
                    vm.newLabel = new MutableLiveData<>();
                    vm.latitude = null;
                    vm.longitude = null;
                    vm.oldIndex = -1;
                    vm.reasonIndex = -1;
                    vm.newIndex = -1;
                    vm.dialogVisible = new MutableLiveData<>();
                    vm.errorMessage = new OneShotLiveData<>();
                    vm.saved = new OneShotLiveData<>();
                    vm.database = dbHelper;
                    vm.locationSource = services;
                    vm.apiClient = repository;
                    return vm;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 6:
                if (modelClass == PartiElettronicheViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    ServiceContainer services = ServiceContainer.getInstance(appContext);
                    PartiElettronicheViewModel vm = new PartiElettronicheViewModel();
                    // selectedCode starts as "" and selectedIndex as -1, with the label and value
                    // still null.
                    vm.selectedCode = "";
                    vm.selectedIndex = -1;
                    vm.selectedLabel = null;
                    vm.selectedValue = null;
                    vm.loadingLiveData = new MutableLiveData<>();
                    vm.errorLiveData = new MutableLiveData<>();
                    vm.resultLiveData = new MutableLiveData<>();
                    vm.navigateEvent = new OneShotLiveData<>();
                    vm.emptyLiveData = new MutableLiveData<>();
                    vm.refreshEvent = new OneShotLiveData<>();
                    vm.database = dbHelper;
                    vm.locationSource = services;
                    vm.repository = repository;
                    JsonBuilder builder = new JsonBuilder();
                    builder.registerTypeAdapter(EventList.class, new TicketEventListDeserializer());
                    vm.jsonSerializer = builder.create();
                    ((androidx.lifecycle.MutableLiveData) services.third).getClass();
                    return vm;
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            default:
                // The default branch serves factoryId 7 and any other unmatched id, negative ones
                // included.
                if (modelClass == TicketArchiveViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    ServiceContainer services = ServiceContainer.getInstance(appContext);
                    TicketArchiveViewModel vm = new TicketArchiveViewModel();
                    // searchText starts empty and the coordinates null.
                    vm.searchText = "";
                    vm.latitude = null;
                    vm.longitude = null;
                    vm.loadingLiveData = new MutableLiveData<>();
                    vm.errorLiveData = new MutableLiveData<>();
                    vm.navigateEvent = new OneShotLiveData<>();
                    vm.resultLiveData = new MutableLiveData<>();
                    vm.clearEvent = new OneShotLiveData<>();
                    vm.database = dbHelper;
                    vm.locationSource = services;
                    vm.repository = repository;
                    JsonBuilder builder = new JsonBuilder();
                    builder.registerTypeAdapter(TicketEventList.class, new TicketEventListDeserializer());
                    vm.jsonSerializer = builder.create();
                    ((androidx.lifecycle.MutableLiveData) services.third).getClass();
                    return vm;
                }
                // Reached whenever the requested class is not TicketArchiveViewModel, for any id
                // that lands in this branch.
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
