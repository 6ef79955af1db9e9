/*
 * Sets up a BLE data-recording screen. It checks that five required child views exist and keeps
 * three of them (a chronometer and two buttons) in a MultiTypeHelper binding. It starts the
 * chronometer, hands the root view to the shared BleConnectionManager, and wires one button to
 * navigate away and the other to call upsertDipendenteBLE on the shared LiveDataStore. While the
 * view exists the hardware back press is swallowed. The GATT receiver is registered in onResume
 * and unregistered in onPause, so bleManager must already be set by onViewCreated when those run.
 */
package com.pridevan.sigmanota.horusmanager;

import app.binding.LiveDataStore;
import app.binding.MultiTypeHelper;
import app.collections.ViewFinder;
import app.fragment.BaseFragment;
import horus.support.BleConnectionManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

public class RegistrazioneDatiBleFragment extends BaseFragment {

    public MultiTypeHelper binding;
    public final Boolean connectedFlag = Boolean.FALSE;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_registrazione_dati_ble, container, false);
    }

    /**
     * Assigned only in onViewCreated; onPause and onResume dereference it without a check, so they
     * depend on that assignment having happened first.
     */
    public BleConnectionManager bleManager;

    @Override
    public final void onViewCreated(@NonNull View view) {
        // missingId always holds the ID of the lookup being attempted, so if any lookup returns
        // null the exception after the nested checks names that first missing view.
        int missingId = 2131231116;
        Chronometer timerInvio = (Chronometer) ViewFinder.findChildViewById(view, 2131231116);
        if (timerInvio != null) {
            missingId = 2131231164;
            MaterialButton conferma = (MaterialButton) ViewFinder.findChildViewById(view, 2131231164);
            if (conferma != null) {
                missingId = 2131231281;
                // These two views are only checked for presence; neither is kept in the binding.
                if (ViewFinder.findChildViewById(view, 2131231281) != null) {
                    missingId = 2131231780;
                    if ((MaterialTextView) ViewFinder.findChildViewById(view, 2131231780) != null) {
                        missingId = 2131231929;
                        MaterialButton invia = (MaterialButton) ViewFinder.findChildViewById(view, 2131231929);
                        if (invia != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The listeners below treat primary as the chronometer, secondary as
                            // the confirm button and tertiary as the send button.
                            binding = new MultiTypeHelper(timerInvio, conferma, invia, 5);
                            bleManager = BleConnectionManager.getInstance();
                            // The root view is stored on a singleton, so the manager keeps a
                            // reference to this fragment's view beyond this method.
                            bleManager.rootView = view;
                            LiveDataStore viewModel = LiveDataStore.getInstance();

                            ((MaterialButton) binding.secondary).setOnClickListener(v -> {
                                NavController navController = NavHostFragment.findNavController(
                                        this
                                );
                                // Navigation goes through the NavController of the host that
                                // contains this fragment, using the action to the child list
                                // destination.
                                navController.navigate(R.id.action_registrazioneDatiBle_to_listafigliidip);
                            });

                            ((MaterialButton) binding.tertiary).setOnClickListener(v -> {
                                // The listener captures the singleton store obtained above, so
                                // each press acts on that same instance.
                                viewModel.upsertDipendenteBLE();
                            });


                            ((Chronometer) binding.primary).start();
                            // OnBackPressedCallback per disabilitare il back fisico
                            OnBackPressedCallback backManuale = new OnBackPressedCallback(true) {
                                @Override
                                public void handleOnBackPressed() {
                                    // lascia vuoto per disabilitare
                                }
                            };

                            // Registering with the view lifecycle owner removes the callback
                            // automatically once the view is destroyed, so back navigation is
                            // blocked only while this view exists.
                            requireActivity().getOnBackPressedDispatcher()
                                    .addCallback(getViewLifecycleOwner(), backManuale);
                            // Returning here skips the missing-view exception that follows the
                            // nested checks.
                            return;
                        }
                    }
                }
            }
        }
        // The message carries the resource name rather than the raw number, so the missing view
        // can be identified.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so its view references are not held after the view is gone.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes the registration made in onResume, using the manager's own context and receiver
        // so that the same pair is removed.
        bleManager.context.unregisterReceiver(bleManager.gattReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        bleManager.registerGattReceiver();
    }

}
