package com.pridevan.sigmanota.presentation.main.fragments.lanvaren;

import G3.x_2;

import I0.e;

import app.lanvaren.LanvaRenViewModel;
import app.lanvaren.LanvaRenObserver;
import app.lanvaren.LanvaRenClickListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import h0.a_2;

import app.ticket.attivazione.ViewModelFactory;

import java.util.List;
import java.util.Map;

import app.shim.BaseNavigationFragment;

import o6.b_2;
import o6.j_2;

import app.binding.TicketCardBinding;

import app.collections.t0_2;
import app.collections.t5_2;

public class LanvaRenFragment extends BaseNavigationFragment {

    /**
     * Assigned only when inflateBinding succeeds and set back to null by A. It is null before y
     * and after A, and K dereferences it, so K needs a successful y first.
     */
    public TicketCardBinding binding;
    public Dialog errorDialog;
    public Dialog infoDialog;
    public Dialog confirmDialog;
    public Dialog pendingDialog;
    public LanvaRenViewModel viewModel;
    public Context context;

    @Override
    public final void A() {
        s0_3 = true;
        binding = null;
    }

    @Override
    public final void I() {
        s0_3 = true;
        // Location updates start only when q() is true and a_2.a returns 0 for the fine-location
        // permission string. Otherwise nothing starts.
        if (q() && a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            viewModel.repository.startLocationUpdates();
        }
    }

    @Override
    public final void J() {
        s0_3 = true;
        viewModel.repository.stopLocationUpdates();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container);
    }

    @Override
    public final void K(View view) {
        context = O();
        ViewModelFactory factory = new ViewModelFactory(context, 16);
        Y_2 store = c();
        e extras = b();
        x_2 provider = new x_2(store, factory, extras);
        // The ViewModel is stored under a key built from its canonical class name
        b_2 modelClass = j_2.a(LanvaRenViewModel.class);
        String canonicalName = t0_2.a(modelClass);
        // A class without a canonical name fails here with IllegalArgumentException, before the
        // provider is asked for anything.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key has the same form as the androidx ViewModelProvider default key, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.lanvaren.LanvaRenViewModel". Any
        // lookup of this class in the same store gets this same instance.
        viewModel = (LanvaRenViewModel) provider.j(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        Bundle arguments = S;
        // Without arguments, the ViewModel keeps the idClienteUtenteSelezionato and resultArgs it
        // already held. With arguments but no such key, getString's null default is stored.
        if (arguments != null) {
            viewModel.idClienteUtenteSelezionato = arguments.getString("idClienteUtenteSelezionato", null);
            viewModel.resultArgs = arguments;
        }

        // Passes d() + 1 to l, or 1 when d() is null. If d() reads back what l receives, a start
        // of 3 becomes 4 here and returns to 3 after the loading below. A null start ends at 0.
        viewModel.selectedItem.l((viewModel.selectedItem.d() == null) ? 1 : (Integer) viewModel.selectedItem.d() + 1);

        // Both lists come from one map: idSezioni is read from the "idClienti" key and nomiZone
        // from "nomiClienti". If "idClienti" is absent, idSezioni is null and the size() call in
        // the zone loop throws NullPointerException.
        Map<String, List<String>> clienti = viewModel.dbHelper.selectIdAndNomeClienteFromClienti();
        viewModel.idSezioni = clienti.get("idClienti");
        viewModel.nomiZone = clienti.get("nomiClienti");
        viewModel.idNazioni = viewModel.dbHelper.selectNazioni();
        // Adds one entry per nation, so localityNames and sectionLists stay index-aligned with
        // idNazioni. For example, the third nation's "idComuni" list lands at sectionLists index
        // 2. The lists are appended to, never cleared here.
        for (int i = 0; i < viewModel.idNazioni.size(); i++) {
            Map<String, List<String>> comuni = viewModel.dbHelper.selectComuniOfNazione((String) viewModel.idNazioni.get(i));
            viewModel.localityNames.add(comuni.get("nomiComuni"));
            viewModel.sectionLists.add(comuni.get("idComuni"));
        }
        // Same pattern keyed by idSezioni: zoneIds and zoneNames gain one entry per section, in
        // the same order, so section i's zones sit at index i in both.
        for (int i = 0; i < viewModel.idSezioni.size(); i++) {
            Map<String, List<String>> zone = viewModel.dbHelper.selectDataOfZone((String) viewModel.idSezioni.get(i));
            viewModel.zoneIds.add(zone.get("idZone"));
            viewModel.zoneNames.add(zone.get("descrizioni"));
        }

        // Passes d() - 1, or 0 when d() is null, undoing the step made before the loading.
        viewModel.selectedItem.l((viewModel.selectedItem.d() == null) ? 0 : (Integer) viewModel.selectedItem.d() - 1);

        // Each field's e gets n() and a LanvaRenObserver tagged 0 to 8; the tag tells the
        // callbacks apart. The registrations come after all lists are filled.
        viewModel.selectedItem.e(n(), new LanvaRenObserver(this, 0));
        viewModel.sectionIndex.e(n(), new LanvaRenObserver(this, 1));
        viewModel.zoneIndex.e(n(), new LanvaRenObserver(this, 2));
        viewModel.cityIndex.e(n(), new LanvaRenObserver(this, 3));
        viewModel.lastLocation.e(n(), new LanvaRenObserver(this, 4));
        viewModel.geocodeStatus.e(n(), new LanvaRenObserver(this, 5));
        viewModel.successEvent.e(n(), new LanvaRenObserver(this, 6));
        viewModel.errorMessage.e(n(), new LanvaRenObserver(this, 7));
        viewModel.infoMessage.e(n(), new LanvaRenObserver(this, 8));

        // With exactly one entry in idSezioni, the zone input is disabled and sectionIndex gets 0,
        // the only valid index. With zero or several entries, the input gets click listener 0
        // instead.
        if (viewModel.idSezioni.size() == 1) {
            ((TextInputEditText) binding.zonaInput).setEnabled(false);
            viewModel.sectionIndex.l(0);
        } else {
            ((TextInputEditText) binding.zonaInput).setOnClickListener(new LanvaRenClickListener(this, 0));
        }

        ((TextInputEditText) binding.sottozonaInput).setOnClickListener(new LanvaRenClickListener(this, 1));
        ((TextInputEditText) binding.nazioneInput).setOnClickListener(new LanvaRenClickListener(this, 2));
        ((TextInputEditText) binding.comuneInput).setOnClickListener(new LanvaRenClickListener(this, 3));
        ((FloatingActionButton) binding.locationButton).setOnClickListener(new LanvaRenClickListener(this, 4));
        ((FloatingActionButton) binding.saveButton).setOnClickListener(new LanvaRenClickListener(this, 5));
    }

    /**
     * Looks up each required child in turn and stores the id being checked in edRegC before each
     * lookup. A null result therefore skips every later step and reaches the throw with the id of
     * the first missing view. Some views are only checked for presence and are not kept: the
     * TextInputLayouts, the ScrollView, the MaterialTextView and the untyped one.
     * TicketCardBinding receives nine children plus the root.
     */
    private View inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427417, container, false);
        // Starts equal to the first lookup's id, so if that view is missing the message names it.
        int edRegC = 2131231160;
        TextInputEditText edSearch = (TextInputEditText) t5_2.a(view, 2131231160);
        if (edSearch != null) {
            edRegC = 2131231161;
            if ((TextInputLayout) t5_2.a(view, 2131231161) != null) {
                edRegC = 2131231288;
                if (t5_2.a(view, 2131231288) != null) {
                    edRegC = 2131231357;
                    FloatingActionButton fabClose = (FloatingActionButton) t5_2.a(view, 2131231357);
                    if (fabClose != null) {
                        edRegC = 2131231417;
                        TextInputEditText edRegionalCentre = (TextInputEditText) t5_2.a(view, 2131231417);
                        if (edRegionalCentre != null) {
                            edRegC = 2131231418;
                            if ((TextInputLayout) t5_2.a(view, 2131231418) != null) {
                                edRegC = 2131231438;
                                TextInputEditText edStreet = (TextInputEditText) t5_2.a(view, 2131231438);
                                if (edStreet != null) {
                                    edRegC = 2131231636;
                                    TextInputEditText edCivic = (TextInputEditText) t5_2.a(view, 2131231636);
                                    if (edCivic != null) {
                                        edRegC = 2131231637;
                                        if ((TextInputLayout) t5_2.a(view, 2131231637) != null) {
                                            edRegC = 2131231672;
                                            TextInputEditText description = (TextInputEditText) t5_2.a(view, 2131231672);
                                            if (description != null) {
                                                edRegC = 2131231682;
                                                TextInputEditText edNotes = (TextInputEditText) t5_2.a(view, 2131231682);
                                                if (edNotes != null) {
                                                    edRegC = 2131231689;
                                                    if ((MaterialTextView) t5_2.a(view, 2131231689) != null) {
                                                        edRegC = 2131231757;
                                                        FloatingActionButton fabConfirm = (FloatingActionButton) t5_2.a(view, 2131231757);
                                                        if (fabConfirm != null) {
                                                            edRegC = 2131231838;
                                                            if ((ScrollView) t5_2.a(view, 2131231838) != null) {
                                                                edRegC = 2131232026;
                                                                if ((TextInputLayout) t5_2.a(view, 2131232026) != null) {
                                                                    edRegC = 2131232027;
                                                                    if ((TextInputLayout) t5_2.a(view, 2131232027) != null) {
                                                                        edRegC = 2131232028;
                                                                        if ((TextInputLayout) t5_2.a(view, 2131232028) != null) {
                                                                            edRegC = 2131232276;
                                                                            TextInputEditText time = (TextInputEditText) t5_2.a(view, 2131232276);
                                                                            if (time != null) {
                                                                                edRegC = 2131232277;
                                                                                if ((TextInputLayout) t5_2.a(view, 2131232277) != null) {
                                                                                    // Reached only when every lookup returned non-null.
                                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                                    // a layout with another root type throws
                                                                                    // ClassCastException here.
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    binding = new TicketCardBinding(root, edSearch, fabClose, edRegionalCentre, edStreet, edCivic, description, edNotes, fabConfirm, time);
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
        // getResourceName turns the remembered id into a resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(edRegC)));
    }
}
