/*
 * Shows the device picked in the scan together with the start of the configuration, then opens the
 * BLE connection to it. onViewCreated stores the activity and view in the shared
 * BleConnectionManager singleton. It then shows a blocking wait dialog, parses the LR
 * configuration asset, fills the labels from the arguments and the configuration, and finally asks
 * the manager to connect. The manager's GATT receiver is registered in onResume and unregistered
 * in onPause, so it gets broadcasts only while this screen is resumed.
 */
package com.pridevan.sigmanota.horusmanager;

import app.fragment.BaseFragment;

import app.store.EventStore;

import android.app.AlertDialog;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import horus.support.BleConnectionManager;

import app.collections.ViewFinder;

import app.config.LrConfig;
import app.section.SectionType;
import horus.support.DeviceInfo;

public class ConnectedDeviceFragment extends BaseFragment {
  /** The Horus LR configuration read from the asset cfgHorusLrNew.json. */
  public LrConfig config;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    return inflater.inflate(2131427396, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view) {
    BleConnectionManager deviceManager = BleConnectionManager.getInstance();
    // GraphFragment, LrMeasurementsFragment and MeanCMFragment use this context in onPause to
    // unregister the receiver. In the code here, only this screen sets it.
    deviceManager.context = requireActivity();
    deviceManager.rootView = view;

    int[] requiredIds = {
        2131231075, 2131231076, 2131231077, 2131231078, 2131231079,
        2131231080, 2131231081, 2131231082, 2131231083, 2131231084,
        2131231166, 2131231169, 2131231278,
        2131232057, 2131232058, 2131232059, 2131232060
    };
    // Ten of these IDs are the consecutive parameter labels filled below, so checking them here
    // also protects the base-plus-offset lookup.
    for (int id : requiredIds) {
      if (ViewFinder.findChildViewById(view, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
    }
    ConstraintLayout layout = (ConstraintLayout) view;

    AlertDialog.Builder builder = new AlertDialog.Builder(deviceManager.context);
    builder.setMessage("Connessione in corso...\n" + "Attendere prego...");
    builder.setCancelable(false);
    deviceManager.connectDialog = builder.create();
    // Not cancelable, so only code can dismiss the wait dialog. The manager keeps it as
    // connectDialog.
    deviceManager.connectDialog.show();

    // create() already gave the first dialog its message, so changing the builder's message now
    // only affects errorDialog, which is built here but not shown.
    builder.setMessage("Esecuzione comando in corso...\n" + "Attendere prego...");
    builder.setCancelable(false);
    deviceManager.errorDialog = builder.create();

    EventStore store = new EventStore();
    AssetManager assetManager = deviceManager.context.getAssets();

    try {
      InputStream inputStream = assetManager.open("cfgHorusLrNew.json");
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();

      String jsonString = new String(buffer, StandardCharsets.UTF_8);
      config = store.parse(jsonString, LrConfig.class);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    // The device from the scan, its address, and the configuration's parameters, one a row.
    Bundle args = requireArguments();
    DeviceInfo device = (DeviceInfo) args.getSerializable("SelectedDevice");
    String macAddress = args.getString("macAddress");
    ((TextView) ViewFinder.findChildViewById(view, 2131232057)).setText(config.device);
    ((TextView) ViewFinder.findChildViewById(view, 2131232058)).setText(device != null ? device.getId() : "N/A");
    ((TextView) ViewFinder.findChildViewById(view, 2131232059)).setText(macAddress);
    ((TextView) ViewFinder.findChildViewById(view, 2131232060)).setText(device != null ? device.getType() : "N/A");
    // row counts labels written, and each parameter goes to base plus row. The third parameter
    // across all sections lands on 2131231075 + 2 = 2131231077. Past the tenth, parameters are
    // skipped while the loops finish.
    int row = 0;
    for (SectionType section : config.sections) {
      for (SectionType.Parameter parameter : section.parameters) {
        if (row < 10) {
          ((TextView) ViewFinder.findChildViewById(view, 2131231075 + row++)).setText(parameter.name + ": " + parameter.value);
        }
      }
    }
    // The receiver's broadcasts answer this connection: authentication starts once the
    // services are discovered.
    deviceManager.connect(macAddress);
  }

  @Override
  public void onPause() {
    super.onPause();

    BleConnectionManager mnger = BleConnectionManager.getInstance();
    // unregisterReceiver throws IllegalArgumentException if the receiver is not registered. It
    // depends on onResume's registerGattReceiver having run first.
    mnger.context.unregisterReceiver(mnger.gattReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();

    BleConnectionManager mnger = BleConnectionManager.getInstance();
    mnger.registerGattReceiver();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
