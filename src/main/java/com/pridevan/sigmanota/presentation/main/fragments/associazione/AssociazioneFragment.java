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
import app.reflection.TypeReference;
import app.reflection.TypeReferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Screen for associating an element with its client, hardware type, container, tags, bocchette, US
 * and warehouse. It restores its state from a bundle and binds the fields of one inflated layout.
 */
public class AssociazioneFragment extends BaseNavigationFragment {

    public AssociationViewModel viewModel;
    public FragmentAssociazioneBinding binding;

    public ConnectorAdapter adapter;

    public BleSession bleManager;
    public DataUtils sessionManager;

    public Context context;

    public final ArrayList primaryList = new ArrayList<>();
    public final ArrayList secondaryList = new ArrayList<>();

    //Dialogs---------------------------------------------------
    public Dialog infoDialog;
    public Dialog errorDialog;
    public Dialog warningDialog;
    public Dialog deleteDialog;
    public Dialog selectionDialog;
    public Dialog usDialog;
    public Dialog loadingDialog;
    public Dialog confirmDialog;


    /**
     * Clears the binding that y creates. Listeners and observers must not use binding after this
     * runs.
     */
    @Override
    public final void A() {
        s0_3 = true;
        binding = null;
    }

    @Override
    public final void J() {
        s0_3 = true;
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the lower input fields
        // can still be reached instead of being covered.
        N().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public boolean onResumeFixActivated = true;

    /**
     * Wires the screen. The order matters: the bundle block sets horusType, idClienteUtente and
     * the warehouse lists, and the lookups, restores and visibility checks after it read those
     * values.
     */
    @Override
    public final void K(View view) {
        CausaleBackCallback pressedCallback = new CausaleBackCallback(7, true);
        N().h().a(n(), pressedCallback);

        sessionManager = DataUtils.getInstance();
        bleManager = ((BleApplication) g().getApplication()).bleSession;

        context = O();
        ViewModelFactory factory = new ViewModelFactory(context, 11);
        GroupRowBinding provider = new GroupRowBinding(c(), factory, b());
        TypeReference modelClass = TypeReferences.of(AssociationViewModel.class);
        String modelName = ClassNameHelper.qualifiedName(modelClass);
        // The ViewModel key is built from this name, so a class without one is rejected before any
        // lookup.
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key the default ViewModel lookup uses
        viewModel = (AssociationViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));

        // Everything that reads saved values is skipped when there is no bundle. Plain IDs then
        // stay unset, and the later code runs without them.
        Bundle bundle = S;
        if (bundle != null) {
            viewModel.idEle = bundle.getString("idEle", null);
            // Values held for display default to "" when missing. Plain IDs such as idEle default
            // to null.
            viewModel.codEle.k(bundle.getString("codEle", ""));
            viewModel.idCliente = bundle.getString("idCliente", null);
            viewModel.idClienteUtente = bundle.getString("idClienteUtente", null);

            Map<String, List<String>> clienti = viewModel.dbHelper.selectIdAndNomeClienteFromClienti();
            List<String> idClienti = clienti.get("idClienti");
            List<String> nomiClienti = clienti.get("nomiClienti");
            int clienteIndex;
            String nomeCliente;
            // The client name is looked up by position. Both lists must be non-empty and contain
            // idClienteUtente, or the name falls back to "".
            if (!AssociationViewModel.isNullOrEmpty(idClienti) && !AssociationViewModel.isNullOrEmpty(nomiClienti)
                    && (clienteIndex = idClienti.indexOf(viewModel.idClienteUtente)) != -1) {
                nomeCliente = nomiClienti.get(clienteIndex);
            } else {
                nomeCliente = "";
            }
            viewModel.nomeCliente.k(nomeCliente);

            // This type is resolved from idEle here, and it must be set before the Horus lookup
            // below searches for it by description.
            viewModel.horusType = viewModel.dbHelper.selectHorusType(viewModel.idEle);
            viewModel.horusTypeName.l(viewModel.horusType);

            viewModel.matricola.k(bundle.getString("matricola", ""));
            viewModel.codCont.k(bundle.getString("codCont", ""));
            viewModel.tagCont.k(bundle.getString("tagCont", ""));
            viewModel.tagContChar.k(bundle.getString("tagContChar", ""));

            //INIZIALIZZO BoccetteList
            List<AssetReference> listBocchette = (List<AssetReference>) bundle.getSerializable("bocchetteList");
            // With no saved list, the bocchette start with one blank entry rather than an empty
            // list.
            if (listBocchette != null) {
                viewModel.bocchette.l(listBocchette);
            }
            else {
                List<AssetReference> emptyBocchetteList = new ArrayList<>();
                emptyBocchetteList.add(new AssetReference());
                viewModel.bocchette.l(emptyBocchetteList);
            }
            // Read without a default, so these are null when the keys are absent.
            viewModel.idCommessa = bundle.getString("idCommessa");
            viewModel.idOggetto = bundle.getString("idOggetto");

            // descrizioniMagazzini is filled in the same order as idPdrMagazzini, so index i names
            // warehouse i in both lists.
            viewModel.idPdrMagazzini = viewModel.dbHelper.selectIdPdrDeiMagazzini(viewModel.idClienteUtente);
            viewModel.descrizioniMagazzini = new ArrayList<>();
            for (String idPdr : (List<String>) viewModel.idPdrMagazzini) {
                viewModel.descrizioniMagazzini.add(viewModel.dbHelper.selectDescrizioneOfPdR(idPdr));
            }
            // With no warehouses, get(0) throws. The exception is caught so that a message is
            // posted instead of leaving idPdR unset with no notice.
            try {
                viewModel.idPdR = (String) viewModel.idPdrMagazzini.get(0);
                viewModel.selectMagazzino(0);
            } catch (IndexOutOfBoundsException e) {
                viewModel.message.l(2131820662);
            }
            // A saved idPdR overrides the default first warehouse chosen just above.
            if (bundle.get("idPdR") != null) {
                viewModel.idPdR = bundle.getString("idPdR");
            }
            // A saved position of -1, or one that is absent, keeps the default selection of
            // warehouse 0.
            if (bundle.getInt("selectedMagazzinoPosition", -1) != -1) {
                viewModel.selectMagazzino(bundle.getInt("selectedMagazzinoPosition", -1));
            }
        }

        // horusIds and horusDescrizioni come from one query and are indexed together. Position i
        // in one refers to the same row in the other, here and in the bundle restore below.
        Map<String, List<String>> horusTypes = viewModel.dbHelper.selectAllDordeMexType(true);
        viewModel.horusIds = horusTypes.get("idOggetto");
        viewModel.horusDescrizioni = horusTypes.get("descrizione");
        int horusIndex = viewModel.horusDescrizioni.indexOf(viewModel.horusType);
        viewModel.dordeMex = (String) viewModel.horusIds.get(horusIndex);
        Map<String, List<String>> contenitori = viewModel.dbHelper.selectTipiContenitore();
        viewModel.idContenitori = contenitori.get("idContenitori");
        viewModel.tipiContenitori = contenitori.get("tipiContenitori");
        viewModel.tipiBocchetta = viewModel.dbHelper.selectTipiBocchetta();
        viewModel.materiali = viewModel.dbHelper.selectMateriali(viewModel.idClienteUtente);
        viewModel.horusUsLiberi = viewModel.dbHelper.selectHorusUsLiberi();

        // Each observer gets this fragment plus an index that tells the fields apart. Indices 0 to
        // 16 are each used exactly once.
        viewModel.codEle.e(n(), new AssociazioneLiveDataObserver(this, 0));
        viewModel.nomeCliente.e(n(), new AssociazioneLiveDataObserver(this, 15));
        viewModel.matricola.e(n(), new AssociazioneLiveDataObserver(this, 16));
        viewModel.codCont.e(n(), new AssociazioneLiveDataObserver(this, 1));
        viewModel.tagCont.e(n(), new AssociazioneLiveDataObserver(this, 2));
        viewModel.tagContChar.e(n(), new AssociazioneLiveDataObserver(this, 3));
        viewModel.horusTypeName.e(n(), new AssociazioneLiveDataObserver(this, 4));
        viewModel.containerType.e(n(), new AssociazioneLiveDataObserver(this, 5));
        viewModel.containerModel.e(n(), new AssociazioneLiveDataObserver(this, 6));

        viewModel.usLiberi.e(n(), new AssociazioneLiveDataObserver(this, 7));
        viewModel.bocchette.e(n(), new AssociazioneLiveDataObserver(this, 8));
        viewModel.message.e(n(), new AssociazioneLiveDataObserver(this, 9));
        viewModel.selectedUs.e(n(), new AssociazioneLiveDataObserver(this, 10));
        viewModel.selectedUsCode.e(n(), new AssociazioneLiveDataObserver(this, 11));
        viewModel.usList.e(n(), new AssociazioneLiveDataObserver(this, 12));
        viewModel.selectedBocchetta.e(n(), new AssociazioneLiveDataObserver(this, 13));
        viewModel.removeAllBocchette.e(n(), new AssociazioneLiveDataObserver(this, 14));

        // Set after the observers above are attached.
        Map<String, List<String>> associatedHorusUS = viewModel.dbHelper.selectHorusUsLiberi();
        viewModel.usLiberi.l(associatedHorusUS);

        // The final flag is true when there are no Horus US. The same condition hides the US
        // controls further down, so the two must stay in step.
        adapter = new ConnectorAdapter(
                new ArrayList<>(),
                viewModel.tipiBocchetta,
                viewModel.materiali,
                viewModel.horusUsLiberi,
                new AssociazioneItemClickListener(this, 0),
                new AssociazioneItemClickListener(this, 1),
                new AssociazioneItemClickListener(this, 2),
                new AssociazioneItemClickListener(this, 3),
                !viewModel.dbHelper.thereAreHorusUs()
        );

        // Nested scrolling is turned off, so the list does not claim scroll gestures of its own.
        binding.bocchetteRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.bocchetteRecyclerView.setAdapter(adapter);
        binding.bocchetteRecyclerView.setNestedScrollingEnabled(false);


        List<String> tipiCont = viewModel.tipiContenitori;
        String title = m(2131821079);


        // The dialog and its listener receive the same tipiCont list. A chosen index therefore
        // always refers to an entry in that list.
        selectionDialog = BaseNavigationFragment.showSelectionDialog(title, tipiCont, new AssociazioneDialogItemListener(this, tipiCont, 0), context);
        // Click listener indices 0-4, 6 and 8-12 are taken in this method. A new control needs an
        // index that is not already in use.
        binding.containerTypeInput.setOnClickListener(new AssociazioneClickListener(this, 6));


        binding.matricolaInput.addTextChangedListener(new AssociazioneTextWatcher(this, 0));
        binding.tagHardwareInput.addTextChangedListener(new AssociazioneTextWatcher(this, 1));
        binding.tagContainerInput.addTextChangedListener(new AssociazioneTextWatcher(this, 2));
        binding.tagContainerCharInput.addTextChangedListener(new AssociazioneTextWatcher(this, 3));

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
            // The saved hardware type is applied only when the CambioHardwareTypeHorus preference
            // is exactly 1. Otherwise the type resolved from idEle stays.
            if (viewModel.settings.preferences.getInt("CambioHardwareTypeHorus", -1) == 1
                    && hardwareTypePosition != null && Integer.parseInt(hardwareTypePosition) != -1) {
                int position = Integer.parseInt(hardwareTypePosition);
                viewModel.hardwareTypePosition = position;
                String horusDescrizione = (String) viewModel.horusDescrizioni.get(position);
                viewModel.horusTypeName.l(horusDescrizione);
                viewModel.dordeMex = (String) viewModel.horusIds.get(position);
            }
            // The container model is restored only when a container type was restored, and always
            // after the type is selected.
            String tipoCont = bundle.getString("tipoCont");
            if (tipoCont != null && Integer.parseInt(tipoCont) != -1) {
                viewModel.selectTipoContenitore(Integer.parseInt(tipoCont));
                String modelloCont = bundle.getString("modelloCont");
                if (modelloCont != null && Integer.parseInt(modelloCont) != -1) {
                    viewModel.selectModelloContenitore(Integer.parseInt(modelloCont));
                }
            }
            // Defaults to -1 when missing. The spinner itself is shown only if it was visible when
            // the state was saved.
            viewModel.usSpinnerPosition = bundle.getInt("usSpinnerPosition", -1);
            viewModel.codSameUs = bundle.getString("codSameUS", null);
            if (bundle.getBoolean("usSpinnerVisible", false)) {
                viewModel.showUsSpinner();
            }
            // position and code are restored together, and only when a code was saved. Without a
            // saved "position" key, getInt gives 0.
            if (bundle.get("code") != null) {
                viewModel.position = bundle.getInt("position");
                viewModel.code = bundle.getString("code");
            }
        }

        // Without Horus US, the scan button, the associate button and the US field are all hidden.
        if (!viewModel.dbHelper.thereAreHorusUs()) {
            binding.usScanButton.setVisibility(View.GONE);
            binding.usAssociateButton.setVisibility(View.GONE);
            binding.usLayout.setVisibility(View.GONE);
        }

        // The warehouse picker appears only when there are at least two warehouses and the current
        // idPdR is one of them. With a single warehouse there is nothing to choose.
        if (viewModel.idPdrMagazzini.size() >= 2 && viewModel.idPdrMagazzini.contains(viewModel.idPdR)) {
            binding.magazzinoLayout.setVisibility(View.VISIBLE);
            binding.magazzinoInput.setVisibility(View.VISIBLE);

            ArrayList<String> magazzini = viewModel.descrizioniMagazzini;
            // The picker lists descriptions in the same order as idPdrMagazzini, so a picked index
            // also identifies the idPdR.
            if (!BaseNavigationFragment.isListEmpty(magazzini)) {
                usDialog = BaseNavigationFragment.showSelectionDialog(
                        m(2131821073),
                        magazzini,
                        new BocchettaClickListener(this, 0),
                        context);
                binding.magazzinoInput.setOnClickListener(new AssociazioneClickListener(this, 8));
            }
        }
    }

    /**
     * Inflates the layout without attaching it and checks that every required view exists. Some
     * views are checked but not kept in the binding, and they are required all the same.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The root of this layout must be a ConstraintLayout, because it is cast to one when the
        // binding is built.
        View root = inflater.inflate(2131427387, group, false);
        // ID of the view being looked up, reported when it is missing
        int idRoot = 2131230990;
        // The views are checked one by one in a fixed order. idRoot is updated before each lookup,
        // so the first view that is missing is the one reported.
        FloatingActionButton hardwareTagScanButton = (FloatingActionButton) ViewFinder.find(root, 2131230990);
        if (hardwareTagScanButton != null) {
            idRoot = 2131231027;
            FloatingActionButton bleScanButton = (FloatingActionButton) ViewFinder.find(root, 2131231027);
            if (bleScanButton != null) {
                idRoot = 2131231029;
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
                                                                                                                                                        // The binding is created only after every lookup has
                                                                                                                                                        // succeeded. A partly filled binding is never
                                                                                                                                                        // stored.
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
        // Reached only when some lookup came back null. The message gives the resource name of the
        // first missing view, for example ".../id/name", rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idRoot)));
    }
}
