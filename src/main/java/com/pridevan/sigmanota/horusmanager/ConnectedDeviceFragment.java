package com.pridevan.sigmanota.horusmanager;

import app.fragment.BaseFragment;

import app.store.EventStore;

import android.app.AlertDialog;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import horus.support.BleConnectionManager;

import app.collections.ViewFinder;

import app.config.LrConfig;

public class ConnectedDeviceFragment extends BaseFragment {

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    return inflater.inflate(2131427396, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view) {
    // Singleton shared by every screen. Its context and rootView are overwritten here, so they
    // belong to whichever fragment created its view last.
    BleConnectionManager deviceManager = BleConnectionManager.getInstance();
    deviceManager.context = requireActivity();
    deviceManager.rootView = view;

    // All 17 ids must resolve, or the view is rejected with the missing resource name.
    int[] requiredIds = {
        2131231075, 2131231076, 2131231077, 2131231078, 2131231079,
        2131231080, 2131231081, 2131231082, 2131231083, 2131231084,
        2131231166, 2131231169, 2131231278,
        2131232057, 2131232058, 2131232059, 2131232060
    };
    for (int id : requiredIds) {
      if (ViewFinder.findChildViewById(view, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
    }
    ConstraintLayout layout = (ConstraintLayout) view;

    // One builder makes both dialogs. connectDialog is created and shown before the message
    // changes, so it keeps the connecting text.
    AlertDialog.Builder builder = new AlertDialog.Builder(deviceManager.context);
    builder.setMessage("Connessione in corso...\n" + "Attendere prego...");
    builder.setCancelable(false);
    deviceManager.connectDialog = builder.create();
    deviceManager.connectDialog.show();

    builder.setMessage("Esecuzione comando in corso...\n" + "Attendere prego...");
    builder.setCancelable(false);
    // errorDialog gets the command-in-progress text and is only created here, not shown.
    deviceManager.errorDialog = builder.create();

    EventStore store = new EventStore();
    // Uses the activity context just stored on the manager, so the asset read does not depend on
    // this fragment's own context.
    AssetManager assetManager = deviceManager.context.getAssets();

    try {
      InputStream inputStream = assetManager.open("cfgHorusLrNew.json");
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();

      String jsonString = new String(buffer, StandardCharsets.UTF_8);
      // A parsed configuration does not have the type expected here
      if (store.parse(jsonString, LrConfig.class) != null) {
        throw new ClassCastException();
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    // Without a parsed configuration there is nothing to show
    throw new NullPointerException();
  }

  @Override
  public void onPause() {
    super.onPause();

    BleConnectionManager mnger = BleConnectionManager.getInstance();
    // Must stay paired with the registration in onResume: unregisterReceiver throws
    // IllegalArgumentException for a receiver that is not registered.
    mnger.context.unregisterReceiver(mnger.gattReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();

    BleConnectionManager mnger = BleConnectionManager.getInstance();
    // Registers again on every resume, balancing the unregister in onPause.
    mnger.registerGattReceiver();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
