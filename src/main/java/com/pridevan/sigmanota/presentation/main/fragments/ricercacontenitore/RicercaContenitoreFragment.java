/*
 * Shows a searchable list of containers. onCreateView inflates the layout, checks that six child
 * views exist and wraps four of them in a ListBinding. onViewCreated then gets the
 * ContenitoriSearchModel from the fragment's ViewModelStore, seeds its searchResults with an empty
 * query and connects the results observer, the text watcher and the button. The binding field
 * exists only between onCreateView and onDestroyView, and onViewCreated relies on onCreateView
 * having filled it.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore;

import app.binding.ListBinding;
import app.clicks.ClickHandler;
import app.collections.ClassNameHelper;
import app.collections.ViewFinder;
import app.contenitori.ContenitoriSearchModel;
import app.device.SearchResultsAdapter;
import app.manutenzione.ManutenzioneStatusObserver;
import app.push.GroupRowBinding;
import app.shim.BaseNavigationFragment;
import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.attivazione.ViewModelFactory;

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

public class RicercaContenitoreFragment extends BaseNavigationFragment {
    /**
     * Filled in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has
     * no view.
     */
    public ListBinding binding;

    public Context context;
    public SearchResultsAdapter adapter;

    public ContenitoriSearchModel viewModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old views be collected while the fragment and its model
        // live on; the next onCreateView builds a new one.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        context = requireContext();
        // The model lives in this fragment's own store, so it outlives a destroyed view and is
        // handed back on the next onViewCreated rather than created again.
        ViewModelFactory factory = new ViewModelFactory(context, 21);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        GroupRowBinding provider = new GroupRowBinding(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ContenitoriSearchModel.class);
        String qualifiedName = ClassNameHelper.getQualifiedName(modelClass);
        // Without a qualified name no key can be built, so the lookup stops before any model is
        // created.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // ViewModel looked up under the default provider key
        ContenitoriSearchModel model = (ContenitoriSearchModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        viewModel = model;
        // An empty search string loads the starting list before anything is typed. It is stored
        // before observing, so the observer receives it as soon as the view is started.
        Map<String, List<String>> results = model.dbHelper.selectContenitoriLike("");
        model.searchResults.setValue(results);
        // Tied to the view's lifecycle, so delivery stops when the view is destroyed and a
        // recreated view registers a fresh observer.
        viewModel.searchResults.observe(getViewLifecycleOwner(), new ManutenzioneStatusObserver(3, this));
        // binding is non-null here because onCreateView returns normally only after assigning it.
        binding.inputText.addTextChangedListener(new FragmentTextWatcher(11, this));
        binding.floatingButton.setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427423, container, false);
        // id is set before each lookup, so when one fails the code below names exactly the first
        // missing view.
        int id = 2131231187;
        RecyclerView resultList = (RecyclerView) ViewFinder.findChildViewById(view, 2131231187);
        if (resultList != null) {
            id = 2131231261;
            // Checked for presence only; this view is not kept in the binding.
            if (ViewFinder.findChildViewById(view, 2131231261) != null) {
                id = 2131231444;
                TextInputEditText typing = (TextInputEditText) ViewFinder.findChildViewById(view, 2131231444);
                if (typing != null) {
                    id = 2131231749;
                    FloatingActionButton idListButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231749);
                    if (idListButton != null) {
                        id = 2131231791;
                        if ((MaterialTextView) ViewFinder.findChildViewById(view, 2131231791) != null) {
                            id = 2131232031;
                            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131232031) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new ListBinding(root, resultList, typing, idListButton);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. If the result list is missing, for example, id still
        // holds its first value and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
