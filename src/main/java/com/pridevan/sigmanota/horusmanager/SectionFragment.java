/*
 * Shows one section's name and its parameters as rows. onCreateView checks that four required
 * views exist and keeps the root, title and list in a DelegateHub. onViewCreated resolves the
 * "section" argument into a SectionType, writes its name into the title and fills the RecyclerView
 * with one name/value row per parameter. onViewCreated reads binding.delegate, so it relies on
 * onCreateView having set the binding first.
 */
package com.pridevan.sigmanota.horusmanager;

import app.collections.ViewFinder;
import app.fragment.BaseFragment;
import app.section.SectionType;
import app.store.EventStore;
import app.ticket.map.DelegateHub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

import horus.support.SectionListAdapter;

import java.util.ArrayList;

public class SectionFragment extends BaseFragment {
    /**
     * A new EventStore is created on every onViewCreated call.
     */
    public EventStore sectionResolver;
    public DelegateHub binding;
    /**
     * Fragment arguments must have been supplied; getArguments returns null otherwise, and the
     * getString call below then fails.
     */
    public Bundle args;



    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section, container, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // view that was absent.
        int missingId = 2131231243;
        if (ViewFinder.findChildViewById(view, 2131231243) != null) {
            missingId = 2131231352;
            MaterialTextView title = (MaterialTextView) ViewFinder.findChildViewById(view, 2131231352);
            if (title != null) {
                missingId = 2131231397;
                RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131231397);
                if (list != null) {
                    missingId = 2131231824;
                    if ((MaterialButton) ViewFinder.findChildViewById(view, 2131231824) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // delegate is the title view, as onViewCreated casts it to
                        // MaterialTextView.
                        binding = new DelegateHub(root, title, list);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view) {
        sectionResolver = new EventStore();

        // Recupera “section” come String
        args = getArguments();
        // A missing "section" key yields null, which resolve receives as is.
        String sectionName = args.getString("section", null);

        // resolve maps the name to a SectionType, or returns null, which is handled just below.
        SectionType section = sectionResolver.resolve(sectionName,SectionType.class);

        // Senza una sezione valida il contenuto non può essere popolato
        if (section == null) {
            Object content = binding.delegate;
            // An absent or unresolvable section ends in a NullPointerException with no message.
            throw new NullPointerException();
        }
        // Title and one row a parameter: its name and its value.
        ((MaterialTextView) binding.delegate).setText(section.name);
        // Each row is a two-element array with the name first: a parameter named "p" with value
        // "3" becomes {"p", "3"}.
        ArrayList<String[]> rows = new ArrayList<>();
        for (SectionType.Parameter parameter : section.parameters) {
            rows.add(new String[]{parameter.name, parameter.value});
        }
        // The list is found again by the same ID that onCreateView already required, so the lookup
        // cannot return null here.
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131231397);
        list.setLayoutManager(new LinearLayoutManager(1));
        list.setAdapter(new SectionListAdapter(rows, null));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the view references when the fragment itself is destroyed.
        binding = null;
    }
}
