/*
 * Drives the census (censimento) screen for one container. onCreateView only checks for and binds
 * the required views. onViewCreated creates a fragment-scoped view model, seeds it from the
 * arguments, wires the observers and button and text listeners, and observes location data.
 * Location updates start on resume only when fine-location permission is granted and stop on every
 * pause. onResume relies on context and censimentoViewModel, which onViewCreated sets; the
 * fragment lifecycle runs onViewCreated before onResume.
 */
package com.pridevan.sigmanota.presentation.main.fragments.censimento;

import app.fragment.FragmentObserver;

import presentation.censimento.CensimentoViewModel;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CensimentoBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;

import app.device.SelectionAdapter;

import app.shim.CredentialsPreferences;
import app.shim.BaseNavigationFragment;

import attivazione.CensimentoViewModelFactory;
import app.ticket.attivazione.FragmentTextWatcher;
import presentation.censimento.CensimentoObserver;
import presentation.censimento.CensimentoClickListener;

import app.collections.ViewFinder;

public class CensimentoFragment extends BaseNavigationFragment {
    public CensimentoBinding binding;
    public SelectionAdapter adapter;
    public Context context;
    public CensimentoViewModel censimentoViewModel;
    public FragmentObserver observer;
    public Boolean enabled = Boolean.FALSE;

    /**
     * Releases the binding so the destroyed view hierarchy is not retained.
     */
    @Override public final void onDestroyView() { super.onDestroyView(); binding = null; }

    @Override
    public final void onResume() {
        super.onResume();
        // isAdded guards the permission check. Without the permission no updates are started here,
        // and the location observer simply receives nothing.
        if (isAdded() && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            censimentoViewModel.locationSource.startUpdates();
    }

    /**
     * stopUpdates is called on every pause, whether or not onResume started updates.
     */
    @Override public final void onPause() { super.onPause(); censimentoViewModel.locationSource.stopUpdates(); requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427392, container, false);
        int id;
        // Looks up the layout's required views; a missing one ends in the exception below.
        missing: {
            id = 2131230997;
            FloatingActionButton deleteButton = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
            if (deleteButton == null) break missing;
            id = 2131231102;
            // Only required to exist; this view is not kept in the binding.
            if ((MaterialTextView) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = 2131231137;
            MaterialTextView labelView = (MaterialTextView) ViewFinder.findChildViewById(view, id);
            if (labelView == null) break missing;
            id = 2131231255;
            if (ViewFinder.findChildViewById(view, id) == null) break missing;
            id = 2131231310;
            TextInputEditText searchInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (searchInput == null) break missing;
            id = 2131231359;
            FloatingActionButton addButton = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
            if (addButton == null) break missing;
            id = 2131231550;
            MaterialTextView messageView = (MaterialTextView) ViewFinder.findChildViewById(view, id);
            if (messageView == null) break missing;
            id = 2131231726;
            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (list == null) break missing;
            id = 2131231753;
            FloatingActionButton saveButton = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
            if (saveButton == null) break missing;
            id = 2131231970;
            FloatingActionButton cancelButton = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
            if (cancelButton == null) break missing;
            id = 2131232017;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            // Unlike view lookup, view model setup is deferred to onViewCreated.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new CensimentoBinding(root, deleteButton, labelView, searchInput, addButton, messageView, list, saveButton, cancelButton);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Stored here because onResume and setupContenitore both use this field.
        context = requireContext();
        censimentoViewModel = new ViewModelProvider(this, new CensimentoViewModelFactory(context, 4)).get(CensimentoViewModel.class);
        // Runs before the observers below are attached. The codiceContenitore and matricola values
        // it posts still reach them, since LiveData keeps the latest value.
        setupContenitore();
        censimentoViewModel.errorEvent.observe(getViewLifecycleOwner(), new CensimentoObserver(this, 0));
        censimentoViewModel.codiceContenitore.observe(getViewLifecycleOwner(), new CensimentoObserver(this, 1));
        censimentoViewModel.matricola.observe(getViewLifecycleOwner(), new CensimentoObserver(this, 2));
        ((FloatingActionButton) binding.d).setOnClickListener(new CensimentoClickListener(this, 0));
        censimentoViewModel.searchResults.observe(getViewLifecycleOwner(), new CensimentoObserver(this, 3));
        censimentoViewModel.toastEvent.observe(getViewLifecycleOwner(), new CensimentoObserver(this, 4));
        ((TextInputEditText) binding.c).addTextChangedListener(new FragmentTextWatcher(3, this));
        ((FloatingActionButton) binding.g).setOnClickListener(new CensimentoClickListener(this, 1));
        ((FloatingActionButton) binding.h).setOnClickListener(new CensimentoClickListener(this, 2));
        ((FloatingActionButton) binding.a).setOnClickListener(new CensimentoClickListener(this, 3));
        // Kept in a field and attached to the view lifecycle, so location updates stop reaching it
        // once the view is destroyed.
        observer = new FragmentObserver(1, this);
        ((LiveData) censimentoViewModel.locationSource.locationData).observe(getViewLifecycleOwner(), observer);
    }

    /**
     * Copies the container identity from the fragment arguments into the view model. Without
     * arguments nothing is set and the view model keeps its previous values.
     */
    private void setupContenitore() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves contenitoreId null, and that null is passed straight to the
            // client lookup below.
            censimentoViewModel.contenitoreId = args.getString("idContenitore", null);
            // The client is resolved from the container id just stored, so the order of these two
            // lines matters.
            censimentoViewModel.clienteId = censimentoViewModel.database.selectIdClienteUtenteFromContenitori(censimentoViewModel.contenitoreId);
            // The census save passes selectedAddress on as the user making the change.
            censimentoViewModel.selectedAddress = CredentialsPreferences.getInstance(context).getUserId();
            // Defaults to an empty string, so observers receive "" instead of null when the key is
            // absent.
            censimentoViewModel.codiceContenitore.setValue(args.getString("codiceContenitore", ""));
            censimentoViewModel.matricola.setValue(args.getString("matricola", ""));
        }
    }
}
