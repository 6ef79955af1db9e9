/*
 * Builds the screen for editing one surveyed container, whose id comes in the fragment arguments.
 * onCreateView inflates and checks the layout and gets the ModificaContenitoreViewModel. It fills
 * the view model from the database rows for that container, then lets any values passed back in
 * the arguments override them. onViewCreated then wires LiveData observers, selection dialogs,
 * text watchers and click listeners, all of which read or write that view model. The view model is
 * the state that the two methods and the listener classes share, so onCreateView must have
 * populated it before onViewCreated reads its lists.
 */
package com.pridevan.sigmanota.presentation.main.fragments.modificacensimento;

import app.binding.ModificaCensimentoBinding;
import app.container.viewmodel.CensimentoFieldObserver;
import app.container.viewmodel.CensimentoItemClickListener;
import app.container.viewmodel.ModificaCensimentoClickListener;
import app.container.viewmodel.ModificaCensimentoTextWatcher;
import app.container.viewmodel.ModificaContenitoreViewModel;
import app.shim.BaseNavigationFragment;
import app.shim.ConnectorAdapter;
import app.ticket.attivazione.ViewModelFactory;
import app.util.DataUtils;

import ble.reader.BleSession;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridevan.sigmanota.BLE.BleApplication;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ModificaCensimentoFragment extends BaseNavigationFragment {

    /**
     * Public so that the listener and observer classes, which receive this fragment, can reach it.
     */
    public ConnectorAdapter helper;
    public Dialog listDialog;
    public Dialog tipiDialog;
    public Dialog codHorusDialog;
    /**
     * Set from requireContext() in onCreateView and later passed to every showSelectionDialog
     * call, so it is non-null only once onCreateView has run past binding.
     */
    public Context context;
    /**
     * Shared state for the whole screen. onCreateView fills it and onViewCreated, the observers
     * and the listeners read it.
     */
    public ModificaContenitoreViewModel viewModel;
    public Dialog warningDialog;
    public DataUtils selectedTags;
    /**
     * Starts true on each new fragment instance. Nothing in this class changes it.
     */
    public boolean firstLoad = true;
    /**
     * Starts true. This class never reads or writes it again.
     */
    public boolean editable = true;
    public Dialog confirmDialog;
    public Dialog progressDialog;
    public Dialog errorDialog;
    public Dialog infoDialog;
    /**
     * The BLE session held by the application object, read once in onCreateView rather than opened
     * here.
     */
    public BleSession bleConnection;

    /**
     * Valid only between a successful onCreateView and onDestroyView, which sets it back to null.
     */
    public ModificaCensimentoBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container supplies layout params only, and the fragment
        // framework attaches the returned root itself.
        View view = inflater.inflate(2131427416, container, false);

        // Collega le view del layout; in caso di view mancante viene segnalato l'ID
        int missingId;
        // Each lookup first stores its ID in missingId, so a break leaves missingId naming the
        // first absent view. Control then skips to the exception after the block. Views that the
        // binding does not keep are still checked for presence.
        bindViews:
        {
            missingId = 2131230989;
            FloatingActionButton button1 = ViewBindings.findChildViewById(view, missingId);
            if (button1 == null) break bindViews;
            missingId = 2131231051;
            FloatingActionButton button2 = ViewBindings.findChildViewById(view, missingId);
            if (button2 == null) break bindViews;
            missingId = 2131231054;
            FloatingActionButton button3 = ViewBindings.findChildViewById(view, missingId);
            if (button3 == null) break bindViews;
            missingId = 2131231056;
            FloatingActionButton button4 = ViewBindings.findChildViewById(view, missingId);
            if (button4 == null) break bindViews;
            missingId = 2131231059;
            FloatingActionButton button5 = ViewBindings.findChildViewById(view, missingId);
            if (button5 == null) break bindViews;
            missingId = 2131231135;
            TextInputEditText input1 = ViewBindings.findChildViewById(view, missingId);
            if (input1 == null) break bindViews;
            missingId = 2131231218;
            TextInputEditText input2 = ViewBindings.findChildViewById(view, missingId);
            if (input2 == null) break bindViews;
            missingId = 2131231287;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131231372;
            TextInputEditText input3 = ViewBindings.findChildViewById(view, missingId);
            if (input3 == null) break bindViews;
            missingId = 2131231373;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131231390;
            TextInputEditText input4 = ViewBindings.findChildViewById(view, missingId);
            if (input4 == null) break bindViews;
            missingId = 2131231391;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131231406;
            TextInputEditText input5 = ViewBindings.findChildViewById(view, missingId);
            if (input5 == null) break bindViews;
            missingId = 2131231407;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131231435;
            TextInputEditText input6 = ViewBindings.findChildViewById(view, missingId);
            if (input6 == null) break bindViews;
            missingId = 2131231549;
            TextInputEditText input7 = ViewBindings.findChildViewById(view, missingId);
            if (input7 == null) break bindViews;
            missingId = 2131231574;
            TextInputEditText input8 = ViewBindings.findChildViewById(view, missingId);
            if (input8 == null) break bindViews;
            missingId = 2131231575;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131231581;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131231756;
            FloatingActionButton button6 = ViewBindings.findChildViewById(view, missingId);
            if (button6 == null) break bindViews;
            missingId = 2131231777;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
            if (recyclerView == null) break bindViews;
            missingId = 2131231781;
            FloatingActionButton button7 = ViewBindings.findChildViewById(view, missingId);
            if (button7 == null) break bindViews;
            missingId = 2131231869;
            TextInputEditText input9 = ViewBindings.findChildViewById(view, missingId);
            if (input9 == null) break bindViews;
            missingId = 2131231870;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(view, missingId);
            if (inputLayout == null) break bindViews;
            missingId = 2131231935;
            FloatingActionButton button8 = ViewBindings.findChildViewById(view, missingId);
            if (button8 == null) break bindViews;
            missingId = 2131231953;
            TextInputEditText input10 = ViewBindings.findChildViewById(view, missingId);
            if (input10 == null) break bindViews;
            missingId = 2131231954;
            FloatingActionButton button9 = ViewBindings.findChildViewById(view, missingId);
            if (button9 == null) break bindViews;
            missingId = 2131231956;
            TextInputEditText input11 = ViewBindings.findChildViewById(view, missingId);
            if (input11 == null) break bindViews;
            missingId = 2131232010;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232011;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232012;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232013;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232014;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232015;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232046;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232048;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232050;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232054;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131232209;
            TextInputEditText input12 = ViewBindings.findChildViewById(view, missingId);
            if (input12 == null) break bindViews;
            missingId = 2131232210;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bindViews;

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            // Only the views found above are passed in, in the constructor's positional order.
            binding = new ModificaCensimentoBinding((ConstraintLayout) view, button1, button2, button3, button4,
                    button5, input1, input2, input3, input4, input5, input6, input7, input8, button6,
                    recyclerView, button7, input9, inputLayout, button8, input10, button9, input11, input12);

            // requireContext throws IllegalStateException if the fragment is not attached, so this
            // must stay inside the view-creation lifecycle.
            context = requireContext();
            // Inizializza il ViewModel
            ViewModelFactory viewModelFactory = new ViewModelFactory(context, 15);
            // The provider is scoped to this fragment's own ViewModelStore, so the view model
            // outlives view re-creation but is not shared with the activity.
            ViewModelStore viewModelStore = getViewModelStore();
            CreationExtras creationExtras = getDefaultViewModelCreationExtras();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
            // Resolves the Kotlin class only to get its qualified name for the key below.
            KClass<?> modelClass = Reflection.getOrCreateKotlinClass(ModificaContenitoreViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // A null qualified name is what local and anonymous classes give, and they cannot form
            // a stable key, so creation is refused.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key matches the default key format of ViewModelProvider, so this gets the same
            // instance that a plain get(ModificaContenitoreViewModel.class) on this store would
            // return.
            viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                    ModificaContenitoreViewModel.class);

            // Keeps the instance returned by DataUtils.getInstance() rather than creating a new
            // one.
            selectedTags = DataUtils.getInstance();

            // Recupera la connessione Bluetooth (BleSession) esistente
            BleApplication application = (BleApplication) requireActivity().getApplication();
            // The application must be a BleApplication, or the cast above throws
            // ClassCastException.
            bleConnection = application.bleSession;


            // Recupera i dati passati dal fragment
            Bundle args = getArguments();
            // Database access goes through the helper owned by the view model.
            DbHelper dbHelper = viewModel.dbHelper;

            // The one message ID posted for every loading failure in this method.
            Integer errorResId = R.string.message_error_loading_database_data;

            // With no arguments there is no container id, so the only effect is an error event
            // (see the else branch below).
            if (args != null) {
                String idContenitore = args.getString("idContenitore");
                viewModel.containerId = idContenitore;
                // Each key maps to a list and only element 0 is read. A missing key gives null and
                // an empty list throws IndexOutOfBoundsException. Neither case is inside the try
                // below, so either one propagates out of onCreateView.
                Map<String, List<String>> occupiedData = dbHelper.selectDatiFromContenitore(idContenitore);
                viewModel.containerLabel = occupiedData.get("descPdR").get(0);
                String indirizzo = occupiedData.get("cittaPdR").get(0);
                String cap = occupiedData.get("indirizzoPdR").get(0);
                String civico = occupiedData.get("civicoPdR").get(0);
                // Joins the valid parts with ", " and never puts a separator before the first
                // part. For example, "A", "B", "C" give "A, B, C", and "A", an invalid value, "C"
                // give "A, C".
                String rowTextToSearch = "";
                if (ModificaContenitoreViewModel.isValidString(indirizzo)) {
                    rowTextToSearch += indirizzo;
                }
                if (ModificaContenitoreViewModel.isValidString(cap)) {
                    if (!rowTextToSearch.isEmpty()) {
                        rowTextToSearch += ", ";
                    }
                    rowTextToSearch += cap;
                }
                if (ModificaContenitoreViewModel.isValidString(civico)) {
                    if (!rowTextToSearch.isEmpty()) {
                        rowTextToSearch += ", ";
                    }
                    rowTextToSearch += civico;
                }

                viewModel.currentFilter = rowTextToSearch;



                // Database values act as defaults. The argument checks further down overwrite
                // these same fields when the caller passes them.
                viewModel.tagLabel = occupiedData.get("matricola").get(0);
                viewModel.serialNumber = occupiedData.get("codiceContenitore").get(0);
                viewModel.iccidLabel = occupiedData.get("tagContenitoreHEX").get(0);
                viewModel.tagHex = occupiedData.get("tagContenitoreChar").get(0);
                viewModel.pdrLabel = occupiedData.get("tipoContenitore").get(0);
                viewModel.modelName = ModificaContenitoreViewModel.buildLabel(occupiedData.get("modelloContenitore").get(0), occupiedData.get("volumeContenitore").get(0));



                // Only the dropdown lookups are guarded. Any exception here posts the error and
                // returns the root early, skipping every argument override below.
                try {
                    // Dati per il Dropdown di CONTENITORE
                    Map<String, List<String>> tipoPdRData = dbHelper.selectTipiContenitore();
                    viewModel.containerModelIds = tipoPdRData.get("idContenitori");
                    viewModel.containerTypes = tipoPdRData.get("tipiContenitori");

                    // indexOf returns -1 when the stored type is not in the list. The get(-1) on
                    // the next list then throws IndexOutOfBoundsException, which the catch turns
                    // into the error event.
                    int positionToFetch = viewModel.containerTypes.indexOf(viewModel.pdrLabel);
                    viewModel.containerType = positionToFetch;

                    // Dati per il Dropdown di MODELLO CONTENITORE
                    String selectedContainerModel = (String) viewModel.containerModelIds.get(viewModel.containerType);
                    viewModel.loadContainerModels(selectedContainerModel);


                    // Dati per il Dropdown di ID HORUS
                    Map<String, List<String>> horusIds = dbHelper.selectAllDordeMexDelContenitore(idContenitore);
                    // horusIds and horusNames come from the same query, and positions are used
                    // across them (an index from one is passed where the other is meant), so they
                    // must stay aligned.
                    viewModel.horusIds = horusIds.get("idElettronica");
                    viewModel.horusNames = horusIds.get("codElettronica");

                    // Dati per il Dropdown di HARDWARE TYPE HORUS
                    Map<String, List<String>> horusIdsType = dbHelper.selectAllDordeMexType(false);
                    // Three columns of one query. hardwareIndex below is an index into
                    // hardwareTypes.
                    viewModel.hardwareTypes = horusIdsType.get("descrizione");
                    viewModel.idList = horusIdsType.get("idOggetto");
                    viewModel.volumeList = horusIdsType.get("idTipo");



                } catch (Exception e) {
                    // Emetti un errore utilizzando l'OneShotLiveData
                    viewModel.errorEvents.post(errorResId);
                    return binding.rootView;  // Interrompe l'esecuzione se c'è un'eccezione
                }



                // An explicit null default keeps the database value when the key is absent.
                String containerName = args.getString("pdrDesc", null);
                if (containerName != null) viewModel.containerLabel = containerName;

                String serialNumber = args.getString("codCont", null);
                if (serialNumber != null) viewModel.serialNumber = serialNumber;

                String label = args.getString("matricola");
                if (label != null) { viewModel.tagLabel = label; }

                String iccidLabel = args.getString("tagContenitoreHEX");
                if (iccidLabel != null) {viewModel.iccidLabel = iccidLabel; }

                String tagHex = args.getString("tagContenitoreChar");
                if (tagHex != null) {viewModel.tagHex = tagHex; }


                String containerType = args.getString("tipoContenitore");
                // The argument must be a decimal integer string. Otherwise Integer.parseInt throws
                // NumberFormatException, outside the try, out of onCreateView.
                if (containerType != null) {viewModel.containerType = Integer.parseInt(containerType); }

                String modelName = args.getString("modelloContenitore");
                // Stored as a model index, and it has the same parse rule as tipoContenitore
                // above.
                if (modelName != null) {viewModel.modelIndex = Integer.parseInt(modelName); }

                // Three cases apply. If a new Horus code was passed and found, that entry is
                // selected. If one was passed but not found, an error is shown and the original
                // Horus is kept together with any saved bocchetteList. With no new code, the
                // original Horus is kept with any saved list.
                String dordeMexHorus = args.getString("idDordeMex");
                if (dordeMexHorus != null){
                    // Verifica se c'è stato un cambio codice Horus, in caso prendi i parametri del nuovo Horus Id
                    String horusCode = args.getString("newDordeMexCode", null) ;
                    if (horusCode != null) {
                        // Position in horusNames, with -1 meaning that the returned code is not
                        // among this container's Horus names.
                        int posNewCode = viewModel.horusNames.indexOf(horusCode);
                        if (posNewCode != -1){
                            // Se è stato trovato il codice nella lista, allora ricaricala con i dati del nuovo Horus
                            viewModel.onDordeMexSelected(posNewCode);

                        } else {
                            // Shows the change error but still restores the previously associated
                            // Horus, so the screen keeps working.
                            viewModel.errorEvents.post(R.string.horus_change_error_message);
                            viewModel.onDordeMexSelected(viewModel.horusIds.indexOf(dordeMexHorus));

                            // The saved list replaces the one onDordeMexSelected may have set,
                            // only when the argument holds one.
                            List bocchetteList = (List) args.getSerializable("bocchetteList");
                            if (bocchetteList != null) {
                                viewModel.bocchetteList = bocchetteList;
                            }

                        }
                    //   Altrimenti aggiorna con l'Horus già associato
                    } else {
                        // indexOf gives -1 if the stored id is absent from horusIds, and that
                        // value is passed on unchanged.
                        viewModel.onDordeMexSelected(viewModel.horusIds.indexOf(dordeMexHorus));

                        List bocchetteList = (List) args.getSerializable("bocchetteList");
                        if (bocchetteList != null) {
                            viewModel.bocchetteList = bocchetteList;
                        }

                    }
                    // Se non ci sono cambi di horus, la lista si riferisce sempre alla lista associata al contenitore
                    args.remove("newDordeMexCode");
                } else {
                    // inizializza con il primo horus ID
                    viewModel.onDordeMexSelected(0);
                }

                // Applies the matricola argument again after the onDordeMexSelected calls above,
                // so that from here on tagLabel holds the argument value whatever those calls did.
                String label2 = args.getString("matricola");
                if (label2 != null) { viewModel.tagLabel = label2; }

                // -1 is the stored value when no spinner position was passed.
                int usSpinnerPosition = args.getInt("usSpinnerPosition", -1);
                viewModel.pendingIndex = usSpinnerPosition;

                String codSameUS = args.getString("codSameUS", null);
                viewModel.pendingCode = codSameUS;

                // Read now but used only at the end, after loadFreeHorusUs.
                boolean usSpinnerVisible = args.getBoolean("usSpinnerVisible", false);

                Object elementoBocchetta = args.get("code");
                // The position is read, and stored in bocchetteIndex, only when a code argument
                // exists. getInt returns 0 if position is absent. For example, code="X" with
                // position=2 gives bocchetteIndex 2 and selectedName "X", while position=-1 stores
                // -1 and leaves selectedName unchanged.
                if ((elementoBocchetta != null) && ((viewModel.bocchetteIndex = args.getInt("position")) != -1)) {
                    viewModel.selectedName = args.getString("code");
                }

                // The preference must equal 1. Its absent default of -1 skips the override.
                // indexOf may store -1 when the passed type is not listed.
                if (viewModel.repository.preferences.getInt("CambioHardwareTypeHorus", -1) == 1) {
                    String hardwareType = args.getString("hardwareType",null);
                    if (hardwareType != null) {
                        int pos = viewModel.hardwareTypes.indexOf(hardwareType);
                        viewModel.hardwareIndex = pos;
                    }
                }

                // An ICCID argument, when present, replaces the SIM ICCID held in the view model.
                String tagIccid = args.getString("ICCID");
                if (tagIccid != null) {viewModel.simIccid = tagIccid; }

                // A false result from loadFreeHorusUs posts the shared load error. A true result
                // posts true to resultLive for its observer.
                if (!viewModel.loadFreeHorusUs())  {
                    viewModel.errorEvents.post(errorResId);
                } else {
                    viewModel.resultLive.post(true);
                }
                // The pending index and code are set above, so restorePendingSelection must run
                // after them, after freeHorusUs is filled and after the spinner is shown.
                if (usSpinnerVisible){
                    viewModel.toggleSpinnerVisibility();
                    viewModel.restorePendingSelection();
                }
            } else {
                // With no arguments there is no container id to load, so the only effect is an
                // error event.
                viewModel.errorEvents.post(errorResId);
            }

            // Normal exit. Both this path and the early return inside the catch return the same
            // bound root.
            return binding.rootView;
        }
        // Reached only through a break in the block above. getResourceName turns the stored ID
        // into the resource name shown in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The base class runs first, then the binding is dropped so the destroyed view hierarchy
        // is not kept alive by this fragment.
        super.onDestroyView();
        // Any listener or observer that runs after this point sees a null binding.
        binding = null;
    }


    @Override
    public final void onViewCreated(View view) {

            // OBSERVERS

            viewModel.descriptionLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 0));

            viewModel.nameLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 16));

            viewModel.errorLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 17));

            viewModel.loadingLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 1));

            viewModel.tagHexLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 2));

            viewModel.tagCharLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 3));

            viewModel.containerTypeLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 4));

            viewModel.modelLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 5));

            viewModel.horusNameLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 6));

            viewModel.iccidLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 7));

            viewModel.hardwareTypeLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 8));

            viewModel.bocchetteLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 10));

            viewModel.errorEvents.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 11));

            viewModel.selectedHorusCodeLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 12));

            viewModel.uiStateLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 13));

            viewModel.messageEvents.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 14));

            viewModel.resultLive.observe(getViewLifecycleOwner(), new CensimentoFieldObserver(this, 15));



            /**
             * USER ACTIONS
             */

            // dialog dei tipi di contenitore
            tipiDialog = showSelectionDialog(getString(R.string.select_tank_type_title), viewModel.containerTypes, new CensimentoItemClickListener(this, viewModel.containerTypes, 1), context);

        // Reads the map held in viewModel.freeHorusUs. The key idHorusUs feeds
        // listFilteredIdCodeHorus and codHorusUs feeds listFilteredIds.
        Map<String, List<String>> filteredData = viewModel.freeHorusUs;
        List<String> listFilteredIdCodeHorus = filteredData.get("idHorusUs");
        List<String> listFilteredIds = filteredData.get("codHorusUs");
        // horusNames is the list loaded in onCreateView.
        List<String> listHorus = viewModel.horusNames;

            // Both lists must be non-empty. Otherwise neither codHorusDialog nor the horusUsField
            // click listener is set up here.
            if (!isListEmpty(listFilteredIds) && !isListEmpty(listFilteredIdCodeHorus)) {
                // dialog di selezione horus
                codHorusDialog = showSelectionDialog(getString(R.string.horus_select_title), listFilteredIds, new CensimentoItemClickListener(this, listFilteredIds, 2), context);

                // The click listener on horusUsField is tied to the dialog created just above, and
                // is added only when that dialog exists.
                binding.horusUsField.setOnClickListener(new ModificaCensimentoClickListener(this, 5));
            }
            // dialog di selezione horus
            listDialog = showSelectionDialog(getString(R.string.select_horus_title), listHorus, new CensimentoItemClickListener(this, listHorus, 0), context);


            // Each input gets its own watcher instance, told apart by its second argument.
            binding.pdrDescriptionInput.addTextChangedListener(new ModificaCensimentoTextWatcher(this, 0));




            // modifica codice contenitore
            binding.containerCodeInput.addTextChangedListener(new ModificaCensimentoTextWatcher(this, 1));


            // modifica tag hex contenitore
            binding.tagHexInput.addTextChangedListener(new ModificaCensimentoTextWatcher(this , 2));



            // modifica ICCID
            binding.iccidInput.addTextChangedListener(new ModificaCensimentoTextWatcher(this, 3));





            // Watcher selector 4 belongs to the tag char input, separate from the tag hex watcher.
            binding.tagCharInput.addTextChangedListener(new ModificaCensimentoTextWatcher(this , 4));





            // Serial number input, with watcher selector 5.
            binding.serialNumberInput.addTextChangedListener(new ModificaCensimentoTextWatcher(this , 5));

            // All buttons share one listener class. The second argument selects the action, so
            // each button must keep a distinct value.
            binding.userCardButton.setOnClickListener(new ModificaCensimentoClickListener(this, 3));



            // Selector 4 is the update button's action.
            binding.updateButton.setOnClickListener(new ModificaCensimentoClickListener(this, 4));



            // modifica descrizione contenitore
            binding.editDescriptionButton.setOnClickListener(new ModificaCensimentoClickListener(this, 6));



            // Add new unita_secondaria form
            binding.addSecondaryUnitButton.setOnClickListener(new ModificaCensimentoClickListener(this, 7));

            // Azioni quando si seleziona horus
            binding.horusField.setOnClickListener(new ModificaCensimentoClickListener(this, 8));

            // Apri dialog di modello
        binding.modelField.setOnClickListener(new ModificaCensimentoClickListener(this, 9));

        // SIM card field and SIM card button get separate selectors, 10 and 11.
        binding.simCardField.setOnClickListener(new ModificaCensimentoClickListener(this, 10));

        binding.simCardButton.setOnClickListener(new ModificaCensimentoClickListener(this, 11));

        // Ticket field, selector 12.
        binding.ticketField.setOnClickListener(new ModificaCensimentoClickListener(this, 12));

        // Back button, selector 13.
        binding.backButton.setOnClickListener(new ModificaCensimentoClickListener(this, 13));

        // FIND HORUS BTN
        binding.findHorusButton.setOnClickListener(new ModificaCensimentoClickListener(this, 0));

        // Rimuovi interno
        binding.removeInternalButton.setOnClickListener(new ModificaCensimentoClickListener(this, 1));


        // aggiungi interni
        binding.addInternalButton.setOnClickListener(new ModificaCensimentoClickListener(this, 2));


        // descrizione PdR modificabile se abilitata nelle impostazioni
        if (viewModel.repository.preferences.getInt("ModificaDescrizionePdr", -1) == 1){
            // The description becomes editable only when the ModificaDescrizionePdr preference
            // equals 1. Otherwise the layout's own input settings stay in effect. Cursor, focus,
            // input type and touch focus are all switched on together.
            binding.pdrDescriptionInput.setCursorVisible(true);
            binding.pdrDescriptionInput.setFocusable(true);
            binding.pdrDescriptionInput.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.pdrDescriptionInput.setFocusableInTouchMode(true);
        }
    }


    /**
     * True only for a non-null, non-empty string that is not the literal word "null" in any letter
     * case. For example, "NULL" and "" give false, while "0" gives true.
     */
    public static boolean isValidText(String txt) {
        return txt != null && !txt.isEmpty() && !txt.equalsIgnoreCase("null");
    }

}
