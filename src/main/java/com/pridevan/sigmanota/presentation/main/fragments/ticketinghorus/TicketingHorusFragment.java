package com.pridevan.sigmanota.presentation.main.fragments.ticketinghorus;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

import java.util.List;
import java.util.Map;

import horus.HorusClickListener;
import horus.HorusViewModel;

/**
 * Fragment che gestisce la sostituzione di Horus nel ticketing.
 * Verifica nel database locale la presenza di Horus ID e US collegati al contenitore del ticket
 * e mostra solo i bottoni abilitati nelle impostazioni.
 */
public class TicketingHorusFragment extends BaseNavigationFragment {

    public DialogBinding binding;
    public HorusViewModel viewModel;


    /**
     * Imposta i listener dei bottoni ID/US e nasconde quelli non abilitati nelle impostazioni.
     */
    @Override
    public final void K(View view) {

        // Both buttons share one listener class, and only the index 0 or 1 tells them apart.
        binding.positiveButton.setOnClickListener(new HorusClickListener(this, 0));
        binding.negativeButton.setOnClickListener(new HorusClickListener(this, 1));

        //ottengo i valori delle impostazioni per il ticketing
        int dordeMex = viewModel.preferences.preferences.getInt("TicketingSostituzioneDordeMex", -1);
        // A missing key yields -1, which hides the button below.
        int horusUs = viewModel.preferences.preferences.getInt("TicketingSostituzioneHorusUs", -1);

        // A button stays visible only when its setting is exactly 1. Any other value, including
        // the -1 default, hides it.
        if (dordeMex != 1) {binding.positiveButton.setVisibility(View.GONE);}
        if (horusUs != 1) {binding.negativeButton.setVisibility(View.GONE);}
    }

    /**
     * Genera la vista del fragment collegando il relativo view binding e inizializza il view model.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_ticketing_horus, container, false);

        //collego le view del layout, fermandomi alla prima mancante
        DialogBinding views = null;
        // missingId is reassigned before each lookup so the exception names the first view not
        // found.
        int missingId = 2131231267;
        if (ViewFinder.findChildViewById(root, missingId) != null) {
            missingId = 2131232129;
            if ((MaterialTextView) ViewFinder.findChildViewById(root, missingId) != null) {
                missingId = 2131232164;
                MaterialButton positiveButton = (MaterialButton) ViewFinder.findChildViewById(root, missingId);
                if (positiveButton != null) {
                    missingId = 2131232166;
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
        ViewModelFactory factory = new ViewModelFactory(context, 2);
        viewModel = new ViewModelProvider(this, factory).get(HorusViewModel.class);

        //verifico se sono presenti degli ID Horus collegati al ticket
        if (S != null) {

            // Stored before the ticket check, so the view model has the arguments even when
            // idTicket is absent.
            viewModel.arguments = S;
            String idTicket = S.getString("idTicket", null);
            // Without idTicket no lookup runs, and idContenitore, dordeMexMissing and
            // horusUsMissing keep their existing values.
            if (idTicket != null) {
                String idContenitore = viewModel.dbHelper.selectIdContenitoreOfTicket(idTicket);
                // Stored as returned by the lookup and passed on to both queries without a null
                // check.
                viewModel.idContenitore = idContenitore;
                Map<String, List<String>> abbonamenti = viewModel.dbHelper.selectAllDordeMexDelContenitore(idContenitore);
                Map<String, List<String>> sportelloUtente = viewModel.dbHelper.selectAllHorusUsDelContenitore(idContenitore);
                // A null map leaves the flag unchanged. Otherwise a missing "idElettronica" entry
                // or an empty list marks it missing: {"idElettronica": []} gives true,
                // {"idElettronica": ["a"]} gives false.
                if (abbonamenti != null) {
                    List<String> value = abbonamenti.getOrDefault("idElettronica", null);
                    viewModel.dordeMexMissing = value == null || value.isEmpty();
                }
                if (sportelloUtente != null) {
                    List<String> value = sportelloUtente.getOrDefault("idElettronica", null);
                    viewModel.horusUsMissing = value == null || value.isEmpty();
                }
            }
        }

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
