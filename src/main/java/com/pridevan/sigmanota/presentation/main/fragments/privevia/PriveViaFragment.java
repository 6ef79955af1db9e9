/*
 * Builds a screen of action buttons for one container. The view-building method y inflates the
 * layout, checks that each required child exists, and wraps the root and five buttons in a
 * PriveViaBinding. It then gets a PriveViaViewModel from this fragment's own store and a
 * ShoppingCartViewModel from the activity's store, and copies the shared containerId and
 * photoRequired values into the former. K then gives each button a PriveViaClickListener and hides
 * or disables buttons based on integer flags in the repository's SharedPreferences and on the
 * container type. K reads binding and eventiViewModel, so it depends on y having run, and A clears
 * binding afterwards.
 */
package com.pridevan.sigmanota.presentation.main.fragments.privevia;

import app.binding.PriveViaBinding;

import app.horus.selection.ViewModelFactory;

import app.main.ui.ShoppingCartViewModel;

import privevia.PriveViaClickListener;
import privevia.PriveViaViewModel;

import app.shim.BaseNavigationFragment;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import G3.x_2;

import b.i;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class PriveViaFragment extends BaseNavigationFragment {

    /**
     * Created in y with the integer 7 and used only as the factory for the activity-scoped
     * ShoppingCartViewModel.
     */
    public ViewModelFactory viewModelFactory;
    public PriveViaViewModel eventiViewModel;
    /**
     * Assigned in y and set to null in A; K dereferences it, so calling K outside that window
     * throws NullPointerException.
     */
    public PriveViaBinding binding;
    public ShoppingCartViewModel sharedViewModel;
    public Context context;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131427413, container, false);
        // Each required view is looked up in turn; the first missing one is reported by its ID
        int missingId = 2131231042;
        // missingId is updated before each lookup, so the exception at the end names the first
        // absent view; e.g. if 2131231042 and 2131231243 are found but 2131231388 is null, the
        // message carries the resource name for 2131231388.
        MaterialButton azioniManutenzioneButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131231042);
        if (azioniManutenzioneButton != null) {
            missingId = 2131231243;
            // This view and the text view at 2131231563 are only checked for presence and are
            // never stored in the binding, yet the screen still fails to build without them.
            if (ViewFinder.findChildViewById(rootView, 2131231243) != null) {
                missingId = 2131231388;
                MaterialButton horusButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131231388);
                if (horusButton != null) {
                    missingId = 2131231510;
                    MaterialButton pitonButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131231510);
                    if (pitonButton != null) {
                        missingId = 2131231563;
                        if ((MaterialTextView) ViewFinder.findChildViewById(rootView, 2131231563) != null) {
                            missingId = 2131231894;
                            MaterialButton sostituzioneComponentiButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131231894);
                            if (sostituzioneComponentiButton != null) {
                                missingId = 2131231896;
                                MaterialButton censimentoButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131231896);
                                if (censimentoButton != null) {
                                    // The cast requires the inflated layout's root to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here.
                                    binding = new PriveViaBinding((ConstraintLayout) rootView, azioniManutenzioneButton, horusButton, pitonButton, sostituzioneComponentiButton, censimentoButton);
                                    context = O();

                                    // View model scoped to this fragment
                                    app.ticket.attivazione.ViewModelFactory eventiFactory = new app.ticket.attivazione.ViewModelFactory(context, 12);
                                    ViewModelStore store = c();
                                    CreationExtras extras = b();
                                    x_2 provider = new x_2(store, eventiFactory, extras);
                                    KClass eventiClass = Reflection.getOrCreateKotlinClass(PriveViaViewModel.class);
                                    // Here the canonical name is privevia.PriveViaViewModel, so
                                    // the lookup key is the DefaultKey prefix followed by that
                                    // name; local or anonymous classes have no canonical name and
                                    // throw instead.
                                    String eventiName = ClassNameHelper.getCanonicalName(eventiClass);
                                    if (eventiName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    eventiViewModel = (PriveViaViewModel) provider.j(eventiClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(eventiName));

                                    // View model scoped to the hosting activity
                                    viewModelFactory = new ViewModelFactory(context, 7);
                                    i activity = N();
                                    ViewModelFactory sharedFactory = viewModelFactory;
                                    ViewModelStore activityStore = activity.c();
                                    CreationExtras activityExtras = activity.b();
                                    x_2 activityProvider = new x_2(activityStore, sharedFactory, activityExtras);
                                    KClass sharedClass = Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class);
                                    String sharedName = ClassNameHelper.getCanonicalName(sharedClass);
                                    if (sharedName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    // Same key scheme, using app.main.ui.ShoppingCartViewModel,
                                    // but resolved against the activity's store and extras instead
                                    // of this fragment's.
                                    ShoppingCartViewModel shared = (ShoppingCartViewModel) activityProvider.j(sharedClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedName));
                                    sharedViewModel = shared;
                                    // Copied once per call to y; K later reads label for the KG
                                    // check and enabled for the census rule, and nothing in this
                                    // file copies them again.
                                    eventiViewModel.label = shared.containerId;
                                    eventiViewModel.enabled = shared.photoRequired;
                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void K(View view) {
        // The integer picks the action inside PriveViaClickListener. Indices 0 to 5 must stay
        // paired with these buttons.
        binding.horusButton.setOnClickListener(new PriveViaClickListener(this, 0));
        binding.azioniManutenzioneButton.setOnClickListener(new PriveViaClickListener(this, 1));
        binding.sostituzioneComponentiButton.setOnClickListener(new PriveViaClickListener(this, 2));
        binding.pitonButton.setOnClickListener(new PriveViaClickListener(this, 3));
        binding.censimentoButton.setOnClickListener(new PriveViaClickListener(this, 4));
        // The container replacement choice shares the session's cart with the events above.
        View sostituzioneContenitoreButton = view.findViewById(com.pridevan.sigmanota.R.id.sostituzione_contenitore_button);
        sostituzioneContenitoreButton.setOnClickListener(new PriveViaClickListener(this, 5));

        // getInt falls back to -1, so a flag that was never stored hides the button just as a
        // stored 0 does; only a stored 1 keeps it visible.
        if (eventiViewModel.repository.sharedPreferences.getInt("VisualizzazioneManutenzioneHorus", -1) != 1) {
            binding.horusButton.setVisibility(View.GONE);
        }
        if (eventiViewModel.repository.sharedPreferences.getInt("VisualizzazioneManutenzioneAzioniManutenzione", -1) != 1) {
            binding.azioniManutenzioneButton.setVisibility(View.GONE);
        }
        if (eventiViewModel.repository.sharedPreferences.getInt("VisualizzazioneManutenzioneSostituzioneComponenti", -1) != 1) {
            binding.sostituzioneComponentiButton.setVisibility(View.GONE);
        }
        // The container replacement shows while either of its choice screen's two flags is 1.
        if (eventiViewModel.repository.sharedPreferences.getInt("VisualizzazioneSostituzioneInteroContenitore", -1) != 1
                && eventiViewModel.repository.sharedPreferences.getInt("SostituzioneContenitoreMantenedoHorus", -1) != 1) {
            // Example: flags 0 and 1 keep the button; if both keys are absent, both reads give -1
            // and the button is hidden.
            sostituzioneContenitoreButton.setVisibility(View.GONE);
        }

        // When enabled was copied as true from photoRequired, the button is hidden whatever
        // Censimento holds; when it is false, the button stays only if Censimento is 1.
        if (eventiViewModel.enabled || eventiViewModel.repository.sharedPreferences.getInt("Censimento", -1) != 1) {
            binding.censimentoButton.setVisibility(View.GONE);
        }
        if (eventiViewModel.repository.sharedPreferences.getInt("VisualizzazioneManutenzionePiton", -1) != 1) {
            binding.pitonButton.setVisibility(View.GONE);
        }
        // KG containers cannot use the Horus and census actions
        if (eventiViewModel.dbHelper.isContenitoreTipoKG(eventiViewModel.label)) {
            // Runs after the visibility rules and only disables, so a button already hidden above
            // stays hidden, and a visible one stays visible but cannot be clicked.
            binding.horusButton.setEnabled(false);
            binding.censimentoButton.setEnabled(false);
        }
    }

    @Override
    public final void A() {
        // After this, any read of binding, such as binding.horusButton, throws
        // NullPointerException until y runs again.
        s0_3 = true;
        binding = null;
    }
}
