/*
 * Shows a menu of maintenance actions for one ticket. y inflates the layout, requires seven views,
 * creates a ManutenzioneViewModel through this fragment's store and a TicketCartViewModel through
 * N()'s store, and copies the ticket id and the whole argument bundle into the first. K needs both
 * view models and the binding from y. It gives five buttons click listeners numbered 0 to 4, then
 * hides or disables some of them. A button is visible only when its stored preference equals 1,
 * and the horus button also needs a database check on the ticket id to pass; A drops the binding.
 */
package com.pridevan.sigmanota.presentation.main.fragments.manutenzionetickets;

import G3.x_2;

import I0.e;

import manutenzione.ManutenzioneClickListener;
import manutenzione.ManutenzioneViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import b.i;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import o6.b_2;
import o6.j_2;

import app.binding.PriveViaBinding;

import app.collections.t0_2;
import app.collections.t5_2;

import app.main.ui.TicketCartViewModel;

public class ManutenzioneTicketsFragment extends BaseNavigationFragment {


    public ManutenzioneViewModel ticketViewModel;
    /**
     * Built in y from six looked-up buttons plus the root, and reset to null in A.
     */
    public PriveViaBinding binding;
    public Context context;
    public ViewModelFactory viewModelFactory;
    public TicketCartViewModel ticketListViewModel;
    @Override
    public final void A() {
        this.s0_3 = true;
        this.binding = null;


    }



    @Override
    public final void K(final View view) {





        binding.horusButton.setOnClickListener(new ManutenzioneClickListener(this,0));
        binding.azioniManutenzioneButton.setOnClickListener(new ManutenzioneClickListener(this,1));
        binding.sostituzioneComponentiButton.setOnClickListener(new ManutenzioneClickListener(this,2));


        binding.pitOnButton.setOnClickListener(new ManutenzioneClickListener(this,3));
        binding.internalMessageButton.setOnClickListener(new ManutenzioneClickListener(this,4));



        // label is the idTicket value copied in y; a false result hides the horus button whatever
        // its preference says.
        if(!ticketViewModel.dbHelper.ticketConContenitore(ticketViewModel.label))
        {
            binding.horusButton.setVisibility(View.GONE);




        }


        // The value from cartItems.d() is cast to List; null or an empty list skips this block,
        // and a non-empty list disables the two buttons only if isManutenzione() is also true.
        // Disabled buttons stay visible unless a later check hides them.
        final List item = (List) ticketListViewModel.cartItems.d();
        if(item!=null&&!item.isEmpty()&&ticketListViewModel.isManutenzione())
        {
            binding.horusButton.setEnabled(false);
            binding.internalMessageButton.setEnabled(false);

        }
        // Each flag is read with default -1, so a missing key hides its button just as any value
        // other than 1 does; with TicketingHorus absent, -1 != 1 and the button becomes GONE.
        // internalMessageButton has no such flag.
        if(ticketViewModel.repository.preferences.getInt("TicketingHorus",-1)!=1)
        {
            binding.horusButton.setVisibility(View.GONE);
        }
        if(ticketViewModel.repository.preferences.getInt("TicketingAzioniManutenzione",-1)!=1)
        {
            binding.azioniManutenzioneButton.setVisibility(View.GONE);
        }
        if(ticketViewModel.repository.preferences.getInt("TicketingSostituzioneComponenti",-1)!=1)
        {
            binding.sostituzioneComponentiButton.setVisibility(View.GONE);
        }
        if(ticketViewModel.repository.preferences.getInt("TicketingManutenzionePitOn",-1)!=1)
        {
            binding.pitOnButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {

        final View inflate = inflater.inflate(2131427411, viewGroup, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131231042;
        // As each lookup starts, its id is written to missingId; if horusButton is absent,
        // missingId is 2131231388 when the throw runs.
        final MaterialButton azioniManutenzioneButton = (MaterialButton) t5_2.a(inflate, 2131231042);
        if (azioniManutenzioneButton != null) {
            missingId = 2131231265;
            // 2131231265 and 2131231513 are only checked for presence and are not stored in the
            // binding.
            if (t5_2.a(inflate, 2131231265) != null) {
                missingId = 2131231388;
                final MaterialButton horusButton = (MaterialButton) t5_2.a(inflate, 2131231388);
                if (horusButton != null) {
                    missingId = 2131231510;
                    final MaterialButton pitOnButton = (MaterialButton) t5_2.a(inflate, 2131231510);
                    if (pitOnButton != null) {
                        missingId = 2131231513;
                        if (t5_2.a(inflate, 2131231513) != null) {
                            missingId = 2131231566;
                            final MaterialButton internalMessageButton = (MaterialButton) t5_2.a(inflate, 2131231566);
                            if (internalMessageButton != null) {
                                missingId = 2131231894;
                                final MaterialButton sostituzioneComponentiButton = (MaterialButton) t5_2.a(inflate, 2131231894);
                                if (sostituzioneComponentiButton != null) {
                                    this.binding = new PriveViaBinding((ConstraintLayout) inflate, azioniManutenzioneButton, horusButton, pitOnButton, internalMessageButton, sostituzioneComponentiButton);
                                    context = O();
                                    // ManutenzioneViewModel comes from this fragment's store,
                                    // through a factory created with argument 11.
                                    final app.ticket.attivazione.ViewModelFactory ticketFactory = new app.ticket.attivazione.ViewModelFactory(context, 11);
                                    final ViewModelStore fragmentStore = this.c();
                                    final e fragmentExtras = this.b();
                                    final x_2 fragmentProvider = new x_2(fragmentStore, ticketFactory, fragmentExtras);
                                    final b_2 ticketClass = j_2.a(ManutenzioneViewModel.class);
                                    final String ticketClassName = t0_2.a(ticketClass);
                                    if (ticketClassName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    ticketViewModel = (ManutenzioneViewModel) fragmentProvider.j(ticketClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ticketClassName));

                                    // TicketCartViewModel is requested from N()'s store rather
                                    // than this fragment's, keyed by its class name.
                                    viewModelFactory = new ViewModelFactory(context, 8);
                                    final i activity = this.N();
                                    final ViewModelStore activityStore = activity.c();
                                    final e activityExtras = activity.b();
                                    final x_2 activityProvider = new x_2(activityStore, viewModelFactory, activityExtras);
                                    final b_2 ticketListClass = j_2.a(TicketCartViewModel.class);
                                    final String ticketListClassName = t0_2.a(ticketListClass);
                                    if (ticketListClassName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    ticketListViewModel = (TicketCartViewModel) activityProvider.j(ticketListClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ticketListClassName));

                                    // Without a bundle, label and arguments keep their earlier
                                    // values; with one, label takes idTicket, which
                                    // Bundle.getString returns as null when the key is absent.
                                    final Bundle s = this.S;
                                    final ManutenzioneViewModel viewModel = ticketViewModel;
                                    if (s != null) {
                                        viewModel.label = s.getString("idTicket");
                                        viewModel.arguments = s;
                                    }
                                    return (View) this.binding.layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required view was not found; the message carries missingId's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
