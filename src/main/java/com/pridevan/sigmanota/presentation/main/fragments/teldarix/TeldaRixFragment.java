/*
 * Shows and edits a container's list of bocchette. onCreateView inflates the layout and checks
 * each required view. onViewCreated then obtains a TeldaRixViewModel from the fragment's own
 * ViewModelStore, fills it from the arguments bundle and the database, and wires up observers,
 * listeners and a RecyclerView adapter. The arguments carry the container id, the matricola, an
 * optional saved list, a selected position and code, scan results and the US spinner state; when
 * there are no arguments, those steps are skipped. The binding lives from onCreateView to
 * onDestroyView, where it is cleared.
 */
package com.pridevan.sigmanota.presentation.main.fragments.teldarix;

import app.ticket.attivazione.FragmentTextWatcher;

import app.Logger2;

import app.push.GroupRowBinding;

import app.binding.TeldaRixBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.device.AssetReference;
import app.device.ChoiceAdapter;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;
import app.shim.ConnectorAdapter;
import app.shim.ObserverWrapper;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import teldarix.TeldaRixClickListener;
import teldarix.TeldaRixButtonListener;
import teldarix.TeldaRixObserver;
import teldarix.TeldaRixViewModel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeldaRixFragment extends BaseNavigationFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the fragment has
     * a view.
     */
    public TeldaRixBinding binding;
    /**
     * Built in onViewCreated from an empty list and the model's three maps, then attached to
     * bocchetteRecycler.
     */
    public ConnectorAdapter adapter;
    /**
     * Set from requireContext at the start of onViewCreated.
     */
    public Context context;
    /**
     * Assigned in onViewCreated before any observer or listener is registered there.
     */
    public TeldaRixViewModel viewModel;
    public ChoiceAdapter itemAdapter;
    public Dialog scanDialog;
    public Dialog usDialog;
    public Dialog confirmDialog;
    public Dialog errorDialog;
    public final ArrayList selectedItems = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();
    public boolean isInitialVisible = true;

    @Override
    public final void onResume() {
        called = true;
        // Runs on each resume, so the window's soft-input mode is set again whenever the fragment
        // returns to the front.
        requireActivity().getWindow().setSoftInputMode(16);
    }

    @Override
    public final void onViewCreated(View view) {
        Context context = this.context = requireContext();
        // The factory receives the context and a selector value; the model is cached under a key
        // made of the default-key prefix and the model's qualified class name.
        ViewModelFactory factory = new ViewModelFactory(context, 9);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        GroupRowBinding provider = new GroupRowBinding(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(TeldaRixViewModel.class);
        String className = ClassNameHelper.qualifiedName(modelClass);
        // A class without a qualified name cannot form the key and is rejected.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        TeldaRixViewModel model = (TeldaRixViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        viewModel = model;
        // Everything up to the database loads below is skipped when this bundle is null, and the
        // model's values stay as they were.
        Bundle securityListScreen = arguments;
        D_2 bocchette = model.bocchetteList;
        DbHelper dbHelper = model.dbHelper;
        if (securityListScreen != null) {
            model.containerId = securityListScreen.getString("idContenitore");
            model.matricola = securityListScreen.getString("matricola");
            // The container code is looked up from the id just read; a missing idContenitore
            // passes null to the query.
            model.codiceContenitore = dbHelper.selectCodiceContenitore(model.containerId);
            // A list passed under bocchetteList is posted unchanged, keeping the rows from the
            // earlier screen.
            List bocchetteList = (List) securityListScreen.getSerializable("bocchetteList");
            if (bocchetteList != null) {
                bocchette.l(bocchetteList);
            } else {
                // Start with a single empty entry
                ArrayList list = new ArrayList<>();
                list.add(new AssetReference());
                bocchette.l(list);
            }
            // The position and code are read only when the code key is present; getInt gives 0 if
            // position is absent.
            if (securityListScreen.get("code") != null) {
                model.selectedBocchettaIndex = securityListScreen.getInt("position");
                model.dordeMex = securityListScreen.getString("code");
            }
            // Both values default to null when absent; codiceDordeMex is also kept as clientId,
            // which serves as the fallback selection below.
            model.scanResult = securityListScreen.getString("scanResult", null);
            String codiceDordeMex = securityListScreen.getString("codiceDordeMex", null);
            model.clientId = codiceDordeMex;
            D_2 selectedDordeMex = model.selectedDordeMex;
            String scanResult = model.scanResult;
            // A scan result takes priority over codiceDordeMex. It is selected only when it appears
            // among the codes matched by a LIKE query. If no codes match at all, nothing is
            // selected and no error is posted.
            if (scanResult != null) {
                // Only the codElettroniche entry of the returned map is read; a missing entry is
                // treated like an empty list.
                List<String> codes = (List) dbHelper.selectDordeMexLike(scanResult).get("codElettroniche");
                if (codes != null && !codes.isEmpty()) {
                    if (codes.contains(model.scanResult)) {
                        selectedDordeMex.l(model.scanResult);
                    } else {
                        // For example, scanResult "A1" with matched codes ["A10", "A11"] contains
                        // no exact match, so the previous codiceDordeMex is selected if there is
                        // one, and the message event is posted either way.
                        String previousDordeMex = model.clientId;
                        if (previousDordeMex != null) {
                            selectedDordeMex.l(previousDordeMex);
                        }
                        model.messageEvent.l(2131820704);
                    }
                }
            } else if (codiceDordeMex != null) {
                // Without a scan result, a passed codiceDordeMex is selected directly, with no
                // database check.
                selectedDordeMex.l(codiceDordeMex);
            }
            // Defaults to -1 when no spinner position was saved.
            model.unsetIndex = securityListScreen.getInt("usSpinnerPosition", -1);
            model.locationName = securityListScreen.getString("scanResultUs", null);
            // When the saved flag is true, the current visibility is flipped, so true becomes
            // false; nothing happens while the live value is still null.
            if (securityListScreen.getBoolean("usSpinnerVisible", false)) {
                D_2 usSpinnerVisible = model.usSpinnerVisible;
                Boolean visible = (Boolean) usSpinnerVisible.d();
                if (visible != null) {
                    usSpinnerVisible.l(!visible);
                }
            }
        }
        TeldaRixViewModel loadedModel = viewModel;
        DbHelper loadedDbHelper = loadedModel.dbHelper;
        // These three maps must be loaded before the adapter is created below, because it takes
        // them at construction; the material query uses the client of containerId, which is null
        // when there are no arguments.
        loadedModel.codeMap = loadedDbHelper.selectTipiBocchetta();
        loadedModel.idMap = loadedDbHelper.selectMateriali(loadedDbHelper.selectIdClienteFromContenitori(loadedModel.containerId));
        loadedModel.statusMap = loadedDbHelper.selectHorusUsLiberi();
        // The label is followed by a space, and the container code is appended only when it is
        // present, non-empty and not the text "null" in any case; "NULL", for example, leaves just
        // the label and the space.
        String etMatricolaEl = getString(2131820659) + " ";
        if (viewModel.codiceContenitore != null && !viewModel.codiceContenitore.isEmpty() && !viewModel.codiceContenitore.equalsIgnoreCase("null")) {
            etMatricolaEl = Logger2.newBuilder(etMatricolaEl).append(viewModel.codiceContenitore).toString();
        }
        binding.containerCodeText.setText(etMatricolaEl);
        // The matricola follows the same rule for the second header line.
        String etCommessa = getString(2131820888) + " ";
        if (viewModel.matricola != null && !viewModel.matricola.isEmpty() && !viewModel.matricola.equalsIgnoreCase("null")) {
            etCommessa = Logger2.newBuilder(etCommessa).append(viewModel.matricola).toString();
        }
        binding.serialNumberText.setText(etCommessa);
        viewModel.loadHorusIdsLike("");
        viewModel.horusIds.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 0));
        // Search text changes go to a FragmentTextWatcher bound to this fragment; the three
        // buttons share one listener class with selectors 0, 1 and 2.
        binding.searchInput.addTextChangedListener(new FragmentTextWatcher(27, this));
        binding.scanButton.setOnClickListener(new TeldaRixButtonListener(this, 0));
        binding.saveButton.setOnClickListener(new TeldaRixButtonListener(this, 1));
        binding.searchButton.setOnClickListener(new TeldaRixButtonListener(this, 2));
        // Both observers are attached before their values are posted a few lines below.
        viewModel.sharedUsIds.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 8));
        viewModel.warnings.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 9));
        TeldaRixViewModel usModel = viewModel;
        // The free Horus US map is read again here: its idHorusUs list goes to sharedUsIds and its
        // codHorusUs list to warnings, and a missing key posts null.
        Map<String, List<String>> horusUsLiberi = usModel.dbHelper.selectHorusUsLiberi();
        usModel.sharedUsIds.l((List<String>) horusUsLiberi.get("idHorusUs"));
        usModel.warnings.l((List<String>) horusUsLiberi.get("codHorusUs"));
        binding.selectUsButton.setOnClickListener(new TeldaRixButtonListener(this, 3));
        binding.scanUsButton.setOnClickListener(new TeldaRixButtonListener(this, 4));
        TeldaRixViewModel adapterModel;
        // Starts with an empty row list; four click listeners with selectors 3, 4, 0 and 1 handle
        // the row actions, and the last argument is true when the database has no Horus US.
        adapter = new ConnectorAdapter(new ArrayList<>(), (adapterModel = viewModel).codeMap, adapterModel.idMap, adapterModel.statusMap,
                new TeldaRixClickListener(this, 3), new TeldaRixClickListener(this, 4),
                new TeldaRixClickListener(this, 0), new TeldaRixClickListener(this, 1),
                !adapterModel.dbHelper.thereAreHorusUs());
        binding.bocchetteRecycler.setLayoutManager(new LinearLayoutManager(1));
        binding.bocchetteRecycler.setAdapter(adapter);
        binding.bocchetteRecycler.setNestedScrollingEnabled(false);
        // The row list observer is attached only after the adapter has been set on the recycler.
        viewModel.bocchetteList.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 1));
        binding.addBocchettaButton.setOnClickListener(new TeldaRixButtonListener(this, 5));
        viewModel.messageEvent.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 2));
        viewModel.invalidRowEvent.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 3));
        viewModel.selectedDordeMex.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 4));
        viewModel.progressState.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 5));
        viewModel.usSpinnerVisible.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 6));
        viewModel.warnings.e(getViewLifecycleOwner(), new TeldaRixObserver(this, 7));
        // Hide the Horus US controls when there are none
        if (!viewModel.dbHelper.thereAreHorusUs()) {
            binding.selectUsButton.setVisibility(View.GONE);
            binding.scanUsButton.setVisibility(View.GONE);
            binding.horusUsLayout.setVisibility(View.GONE);
        }
        // This observer also receives the arguments bundle, which is null when no arguments were
        // passed.
        viewModel.successEvent.e(getViewLifecycleOwner(), new ObserverWrapper(this, 1, securityListScreen));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching to it; the returned root becomes the
        // fragment's view.
        View view = inflater.inflate(2131427386, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131230991;
        FloatingActionButton saveButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131230991);
        if (saveButton != null) {
            missingId = 2131230995;
            // Several views are only checked for presence and not kept: this text view, the plain
            // view two lookups below, a text input layout, and three text views near the end.
            if ((MaterialTextView) ViewFinder.findChildViewById(view, 2131230995) != null) {
                missingId = 2131231028;
                FloatingActionButton addBocchettaButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231028);
                if (addBocchettaButton != null) {
                    missingId = 2131231136;
                    TextView containerCodeText = (TextView) ViewFinder.findChildViewById(view, 2131231136);
                    if (containerCodeText != null) {
                        missingId = 2131231246;
                        if (ViewFinder.findChildViewById(view, 2131231246) != null) {
                            missingId = 2131231353;
                            // This RecyclerView and bocchetteRecycler are separate views;
                            // onViewCreated sets the adapter on bocchetteRecycler.
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231353);
                            if (recyclerView != null) {
                                missingId = 2131231446;
                                TextInputEditText searchInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131231446);
                                if (searchInput != null) {
                                    missingId = 2131231544;
                                    TextView serialNumberText = (TextView) ViewFinder.findChildViewById(view, 2131231544);
                                    if (serialNumberText != null) {
                                        missingId = 2131231746;
                                        FloatingActionButton scanButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231746);
                                        if (scanButton != null) {
                                            missingId = 2131231752;
                                            FloatingActionButton scanUsButton = (FloatingActionButton) ViewFinder.findChildViewById(view,
                                                    2131231752);
                                            if (scanUsButton != null) {
                                                missingId = 2131231778;
                                                RecyclerView bocchetteRecycler = (RecyclerView) ViewFinder.findChildViewById(view, 2131231778);
                                                if (bocchetteRecycler != null) {
                                                    missingId = 2131231783;
                                                    FloatingActionButton searchButton = (FloatingActionButton) ViewFinder.findChildViewById(view,
                                                            2131231783);
                                                    if (searchButton != null) {
                                                        missingId = 2131231821;
                                                        TextInputEditText usInput = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                2131231821);
                                                        if (usInput != null) {
                                                            missingId = 2131231822;
                                                            TextInputLayout horusUsLayout = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                    2131231822);
                                                            if (horusUsLayout != null) {
                                                                missingId = 2131231937;
                                                                FloatingActionButton selectUsButton = (FloatingActionButton) ViewFinder.findChildViewById(view,
                                                                        2131231937);
                                                                if (selectUsButton != null) {
                                                                    missingId = 2131232032;
                                                                    if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131232032)
                                                                            != null) {
                                                                        missingId = 2131232041;
                                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131232041) != null) {
                                                                            missingId = 2131232042;
                                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131232042) != null) {
                                                                                missingId = 2131232056;
                                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131232056) != null) {
                                                                                    ConstraintLayout root;
                                                                                    // The root must be a ConstraintLayout or the cast
                                                                                    // fails; the binding holds the thirteen views found
                                                                                    // above.
                                                                                    binding = new TeldaRixBinding(root = (ConstraintLayout) view,
                                                                                            saveButton, addBocchettaButton, containerCodeText, recyclerView, searchInput,
                                                                                            serialNumberText, scanButton, scanUsButton, bocchetteRecycler, searchButton,
                                                                                            usInput, horusUsLayout, selectUsButton);
                                                                                    // The observers also toggle the shared-US section and open the selection from its view, which the binding does not take.
                                                                                    binding.toggleIcon = root.findViewById(com.pridevan.sigmanota.R.id.telda_toggle_icon);
                                                                                    binding.toggledHeader = root.findViewById(com.pridevan.sigmanota.R.id.telda_toggled_header);
                                                                                    binding.toggledContent = root.findViewById(com.pridevan.sigmanota.R.id.telda_toggled_content);
                                                                                    binding.selectionView = root.findViewById(com.pridevan.sigmanota.R.id.telda_selection_view);
                                                                                    // Returned only when every checked view was found;
                                                                                    // the four extra findViewById lookups above are not
                                                                                    // checked and can leave null fields in the binding.
                                                                                    return root;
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
        // Reached when any lookup above returns null; missingId then holds that lookup's id, and
        // its resource name goes into the NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        called = true;
        // Cleared so that the destroyed view tree is not held; binding is unusable until
        // onCreateView runs again.
        binding = null;
    }
}
