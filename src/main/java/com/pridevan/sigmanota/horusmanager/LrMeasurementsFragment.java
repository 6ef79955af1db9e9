/*
 * Shows per-channel values for a chosen matrix dimension, either once or in continuous mode.
 * onViewCreated reads "isContinuousMode" and "dimensione" from the arguments and derives
 * expectedSize. From the same dimension it picks one of two LiveDataStore streams and observes it
 * with FragmentObserver 5. The button is shown only in continuous mode. The shared GATT receiver
 * is registered only while the screen is resumed.
 */
package com.pridevan.sigmanota.horusmanager;

import app.fragment.FragmentObserver;
import app.fragment.BaseFragment;

import app.clicks.ClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.ResultHolder;
import app.binding.LiveDataStore;

import horus.support.BackPressCallback;
import horus.support.SignalAdapter;
import horus.support.BleConnectionManager;

import app.collections.ViewFinder;

/**
 * The LrMeasurementsFragment displays a list of the channels with their respective values.
 */
public class LrMeasurementsFragment extends BaseFragment {
    /**
     * The number of values the dimension calls for: 16 for the three 4X4 variants and 64 for any
     * other string. It stays 0 when there are no arguments.
     */
    public int expectedSize;
    public String dimension;
    public BleConnectionManager deviceManager;
    public Boolean continuousMode;
    public ResultHolder binding;
    /**
     * Default value of {@code continuousMode}.
     */
    public final Boolean continuousDefault = continuousMode = false;
    public SignalAdapter adapter;
    public boolean firstUpdate = true;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(2131427406, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        int[] requiredIds = {2131231278, 2131231487, 2131231768, 2131231929};
        for (int id : requiredIds) {
            if (ViewFinder.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231768);
        MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131231929);

        // binding.secondary is the button, as the casts below rely on.
        binding = new ResultHolder(recyclerView, 3, button);

        deviceManager = BleConnectionManager.getInstance();
        deviceManager.rootView = view;

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // getBoolean gives false when the key is absent, and then the button keeps the
            // visibility the layout sets.
            continuousMode = bundle.getBoolean("isContinuousMode");
            if (continuousMode)
                ((MaterialButton) binding.secondary).setVisibility(View.VISIBLE);
            // "dimensione" is required whenever arguments exist, since a missing key makes the
            // equals calls throw NullPointerException. "4X4CMraw" matches and gives 16 = 4 × 4;
            // any other value gives 64.
            dimension = bundle.getString("dimensione");
            if (dimension.equals("4X4") || dimension.equals("4X4CM") || dimension.equals("4X4CMraw"))
                expectedSize = 16;
            else expectedSize = 64;
        }

        FragmentObserver lrViewObserver = new FragmentObserver(5, this);

        LiveDataStore dataStore = LiveDataStore.getInstance();
        // Without arguments no stream is observed, so nothing from LiveDataStore reaches
        // lrViewObserver.
        if (bundle != null) {
            // Must use the same three strings as the expectedSize choice above, or the observed
            // stream and the sample count disagree.
            if (dimension.equals("4X4") || dimension.equals("4X4CM") || dimension.equals("4X4CMraw")) {
                ((MutableLiveData) dataStore.keyBytes).observe(getViewLifecycleOwner(), lrViewObserver);
            } else
                ((MutableLiveData) dataStore.dataBytes).observe(getViewLifecycleOwner(), lrViewObserver);
        }

        // Allows intercepting event in parent Activity
        BackPressCallback backPressHandler = new BackPressCallback(this, dataStore, 1);

        // Registered with the view lifecycle owner, so it intercepts back presses only while the
        // view is started and is removed with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressHandler);

        ((MaterialButton) binding.secondary).setOnClickListener(new ClickHandler(9, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        deviceManager.registerGattReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        BleConnectionManager mnger = deviceManager;
        // Pairs with registerGattReceiver in onResume, and uses the singleton context that
        // ConnectedDeviceFragment set. Unregistering a receiver that is not registered throws.
        mnger.context.unregisterReceiver(mnger.gattReceiver);
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
