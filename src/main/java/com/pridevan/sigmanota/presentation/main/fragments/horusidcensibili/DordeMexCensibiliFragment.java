/*
 * Builds a screen with a text field, two floating buttons and a list backed by DetailAdapter, all
 * driven by a DordeMexCensibiliViewModel. y checks the layout, builds a HomeBinding and gets the
 * view model. When S is non-null, y copies three strings into the view model, checks an optional
 * code and starts the first loadDordeMexCensibili call. K then connects the adapter, text watcher,
 * click listeners and six observers, and needs y's binding and viewModel. J switches the window to
 * resize for the soft keyboard each time it runs.
 */
package com.pridevan.sigmanota.presentation.main.fragments.horusidcensibili;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DetailAdapter;
import app.shim.BaseNavigationFragment;
import callbacks.FragmentCallback;
import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.attivazione.ViewModelFactory;
import app.dordemex.callbacks.DordeMexCensibiliViewModel;
import app.dordemex.callbacks.DordeMexClickListener;
import app.dordemex.callbacks.DordeMexObservers;
import app.binding.HomeBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

import G3.x_2;

import I0.e;

import java.util.List;
import java.util.Map;

import o6.j_2;

import app.collections.t0_2;
import app.collections.t5_2;

public class DordeMexCensibiliFragment extends BaseNavigationFragment{

    /**
     * Set in y; K registers observers on it, so y must have completed first.
     */
    public DordeMexCensibiliViewModel viewModel;
    public HomeBinding binding;
    /**
     * Set in y and passed by K to the S0.i added to the list.
     */
    public Context context;
    /**
     * Created anew each time K runs, so selection state does not survive a rebuilt view.
     */
    public DetailAdapter adapter;

    /**
     * Calls super.A, then drops binding; K would throw if run again before y builds a new one.
     */
    @Override
    public void A() {
        super.A();
        binding = null;
    }

    /**
     * After super.J, sets SOFT_INPUT_ADJUST_RESIZE on N()'s window so the content is resized, not
     * covered, when the soft keyboard opens.
     */
    @Override
    public void J() {
        super.J();
        N().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void K(@NonNull View view) {

        // The adapter is the only place this callback is passed.
        FragmentCallback callback = new FragmentCallback(9, this);

        this.adapter = new DetailAdapter();
        // -1 lies below every list position, so no row begins selected.
        this.adapter.selectedIndex = -1;
        this.adapter.callback = callback;
        binding.recyclerView.setAdapter(this.adapter);

        binding.recyclerView.g(new S0.i(
                context,
                1));


        binding.inputText.addTextChangedListener(new FragmentTextWatcher(4, this));

        // binding.actionButton is the view found under R.id.tertiaryButton, so selector 0 goes to
        // that button and selector 1 goes to secondaryButton.
        binding.actionButton.setOnClickListener(new DordeMexClickListener(this, 0));

        binding.secondaryButton.setOnClickListener(new DordeMexClickListener(this, 1));

        // The six observers differ only by selector 0 to 5; y may already have written
        // errorMessage and selectedCodeLive before they are registered here.
        viewModel.errorMessage.e(n(), new DordeMexObservers(this, 0));

        viewModel.busyLive.e(n(), new DordeMexObservers(this, 1) );

        viewModel.selectedCodeLive.e(n(), new DordeMexObservers(this, 2));

        viewModel.dordeMexMapLive.e(n(), new DordeMexObservers(this, 3));

        viewModel.successLive.e(n(), new DordeMexObservers(this, 4));

        viewModel.notFoundLive.e(n(), new DordeMexObservers(this, 5));



    }

    /**
     * Checks eight views in order: actionButton, inputText, label, linea, secondaryButton,
     * tertiaryButton, recyclerView, untilField; only four go into the binding. id names the view
     * under check, so a missing untilField, for example, throws with R.id.untilField's resource
     * name before any view model is fetched.
     */
    @Nullable
    @Override
    public View y(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_dordemex_censibili, container, false);

        int id = R.id.actionButton;
        if (t5_2.a(root, R.id.actionButton) != null) {
            id = R.id.inputText;

            TextInputEditText inputText = (TextInputEditText) t5_2.a(root, R.id.inputText);
            if (inputText != null) {
                id = R.id.label;

                if ((MaterialTextView) t5_2.a(root, R.id.label) != null) {
                    id = R.id.linea;

                    if ((MaterialTextView) t5_2.a(root, R.id.linea) != null) {
                        id = R.id.secondaryButton;

                        FloatingActionButton secondaryButton = (FloatingActionButton) t5_2.a(root, R.id.secondaryButton);
                        if (secondaryButton != null) {
                            id = R.id.tertiaryButton;

                            FloatingActionButton actionButton = (FloatingActionButton) t5_2.a(root, R.id.tertiaryButton);
                            if (actionButton != null) {
                                id = R.id.recyclerView;

                                RecyclerView recyclerView = (RecyclerView) t5_2.a(root, R.id.recyclerView);
                                if (recyclerView != null) {
                                    id = R.id.untilField;

                                    if ((TextInputLayout) t5_2.a(root, R.id.untilField) != null) {

                                        this.binding = new HomeBinding((ConstraintLayout) root, inputText,
                                                secondaryButton, actionButton, recyclerView);

                                        // Set before the factory because the factory takes it, and
                                        // K later reads it for the list.
                                        this.context = O();

                                        // ViewModelProvider lookup keyed by the view model's qualified class name
                                        ViewModelFactory factory = new ViewModelFactory(this.context, 8);
                                        ViewModelStore store = c();
                                        e extras = b();
                                        x_2 provider = new x_2(store, factory, extras);
                                        o6.b_2 viewModelClass = j_2.a(DordeMexCensibiliViewModel.class);
                                        String className = t0_2.a(viewModelClass);
                                        if (className == null) {
                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                        }
                                        this.viewModel = (DordeMexCensibiliViewModel) provider.j(viewModelClass,
                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

                                        BaseBundle arguments = S;
                                        // With S null, no strings are copied and no load is
                                        // started from here.
                                        if (arguments != null) {
                                            // These are stored before the code check because the
                                            // lookup below filters by idClienteUtente.
                                            this.viewModel.idPdr = arguments.getString("idPdR");
                                            this.viewModel.pdrDesc = arguments.getString("pdrDesc");
                                            this.viewModel.idClienteUtente = arguments.getString("idClienteUtente");
                                            // The code is taken as valid when the database lookup
                                            // by client finds a HORUS-ID (the map always holds its
                                            // keys), or when it is in codiciCont (null before this
                                            // screen's first load).
                                            if (arguments.getString("code") != null) {
                                                String stringCode = arguments.getString("code");
                                                // The lookup runs inside y itself; a null map or an
                                                // empty idElettroniche list passes the code on to
                                                // the codiciCont check.
                                                Map<String, List<String>> dordeMexMap = this.viewModel.dbHelper.selectDordeMexCensibiliLike(stringCode,
                                                        this.viewModel.idClienteUtente);
                                                if (dordeMexMap != null && !dordeMexMap.get("idElettroniche").isEmpty())
                                                {
                                                    // Only a database hit loads with 0; the other
                                                    // branches pass -1.
                                                    this.viewModel.loadDordeMexCensibili(0, stringCode);
                                                    this.viewModel.selectedCodeLive.l(stringCode);

                                                }else if(this.viewModel.codiciCont != null && this.viewModel.codiciCont.contains(stringCode)){
                                                    // For example, a code A1 that is absent from the
                                                    // database but listed in codiciCont loads with -1
                                                    // and A1, and is still selected.
                                                    this.viewModel.loadDordeMexCensibili(-1, stringCode);
                                                    this.viewModel.selectedCodeLive.l(stringCode);

                                                }else{
                                                    // A code found nowhere is dropped: the error goes
                                                    // out, the load uses an empty string and
                                                    // selectedCodeLive is left untouched.
                                                    this.viewModel.errorMessage.l(R.string.valoreNonValido);
                                                    this.viewModel.loadDordeMexCensibili(-1, "");
                                                }
                                            }else{
                                                // Without a code the same empty load runs, but no
                                                // error is posted.
                                                this.viewModel.loadDordeMexCensibili(-1, "");
                                            }
                                        }

                                        return  this.binding.layout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
