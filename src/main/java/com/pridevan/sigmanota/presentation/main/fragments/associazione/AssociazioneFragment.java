/*
 * Builds and runs a form that ties an element to hardware, container, tag, warehouse and
 * "bocchette" data, with all form state held in an AssociationViewModel. y inflates the layout,
 * checks that every required view exists and builds the binding. K then needs that binding: it
 * fills the view model from the bundle S and from database queries, attaches seventeen observers,
 * builds the list adapter and pickers, and wires the click and text listeners, each of which is
 * given this fragment. S is read in two passes, one before the observers are attached and one
 * after the listeners, which restores picker positions. onPayloadReceived takes a tag read by the
 * BLE reader and writes its hex and text forms into the container tag fields, while A clears the
 * binding, so y must run again before K or the payload handler use it.
 */
package com.pridevan.sigmanota.presentation.main.fragments.associazione;

import app.push.GroupRowBinding;

import ble.reader.BleSession;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.BLE.BleApplication;

import app.util.DataUtils;
import app.horus.selection.ViewModelFactory;
import app.shim.BaseNavigationFragment;
import app.shim.ConnectorAdapter;
import app.binding.FragmentAssociazioneBinding;
import app.collections.ClassNameHelper;
import app.collections.ViewFinder;
import app.device.AssetReference;
import app.presentation.main.CausaleBackCallback;
import app.association.AssociationViewModel;
import app.association.AssociazioneClickListener;
import app.association.AssociazioneDialogItemListener;
import app.association.AssociazioneItemClickListener;
import app.association.AssociazioneLiveDataObserver;
import app.association.AssociazioneTextWatcher;
import app.association.BocchettaClickListener;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Members are public, and every observer, click listener, text watcher and dialog listener built
 * in K receives this fragment as its first argument.
 */
public class AssociazioneFragment extends BaseNavigationFragment {

    /**
     * Obtained in K from the provider. K fills it, the observers read from it, and the second
     * bundle pass overwrites picker positions in it, so K must finish before any listener can act.
     */
    public AssociationViewModel viewModel;
    /**
     * Set by y from the views it checked and set to null by A. K and the posted block in
     * onPayloadReceived use it without a null check, so they rely on y having run since the last
     * A.
     */
    public FragmentAssociazioneBinding binding;

    /**
     * Created in K with an empty list, the lookup maps, four click listeners and a flag, then
     * attached to bocchetteRecyclerView.
     */
    public ConnectorAdapter adapter;

    /**
     * Read in K straight from the bleSession field of the BleApplication instance, so it is the
     * application-wide session object and not one made here.
     */
    public BleSession bleManager;
    /**
     * Set in K from DataUtils.getInstance().
     */
    public DataUtils sessionManager;

    /**
     * Set from O() at the start of K and handed to the view-model factory and to both selection
     * dialogs built there.
     */
    public Context context;

    public final ArrayList items = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    public boolean firstStart = true;

    //Dialogs---------------------------------------------------
    public Dialog infoDialog;
    public Dialog errorDialog;
    public Dialog warningDialog;
    public Dialog deleteDialog;
    /**
     * Container-type picker, built once in K from containerTypes as they stood at that moment.
     */
    public Dialog selectionDialog;
    /**
     * Holds the warehouse picker. K builds it only when at least two warehouses exist, the
     * selected one is among them, and the description list is reported non-empty. Otherwise it
     * stays unset.
     */
    public Dialog usDialog;
    public Dialog loadingDialog;
    public Dialog confirmDialog;


    @Override
    public final void A() {
        s0_3 = true;
        binding = null;
    }

    @Override
    public final void J() {
        s0_3 = true;
        N().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public boolean onResumeFixActivated = true;

    @Override
    public final void K(View view) {
        // The back callback is registered before any state is read, so it is in place even if a
        // later step throws.
        CausaleBackCallback pressedCallback = new CausaleBackCallback(7, true);
        N().h().a(n(), pressedCallback);

        sessionManager = DataUtils.getInstance();
        // The cast throws ClassCastException if the application object is not a BleApplication.
        bleManager = ((BleApplication) g().getApplication()).bleSession;

        context = O();
        ViewModelFactory factory = new ViewModelFactory(context, 11);
        GroupRowBinding provider = new GroupRowBinding(c(), factory, b());
        // The Kotlin class object is what both the provider lookup and the name helper take, and
        // the qualified name becomes part of the lookup key below.
        KClass modelClass = Reflection.getOrCreateKotlinClass(AssociationViewModel.class);
        String modelName = ClassNameHelper.qualifiedName(modelClass);
        // A class with no qualified name stops setup here with IllegalArgumentException, before
        // any field of the view model is touched.
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key the default ViewModel lookup uses
        viewModel = (AssociationViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));

        // When the bundle is null this whole block is skipped. The view model then keeps whatever
        // ids, serial and warehouse lists it already held, and the queries after the block still
        // run, with clientUserId possibly null.
        Bundle bundle = S;
        if (bundle != null) {
            // The string ids default to null when absent, while the displayed values default to
            // the empty string, so the fields show blank rather than "null".
            viewModel.elementId = bundle.getString("idEle", null);
            viewModel.elementCode.k(bundle.getString("codEle", ""));
            viewModel.clientId = bundle.getString("idCliente", null);
            viewModel.clientUserId = bundle.getString("idClienteUtente", null);

            // The query returns two parallel lists under fixed keys, where position i of idClienti
            // and of nomiClienti describe the same client.
            Map<String, List<String>> clienti = viewModel.database.selectIdAndNomeClienteFromClienti();
            List<String> idClienti = clienti.get("idClienti");
            List<String> nomiClienti = clienti.get("nomiClienti");
            int clienteIndex;
            String nomeCliente;
            // Example: idClienti ["7","9"], nomiClienti ["Rossi","Bianchi"] and clientUserId "9"
            // give index 1 and the name "Bianchi". Either list empty or null, or an id not in the
            // list, gives the empty name instead.
            if (!AssociationViewModel.isEmptyOrNull(idClienti) && !AssociationViewModel.isEmptyOrNull(nomiClienti)
                    && (clienteIndex = idClienti.indexOf(viewModel.clientUserId)) != -1) {
                nomeCliente = nomiClienti.get(clienteIndex);
            } else {
                nomeCliente = "";
            }
            viewModel.selectedHorusUs.k(nomeCliente);

            // Stored in pendingSerial as well as published, because after this block it is
            // searched in pendingVolumes to find parentObjectId.
            viewModel.pendingSerial = viewModel.database.selectHorusType(viewModel.elementId);
            viewModel.bocchettaSelection.l(viewModel.pendingSerial);

            viewModel.spinnerValue.k(bundle.getString("matricola", ""));
            viewModel.statusText.k(bundle.getString("codCont", ""));
            viewModel.containerTag.k(bundle.getString("tagCont", ""));
            viewModel.containerTagChar.k(bundle.getString("tagContChar", ""));

            //INIZIALIZZO BoccetteList
            List<AssetReference> listBocchette = (List<AssetReference>) bundle.getSerializable("bocchetteList");
            // With no saved list, a single new AssetReference is published, so the list always
            // starts with one blank entry rather than none.
            if (listBocchette != null) {
                viewModel.bocchetteList.l(listBocchette);
            }
            else {
                List<AssetReference> emptyBocchetteList = new ArrayList<>();
                emptyBocchetteList.add(new AssetReference());
                viewModel.bocchetteList.l(emptyBocchetteList);
            }
            // These use getString without a default, so a missing key leaves the field null.
            viewModel.commessaId = bundle.getString("idCommessa");
            viewModel.objectId = bundle.getString("idOggetto");

            // warehouseIds is rebuilt from scratch, with one description per warehouse id in the
            // same order. Index i of warehouseIds therefore names warehouses[i], which the
            // warehouse picker relies on when it hands back a position.
            viewModel.warehouses = viewModel.database.selectIdPdrDeiMagazzini(viewModel.clientUserId);
            viewModel.warehouseIds = new ArrayList<>();
            for (String idPdr : (List<String>) viewModel.warehouses) {
                viewModel.warehouseIds.add(viewModel.database.selectDescrizioneOfPdR(idPdr));
            }
            // The first warehouse is the default selection. With no warehouses at all, get(0)
            // throws and an error event is published instead, leaving selectedWarehouse as it was.
            try {
                viewModel.selectedWarehouse = (String) viewModel.warehouses.get(0);
                viewModel.selectWarehouse(0);
            } catch (IndexOutOfBoundsException e) {
                viewModel.errorEvent.l(2131820662);
            }
            // The saved id and then the saved position override the default. A position of -1,
            // which is also the default for a missing key, means nothing was saved and the
            // selection at index 0 stands.
            if (bundle.get("idPdR") != null) {
                viewModel.selectedWarehouse = bundle.getString("idPdR");
            }
            if (bundle.getInt("selectedMagazzinoPosition", -1) != -1) {
                viewModel.selectWarehouse(bundle.getInt("selectedMagazzinoPosition", -1));
            }
        }

        // The two lists are parallel, with descrizione[i] describing idOggetto[i]. They run even
        // without a bundle, because the hardware-type picker and restore pass index into them.
        Map<String, List<String>> horusTypes = viewModel.database.selectAllDordeMexType(true);
        viewModel.pendingContainers = horusTypes.get("idOggetto");
        viewModel.pendingVolumes = horusTypes.get("descrizione");
        // Example: pendingVolumes ["A","B","C"] with pendingSerial "B" gives index 1, so
        // parentObjectId becomes pendingContainers[1]. When the serial is not listed,
        // parentObjectId is left unchanged.
        int horusIndex = viewModel.pendingVolumes.indexOf(viewModel.pendingSerial);
        if (horusIndex != -1) {
            viewModel.parentObjectId = (String) viewModel.pendingContainers.get(horusIndex);
        }
        // containerTypeIds and containerTypes are parallel lists. The three maps that follow are
        // the lookup tables the adapter is built with.
        Map<String, List<String>> contenitori = viewModel.database.selectTipiContenitore();
        viewModel.containerTypeIds = contenitori.get("idContenitori");
        viewModel.containerTypes = contenitori.get("tipiContenitori");
        viewModel.horusUsMap = viewModel.database.selectTipiBocchetta();
        viewModel.bocchetteMap = viewModel.database.selectMateriali(viewModel.clientUserId);
        viewModel.containerMap = viewModel.database.selectHorusUsLiberi();

        // Each watched field gets its own AssociazioneLiveDataObserver built with this fragment
        // and a distinct index, 0 through 16, each used once. The index is the only thing that
        // tells the seventeen observers apart here.
        viewModel.elementCode.e(n(), new AssociazioneLiveDataObserver(this, 0));
        viewModel.selectedHorusUs.e(n(), new AssociazioneLiveDataObserver(this, 15));
        viewModel.spinnerValue.e(n(), new AssociazioneLiveDataObserver(this, 16));
        viewModel.statusText.e(n(), new AssociazioneLiveDataObserver(this, 1));
        viewModel.containerTag.e(n(), new AssociazioneLiveDataObserver(this, 2));
        viewModel.containerTagChar.e(n(), new AssociazioneLiveDataObserver(this, 3));
        viewModel.bocchettaSelection.e(n(), new AssociazioneLiveDataObserver(this, 4));
        viewModel.containerTypeName.e(n(), new AssociazioneLiveDataObserver(this, 5));
        viewModel.containerModelName.e(n(), new AssociazioneLiveDataObserver(this, 6));

        viewModel.horusUsData.e(n(), new AssociazioneLiveDataObserver(this, 7));
        viewModel.bocchetteList.e(n(), new AssociazioneLiveDataObserver(this, 8));
        viewModel.errorEvent.e(n(), new AssociazioneLiveDataObserver(this, 9));
        viewModel.pendingUpdate.e(n(), new AssociazioneLiveDataObserver(this, 10));
        viewModel.usSpinnerVisible.e(n(), new AssociazioneLiveDataObserver(this, 11));
        viewModel.lastError.e(n(), new AssociazioneLiveDataObserver(this, 12));
        viewModel.warehouseName.e(n(), new AssociazioneLiveDataObserver(this, 13));
        viewModel.successEvent.e(n(), new AssociazioneLiveDataObserver(this, 14));

        // The free Horus US query is run again and handed to horusUsData only after that field's
        // observer was attached above.
        Map<String, List<String>> associatedHorusUS = viewModel.database.selectHorusUsLiberi();
        viewModel.horusUsData.l(associatedHorusUS);

        // The list starts empty and gets its rows from elsewhere. The four click listeners differ
        // only by their index, 0 to 3.
        adapter = new ConnectorAdapter(
                new ArrayList<>(),
                viewModel.horusUsMap,
                viewModel.bocchetteMap,
                viewModel.containerMap,
                new BocchettaClickListener(this, 0),
                new BocchettaClickListener(this, 1),
                new BocchettaClickListener(this, 2),
                new BocchettaClickListener(this, 3),
                !viewModel.database.thereAreHorusUs()
        );

        binding.bocchetteRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.bocchetteRecyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not scroll on its own and moves with the
        // scrolling parent that contains it.
        binding.bocchetteRecyclerView.setNestedScrollingEnabled(false);


        List<String> tipiCont = viewModel.containerTypes;
        String title = m(2131821079);


        // The picker and its item listener get the same containerTypes list, so a chosen position
        // maps back to the same entry. The picker is built now but opened only by the click
        // listener on the next line.
        selectionDialog = BaseNavigationFragment.showSelectionDialog(title, tipiCont, new AssociazioneDialogItemListener(this, tipiCont, 0), context);
        binding.containerTypeInput.setOnClickListener(new AssociazioneClickListener(this, 6));


        // One watcher per free-text field, with index 0 to 3 pairing each field with its own
        // handling.
        binding.matricolaInput.addTextChangedListener(new AssociazioneTextWatcher(this, 0));
        binding.tagHardwareInput.addTextChangedListener(new AssociazioneTextWatcher(this, 1));
        binding.tagContainerInput.addTextChangedListener(new AssociazioneTextWatcher(this, 2));
        binding.tagContainerCharInput.addTextChangedListener(new AssociazioneTextWatcher(this, 3));

        // The index passed to each click listener is what tells the listener which control was
        // tapped.
        binding.hardwareTypeInput.setOnClickListener(new AssociazioneClickListener(this, 9));
        binding.hardwareTagScanButton.setOnClickListener(new AssociazioneClickListener(this, 10));
        binding.containerTagScanButton.setOnClickListener(new AssociazioneClickListener(this, 11));
        binding.usScanButton.setOnClickListener(new AssociazioneClickListener(this, 12));
        binding.bocchettaScanButton.setOnClickListener(new AssociazioneClickListener(this, 0));
        binding.bocchettaSearchButton.setOnClickListener(new AssociazioneClickListener(this, 1));
        binding.containerScanButton.setOnClickListener(new AssociazioneClickListener(this, 2));
        binding.usAssociateButton.setOnClickListener(new AssociazioneClickListener(this, 3));
        binding.bleScanButton.setOnClickListener(new AssociazioneClickListener(this, 4));

        //IF BUNDLE SAVED, IMPOSTO I DATI
        if (bundle != null) {
            String hardwareTypePosition = bundle.getString("hardwareTypePosition");
            // The saved hardware type is applied only when the preference CambioHardwareTypeHorus
            // equals 1. Example: "2" sets the position to 2, publishes pendingVolumes[2] and takes
            // parentObjectId from pendingContainers[2]. "-1" or a missing key changes nothing,
            // while a non-numeric string makes parseInt throw NumberFormatException.
            if (viewModel.settings.preferences.getInt("CambioHardwareTypeHorus", -1) == 1
                    && hardwareTypePosition != null && Integer.parseInt(hardwareTypePosition) != -1) {
                int position = Integer.parseInt(hardwareTypePosition);
                viewModel.hardwareTypePosition = position;
                String horusDescrizione = (String) viewModel.pendingVolumes.get(position);
                viewModel.bocchettaSelection.l(horusDescrizione);
                viewModel.parentObjectId = (String) viewModel.pendingContainers.get(position);
            }
            // The container model is restored only when a container type was restored first,
            // because the model is picked within the chosen type.
            String tipoCont = bundle.getString("tipoCont");
            if (tipoCont != null && Integer.parseInt(tipoCont) != -1) {
                viewModel.selectContainerType(Integer.parseInt(tipoCont));
                String modelloCont = bundle.getString("modelloCont");
                if (modelloCont != null && Integer.parseInt(modelloCont) != -1) {
                    viewModel.selectContainerModel(Integer.parseInt(modelloCont));
                }
            }
            // These are copied as saved, with -1 and null when absent. The spinner visibility is
            // toggled only when it was saved as visible.
            viewModel.usSpinnerPosition = bundle.getInt("usSpinnerPosition", -1);
            viewModel.cachedName = bundle.getString("codSameUS", null);
            if (bundle.getBoolean("usSpinnerVisible", false)) {
                viewModel.toggleUsSpinnerVisible();
            }
            // The presence of "code" decides whether the position is read. When "position" is
            // missing, getInt gives 0.
            if (bundle.get("code") != null) {
                viewModel.bocchettaPosition = bundle.getInt("position");
                viewModel.cachedId = bundle.getString("code");
            }
        }

        // Without any Horus US, the US controls are hidden entirely rather than left empty.
        if (!viewModel.database.thereAreHorusUs()) {
            binding.usScanButton.setVisibility(View.GONE);
            binding.usAssociateButton.setVisibility(View.GONE);
            binding.usLayout.setVisibility(View.GONE);
        }

        // Example: two warehouses with the selected id among them show the warehouse field. One
        // warehouse, or a selected id missing from the list after the bundle override, leaves the
        // field in its layout default.
        if (viewModel.warehouses.size() >= 2 && viewModel.warehouses.contains(viewModel.selectedWarehouse)) {
            binding.magazzinoLayout.setVisibility(View.VISIBLE);
            binding.magazzinoInput.setVisibility(View.VISIBLE);

            ArrayList<String> magazzini = viewModel.warehouseIds;
            // The picker and its click handler are attached only when there are descriptions to
            // offer, so an empty list leaves the field visible but without a picker.
            if (!BaseNavigationFragment.isListEmpty(magazzini)) {
                usDialog = BaseNavigationFragment.showSelectionDialog(
                        m(2131821073),
                        magazzini,
                        new AssociazioneItemClickListener(this, 0),
                        context);
                binding.magazzinoInput.setOnClickListener(new AssociazioneClickListener(this, 8));
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The view is inflated with attachToRoot false, so it is returned unattached and the
        // caller adds it to its parent.
        View root = inflater.inflate(2131427387, group, false);
        // ID of the view being looked up, reported when it is missing
        int idRoot = 2131230990;
        // Before each lookup, idRoot is set to the ID about to be checked. Example: if
        // bleScanButton is absent, idRoot holds 2131231027 when the chain stops, and that
        // resource's name goes into the exception message.
        FloatingActionButton hardwareTagScanButton = (FloatingActionButton) ViewFinder.find(root, 2131230990);
        if (hardwareTagScanButton != null) {
            idRoot = 2131231027;
            FloatingActionButton bleScanButton = (FloatingActionButton) ViewFinder.find(root, 2131231027);
            if (bleScanButton != null) {
                idRoot = 2131231029;
                // Some views are only checked for presence and not kept, because the binding
                // constructor does not take them.
                if ((MaterialTextView) ViewFinder.find(root, 2131231029) != null) {
                    idRoot = 2131231053;
                    FloatingActionButton bocchettaScanButton = (FloatingActionButton) ViewFinder.find(root, 2131231053);
                    if (bocchettaScanButton != null) {
                        idRoot = 2131231057;
                        FloatingActionButton bocchettaSearchButton = (FloatingActionButton) ViewFinder.find(root, 2131231057);
                        if (bocchettaSearchButton != null) {
                            idRoot = 2131231058;
                            FloatingActionButton usAssociateButton = (FloatingActionButton) ViewFinder.find(root, 2131231058);
                            if (usAssociateButton != null) {
                                idRoot = 2131231121;
                                TextInputEditText codEleInput = (TextInputEditText) ViewFinder.find(root, 2131231121);
                                if (codEleInput != null) {
                                    idRoot = 2131231122;
                                    if ((TextInputLayout) ViewFinder.find(root, 2131231122) != null) {
                                        idRoot = 2131231127;
                                        TextInputEditText tagHardwareInput = (TextInputEditText) ViewFinder.find(root, 2131231127);
                                        if (tagHardwareInput != null) {
                                            idRoot = 2131231130;
                                            TextInputEditText clienteInput = (TextInputEditText) ViewFinder.find(root, 2131231130);
                                            if (clienteInput != null) {
                                                idRoot = 2131231131;
                                                if ((TextInputLayout) ViewFinder.find(root, 2131231131) != null) {
                                                    idRoot = 2131231244;
                                                    if (ViewFinder.find(root, 2131231244) != null) {
                                                        idRoot = 2131231400;
                                                        TextInputEditText codContInput = (TextInputEditText) ViewFinder.find(root, 2131231400);
                                                        if (codContInput != null) {
                                                            idRoot = 2131231401;
                                                            if ((TextInputLayout) ViewFinder.find(root, 2131231401) != null) {
                                                                idRoot = 2131231491;
                                                                TextInputEditText magazzinoInput = (TextInputEditText) ViewFinder.find(root, 2131231491);
                                                                if (magazzinoInput != null) {
                                                                    idRoot = 2131231492;
                                                                    TextInputLayout magazzinoLayout = (TextInputLayout) ViewFinder.find(root, 2131231492);
                                                                    if (magazzinoLayout != null) {
                                                                        idRoot = 2131231545;
                                                                        TextInputEditText matricolaInput = (TextInputEditText) ViewFinder.find(root, 2131231545);
                                                                        if (matricolaInput != null) {
                                                                            idRoot = 2131231572;
                                                                            TextInputEditText hardwareTypeInput = (TextInputEditText) ViewFinder.find(root, 2131231572);
                                                                            if (hardwareTypeInput != null) {
                                                                                idRoot = 2131231573;
                                                                                if ((TextInputLayout) ViewFinder.find(root, 2131231573) != null) {
                                                                                    idRoot = 2131231776;
                                                                                    RecyclerView bocchetteRecyclerView = (RecyclerView) ViewFinder.find(root, 2131231776);
                                                                                    if (bocchetteRecyclerView != null) {
                                                                                        idRoot = 2131231782;
                                                                                        FloatingActionButton containerTagScanButton = (FloatingActionButton) ViewFinder.find(root, 2131231782);
                                                                                        if (containerTagScanButton != null) {
                                                                                            idRoot = 2131231819;
                                                                                            TextInputEditText usInput = (TextInputEditText) ViewFinder.find(root, 2131231819);
                                                                                            if (usInput != null) {
                                                                                                idRoot = 2131231820;
                                                                                                TextInputLayout usLayout = (TextInputLayout) ViewFinder.find(root, 2131231820);
                                                                                                if (usLayout != null) {
                                                                                                    idRoot = 2131231936;
                                                                                                    FloatingActionButton usScanButton = (FloatingActionButton) ViewFinder.find(root, 2131231936);
                                                                                                    if (usScanButton != null) {
                                                                                                        idRoot = 2131231944;
                                                                                                        FloatingActionButton containerScanButton = (FloatingActionButton) ViewFinder.find(root, 2131231944);
                                                                                                        if (containerScanButton != null) {
                                                                                                            idRoot = 2131231946;
                                                                                                            TextInputEditText tagContainerInput = (TextInputEditText) ViewFinder.find(root, 2131231946);
                                                                                                            if (tagContainerInput != null) {
                                                                                                                idRoot = 2131231950;
                                                                                                                TextInputEditText tagContainerCharInput = (TextInputEditText) ViewFinder.find(root, 2131231950);
                                                                                                                if (tagContainerCharInput != null) {
                                                                                                                    idRoot = 2131232007;
                                                                                                                    if ((TextInputLayout) ViewFinder.find(root, 2131232007) != null) {
                                                                                                                        idRoot = 2131232008;
                                                                                                                        if ((TextInputLayout) ViewFinder.find(root, 2131232008) != null) {
                                                                                                                            idRoot = 2131232009;
                                                                                                                            if ((TextInputLayout) ViewFinder.find(root, 2131232009) != null) {
                                                                                                                                idRoot = 2131232023;
                                                                                                                                if ((TextInputLayout) ViewFinder.find(root, 2131232023) != null) {
                                                                                                                                    idRoot = 2131232040;
                                                                                                                                    if ((TextView) ViewFinder.find(root, 2131232040) != null) {
                                                                                                                                        idRoot = 2131232051;
                                                                                                                                        if ((TextView) ViewFinder.find(root, 2131232051) != null) {
                                                                                                                                            idRoot = 2131232055;
                                                                                                                                            if ((TextView) ViewFinder.find(root, 2131232055) != null) {
                                                                                                                                                idRoot = 2131232206;
                                                                                                                                                TextInputEditText containerTypeInput = (TextInputEditText) ViewFinder.find(root, 2131232206);
                                                                                                                                                if (containerTypeInput != null) {
                                                                                                                                                    idRoot = 2131232207;
                                                                                                                                                    if ((TextInputLayout) ViewFinder.find(root, 2131232207) != null) {
                                                                                                                                                        // The root view must be a ConstraintLayout, or the
                                                                                                                                                        // cast throws ClassCastException.
                                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                                                                        binding = new FragmentAssociazioneBinding(
                                                                                                                                                                rootLayout,
                                                                                                                                                                hardwareTagScanButton,
                                                                                                                                                                bleScanButton,
                                                                                                                                                                bocchettaScanButton,
                                                                                                                                                                bocchettaSearchButton,
                                                                                                                                                                usAssociateButton,
                                                                                                                                                                codEleInput,
                                                                                                                                                                tagHardwareInput,
                                                                                                                                                                clienteInput,
                                                                                                                                                                codContInput,
                                                                                                                                                                magazzinoInput,
                                                                                                                                                                magazzinoLayout,
                                                                                                                                                                matricolaInput,
                                                                                                                                                                hardwareTypeInput,
                                                                                                                                                                bocchetteRecyclerView,
                                                                                                                                                                containerTagScanButton,
                                                                                                                                                                usInput,
                                                                                                                                                                usLayout,
                                                                                                                                                                usScanButton,
                                                                                                                                                                containerScanButton,
                                                                                                                                                                tagContainerInput,
                                                                                                                                                                tagContainerCharInput,
                                                                                                                                                                containerTypeInput
                                                                                                                                                        );
                                                                                                                                                        // The observers also show the model, the info text and the shared-US section, which the binding does not take.
                                                                                                                                                        binding.containerModelText = rootLayout.findViewById(com.pridevan.sigmanota.R.id.assoc_container_model_text);
                                                                                                                                                        // These lookups are not checked like the ones above,
                                                                                                                                                        // so a missing ID leaves that binding field null
                                                                                                                                                        // instead of raising the exception below.
                                                                                                                                                        binding.infoText = rootLayout.findViewById(com.pridevan.sigmanota.R.id.assoc_info_text);
                                                                                                                                                        binding.expandIcon = rootLayout.findViewById(com.pridevan.sigmanota.R.id.assoc_expand_icon);
                                                                                                                                                        binding.expandableSection = rootLayout.findViewById(com.pridevan.sigmanota.R.id.assoc_expandable_section);
                                                                                                                                                        binding.expandableFooter = rootLayout.findViewById(com.pridevan.sigmanota.R.id.assoc_expandable_footer);
                                                                                                                                                        // Only this path returns normally, and it is reached
                                                                                                                                                        // only when every lookup in the chain found its
                                                                                                                                                        // view.
                                                                                                                                                        return rootLayout;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any required view is missing. getResourceName turns the last ID tried
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idRoot)));
    }

    /**
     * The tag the BLE reader read (an app.reader.InventoryTag): its PC and EPC in hex go to the
     * container tag's field, and the EPC read as text (when it is plain letters and digits, else
     * the hex again) to the tag's text field.
     */
    public final void onPayloadReceived(Object payload) {
        // The cast throws ClassCastException for any payload that is not an InventoryTag.
        app.reader.InventoryTag tag = (app.reader.InventoryTag) payload;
        // PC and EPC hex strings are joined PC first, and any spaces the hex helper puts in are
        // removed, so the field gets one unbroken string.
        String hex = (DataUtils.toHexString(tag.pc) + DataUtils.toHexString(tag.epc)).replace(" ", "");
        StringBuilder text = new StringBuilder();
        // Each EPC byte becomes one character. The mask keeps values in 0 to 255, so a byte of -1
        // becomes character 255 instead of a sign-extended negative.
        for (byte b : tag.epc) {
            text.append((char) (b & 0xFF));
        }
        String decoded = text.toString();
        // The fields' watchers hand the text on to containerTag / containerTagChar, whose
        // observers stop after the arguments' values; the read comes on the reader's thread.
        binding.containerTagText.post(() -> {
            binding.containerTagText.setText(hex);
            // Example: EPC text "AB12" is shown as is, while text with a space, a control
            // character or no characters at all fails the pattern and the hex string is shown
            // instead. View.post runs this block on the UI thread.
            binding.containerTagCharText.setText(decoded.matches("[0-9A-Za-z]+") ? decoded : hex);
        });
    }
}
