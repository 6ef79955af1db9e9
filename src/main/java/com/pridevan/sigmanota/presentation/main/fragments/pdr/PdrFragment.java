package com.pridevan.sigmanota.presentation.main.fragments.pdr;

import app.DetailBinding;

import E0.B_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import I0.e;

import G3.x_2;

import S0.i;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import h0.a_2;

import app.device.SearchResultsAdapter;

import app.util.DataUtils;

import app.ticket.attivazione.ViewModelFactory;

import pdr.PdrClickListener;
import pdr.PdrObserver;
import pdr.PdrFragmentViewModel;

import java.util.List;
import java.util.Map;

import app.shim.BaseNavigationFragment;

import o6.b_2;
import o6.j_2;

import app.collections.t0_2;
import app.collections.t5_2;

public class PdrFragment extends BaseNavigationFragment {

    public DetailBinding binding;
    public B_2 activity;
    public Context context;
    public PdrFragmentViewModel viewModel;

    @Override
    public final void A() {
        s0_3 = true;
        binding = null;
    }

    @Override
    public final void I() {
        s0_3 = true;
        // Starts updates only when q() is true and a_2.a returns 0 for the fine-location
        // permission. J below stops them either way.
        if (q() && a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            viewModel.locationProvider.startLocationUpdates();
        }
    }

    @Override
    public final void J() {
        s0_3 = true;
        viewModel.locationProvider.stopLocationUpdates();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container);
    }

    @Override
    public final void K(View view) {
        activity = N();
        context = O();
        ViewModelFactory factory = new ViewModelFactory(context, 17);
        Y_2 store = c();
        e extras = b();
        x_2 provider = new x_2(store, factory, extras);
        // The ViewModel is stored under a key built from its canonical class name
        b_2 modelClass = j_2.a(PdrFragmentViewModel.class);
        String canonicalName = t0_2.a(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (PdrFragmentViewModel) provider.j(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        Bundle arguments = S;

        if (arguments != null) {
            viewModel.pdrArgs = arguments;
            // The "Map" entry is cast to a map of lists without a check. If the entry is absent,
            // the get calls below throw NullPointerException.
            Map<String, List<String>> inviatoDaClientiDetailFragMap = (Map<String, List<String>>) arguments.getSerializable("Map");
            // Go by each key, not the field name: horusIds comes from "idContenitore" and
            // ownerCodes from "codElettronica".
            viewModel.horusIds = inviatoDaClientiDetailFragMap.get("idContenitore");
            viewModel.horusCodes = inviatoDaClientiDetailFragMap.get("DescMateriale");
            viewModel.pdrIds = inviatoDaClientiDetailFragMap.get("matricola");
            viewModel.ownerIds = inviatoDaClientiDetailFragMap.get("CodiceContenitore");
            viewModel.ownerCodes = inviatoDaClientiDetailFragMap.get("codElettronica");
            viewModel.pdrDescription = arguments.getString("pdrDesc");
            viewModel.pdrId = arguments.getString("idPdR");
            // clientId is looked up from pdrId, and pdrList from clientId, so these two calls must
            // follow the "idPdR" read and keep this order.
            viewModel.clientId = viewModel.dbHelper.selectIdClienteUtenteFromIdPdR(viewModel.pdrId);
            viewModel.pdrList = viewModel.dbHelper.selectIdPdrDeiMagazzini(viewModel.clientId);
        }

        // Runs even without arguments, using whatever pdrId the ViewModel already holds.
        Map<String, String> pdrInfo = viewModel.dbHelper.selectPdRInfoPerMaps(viewModel.pdrId);
        // Each get returns null for a key the query map lacks. Only latitude and longitude are
        // null-checked, further down.
        viewModel.addressLine1 = pdrInfo.get("cittaPdR");
        viewModel.addressLine2 = pdrInfo.get("indirizzoPdR");
        viewModel.addressLine3 = pdrInfo.get("civicoPdR");
        viewModel.latitude = pdrInfo.get("pdrLat");
        viewModel.longitude = pdrInfo.get("pdrLng");
        viewModel.notes = pdrInfo.get("notePdr");

        ((MaterialTextView) binding.titleText).setText(viewModel.pdrDescription);

        // Each list is assigned to the adapter field set beside it, with context as host, before
        // the adapter is set on the RecyclerView.
        SearchResultsAdapter resultsAdapter = new SearchResultsAdapter(0);
        // Only horusCodes passes through DataUtils.toUpperCaseList. The other lists go to the adapter
        // as read from the Map.
        resultsAdapter.materials = DataUtils.toUpperCaseList(viewModel.horusCodes);
        resultsAdapter.extraCodes = viewModel.ownerCodes;
        resultsAdapter.serials = viewModel.pdrIds;
        resultsAdapter.codes = viewModel.ownerIds;
        resultsAdapter.ids = viewModel.horusIds;
        resultsAdapter.host = context;
        ((RecyclerView) binding.recyclerView).setAdapter(resultsAdapter);
        i decoration = new i(context, 1);
        ((RecyclerView) binding.recyclerView).g(decoration);

        // Set before the disable below: setting a listener makes the button clickable again.
        ((FloatingActionButton) binding.censimentoButton).setOnClickListener(new PdrClickListener(this, 0));
        // An empty pdrList stops clicks on censimentoButton and shows the string from m through
        // showSnackbarWithDuration.
        if (viewModel.pdrList.isEmpty()) {
            ((FloatingActionButton) binding.censimentoButton).setClickable(false);
            showSnackbarWithDuration(m(2131820662), -1);
        }

        ((FloatingActionButton) binding.actionButton).setOnClickListener(new PdrClickListener(this, 1));

        // The button stays visible only when the "Censimento" preference is exactly 1 and pdrId is
        // not in pdrList. An absent preference reads as -1 and hides it. For example, preference 1
        // with pdrList ["A","B"] keeps it visible for pdrId "C" but hides it for "A".
        if (viewModel.geocoder.preferences.getInt("Censimento", -1) != 1) {
            ((FloatingActionButton) binding.censimentoButton).setVisibility(View.GONE);
        }
        if (viewModel.pdrList.contains(viewModel.pdrId)) {
            ((FloatingActionButton) binding.censimentoButton).setVisibility(View.GONE);
        }

        ((FloatingActionButton) binding.mapButton).setOnClickListener(new PdrClickListener(this, 2));
        // Coordinates are compared as exact strings, so "-1" disables the map button but "-1.0"
        // does not. A null coordinate also disables it. The listener stays attached either way.
        if (viewModel.latitude == null || viewModel.latitude.equals("-1") || viewModel.longitude == null || viewModel.longitude.equals("-1")) {
            ((FloatingActionButton) binding.mapButton).setEnabled(false);
        }

        // Tags belong to fields, not to registration order: errorMessage gets tag 2 although it is
        // registered last.
        viewModel.lastLocation.e(n(), new PdrObserver(this, 0));
        viewModel.successMessage.e(n(), new PdrObserver(this, 1));
        viewModel.savedFlag.e(n(), new PdrObserver(this, 3));
        viewModel.geocodeResult.e(n(), new PdrObserver(this, 4));
        viewModel.errorMessage.e(n(), new PdrObserver(this, 2));
    }

    /**
     * Follows the same lookup chain as before: btlBtPushNt holds the id being checked, so the
     * throw names the first missing child. The third view checked is tested but not kept.
     * DetailBinding receives five children plus the root.
     */
    private View inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427418, container, false);
        int btlBtPushNt = 2131231101;
        FloatingActionButton fabGALList = (FloatingActionButton) t5_2.a(view, 2131231101);
        if (fabGALList != null) {
            btlBtPushNt = 2131231186;
            RecyclerView rvPdr = (RecyclerView) t5_2.a(view, 2131231186);
            if (rvPdr != null) {
                btlBtPushNt = 2131231285;
                if (t5_2.a(view, 2131231285) != null) {
                    btlBtPushNt = 2131231515;
                    FloatingActionButton fabAction = (FloatingActionButton) t5_2.a(view, 2131231515);
                    if (fabAction != null) {
                        btlBtPushNt = 2131231725;
                        MaterialTextView txtCount = (MaterialTextView) t5_2.a(view, 2131231725);
                        if (txtCount != null) {
                            btlBtPushNt = 2131231864;
                            FloatingActionButton fabAdd = (FloatingActionButton) t5_2.a(view, 2131231864);
                            if (fabAdd != null) {
                                // The root is cast to ConstraintLayout only after all six lookups
                                // succeed.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new DetailBinding(root, fabGALList, rvPdr, fabAction, txtCount, fabAdd);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(btlBtPushNt)));
    }
}
