package com.pridevan.sigmanota.presentation.main.fragments.sostituzionepartimeccaniche;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeBinding;
import app.collections.ViewFinder;
import app.device.GalleryAdapter;
import app.horus.selection.ViewModelFactory;
import app.main.ui.ShoppingCartViewModel;
import app.shim.BaseNavigationFragment;
import app.ticket.attivazione.FragmentTextWatcher;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.EventList;
import h0.a_2;
import sostituzione.ReplacementPartsListViewModel;
import sostituzione.SostituzioneClickListener;
import sostituzione.SostituzioneObserver;

/**
 * Fragment UI per gestire le parti meccaniche da sostituire.
 * Osserva i dati del {@link ReplacementPartsListViewModel} e del carrello condiviso con l'activity.
 */
public class SostituzionePartiMeccanicheFragment extends BaseNavigationFragment {

    public HomeBinding binding;
    public ShoppingCartViewModel cartViewModel;
    public ReplacementPartsListViewModel viewModel;
    public Context context;
    public ViewModelFactory factory;
    public GalleryAdapter adapter;

    /**
     * Collega i listener dei bottoni e del campo di testo e registra gli observer sui dati dei view model.
     *
     * @param view vista radice del fragment.
     */
    @Override
    public final void K(View view) {
        // Sets the mode on the whole window, not only this fragment's layout, so the layout is
        // resized instead of covered when the soft keyboard opens.
        N().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The watcher gets 20 here, while the generic maintenance fragment passes 21 to the same
        // class, so the value can't be copied between the two.
        binding.inputText.addTextChangedListener( new FragmentTextWatcher(20, this));
        binding.secondaryButton.setOnClickListener(new SostituzioneClickListener(this, 0));
        binding.actionButton.setOnClickListener(new SostituzioneClickListener(this, 1));

        // All five observers share one class and differ only by the index 0 to 4, so each index
        // must stay paired with its data source.
        viewModel.noteLive.e(n(), new SostituzioneObserver(this, 0));
        viewModel.message.e(n(), new SostituzioneObserver(this, 1));
        viewModel.loading.e(n(), new SostituzioneObserver(this, 2));
        viewModel.events.e(n(), new SostituzioneObserver(this, 3));
        cartViewModel.eventsAddedEvent.e(n(), new SostituzioneObserver(this, 4));

    }

    /**
     * Crea la vista del fragment, collega il binding e inizializza i view model,
     * leggendo note ed eventi dagli argomenti se presenti.
     *
     * @param inflater inflater del layout.
     * @param container contenitore padre della vista.
     * @param savedInstanceState stato salvato.
     * @return la vista radice del layout.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sostituzione_parti_meccaniche, container, false);

        //collego le view del layout, fermandomi alla prima mancante
        HomeBinding views = null;
        // missingId is reassigned before every lookup, so when the chain stops it holds the first
        // ID not found, and the exception below names that view.
        int missingId = 2131231002;
        // If a view with this ID exists but has another type, the cast throws ClassCastException
        // instead of the message below.
        FloatingActionButton actionButton = (FloatingActionButton) ViewFinder.findChildViewById(root, missingId);
        if (actionButton != null) {
            missingId = 2131231260;
            if (ViewFinder.findChildViewById(root, missingId) != null) {
                missingId = 2131231676;
                TextInputEditText inputText = (TextInputEditText) ViewFinder.findChildViewById(root, missingId);
                if (inputText != null) {
                    missingId = 2131231774;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, missingId);
                    if (recyclerView != null) {
                        missingId = 2131231906;
                        if ((MaterialTextView) ViewFinder.findChildViewById(root, missingId) != null) {
                            missingId = 2131231983;
                            FloatingActionButton secondaryButton = (FloatingActionButton) ViewFinder.findChildViewById(root, missingId);
                            if (secondaryButton != null) {
                                missingId = 2131232036;
                                if ((TextInputLayout) ViewFinder.findChildViewById(root, missingId) != null) {
                                    // Three of the seven looked-up views are only checked for
                                    // presence; the binding keeps the root and the other four.
                                    views = new HomeBinding((ConstraintLayout) root, actionButton, inputText, recyclerView, secondaryButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // views stays null if any lookup failed, so an incomplete layout fails here instead of
        // later in K, which dereferences the binding.
        if (views == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = views;

        //inizializzo view model per la lista delle parti di ricambio
        this.context = O();
        factory = new ViewModelFactory(context, 7);
        // Scoped to N() instead of this fragment, so this cart instance outlives the fragment and
        // is the one handed to the parts factory below.
        cartViewModel = new ViewModelProvider(N(), factory).get(ShoppingCartViewModel.class);
        app.presentation.main.ViewModelFactory partsFactory = new app.presentation.main.ViewModelFactory(context, cartViewModel, 5);
        // Scoped to this fragment. The cart must be obtained first because the factory is built
        // with it.
        viewModel = new ViewModelProvider(this, partsFactory).get(ReplacementPartsListViewModel.class);

        // Without arguments, note and events keep whatever the view model already holds. Each run
        // of y copies them again, replacing any values set since.
        if (S!= null){
            if (S.containsKey("note")) {viewModel.note = S.getString("note");}
            if (S.containsKey("events")) {
                String eventsRaw = S.getString("events");
                // Only replaced when the key exists; the raw string goes to the serializer exactly
                // as read.
                viewModel.savedEventList = (EventList) viewModel.jsonParser.d(eventsRaw, EventList.class);
            }
        }

        // Raised unconditionally, and only after note and events have been copied from the
        // arguments.
        viewModel.loading.l(true);
        return binding.layout;
    }

    /**
     * Avvia gli aggiornamenti della posizione se il permesso di localizzazione è concesso.
     */
    @Override
    public final void I() {
        super.I();
        // Updates start only when q() holds and fine location permission is granted. J calls stop
        // either way.
        if (q() && a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.serviceContainer.requestLocationUpdates();
        }
    }

    /**
     * Sospende gli aggiornamenti della posizione.
     */
    @Override
    public final void J() {
        super.J();
        viewModel.serviceContainer.removeLocationUpdates();
    }


    /**
     * Rilascia il riferimento al binding.
     */
    @Override
    public final void A() {
        super.A();
        binding = null;
    }


}
