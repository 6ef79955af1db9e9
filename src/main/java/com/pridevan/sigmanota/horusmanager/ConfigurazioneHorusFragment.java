/*
 * Shows the LR configuration read from an app asset as a list of sections and opens a section
 * screen when a row is tapped. onCreateView inflates the layout and checks its required views.
 * onViewCreated parses the JSON into config, writes config.device into one view and fills the list
 * with one row per section. Taps go through the row position straight back into config.sections.
 */
package com.pridevan.sigmanota.horusmanager;

import app.fragment.BaseFragment;

import app.store.EventStore;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.collections.ViewFinder;

import app.config.LrConfig;
import app.section.SectionType;
import horus.support.SectionListAdapter;

import java.util.ArrayList;

public class ConfigurazioneHorusFragment extends BaseFragment {
  /** The Horus LR configuration read from the asset cfgHorusLrNew.json. */
  public LrConfig config;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {

    View view = inflater.inflate(2131427395, container, false);

    int[] requiredIds = {2131231243, 2131231352, 2131231398};
    // Fails fast with the resource name of the first missing view, so a layout that drops one of
    // these views crashes here rather than at a later cast.
    for (int id : requiredIds) {
      if (ViewFinder.findChildViewById(view, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
    }
    return (ConstraintLayout) view;
  }

  @Override
  public void onViewCreated(@NonNull View view) {
    EventStore store = new EventStore();
    AssetManager assetManager = requireContext().getAssets();

    try {
      // The whole asset is decoded as UTF-8 and parsed into LrConfig. An IOException, such as a
      // missing asset, is rethrown unchecked and stops the view setup.
      InputStream inputStream = assetManager.open("cfgHorusLrNew.json");
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();

      String jsonString = new String(buffer, StandardCharsets.UTF_8);
      config = store.parse(jsonString, LrConfig.class);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    // One row a section; a tap opens the section, which gets it as JSON text under "section".
    ((TextView) ViewFinder.findChildViewById(view, 2131231352)).setText(config.device);
    ArrayList<String[]> rows = new ArrayList<>();
    for (SectionType section : config.sections) {
      // Each row holds the section name and its parameter count; a section with 3 parameters shows
      // "3 parametri".
      rows.add(new String[]{section.name, section.parameters.size() + " parametri"});
    }
    RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131231398);
    list.setLayoutManager(new LinearLayoutManager(1));
    list.setAdapter(new SectionListAdapter(rows, position -> {
      Bundle args = new Bundle();
      // position is both the row index and the index into config.sections, because the rows were
      // added in the order of that list.
      args.putString("section", store.gson.toJson(config.sections.get(position)));
      NavHostFragment.findNavController(this).navigate(R.id.action_configurazioneHorusFragment_to_sectionFragment, args);
    }));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
