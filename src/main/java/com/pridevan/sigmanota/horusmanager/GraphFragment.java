/*
 * Shows a live graph for the sensor named in the "sensore" argument. onViewCreated sets the title,
 * picks the scale from the sensor name and styles the paints. It then observes
 * LiveDataStore.firstList with FragmentObserver 4, which reads this fragment's paints and scale.
 * The button and back presses get their own handlers. The shared BleConnectionManager's GATT
 * receiver is registered in onResume and unregistered in onPause.
 */
package com.pridevan.sigmanota.horusmanager;

import app.fragment.FragmentObserver;
import app.fragment.BaseFragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

import app.binding.MultiTypeHelper;
import app.binding.LiveDataStore;

import horus.support.BleConnectionManager;
import horus.support.BackPressCallback;

import app.collections.ViewFinder;

import app.clicks.ClickHandler;

public class GraphFragment extends BaseFragment {
  public final Paint textPaint = new Paint();

  public BleConnectionManager deviceManager;
  public final Boolean enabled = false;
  public final Paint redPaint = new Paint();
  public final Paint greenPaint = new Paint();
  public final Paint bluePaint = new Paint();
  // the same paints under the names the graph drawing (FragmentObserver 4) reads them by
  public final Paint gridPaint = textPaint;
  /**
   * Each alias holds the same Paint object, not a copy. The paints are declared first and field
   * initializers run top to bottom, so styling redPaint in onViewCreated also styles
   * firstSeriesPaint.
   */
  public final Paint firstSeriesPaint = redPaint;
  public final Paint secondSeriesPaint = greenPaint;
  public final Paint thirdSeriesPaint = bluePaint;
  /** rangeScale, under the name the graph drawing reads it by. */
  public float scale;
  public MultiTypeHelper binding;

  /**
   * Scale chosen from the selected sensor: 0.2 for the CM gyroscope, 8 otherwise.
   */
  public float rangeScale;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(2131427400, container, false);

    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view) {
    int[] requiredIds = {2131231280, 2131231366, 2131231427, 2131231929};
    for (int id : requiredIds) {
      if (ViewFinder.findChildViewById(view, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
    }
    ConstraintLayout layout = (ConstraintLayout) view;
    MaterialTextView titleView = (MaterialTextView) ViewFinder.findChildViewById(view, 2131231366);
    ImageView graphView = (ImageView) ViewFinder.findChildViewById(view, 2131231427);
    MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131231929);

    binding = new MultiTypeHelper(titleView, graphView, button);

    // The singleton is shared with the other screens. rootView now points at this view, while
    // context stays whatever an earlier screen set, which in the code here is
    // ConnectedDeviceFragment.
    deviceManager = BleConnectionManager.getInstance();
    deviceManager.rootView = view;

    String title;
    Bundle bundle = this.getArguments();
    // Without arguments the title is left unset and rangeScale and scale keep their default of 0.
    if (bundle != null) {
      title = bundle.getString("sensore");
      // Locale.ROOT keeps the result independent of the device language, so "Giroscopio CM"
      // becomes "GIROSCOPIO CM". A bundle without "sensore" throws NullPointerException here.
      title = title.toUpperCase(Locale.ROOT);
      ((MaterialTextView) binding.primary).setText(title);
      // This is an exact, case-sensitive match on the original argument. Any other name, including
      // "giroscopio cm", gives 8.
      if (bundle.getString("sensore").equals("Giroscopio CM")) {
        rangeScale = 0.2f;
      } else rangeScale = 8f;
      scale = rangeScale;
    }
    textPaint.setColor(Color.BLACK);
    textPaint.setTextAlign(Paint.Align.RIGHT);

    redPaint.setColor(Color.RED);
    redPaint.setStrokeWidth(2);
    redPaint.setStrokeCap(Paint.Cap.ROUND);
    redPaint.setStyle(Paint.Style.STROKE);

    greenPaint.setColor(Color.GREEN);
    greenPaint.setStrokeWidth(2);
    greenPaint.setStrokeCap(Paint.Cap.ROUND);
    greenPaint.setStyle(Paint.Style.STROKE);

    bluePaint.setColor(Color.BLUE);
    bluePaint.setStrokeWidth(2);
    bluePaint.setStrokeCap(Paint.Cap.ROUND);
    bluePaint.setStyle(Paint.Style.STROKE);

    FragmentObserver viewObserver = new FragmentObserver(4, this);

    LiveDataStore dataStore = LiveDataStore.getInstance();
    ((MutableLiveData) dataStore.firstList).observe(getViewLifecycleOwner(), viewObserver);

    ((MaterialButton) binding.secondary).setOnClickListener(new ClickHandler(8, this));

    BackPressCallback backPressHandler = new BackPressCallback(this, dataStore, 0);

    // Tied to the view lifecycle owner, so the callback only acts while the view is started and is
    // removed when the view is destroyed.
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
    // Needs the singleton's context to be set and the receiver to be registered by onResume.
    // Unregistering a receiver that is not registered throws IllegalArgumentException.
    mnger.context.unregisterReceiver(mnger.gattReceiver);
  }

  @Override
  public void onDestroyView() {
    binding = null;
    super.onDestroyView();
  }
}
