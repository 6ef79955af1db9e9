/*
 * Builds the app's androidx view models, wiring each one with shared objects such as DbHelper, the
 * two API clients and several preference stores. Each constructor fixes an id and a context
 * object. A later call to a checks the requested class against the one view model that id allows
 * and builds it; otherwise it throws IllegalArgumentException. Ids 0 to 12 use the application
 * context. Id 13 stores the user name from CredentialsPreferences as a String and can only build a
 * MessageViewModel. Many fields are seeded with -1, null, empty strings or fresh LiveData holders
 * so that screens start in a known empty state.
 */
package app.horus.selection;

import android.content.Context;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;

import teldarix.TeldaRixViewModel;

import app.api.BsDataClient;
import app.api.ProductionClient;
import app.association.AssociationViewModel;
import app.error.ErrorViewModel;
import app.fragment.FragmentHost;
import horus.HorusViewModel;
import app.login.LoginViewModel;
import app.main.ui.MessageViewModel;
import app.main.ui.ShoppingCartViewModel;
import app.main.ui.TicketCartViewModel;
import azioni.AzioniManutenzioneViewModel;
import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;
import app.shim.SyncPreferences;
import app.shim.WrappedDelegate;
import sostituzione.SostituzioneViewModel;
import app.sync.SyncViewModel;
import app.ticketlist.TicketsListPeriodicViewModel;
import notperiodic.TicketsListNotPeriodicViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.DbString;
import com.pridevan.sigmanota.presentation.error.ErrorActivity;
import com.pridevan.sigmanota.presentation.login.LoginActivity;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Factory for creating ViewModel instances with their dependencies.
 * The id chosen by the constructor selects which ViewModel is built.
 */
public class ViewModelFactory implements W_2 {
    /**
     * Fixed at construction; selects the single case of a that can succeed.
     */
    public final int id;
    /**
     * A Context for ids 0 to 12 and a String user name for id 13; each case casts it to the type
     * it expects.
     */
    public final Object context;

    @Override
    public final androidx.lifecycle.ViewModel a(Class modelClass) {
        switch (id) {
            case 0: {
                // Case 0 serves the replacement screen's HorusUsViewModel.
                if (modelClass == HorusUsViewModel.class) {
                    Context appContext = (Context) context;
                    // Get repositories
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    // The view model keeps this container as session; the replacement click
                    // listener reads the last location from its third field.
                    ServiceContainer session = ServiceContainer.getInstance(appContext);
                    HorusUsViewModel viewModel = new HorusUsViewModel();
                    // -1 marks every preset and selection index as unset, and the empty horusCode
                    // means no preset note. The replacement observer and click listener test
                    // exactly these values.
                    viewModel.horusCode = "";
                    viewModel.horusUsCount = -1;
                    viewModel.requestCode = -1;
                    viewModel.maxItems = -1;
                    viewModel.oldHorusUsLive = new D_2();
                    viewModel.motivoLive = new D_2();
                    viewModel.noteLive = new D_2();
                    viewModel.newHorusUsLive = new D_2();
                    // Coordinates start null, so submitting before any location is read reports an
                    // unknown location.
                    viewModel.minAmount = null;
                    viewModel.maxAmount = null;
                    viewModel.selectedOldIndex = -1;
                    viewModel.selectedMotivoIndex = -1;
                    viewModel.selectedNewIndex = -1;
                    viewModel.errorMessage = new D_2();
                    viewModel.repository = new OneShotLiveData();
                    viewModel.dbHelper = dbHelper;
                    viewModel.session = session;
                    return viewModel;
                }
                break;
            }
            case 1: {
                if (modelClass == AzioniManutenzioneViewModel.class) {
                    // Only the preference store is injected.
                    AppPreferences preferences = AppPreferences.getInstance((Context) context);
                    AzioniManutenzioneViewModel viewModel = new AzioniManutenzioneViewModel();
                    viewModel.preferences = preferences;
                    return viewModel;
                }
                break;
            }
            case 2: {
                if (modelClass == HorusViewModel.class) {
                    Context appContext = (Context) context;
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    AppPreferences preferences = AppPreferences.getInstance(appContext);
                    HorusViewModel viewModel = new HorusViewModel();
                    viewModel.loading = false;
                    viewModel.refreshing = false;
                    viewModel.dbHelper = dbHelper;
                    viewModel.preferences = preferences;
                    return viewModel;
                }
                break;
            }
            case 3: {
                if (modelClass == ErrorViewModel.class) {
                    Context appContext = (Context) context;
                    // Only called for its side effect; the helper is not kept
                    DbHelper.getInstance(appContext);
                    ErrorViewModel viewModel = new ErrorViewModel();
                    viewModel.exportResult = new lifecycle.MutableLiveData();
                    viewModel.exportStatus = new lifecycle.MutableLiveData();
                    return viewModel;
                }
                break;
            }
            case 4: {
                if (modelClass == SyncViewModel.class) {
                    Context appContext = (Context) context;
                    // DbString.getInstance takes no context, unlike the other getters here.
                    DbString dbString = DbString.getInstance();
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    // SyncViewModel is the only view model here given both API clients.
                    ProductionClient productionClient = ProductionClient.getInstance();
                    BsDataClient bsDataClient = BsDataClient.getInstance();
                    CredentialsPreferences credentials = CredentialsPreferences.getInstance(appContext);
                    AppPreferences preferences = AppPreferences.getInstance(appContext);
                    SyncPreferences syncPreferences = SyncPreferences.getInstance(appContext);
                    // Seven dependencies go in through the constructor in this fixed order.
                    return new SyncViewModel(dbString, dbHelper, productionClient, bsDataClient,
                            credentials, preferences, syncPreferences);
                }
                break;
            }
            case 5: {
                if (modelClass == SostituzioneViewModel.class) {
                    AppPreferences preferences = AppPreferences.getInstance((Context) context);
                    SostituzioneViewModel viewModel = new SostituzioneViewModel();
                    viewModel.preferences = preferences;
                    return viewModel;
                }
                break;
            }
            case 6: {
                if (modelClass == LoginViewModel.class) {
                    Context appContext = (Context) context;
                    ProductionClient productionClient = ProductionClient.getInstance();
                    CredentialsPreferences credentials = CredentialsPreferences.getInstance(appContext);
                    AppPreferences preferences = AppPreferences.getInstance(appContext);
                    LoginViewModel viewModel = new LoginViewModel();
                    // The same FALSE instance seeds loading, loginSuccess and networkError, so
                    // observers see false rather than null before the first update.
                    Boolean initial = Boolean.FALSE;
                    viewModel.loading = new D_2(initial);
                    // deviceToken and errorMessage start with no initial value.
                    viewModel.deviceToken = new D_2();
                    viewModel.errorMessage = new D_2();
                    viewModel.loginSuccess = new D_2(initial);
                    viewModel.networkError = new D_2(initial);
                    // The production client is stored in the field named repository.
                    viewModel.repository = productionClient;
                    viewModel.credentials = credentials;
                    viewModel.preferences = preferences;
                    return viewModel;
                }
                break;
            }
            case 7: {
                if (modelClass == ShoppingCartViewModel.class) {
                    Context appContext = (Context) context;
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    WrappedDelegate delegate = WrappedDelegate.getInstance();
                    CredentialsPreferences credentials = CredentialsPreferences.getInstance(appContext);
                    // The user id is read once here and kept as causeId, so a later change of
                    // credentials is not seen by this view model.
                    String userId = credentials.getUserId();
                    ShoppingCartViewModel viewModel = new ShoppingCartViewModel();
                    viewModel.attributes = new HashMap<>();
                    viewModel.note = "";
                    // startTime has no initial value, while every nullable cart field below is
                    // cleared explicitly.
                    viewModel.startTime = new D_2();
                    viewModel.containerId = null;
                    viewModel.ticketType = null;
                    viewModel.pendingId = null;
                    viewModel.electronicId = null;
                    viewModel.modelCode = null;
                    viewModel.serialCode = null;
                    viewModel.photoRequired = null;
                    viewModel.containerItem = null;
                    viewModel.sourceCode = null;
                    viewModel.bocchettaItem = null;
                    viewModel.binding = null;
                    viewModel.secondItem = null;
                    viewModel.itemInfo = null;
                    // Counters and lists start with real values, 0, FALSE and an empty list,
                    // rather than null.
                    viewModel.itemCount = new D_2(Integer.valueOf(0));
                    viewModel.hasCausale = new D_2(Boolean.FALSE);
                    ArrayList list = new ArrayList<>();
                    viewModel.cartItems = new D_2(list);
                    // Each event stream gets its own OneShotLiveData instance.
                    viewModel.errorMessage = new OneShotLiveData();
                    viewModel.eventsAddedEvent = new OneShotLiveData();
                    viewModel.insertDoneEvent = new OneShotLiveData();
                    viewModel.liberationDoneEvent = new OneShotLiveData();
                    viewModel.substitutionDoneEvent = new OneShotLiveData();
                    viewModel.secondaryEvent = new OneShotLiveData();
                    viewModel.replacementDoneEvent = new OneShotLiveData();
                    viewModel.removalDoneEvent = new OneShotLiveData();
                    viewModel.ticketCreatedEvent = new OneShotLiveData();
                    viewModel.dbHelper = dbHelper;
                    viewModel.session = delegate;
                    viewModel.causeId = userId;
                    return viewModel;
                }
                break;
            }
            case 8: {
                if (modelClass == TicketCartViewModel.class) {
                    Context appContext = (Context) context;
                    WrappedDelegate delegate = WrappedDelegate.getInstance();
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    BsDataClient bsDataClient = BsDataClient.getInstance();
                    CredentialsPreferences credentials = CredentialsPreferences.getInstance(appContext);
                    // Token and operator are read once. Here the operator is the user id, whereas
                    // the ticket-list cases use the user name.
                    String token = credentials.getSwmToken();
                    String operatorId = credentials.getUserId();
                    AppPreferences preferences = AppPreferences.getInstance(appContext);
                    // Defaults to -1 when the preference key has never been written.
                    int attivazioneAziendaTerza = preferences.sharedPreferences.getInt("TicketingAttivazioneAziendaTerza", -1);
                    TicketCartViewModel viewModel = new TicketCartViewModel();
                    ArrayList list = new ArrayList<>();
                    viewModel.cartItems = new D_2(list);
                    // horusData and causaleData start as empty maps and the note as an empty
                    // string.
                    viewModel.horusData = new HashMap<>();
                    viewModel.causaleData = new HashMap<>();
                    viewModel.note = "";
                    viewModel.errorMessage = new OneShotLiveData();
                    viewModel.successMessage = new OneShotLiveData();
                    viewModel.unusedEvent = new OneShotLiveData();
                    viewModel.doneEvent = new OneShotLiveData();
                    viewModel.statusEvent = new OneShotLiveData();
                    // The delegate, database and data-server client are stored as draft, db and
                    // apiProvider.
                    viewModel.draft = delegate;
                    viewModel.db = dbHelper;
                    viewModel.apiProvider = bsDataClient;
                    viewModel.token = token;
                    viewModel.operator = operatorId;
                    // The preference value is copied into the field, so later changes need a new
                    // view model.
                    viewModel.attivazioneAziendaTerza = attivazioneAziendaTerza;
                    return viewModel;
                }
                break;
            }
            case 9: {
                if (modelClass == TeldaRixViewModel.class) {
                    Context appContext = (Context) context;
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    CredentialsPreferences credentials = CredentialsPreferences.getInstance(appContext);
                    String userId = credentials.getUserId();
                    // Built through its constructor, with the database helper first and the user
                    // id second.
                    return new TeldaRixViewModel(dbHelper, userId);
                }
                break;
            }
            case 10: {
                if (modelClass == TicketsListNotPeriodicViewModel.class) {
                    Context appContext = (Context) context;
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    BsDataClient bsDataClient = BsDataClient.getInstance();
                    CredentialsPreferences credentials = CredentialsPreferences.getInstance(appContext);
                    String userId = credentials.getUserId();
                    // operatorId comes from the user name here, unlike the operator in case 8.
                    String operatorId = credentials.getUserName();
                    String token = credentials.getSwmToken();
                    AppPreferences preferences = AppPreferences.getInstance(appContext);
                    TicketsListNotPeriodicViewModel viewModel = new TicketsListNotPeriodicViewModel();
                    viewModel.currentTicket = null;
                    viewModel.selectedTicket = null;
                    viewModel.lastResult = null;
                    viewModel.pendingRequest = null;
                    viewModel.savedState = null;
                    viewModel.activeFilter = null;
                    viewModel.sortOrder = null;
                    viewModel.searchQuery = null;
                    // -1 means no ticket selected, and all other ticket state starts null.
                    viewModel.selectedPosition = -1;
                    viewModel.ticketsLive = new D_2();
                    // Six separate one-shot streams carry errors, successes, messages, loading,
                    // refresh and navigation.
                    viewModel.errorEvent = new OneShotLiveData();
                    viewModel.successEvent = new OneShotLiveData();
                    viewModel.messageEvent = new OneShotLiveData();
                    viewModel.loadingEvent = new OneShotLiveData();
                    viewModel.refreshEvent = new OneShotLiveData();
                    viewModel.navigateEvent = new OneShotLiveData();
                    viewModel.dbHelper = dbHelper;
                    // The list reads tickets through the data-server client, not the production
                    // one.
                    viewModel.bsDataClient = bsDataClient;
                    viewModel.userId = userId;
                    viewModel.operatorId = operatorId;
                    viewModel.token = token;
                    viewModel.preferences = preferences;
                    return viewModel;
                }
                break;
            }
            case 11: {
                if (modelClass == AssociationViewModel.class) {
                    Context appContext = (Context) context;
                    CredentialsPreferences credentials = CredentialsPreferences.getInstance(appContext);
                    AppPreferences preferences = AppPreferences.getInstance(appContext);
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    String userId = credentials.getUserId();
                    // Dependencies go in through the constructor in the order database, user id,
                    // preferences.
                    return new AssociationViewModel(dbHelper, userId, preferences);
                }
                break;
            }
            case 12: {
                if (modelClass == TicketsListPeriodicViewModel.class) {
                    Context appContext = (Context) context;
                    DbHelper dbHelper = DbHelper.getInstance(appContext);
                    BsDataClient bsDataClient = BsDataClient.getInstance();
                    CredentialsPreferences credentials = CredentialsPreferences.getInstance(appContext);
                    String userId = credentials.getUserId();
                    String operatorId = credentials.getUserName();
                    String token = credentials.getSwmToken();
                    // The same dependency reads as case 10, including the user name as operatorId.
                    AppPreferences preferences = AppPreferences.getInstance(appContext);
                    TicketsListPeriodicViewModel viewModel = new TicketsListPeriodicViewModel();
                    viewModel.currentTicket = null;
                    viewModel.selectedTicket = null;
                    viewModel.lastResult = null;
                    viewModel.pendingRequest = null;
                    viewModel.savedState = null;
                    viewModel.activeFilter = null;
                    viewModel.sortOrder = null;
                    viewModel.searchQuery = null;
                    viewModel.selectedPosition = -1;
                    viewModel.ticketsLive = new D_2();
                    viewModel.errorEvent = new OneShotLiveData();
                    viewModel.successEvent = new OneShotLiveData();
                    viewModel.messageEvent = new OneShotLiveData();
                    viewModel.loadingEvent = new OneShotLiveData();
                    viewModel.refreshEvent = new OneShotLiveData();
                    viewModel.navigateEvent = new OneShotLiveData();
                    viewModel.dbHelper = dbHelper;
                    viewModel.bsDataClient = bsDataClient;
                    viewModel.userId = userId;
                    viewModel.operatorId = operatorId;
                    viewModel.token = token;
                    viewModel.preferences = preferences;
                    return viewModel;
                }
                break;
            }
            // Reached by id 13 and by any other id above 12 or below 0. The String cast holds only
            // for the MainActivity constructor; a Context here throws ClassCastException.
            default: {
                if (modelClass == MessageViewModel.class) {
                    String message = (String) context;
                    // The message is the user name handed in by the MainActivity constructor.
                    return new MessageViewModel(message);
                }
            }
        }
        // Every case whose class check fails ends here, so requesting any class other than the one
        // tied to id always throws.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /**
     * Id 13 reaches the default case; the stored context is the user name, read once at
     * construction.
     */
    public ViewModelFactory(MainActivity activity) {
        this.id = 13;
        this.context = CredentialsPreferences.getInstance(activity).getUserName();
    }

    /**
     * Login screens get id 6, so only LoginViewModel can be built.
     */
    public ViewModelFactory(LoginActivity activity) {
        this.id = 6;
        this.context = activity.getApplicationContext();
    }

    /**
     * FragmentHost gets id 4, the SyncViewModel case.
     */
    public ViewModelFactory(FragmentHost activity) {
        this.id = 4;
        this.context = activity.getApplicationContext();
    }

    /**
     * ErrorActivity gets id 3, the ErrorViewModel case.
     */
    public ViewModelFactory(ErrorActivity activity) {
        this.id = 3;
        this.context = activity.getApplicationContext();
    }

    /**
     * Every branch of the switch, including default, stores the application context, so the id
     * only matters later in a. With an id outside 0 to 12, the default case of a casts this
     * Context to String and throws ClassCastException.
     */
    public ViewModelFactory(Context context, int i) {
        this.id = i;
        switch (id) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }
}
