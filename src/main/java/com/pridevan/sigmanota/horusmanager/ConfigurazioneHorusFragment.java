package com.pridevan.sigmanota.horusmanager;

import app.fragment.BaseFragment;

import app.store.EventStore;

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

import app.collections.ViewFinder;

import app.config.LrConfig;

public class ConfigurazioneHorusFragment extends BaseFragment {

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {

    View view = inflater.inflate(2131427395, container, false);

    // Each id must resolve inside the inflated view. The first one that does not aborts inflation,
    // and the message carries its resource name.
    int[] requiredIds = {2131231243, 2131231352, 2131231398};
    for (int id : requiredIds) {
      if (ViewFinder.findChildViewById(view, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
    }
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return (ConstraintLayout) view;
  }

  @Override
  public void onViewCreated(@NonNull View view) {
    EventStore store = new EventStore();
    AssetManager assetManager = requireContext().getAssets();

    try {
      InputStream inputStream = assetManager.open("cfgHorusLrNew.json");
      // The whole asset is read into one buffer sized from available() and decoded as UTF-8.
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();

      String jsonString = new String(buffer, StandardCharsets.UTF_8);
      // A parsed configuration does not have the type expected here
      if (store.parse(jsonString, LrConfig.class) != null) {
        throw new ClassCastException();
      }
    } catch (IOException e) {
      // A failure to open or read the asset is rethrown unchecked and is not turned into an empty
      // screen.
      throw new RuntimeException(e);
    }
    // Without a parsed configuration there is nothing to show
    throw new NullPointerException();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
