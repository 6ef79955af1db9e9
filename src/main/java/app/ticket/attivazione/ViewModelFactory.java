/*
 * Builds view models through the ViewModelProvider.Factory contract, and the int kind fixed at
 * construction decides which one of 30 classes an instance can make. Kinds 0 to 28 each have their
 * own class, and every other value falls to the default class. create compares the requested class
 * with the one its kind allows, fills a new instance with fresh live-data holders, starting values
 * and shared objects looked up through the application context, and returns it. On a mismatch it
 * throws IllegalArgumentException, so each kind must be paired with its class and each view model
 * type needs its own factory.
 */
package app.ticket.attivazione;

import android.content.Context;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api.BsDataClient;
import app.barcode.PhotoGalleryFragmentViewModel;
import app.clicks.ContenitoreSingoloFragmentViewModel;
import app.collections.LocaleProvider;
import app.container.viewmodel.ModificaContenitoreViewModel;
import app.elvaza.ContainerReplaceViewModel;
import manutenzione.ManutenzioneFragmentViewModel;
import app.elettronica.RicercaElettronicaViewModel;
import filter.PdrMapViewModel;
import app.dordemex.callbacks.DordeMexCensibiliViewModel;
import app.pdr.RicercaPdrViewModel;
import app.sceltasostituzione.SceltaSostituzioneContenitoreFragmentViewModel;
import app.notification.NotificationViewModel;
import app.lanvaren.LanvaRenViewModel;
import orders.HorusFragmentViewModel;
import app.presentation.sostituzione.SostituzioneViewModel;
import app.contenitori.ContenitoriSearchModel;
import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;
import app.shim.SyncPreferences;
import app.shim.WrappedDelegate;
import app.ticket.map.TicketsMapNotPeriodicViewModel;
import app.ticket.periodic.TicketsMapPeriodicViewModel;
import app.ui.intervento.InterventoPositionViewModel;
import app.util.DataUtils;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import dordemex.SostituzioneDordeMexFragmentViewModel;

import java.util.ArrayList;

import manutenzione.ManutenzioneViewModel;
import privevia.PriveViaViewModel;
import veltavan.VeltavanViewModel;
import veltavan.ticket.VeltavanTicketViewModel;
import pdr.PdrFragmentViewModel;
import photo.viewmodel.PhotoFragmentViewModel;
import presentation.censimento.CensimentoViewModel;
import presentation.home.HomeViewModel;
import rimozione.horusus.RimozioneHorusUsViewModel;
import settings.ui.SettingsViewModel;

/**
 * Each instance serves a single view model class, so passing the same factory for a different
 * class throws instead of building it.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Holds the application context rather than the one passed in, and every getInstance lookup in
     * create goes through it.
     */
    private final Context _context;
    // Selects which view model type this factory instance builds.
    private final int kind;

    /**
     * n is not range-checked; any value outside 0 to 28, negatives included, makes this factory
     * build SostituzioneDordeMexFragmentViewModel.
     */
    public ViewModelFactory(Context context, int n) {
        this.kind = n;
        // Both branches store the same application context, so n changes nothing here and only
        // matters later through kind.
        switch (n) {
            case 0: {
                this._context = context.getApplicationContext();
                break;
            }
            default: {
                this._context = context.getApplicationContext();
            }
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each case checks modelClass by identity and breaks to the final throw on a mismatch; for
        // example, a factory made with kind 3 returns a NotificationViewModel for
        // NotificationViewModel.class but throws for HomeViewModel.class.
        switch (kind) {
            case 0:
                // The == test on Class objects matches only this exact class, so neither a
                // subclass nor a superclass is accepted.
                if (modelClass == AttivazioneTerzaViewModel.class) {
                    ServiceContainer instance = ServiceContainer.getInstance(_context);
                    AttivazioneTerzaViewModel viewModel = new AttivazioneTerzaViewModel();
                    // idExtra starts as "", which AttivazioneObserver treats as empty, so a true
                    // Boolean there does nothing until idExtra gets a non-empty value.
                    viewModel.idExtra = "";
                    viewModel.note = new D_2<>();
                    viewModel.location = new D_2<>();
                    viewModel.pendingAction = new D_2<>();
                    viewModel.repository = instance;
                    return (T) viewModel;
                }
                break;

            case 1:
                if (modelClass == TicketsMapNotPeriodicViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    CredentialsPreferences cp = CredentialsPreferences.getInstance(_context);
                    // The user id, user name and token are read from CredentialsPreferences once,
                    // here, and stored as strings, so the view model holds the values that were
                    // current when create ran.
                    String userId = cp.getUserId();
                    String userName = cp.getUserName();
                    String token = cp.getSwmToken();
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    TicketsMapNotPeriodicViewModel pm = new TicketsMapNotPeriodicViewModel();
                    // Ticket and position fields start null until a ticket is chosen; the holders
                    // below are the only non-null state at creation.
                    pm.ticketId = null;
                    pm.ticketCode = null;
                    pm.latitude = null;
                    pm.longitude = null;
                    pm.address = null;
                    pm.status = null;
                    pm.ticketsLive = new D_2<>();
                    pm.refreshEvent = new OneShotLiveData<>();
                    pm.errorEvent = new OneShotLiveData<>();
                    pm.loadingState = new D_2<>();
                    pm.successEvent = new OneShotLiveData<>();
                    pm.navigationEvent = new OneShotLiveData<>();
                    // Here repository holds the DbHelper, as in kind 9; in other kinds a field of
                    // that name holds a ServiceContainer, AppPreferences or
                    // CredentialsPreferences, so its type depends on the view model.
                    pm.repository = dbHelper;
                    pm.serviceContainer = sc;
                    pm.userId = userId;
                    pm.userName = userName;
                    pm.swmToken = token;
                    // BsDataClient is obtained without a context, unlike the other shared objects
                    // in this case.
                    pm.api = BsDataClient.getInstance();
                    pm.preferences = prefs;
                    return (T) pm;
                }
                break;

            case 2:
                // Wired exactly like kind 1, with the same source for every field; only the view
                // model class differs.
                if (modelClass == TicketsMapPeriodicViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    CredentialsPreferences cp = CredentialsPreferences.getInstance(_context);
                    String userId = cp.getUserId();
                    String userName = cp.getUserName();
                    String token = cp.getSwmToken();
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    TicketsMapPeriodicViewModel vm = new TicketsMapPeriodicViewModel();
                    vm.ticketId = null;
                    vm.ticketCode = null;
                    vm.latitude = null;
                    vm.longitude = null;
                    vm.address = null;
                    vm.status = null;
                    vm.ticketsLive = new D_2<>();
                    vm.refreshEvent = new OneShotLiveData<>();
                    vm.errorEvent = new OneShotLiveData<>();
                    vm.loadingState = new D_2<>();
                    vm.successEvent = new OneShotLiveData<>();
                    vm.navigationEvent = new OneShotLiveData<>();
                    vm.repository = dbHelper;
                    vm.serviceContainer = sc;
                    vm.userId = userId;
                    vm.userName = userName;
                    vm.swmToken = token;
                    vm.api = BsDataClient.getInstance();
                    vm.preferences = prefs;
                    return (T) vm;
                }
                break;

            case 3:
                if (modelClass == NotificationViewModel.class) {
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    NotificationViewModel vm = new NotificationViewModel();
                    vm.notificationsLive = new D_2<>();
                    vm.preferences = prefs;
                    return (T) vm;
                }
                break;

            case 4:
                if (modelClass == CensimentoViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    CensimentoViewModel vm = new CensimentoViewModel();
                    // codiceContenitore and matricola are built with "" as their starting
                    // argument, while searchResults gets no argument.
                    vm.codiceContenitore = new D_2<>("");
                    vm.matricola = new D_2<>("");
                    vm.errorEvent = new OneShotLiveData<>();
                    vm.toastEvent = new OneShotLiveData<>();
                    vm.searchResults = new D_2<>();
                    // The view model starts with its list adapter still to set up and no PdR
                    // selected.
                    vm.needsAdapterSetup = true;
                    vm.selectedPdRId = null;
                    vm.database = dbHelper;
                    vm.locationSource = sc;
                    // sorter receives the DataUtils instance, which kind 23 also stores, as
                    // dataUtils.
                    vm.sorter = DataUtils.getInstance();
                    return (T) vm;
                }
                break;

            case 5:
                if (modelClass == ContenitoreSingoloFragmentViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    CredentialsPreferences cp = CredentialsPreferences.getInstance(_context);
                    ContenitoreSingoloFragmentViewModel vm = new ContenitoreSingoloFragmentViewModel();
                    // The four lists are separate new ArrayList objects, so a change to items does
                    // not touch filteredItems, selectedItems or results.
                    vm.items = new ArrayList<>();
                    vm.filteredItems = new ArrayList<>();
                    vm.selectedItems = new ArrayList<>();
                    // The view model starts unloaded, with an empty query and selected code and no
                    // selected item.
                    vm.loaded = false;
                    vm.query = "";
                    vm.results = new ArrayList<>();
                    vm.selectedCode = "";
                    vm.itemsLive = new D_2<>();
                    vm.errorEvent = new OneShotLiveData<>();
                    vm.successEvent = new OneShotLiveData<>();
                    vm.loadingEvent = new OneShotLiveData<>();
                    vm.messageEvent = new OneShotLiveData<>();
                    vm.navigationEvent = new OneShotLiveData<>();
                    vm.selectionLive = new D_2<>();
                    vm.selectedItem = null;
                    vm.completedEvent = new OneShotLiveData<>();
                    vm.dbHelper = dbHelper;
                    vm.repository = sc;
                    vm.credentials = cp;
                    return (T) vm;
                }
                break;

            case 6:
                if (modelClass == HomeViewModel.class) {
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    // Kinds 6 and 15 are the only ones that pass dependencies to a constructor;
                    // every other kind uses the no-argument constructor and assigns fields
                    // afterwards.
                    HomeViewModel vm = new HomeViewModel(prefs, dbHelper);
                    return (T) vm;
                }
                break;

            case 7:
                if (modelClass == HorusFragmentViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    HorusFragmentViewModel vm = new HorusFragmentViewModel();
                    vm.containerId = null;
                    return (T) vm;
                }
                break;

            case 8:
                if (modelClass == DordeMexCensibiliViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    // pdrCode is filled with the user id from CredentialsPreferences, read once at
                    // creation.
                    String focusId = CredentialsPreferences.getInstance(_context).getUserId();
                    DordeMexCensibiliViewModel vm = new DordeMexCensibiliViewModel();
                    // -1 serves as the starting index with nothing chosen, the same value used for
                    // the selection indexes of kinds 16, 24, 27, 28 and the default.
                    vm.selectedIndex = -1;
                    vm.lastFilter = null;
                    vm.dordeMexMapLive = new D_2<>();
                    vm.selectedCodeLive = new D_2<>();
                    vm.busyLive = new D_2<>();
                    vm.errorMessage = new OneShotLiveData<>();
                    vm.successLive = new OneShotLiveData<>();
                    vm.notFoundLive = new OneShotLiveData<>();
                    vm.dbHelper = dbHelper;
                    vm.pdrCode = focusId;
                    return (T) vm;
                }
                break;

            case 9:
                if (modelClass == InterventoPositionViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    // Only the token is taken from the credentials here, and it is read once, at
                    // creation.
                    String token = CredentialsPreferences.getInstance(_context).getSwmToken();
                    BsDataClient api = BsDataClient.getInstance();
                    InterventoPositionViewModel vm = new InterventoPositionViewModel();
                    vm.label = "";
                    vm.positionLive = new D_2<>();
                    vm.saveEvent = new OneShotLiveData<>();
                    vm.positionsLive = new D_2<>();
                    vm.errorEvent = new OneShotLiveData<>();
                    vm.loadingEvent = new OneShotLiveData<>();
                    vm.successEvent = new OneShotLiveData<>();
                    vm.repository = dbHelper;
                    vm.swmToken = token;
                    vm.api = api;
                    return (T) vm;
                }
                break;

            case 10:
                if (modelClass == ManutenzioneFragmentViewModel.class) {
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    ManutenzioneFragmentViewModel vm = new ManutenzioneFragmentViewModel();
                    vm.contactEvent = new OneShotLiveData<>();
                    vm.preferences = prefs;
                    return (T) vm;
                }
                break;

            case 11:
                if (modelClass == ManutenzioneViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    ManutenzioneViewModel vm = new ManutenzioneViewModel();
                    vm.dbHelper = dbHelper;
                    // In kinds 11 and 12, repository holds AppPreferences, and both kinds are
                    // wired the same way with DbHelper and AppPreferences.
                    vm.repository = prefs;
                    return (T) vm;
                }
                break;

            case 12:
                if (modelClass == PriveViaViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    PriveViaViewModel vm = new PriveViaViewModel();
                    vm.dbHelper = dbHelper;
                    vm.repository = prefs;
                    return (T) vm;
                }
                break;

            case 13:
                if (modelClass == VeltavanViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    VeltavanViewModel vm = new VeltavanViewModel();
                    // photoCount starts at 0, both coordinate texts at "", and there is no last
                    // location yet.
                    vm.photoCount = 0;
                    vm.latitudeText = "";
                    vm.longitudeText = "";
                    vm.lastLocation = null;
                    vm.noteLive = new D_2<>();
                    vm.textLive = new D_2<>();
                    vm.errorLive = new D_2<>();
                    vm.locationLive = new D_2<>();
                    vm.geocodeResultLive = new D_2<>();
                    vm.addressLive = new D_2<>();
                    vm.errorTobeDisplayed = new OneShotLiveData<>();
                    vm.saveCompleted2 = new OneShotLiveData<>();
                    vm.saveRequest = new OneShotLiveData<>();
                    vm.addressDisplay = new D_2<>();
                    vm.longitudeLive = new D_2<>();
                    vm.addressTextLive = new D_2<>();
                    vm.locationErrorEvent = new OneShotLiveData<>();
                    vm.updateErrorEvent = new OneShotLiveData<>();
                    vm.updateSuccessEvent = new OneShotLiveData<>();
                    vm.dbHelper = dbHelper;
                    // saveCompleted receives the ServiceContainer, while the separate
                    // saveCompleted2 field is a new OneShotLiveData.
                    vm.saveCompleted = sc;
                    return (T) vm;
                }
                break;

            case 14:
                if (modelClass == VeltavanTicketViewModel.class) {
                    DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    VeltavanTicketViewModel vm = new VeltavanTicketViewModel();
                    vm.ticketCode = "";
                    vm.ticketId = null;
                    vm.ticketType = null;
                    vm.ticketLive = new D_2<>();
                    vm.saveEvent = new OneShotLiveData<>();
                    vm.statusLive = new D_2<>();
                    vm.errorEvent = new OneShotLiveData<>();
                    vm.repository = sc;
                    return (T) vm;
                }
                break;

            case 15:
                if (modelClass == ModificaContenitoreViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    String userId = CredentialsPreferences.getInstance(_context).getUserId();
                    // Arguments go in the order DbHelper, user id, AppPreferences; the user id is
                    // read once, here.
                    return (T) new ModificaContenitoreViewModel(dbHelper, userId, prefs);
                }
                break;

            case 16:
                if (modelClass == LanvaRenViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    LanvaRenViewModel vm = new LanvaRenViewModel();
                    // selectedItem starts at 0, while the section, city, locality and zone indexes
                    // start at -1, so only the item has a chosen value at creation.
                    vm.selectedItem = new D_2<>(0);
                    vm.lastLocation = new D_2<>();
                    vm.geocodeStatus = new D_2<>();
                    vm.address = new D_2<>();
                    vm.sectionIndex = new D_2<>(-1);
                    vm.cityIndex = new D_2<>(-1);
                    vm.localityIndex = new D_2<>(-1);
                    vm.localityNames = new ArrayList<>();
                    vm.zoneNames = new ArrayList<>();
                    vm.zoneIndex = new D_2<>(-1);
                    vm.sectionLists = new ArrayList<>();
                    vm.zoneIds = new ArrayList<>();
                    vm.selectedSection = null;
                    vm.resultArgs = null;
                    vm.errorMessage = new OneShotLiveData<>();
                    vm.successEvent = new OneShotLiveData<>();
                    vm.dbHelper = dbHelper;
                    vm.repository = sc;
                    return (T) vm;
                }
                break;

            case 17:
                if (modelClass == PdrFragmentViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    PdrFragmentViewModel vm = new PdrFragmentViewModel();
                    vm.lastLocation = new D_2<>();
                    vm.geocodeResult = new D_2<>();
                    vm.address = new D_2<>();
                    vm.errorMessage = new OneShotLiveData<>();
                    vm.successMessage = new OneShotLiveData<>();
                    vm.savedFlag = new OneShotLiveData<>();
                    vm.dbHelper = dbHelper;
                    // Here the ServiceContainer goes into locationProvider and AppPreferences into
                    // geocoder.
                    vm.locationProvider = sc;
                    vm.geocoder = prefs;
                    return (T) vm;
                }
                break;

            case 18:
                if (modelClass == PdrMapViewModel.class) {
                    // Only the ServiceContainer is looked up, and filterLive is the single holder
                    // created.
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    PdrMapViewModel vm = new PdrMapViewModel();
                    vm.filterLive = new D_2<>();
                    vm.repository = sc;
                    return (T) vm;
                }
                break;

            case 19: {
                // Unlike the other kinds, kind 19 fetches its DbHelper, WrappedDelegate and
                // CredentialsPreferences before checking the class, so these lookups also run when
                // the class is wrong and the call then throws.
                DbHelper dbHelper = DbHelper.getInstance(_context);
                WrappedDelegate md = WrappedDelegate.getInstance();
                CredentialsPreferences fileResult = CredentialsPreferences.getInstance(_context);
                if (modelClass == PhotoFragmentViewModel.class) {
                    PhotoFragmentViewModel vm = new PhotoFragmentViewModel();
                    vm.messageData = new OneShotLiveData<>();
                    vm.successData = new D_2<>();
                    vm.completedData = new OneShotLiveData<>();
                    vm.dbHelper = dbHelper;
                    vm.mediaWriter = md;
                    vm.fileResult = fileResult;
                    // albumName comes from a static LocaleProvider call made at creation, while
                    // displayName and dateTaken start null.
                    vm.albumName = LocaleProvider.getAlbumName();
                    vm.displayName = null;
                    vm.dateTaken = null;
                    return (T) vm;
                }
                break;
            }

            case 20:
                if (modelClass == PhotoGalleryFragmentViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    PhotoGalleryFragmentViewModel vm = new PhotoGalleryFragmentViewModel();
                    vm.scanResult = new D_2<>();
                    vm.dbHelper = dbHelper;
                    return (T) vm;
                }
                break;

            case 21:
                if (modelClass == ContenitoriSearchModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ContenitoriSearchModel vm = new ContenitoriSearchModel();
                    vm.searchResults = new D_2<>();
                    vm.searchEnabled = true;
                    vm.dbHelper = dbHelper;
                    return (T) vm;
                }
                break;

            case 22:
                if (modelClass == RicercaElettronicaViewModel.class) {
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    RicercaElettronicaViewModel vm = new RicercaElettronicaViewModel();
                    vm.elettronicheLive = new D_2<>();
                    vm.saveEvent = new OneShotLiveData<>();
                    vm.errorEvent = new OneShotLiveData<>();
                    vm.successEvent = new OneShotLiveData<>();
                    vm.editable = true;
                    vm.selectedDocument = null;
                    // The int stored under "Associazione" is read once, at creation, with -1
                    // passed as the default value.
                    int assoc = prefs.prefs.getInt("Associazione", -1);
                    vm.associationType = assoc;
                    vm.dbHelper = dbHelper;
                    return (T) vm;
                }
                break;

            case 23:
                if (modelClass == RicercaPdrViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    RicercaPdrViewModel vm = new RicercaPdrViewModel();
                    vm.pdrLive = new D_2<>();
                    vm.loading = true;
                    vm.dbHelper = dbHelper;
                    vm.repository = sc;
                    vm.dataUtils = DataUtils.getInstance();
                    vm.preferences = prefs;
                    return (T) vm;
                }
                break;

            case 24:
                if (modelClass == RimozioneHorusUsViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    RimozioneHorusUsViewModel vm = new RimozioneHorusUsViewModel();
                    // Both preselected indexes and both selected indexes start at -1, the
                    // preloaded note at "" and the coordinates at null.
                    vm.preloadedNote = "";
                    vm.preselectedHorusUs = -1;
                    vm.preselectedMotivo = -1;
                    vm.horusUsText = new D_2<>();
                    vm.motivoText = new D_2<>();
                    vm.noteText = new D_2<>();
                    vm.latitude = null;
                    vm.longitude = null;
                    vm.selectedHorusUs = -1;
                    vm.selectedMotivo = -1;
                    vm.loadingState = new D_2<>();
                    vm.messageEvent = new OneShotLiveData<>();
                    vm.dbHelper = dbHelper;
                    vm.repository = sc;
                    return (T) vm;
                }
                break;

            case 25:
                if (modelClass == SceltaSostituzioneContenitoreFragmentViewModel.class) {
                    AppPreferences prefs = AppPreferences.getInstance(_context);
                    SceltaSostituzioneContenitoreFragmentViewModel vm = new SceltaSostituzioneContenitoreFragmentViewModel();
                    // AppPreferences is the only dependency, and no holders are created for this
                    // view model here.
                    vm.preferences = prefs;
                    return (T) vm;
                }
                break;

            case 26:
                if (modelClass == SettingsViewModel.class) {
                    // Kind 26 is the only one that uses SyncPreferences; it goes into
                    // bleRepository, while repository gets CredentialsPreferences.
                    SyncPreferences bleRepository = SyncPreferences.getInstance(_context);
                    CredentialsPreferences repository = CredentialsPreferences.getInstance(_context);
                    SettingsViewModel vm = new SettingsViewModel();
                    vm.bleStatus = new D_2<>();
                    vm.userName = new D_2<>();
                    vm.errorMessage = new D_2<>();
                    vm.loading = new D_2<>();
                    vm.synced = new D_2<>();
                    vm.deviceLabel = new D_2<>();
                    vm.bleRepository = bleRepository;
                    vm.repository = repository;
                    return (T) vm;
                }
                break;

            case 27:
                if (modelClass == SostituzioneViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer locationRepository = ServiceContainer.getInstance(_context);
                    SostituzioneViewModel vm = new SostituzioneViewModel();
                    // The initial and selected indexes start at -1, the initial note at "" and the
                    // coordinates at null, with selectedPdrMagazzino the one exception.
                    vm.initialMotivoIndex = -1;
                    vm.initialNote = "";
                    vm.initialNewContenitoreIndex = -1;
                    vm.codiceContenitoreText = new D_2<>();
                    vm.matricolaText = new D_2<>();
                    vm.motivoRimozioneText = new D_2<>();
                    vm.noteText = new D_2<>();
                    vm.pdrMagazzinoText = new D_2<>();
                    vm.newContenitoreText = new D_2<>();
                    vm.latitude = null;
                    vm.longitude = null;
                    vm.selectedMotivoRimozione = -1;
                    // selectedPdrMagazzino starts at 0, unlike the -1 of the other selection
                    // indexes in this case; kind 28 does the same with selectedPdrIndex.
                    vm.selectedPdrMagazzino = 0;
                    vm.pdrMagazzinoNames = new ArrayList<>();
                    vm.selectedNewContenitore = -1;
                    vm.loadingState = new D_2<>();
                    vm.messages = new OneShotLiveData<>();
                    vm.dbHelper = dbHelper;
                    vm.locationRepository = locationRepository;
                    return (T) vm;
                }
                break;

            case 28:
                if (modelClass == ContainerReplaceViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer containerRepository = ServiceContainer.getInstance(_context);
                    ContainerReplaceViewModel vm = new ContainerReplaceViewModel();
                    // Coordinates start null and every pending and selected index starts at -1,
                    // except selectedPdrIndex, which starts at 0.
                    vm.latitude = null;
                    vm.longitude = null;
                    vm.pendingMotivoIndex = -1;
                    vm.initialNote = "";
                    vm.pendingTipoIndex = -1;
                    vm.pendingModelloIndex = -1;
                    vm.codiceLive = new D_2<>();
                    vm.matricolaLive = new D_2<>();
                    vm.motivoLive = new D_2<>();
                    vm.noteLive = new D_2<>();
                    vm.pdrMagazzinoLive = new D_2<>();
                    vm.codiceNewLive = new D_2<>();
                    vm.matricolaNewLive = new D_2<>();
                    vm.tagHexLive = new D_2<>();
                    vm.tagCharLive = new D_2<>();
                    vm.modelNameLive = new D_2<>();
                    vm.modelloLive = new D_2<>();
                    vm.selectedMotivoIndex = -1;
                    vm.selectedPdrIndex = 0;
                    vm.pdrMagazzinoLabels = new ArrayList<>();
                    vm.selectedTipoIndex = -1;
                    vm.selectedModelloIndex = -1;
                    vm.loadingLive = new D_2<>();
                    vm.messageEvent = new OneShotLiveData<>();
                    vm.dbHelper = dbHelper;
                    vm.containerRepository = containerRepository;
                    // This is the only step in create that calls DbHelper beyond getInstance; the
                    // new container id is read once, here, after the other fields are set.
                    vm.idNewContenitore = dbHelper.getNewIdContenitore();
                    return (T) vm;
                }
                break;

            // Catches every kind not listed above, negatives included, and builds SostituzioneDordeMexFragmentViewModel
            // only when that exact class is asked for.
            default:
                // A factory made with, for example, kind 29 or -1 reaches this branch.
                if (modelClass == SostituzioneDordeMexFragmentViewModel.class) {
                    DbHelper dbHelper = DbHelper.getInstance(_context);
                    ServiceContainer sc = ServiceContainer.getInstance(_context);
                    SostituzioneDordeMexFragmentViewModel vm = new SostituzioneDordeMexFragmentViewModel();
                    // The choice indexes start at -1 (none) and the insertion note at "", with no
                    // container chosen yet.
                    vm.initialNoteInserimento = "";
                    vm.oldDordeMexIndex = -1;
                    vm.motivoIndex = -1;
                    vm.newDordeMexIndex = -1;
                    vm.containerId = null;
                    vm.initialOldDordeMexIndex = -1;
                    vm.initialMotivoIndex = -1;
                    vm.initialNewDordeMexIndex = -1;
                    vm.dbHelper = dbHelper;
                    vm.repository = sc;
                    return (T) vm;
                }
                break;
        }
        // Reached whenever the requested class is not the one the kind allows; the message names
        // neither the class nor the kind.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
