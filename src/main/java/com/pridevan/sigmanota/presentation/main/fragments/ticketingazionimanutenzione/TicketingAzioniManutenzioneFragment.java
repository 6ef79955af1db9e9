package com.pridevan.sigmanota.presentation.main.fragments.ticketingazionimanutenzione;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.binding.DialogBinding;
import app.collections.ViewFinder;
import app.horus.selection.ViewModelFactory;
import app.shim.BaseNavigationFragment;
import azioni.AzioniManutenzioneClickListener;
import azioni.AzioniManutenzioneViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

/**
 * Fragment dedicato alla selezione dell'area di manutenzione per il ticketing.
 * Offre la scelta tra manutenzione generica o meccanica, mostrando solo
 * i bottoni abilitati nelle impostazioni.
 */
public class TicketingAzioniManutenzioneFragment extends BaseNavigationFragment {

    public DialogBinding binding;
    public AzioniManutenzioneViewModel viewModel;

    /**
     * Invocato dopo la creazione della vista. Imposta i listener per i due bottoni,
     * passando gli argomenti del fragment, e nasconde i bottoni non abilitati
     * nelle impostazioni del ticketing.
     */
    @Override
    public final void K(View view) {
        Bundle arguments = S;
        // Both listeners get the same argument Bundle, which is null when the fragment has none.
        // The index 0 or 1 is the only difference between them.
        binding.positiveButton.setOnClickListener(new AzioniManutenzioneClickListener(this,  arguments,0));
        binding.negativeButton.setOnClickListener(new AzioniManutenzioneClickListener(this,  arguments, 1));

        //ottengo i valori delle impostazioni per il ticketing
        int manutenzioneGenerica = viewModel.preferences.preferences.getInt("TicketingManutenzioneGenerica", -1);
        // getInt returns -1 when the key is absent, so a missing setting counts as disabled.
        int manutenzioneMeccanica = viewModel.preferences.preferences.getInt("TicketingManutenzioneMeccanica", -1);


        // A button stays visible only when its setting is exactly 1. Any other value, including 0
        // and the -1 default, hides it, and nothing here shows it again.
        if (manutenzioneGenerica != 1) {binding.positiveButton.setVisibility(View.GONE);}
        if (manutenzioneMeccanica != 1) {binding.negativeButton.setVisibility(View.GONE);}
    }

    /**
     * Genera la view del fragment a partire dal layout XML, inizializzando
     * il ViewModel tramite la factory.
     *
     * @return la view root del layout inflazionato
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_ticketing_azioni_manutenzione, container, false);

        //collego le view del layout, fermandomi alla prima mancante
        DialogBinding views = null;
        // missingId is reassigned before each lookup so the exception names the first view not
        // found.
        int missingId = 2131231271;
        if (ViewFinder.findChildViewById(root, missingId) != null) {
            missingId = 2131232109;
            if ((MaterialTextView) ViewFinder.findChildViewById(root, missingId) != null) {
                missingId = 2131232134;
                MaterialButton positiveButton = (MaterialButton) ViewFinder.findChildViewById(root, missingId);
                if (positiveButton != null) {
                    missingId = 2131232136;
                    MaterialButton negativeButton = (MaterialButton) ViewFinder.findChildViewById(root, missingId);
                    if (negativeButton != null) {
                        // The binding keeps the root and the two buttons. The other two views are
                        // only checked for presence.
                        views = new DialogBinding((ConstraintLayout) root, positiveButton, negativeButton);
                    }
                }
            }
        }
        if (views == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = views;

        //inizializzo view model per questo fragment
        Context context = O();
        ViewModelFactory factory = new ViewModelFactory(context, 1);
        // Scoped to this fragment. K reads the ticketing settings through this instance, so it
        // must be set before K runs.
        viewModel = new ViewModelProvider(this, factory).get(AzioniManutenzioneViewModel.class);

        return binding.layout;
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
