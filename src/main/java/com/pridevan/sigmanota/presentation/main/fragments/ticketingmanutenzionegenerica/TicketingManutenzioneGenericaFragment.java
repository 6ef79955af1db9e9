/*
 * The fragment inflates its layout, looks up seven child views in a fixed order and builds a
 * binding from five of them, throwing with the resource name of the first view not found. It then
 * gets a TicketCartViewModel from the store of N() and a TicketingViewModel scoped to this
 * fragment, whose factory receives that cart view model. Ticket identifiers, events decoded from a
 * string and an optional note are copied from the argument bundle S into the view model. K wires a
 * text watcher, two click handlers and five observers, and it dereferences binding and viewModel,
 * so it needs y to have run first.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionegenerica;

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
import app.main.ui.TicketCartViewModel;
import app.shim.BaseNavigationFragment;
import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.ui.CausaleViewModelFactory;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.TicketEventList;
import h0.a_2;
import ticketing.maintenance.TicketingClickHandler;
import ticketing.maintenance.TicketingObserver;
import ticketing.maintenance.TicketingViewModel;

/**
 * Fragment che gestisce l'interfaccia utente per la segnalazione di manutenzioni generiche.
 * Osserva i dati del {@link TicketingViewModel} e configura le azioni dei bottoni.
 */
public class TicketingManutenzioneGenericaFragment extends BaseNavigationFragment {
    /**
     * Assigned in y and set back to null in A, so K must run between those two calls.
     */
    public HomeBinding binding;
    public TicketingViewModel viewModel;
    public Context context;
    public ViewModelFactory factory;
    public GalleryAdapter adapter;

    /**
     * Registra gli observer sui dati del view model e associa le azioni dei bottoni al fragment.
     *
     * @param view vista radice del fragment.
     */
    @Override
    public final void K(View view) {
        // With ADJUST_RESIZE the window of N() is resized when the soft keyboard opens, rather
        // than being covered by it.
        N().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding.inputText.addTextChangedListener(new FragmentTextWatcher(21, this));
        // Both buttons share one handler class; only the integer differs, 0 for the secondary
        // button and 1 for the action button.
        binding.secondaryButton.setOnClickListener(new TicketingClickHandler(this, 0));
        binding.actionButton.setOnClickListener(new TicketingClickHandler(this, 1));

        // Each of the five streams gets its own TicketingObserver index from 0 to 4, all bound to
        // the same n() owner.
        viewModel.noteData.e(n(), new TicketingObserver(this, 0));
        viewModel.messageEvent.e(n(), new TicketingObserver(this, 1));
        viewModel.savingFlag.e(n(), new TicketingObserver(this, 2));
        viewModel.ticketEventsData.e(n(), new TicketingObserver(this, 3));
        viewModel.successEvent.e(n(), new TicketingObserver(this, 4));

    }

    /**
     * Crea la vista del fragment, collega il binding e inizializza i view model,
     * leggendo i dati del ticket dagli argomenti se presenti.
     *
     * @param inflater inflater del layout.
     * @param container contenitore padre della vista.
     * @param savedInstanceState stato salvato.
     * @return la vista radice del layout.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ticketing_manutenzione_generica, container, false);

        //collego le view del layout, fermandomi alla prima mancante
        HomeBinding views = null;
        // missingId is updated before each lookup, so when a lookup fails it still holds the ID of
        // that view. If the action button is absent, the message names the resource assigned just
        // before its lookup. The first view, the MaterialTextView and the TextInputLayout are only
        // checked for presence and are not kept in the binding.
        int missingId = 2131231273;
        if (ViewFinder.findChildViewById(root, missingId) != null) {
            missingId = 2131232105;
            FloatingActionButton actionButton = (FloatingActionButton) ViewFinder.findChildViewById(root, missingId);
            if (actionButton != null) {
                missingId = 2131232135;
                if ((MaterialTextView) ViewFinder.findChildViewById(root, missingId) != null) {
                    missingId = 2131232143;
                    TextInputEditText inputText = (TextInputEditText) ViewFinder.findChildViewById(root, missingId);
                    if (inputText != null) {
                        missingId = 2131232156;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, missingId);
                        if (recyclerView != null) {
                            missingId = 2131232170;
                            FloatingActionButton secondaryButton = (FloatingActionButton) ViewFinder.findChildViewById(root, missingId);
                            if (secondaryButton != null) {
                                missingId = 2131232177;
                                if ((TextInputLayout) ViewFinder.findChildViewById(root, missingId) != null) {
                                    // The root is cast to ConstraintLayout, so a different root
                                    // type in the layout would throw ClassCastException here.
                                    views = new HomeBinding((ConstraintLayout) root, actionButton, inputText, recyclerView, secondaryButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // views stays null whenever any of the seven lookups returned null.
        if (views == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = views;

        //inizializzo view model per le manutenzioni generiche
        context = O();
        factory = new ViewModelFactory(context, 8);
        // Because the owner is N(), any caller that asks that store for TicketCartViewModel gets
        // this same instance, while the TicketingViewModel below is tied to this fragment.
        TicketCartViewModel cartViewModel = new ViewModelProvider(N(), factory).get(TicketCartViewModel.class);
        CausaleViewModelFactory causaleFactory = new CausaleViewModelFactory(context, cartViewModel, 1);
        viewModel = new ViewModelProvider(this, causaleFactory).get(TicketingViewModel.class);

        // Without arguments, no identifiers, events or note are set, and savingFlag is not
        // touched. Bundle.getString returns null for absent keys, so each ID may be null.
        if (S != null) {
            viewModel.ticketId = S.getString("idTicket");
            viewModel.electronicsId = S.getString("idElettronica");
            viewModel.containerId = S.getString("idContenitore");
            viewModel.pdrId = S.getString("idPdr");
            if (S.containsKey("events")) {
                String eventsRaw = S.getString("events");
                // The events arrive as a string and are decoded by serializer.d into a
                // TicketEventList, then cast.
                viewModel.ticketEvents = (TicketEventList) viewModel.serializer.d(eventsRaw, TicketEventList.class);
            }
            if (S.containsKey("note")) {viewModel.pendingNote = S.getString("note");}
            viewModel.savingFlag.l(true);
        }

        return binding.layout;
    }

    /**
     * Avvia gli aggiornamenti della posizione se il permesso di localizzazione è concesso.
     */
    @Override
    public final void I() {
        super.I();
        // The && short-circuits, so the permission is checked only when q() returns true.
        if (q() && a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.locationProvider.requestLocationUpdates();
        }
    }

    /**
     * Sospende gli aggiornamenti della posizione.
     */
    @Override
    public final void J() {
        super.J();
        viewModel.locationProvider.removeLocationUpdates();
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
