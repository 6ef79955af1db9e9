/*
 * Shows a searchable list of electronics. onCreateView checks six child views and keeps four in a
 * ListBinding. onViewCreated takes the RicercaElettronicaViewModel from the fragment's store,
 * fills elettronicheLive with an initial query and registers four observers, a text watcher and a
 * button listener. The observers cover the result list and the save, success and error events.
 * binding is valid only between onCreateView and onDestroyView, so everything set up in
 * onViewCreated depends on onCreateView having succeeded first.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ricercaelettronica;

import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.attivazione.ViewModelFactory;
import app.scanner.ViewClickListener;
import app.binding.ListBinding;
import app.collections.ClassNameHelper;
import app.collections.ViewFinder;
import app.device.SearchResultsAdapter;
import app.elettronica.RicercaElettronicaViewModel;
import app.elettronica.ElettronicaObserver;
import app.push.GroupRowBinding;
import app.shim.BaseNavigationFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.List;
import java.util.Map;

public class RicercaElettronicaFragment extends BaseNavigationFragment {
    /**
     * Assigned only when every required view was found, and set back to null in onDestroyView.
     */
    public ListBinding binding;
    public Context context;

    public SearchResultsAdapter adapter;
    public RicercaElettronicaViewModel viewModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed views can be collected while the fragment and
        // its model remain.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        context = requireContext();
        // The model is kept in the fragment's own store, so a recreated view gets the same
        // instance and any associationType it already holds.
        ViewModelFactory factory = new ViewModelFactory(context, 22);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        GroupRowBinding provider = new GroupRowBinding(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(RicercaElettronicaViewModel.class);
        String qualifiedName = ClassNameHelper.getQualifiedName(modelClass);
        // A class with no qualified name cannot form the lookup key, so creation is refused here.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // ViewModel looked up under the default provider key
        RicercaElettronicaViewModel model = (RicercaElettronicaViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        viewModel = model;
        // The first result uses an empty query with the model's current associationType. The model
        // outlives the view, so a type it already holds applies to this initial list as well.
        Map<String, List<String>> results = model.dbHelper.selectElettronicheLike("", model.associationType);
        model.elettronicheLive.setValue(results);

        // One observer class serves all four LiveData, told apart by its second argument. Each
        // registration is bound to the view lifecycle and ends when the view is destroyed.
        viewModel.elettronicheLive.observe(getViewLifecycleOwner(), new ElettronicaObserver(this, 0));
        viewModel.saveEvent.observe(getViewLifecycleOwner(), new ElettronicaObserver(this, 1));
        viewModel.successEvent.observe(getViewLifecycleOwner(), new ElettronicaObserver(this, 2));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), new ElettronicaObserver(this, 3));
        // Uses binding, which onCreateView has already filled, so this line cannot meet a null
        // binding on the normal lifecycle path.
        binding.inputText.addTextChangedListener(new FragmentTextWatcher(12, this));
        binding.floatingButton.setOnClickListener(new ViewClickListener(2, this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427424, container, false);
        // Each lookup first stores its ID in id, so a failure reports the first view that is
        // absent.
        int id = 2131231243;
        // Presence check only; this view does not go into the binding.
        if (ViewFinder.findChildViewById(view, 2131231243) != null) {
            id = 2131231315;
            RecyclerView resultList = (RecyclerView) ViewFinder.findChildViewById(view, 2131231315);
            if (resultList != null) {
                id = 2131231445;
                TextInputEditText typing = (TextInputEditText) ViewFinder.findChildViewById(view, 2131231445);
                if (typing != null) {
                    id = 2131231750;
                    FloatingActionButton idListButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231750);
                    if (idListButton != null) {
                        id = 2131231792;
                        // Like the next check, this only confirms that the view exists.
                        if ((MaterialTextView) ViewFinder.findChildViewById(view, 2131231792) != null) {
                            id = 2131232033;
                            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131232033) != null) {
                                // The layout root must be a ConstraintLayout for this cast to
                                // succeed.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new ListBinding(root, resultList, typing, idListButton);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. If the text field is missing, for example, id
        // holds the value assigned just before that lookup, and its resource name goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
