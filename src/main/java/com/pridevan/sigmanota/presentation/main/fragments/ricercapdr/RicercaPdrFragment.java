/*
 * Lets the user search PDRs, with a repository started and stopped as the fragment resumes and
 * pauses. onCreateView confirms seven child views and keeps four in a GroupRowBinding filled field
 * by field. onViewCreated gets the RicercaPdrViewModel, wires the two buttons, the text watcher
 * and the pdrLive and repository-message observers, and hides the add button depending on a stored
 * preference. onResume and onPause use viewModel and context, which onViewCreated sets before the
 * fragment first resumes.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ricercapdr;

import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.attivazione.ViewModelFactory;
import app.fragment.FragmentObserver;
import app.push.GroupRowBinding;
import app.device.HardwareListAdapter;
import app.shim.BaseNavigationFragment;
import app.collections.ClassNameHelper;
import app.collections.ViewFinder;
import app.manutenzione.ManutenzioneStatusObserver;
import app.pdr.RicercaPdrViewModel;
import app.pdr.PdrClickListener;
import h0.a_2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class RicercaPdrFragment extends BaseNavigationFragment {
    /**
     * Here GroupRowBinding serves as a holder for the four kept views; it is null outside the
     * view's lifetime.
     */
    public GroupRowBinding binding;
    public Context context;
    public HardwareListAdapter adapter;

    public RicercaPdrViewModel viewModel;

    public FragmentObserver observer;
    public Boolean initialized = Boolean.FALSE;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The repository is started only when q() holds and the comparison with PERMISSION_GRANTED
        // succeeds. Otherwise nothing starts on this resume.
        if(q()) {
            if (a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Permesso di localizzazione già concesso, avvia il servizio di localizzazione
                viewModel.repository.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop is called on every pause, including when onResume skipped start because either
        // check failed.
        viewModel.repository.stop();
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        context = requireContext();
        // The model lives in the fragment's store, so its repository and pdrLive carry over when
        // the view is recreated.
        ViewModelFactory factory = new ViewModelFactory(context, 23);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        GroupRowBinding provider = new GroupRowBinding(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(RicercaPdrViewModel.class);
        String qualifiedName = ClassNameHelper.getQualifiedName(modelClass);
        // With no qualified name there is no key to look the model up under, so this throws before
        // any creation.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // ViewModel looked up under the default provider key
        viewModel = (RicercaPdrViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        ((FloatingActionButton) binding.actionButton).setOnClickListener(new PdrClickListener(this, 0));
        // Observes with the view lifecycle owner, so updates stop when the view is destroyed.
        viewModel.pdrLive.observe(getViewLifecycleOwner(), new ManutenzioneStatusObserver(4, this));
        ((TextInputEditText) binding.searchText).addTextChangedListener(new FragmentTextWatcher(13, this));
        ((FloatingActionButton) binding.addButton).setOnClickListener(new PdrClickListener(this, 1));
        // A missing "AddPDR" key returns the default of -1, and so does a stored -1. In both cases
        // the add button is removed from the layout, while any other stored value leaves it
        // visible.
        if (viewModel.preferences.preferences.getInt("AddPDR", -1) == -1) {
            ((FloatingActionButton) binding.addButton).setVisibility(View.GONE);
        }
        // The observer instance is kept in a field and registered with the view lifecycle, so it
        // stops receiving messages when the view is destroyed.
        observer = new FragmentObserver(3, this);
        ((LiveData) viewModel.repository.messages).observe(getViewLifecycleOwner(), observer);
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ricerca_pdr, container, false);
        // id is updated before each lookup so a failure reports the first missing view.
        int id = 2131230996;
        FloatingActionButton addButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131230996);
        if (addButton != null) {
            id = 2131231289;
            // Only checked for presence; not stored in the binding.
            if (ViewFinder.findChildViewById(view, 2131231289) != null) {
                id = 2131231358;
                FloatingActionButton actionButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231358);
                if (actionButton != null) {
                    id = 2131231447;
                    TextInputEditText searchText = (TextInputEditText) ViewFinder.findChildViewById(view, 2131231447);
                    if (searchText != null) {
                        id = 2131231727;
                        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131231727);
                        if (list != null) {
                            id = 2131231793;
                            if ((MaterialTextView) ViewFinder.findChildViewById(view, 2131231793) != null) {
                                id = 2131232033;
                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131232033) != null) {
                                    // The inflated root has to be a ConstraintLayout for this cast
                                    // to succeed.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // Of the seven checked views, only these four are kept;
                                    // onViewCreated casts them back to their widget types.
                                    GroupRowBinding rowBinding = new GroupRowBinding();
                                    rowBinding.addButton = addButton;
                                    rowBinding.actionButton = actionButton;
                                    rowBinding.searchText = searchText;
                                    rowBinding.list = list;
                                    binding = rowBinding;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached if a lookup returned null. id then holds the ID of that lookup, for example
        // the first one when the add button is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

}
