/*
 * Binds a button and a value text view, then forwards changes of one LiveDataStore field to
 * FragmentObserver 6. The "dimensione" argument picks which field that is. onViewCreated also
 * points the shared BleConnectionManager at this view and attaches ClickHandler 10 to the button
 * and BackPressHandler 2 to back presses. The manager's GATT receiver is registered in onResume
 * and unregistered in onPause.
 */
package com.pridevan.sigmanota.horusmanager;

import app.fragment.BackPressHandler;
import app.fragment.FragmentObserver;
import app.fragment.BaseFragment;

import app.clicks.ClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.binding.ResultHolder;
import app.binding.LiveDataStore;

import horus.support.BleConnectionManager;

import app.collections.ViewFinder;

public class MeanCMFragment extends BaseFragment {

  public BleConnectionManager deviceManager;
  public ResultHolder binding;
  public final Boolean pending = false;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131427412, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view) {
    int[] requiredIds = {2131231279, 2131231560, 2131231929, 2131232237};
    for (int id : requiredIds) {
      if (ViewFinder.findChildViewById(view, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
    }
    ConstraintLayout layout = (ConstraintLayout) view;
    MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131231929);
    TextView valueView = (TextView) ViewFinder.findChildViewById(view, 2131232237);

    // binding.primary is the button, as the click listener's cast below relies on.
    binding = new ResultHolder(button, 4, valueView);
    deviceManager = BleConnectionManager.getInstance();
    deviceManager.rootView = view;

    FragmentObserver meanObserver = new FragmentObserver(6, this);

    LiveDataStore dataStore = LiveDataStore.getInstance();
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      // Only the exact string "4X4CM" selects selectedCount; "4X4CMraw" and "4X4" both fall to
      // selectedIndex. A bundle without "dimensione" throws NullPointerException here, and without
      // arguments nothing is observed.
      if (bundle.getString("dimensione").equals("4X4CM"))
        ((MutableLiveData) dataStore.selectedCount).observe(getViewLifecycleOwner(), meanObserver);
      else
        ((MutableLiveData) dataStore.selectedIndex).observe(getViewLifecycleOwner(), meanObserver);
    }

    ((MaterialButton) binding.primary).setOnClickListener(new ClickHandler(10, this));

    BackPressHandler backPressHandler = new BackPressHandler(2, this);

    // Tied to the view lifecycle owner, so the handler is dropped together with the view.
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressHandler);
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
    // Pairs with onResume's registerGattReceiver and uses the singleton context set by
    // ConnectedDeviceFragment. Unregistering a receiver that is not registered throws
    // IllegalArgumentException.
    mnger.context.unregisterReceiver(mnger.gattReceiver);
  }

  @Override
  public void onDestroyView() {
    binding = null;
    super.onDestroyView();
  }
}
