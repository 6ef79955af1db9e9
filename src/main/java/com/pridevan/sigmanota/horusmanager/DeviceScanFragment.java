/*
 * Runs a Bluetooth LE scan and lists the devices found, with a search box to filter them.
 * onViewCreated binds the button, list and search box through binding, prepares the adapter's
 * parallel lists, observes statusText and scanningActive, and starts the first scan. scanCallback,
 * the observers and the search watcher are each given this fragment and work through its public
 * fields. That makes the adapter, hardwareAdapter and the LiveData fields shared state. Every
 * toggleScan resets the list and the pending delayed action; onDestroyView stops the scan.
 */
package com.pridevan.sigmanota.horusmanager;

import app.timing.DelayedAction;

import app.fragment.BaseFragment;

import ble.reader.ScanCallbackAdapter;

import app.recycler.DividerDecoration;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.core.content.PermissionChecker;

import app.device.HardwareListAdapter;

import java.util.ArrayList;
import java.util.Timer;

import app.binding.MultiTypeHelper;

import horus.support.SearchTextWatcher;
import horus.support.ScanFragmentObserver;

import app.collections.ViewFinder;

/**
 * Manages Bluetooth scan operations and displays a list of available devices.
 */
public class DeviceScanFragment extends BaseFragment {

  /**
   * Null while Bluetooth is off, as getBluetoothLeScanner returns null then. toggleScan looks it
   * up again before using it.
   */
  public BluetoothLeScanner scanner;

  /**
   * Context used for the Bluetooth permission checks.
   */
  public Context context = null;

  /**
   * The no-argument constructor binds it to the looper of the thread that constructs the fragment.
   * toggleScan clears all its pending tasks.
   */
  public final Handler handler = new Handler();
  public final MutableLiveData statusText = new MutableLiveData<String>("");
  /** statusText, under the name the search box's delayed task posts the typed filter to. */
  public final MutableLiveData searchQuery = statusText;
  public final MutableLiveData scanningActive = new MutableLiveData<Boolean>(false);
  public MultiTypeHelper binding;
  /**
   * The same callback object is passed to every startScan and stopScan, because a scan is stopped
   * through the callback that started it.
   */
  public final ScanCallbackAdapter scanCallback = new ScanCallbackAdapter(2, this);

  public HardwareListAdapter adapter;
  /** The same adapter, under the name the scan callback reads it by. */
  public HardwareListAdapter hardwareAdapter;
  public Timer scanTimer;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    return inflater.inflate(2131427399, container, false);
  }

  /**
   * Initializes the Bluetooth scanner, the device list and the observers, then starts a scan.
   */
  @Override
  public void onViewCreated(@NonNull View view) {
    int[] requiredIds = {2131231230, 2131231231, 2131231277, 2131231772, 2131232004, 2131232030};
    for (int id : requiredIds) {
      if (ViewFinder.findChildViewById(view, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
    }
    ConstraintLayout layout = (ConstraintLayout) view;
    ExtendedFloatingActionButton scanButton = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(view, 2131231230);
    RecyclerView deviceList = (RecyclerView) ViewFinder.findChildViewById(view, 2131231772);
    TextInputEditText searchText = (TextInputEditText) ViewFinder.findChildViewById(view, 2131232004);

    binding = new MultiTypeHelper(scanButton, deviceList, searchText, 1);
    // toggleScan uses this context for the permission check, so it has to be set before the first
    // toggleScan call below.
    this.context = view.getContext();
    this.scanner = requireContext()
        .getSystemService(BluetoothManager.class)
        .getAdapter()
        .getBluetoothLeScanner();

    // descriptions, addresses, entries and notes are parallel lists that toggleScan clears
    // together.
    adapter = new HardwareListAdapter(1);
    adapter.descriptions = new ArrayList<>();
    adapter.addresses = new ArrayList<>();
    adapter.entries = new ArrayList<>();
    adapter.notes = new ArrayList<>();
    adapter.payload = Boolean.FALSE;
    hardwareAdapter = adapter;
    ((RecyclerView) binding.secondary).setAdapter(adapter);

    DividerDecoration divider = new DividerDecoration(requireContext(), 1);
    ((RecyclerView) binding.secondary).addItemDecoration(divider);

    ((ExtendedFloatingActionButton) binding.primary).setOnClickListener(view1 -> toggleScan());

    ((TextInputEditText) binding.tertiary).addTextChangedListener(new SearchTextWatcher(this));

    ScanFragmentObserver statusViewObserver = new ScanFragmentObserver(this, 0);

    statusText.observe(getViewLifecycleOwner(), statusViewObserver);

    ScanFragmentObserver scanningPulse = new ScanFragmentObserver(this, 1);

    scanningActive.observe(getViewLifecycleOwner(), scanningPulse);

    toggleScan();
  }

  /**
   * Stops any running scan, clears the device list and the search box, then starts
   * a new scan and schedules a delayed action after 60 seconds.
   */
  public void toggleScan() {
    scanningActive.setValue(false);
    // From API 31 a scan needs BLUETOOTH_SCAN at runtime. Without it the method returns with
    // scanning marked inactive and the list untouched. On R and below no runtime check is made.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R
        && PermissionChecker.checkSelfPermission(this.context, android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
    )
      return;
    if (this.scanner == null) {
      this.scanner = requireContext()
          .getSystemService(BluetoothManager.class)
          .getAdapter()
          .getBluetoothLeScanner();
      if (this.scanner == null)
        return;
    }
    // Stopping first keeps a later startScan with the same callback from failing as already
    // started.
    this.scanner.stopScan(scanCallback);

    // Removes every pending task, including the previous 60-second DelayedAction, so each restart
    // gets a full 60 seconds.
    handler.removeCallbacksAndMessages(null);

    // Clears list and flush input filter box
    ((TextInputEditText) binding.tertiary).setText("");

    ArrayList names = (ArrayList) adapter.descriptions;
    // size is read before clear so the adapter can be told how many rows went. With 5 rows,
    // positions 0 to 4 are reported as removed.
    int size = names.size();
    names.clear();
    ((ArrayList) adapter.addresses).clear();
    ((ArrayList) adapter.entries).clear();
    ((ArrayList) adapter.notes).clear();
    adapter.notifyItemRangeRemoved(0, size);

    if (Boolean.FALSE.equals(scanningActive.getValue())) {
      handler.postDelayed(new DelayedAction(29, this), 60000L);

      scanningActive.setValue(true);

      this.scanner.startScan(scanCallback);
    } else {
      scanningActive.setValue(false);

      this.scanner.stopScan(scanCallback);
    }
  }

  @Override
  public void onDestroyView() {
    binding = null;
    // The same split as in toggleScan: API 31 and above stops the scan only when BLUETOOTH_SCAN is
    // granted, and R and below stop whenever a scanner exists.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R
        && PermissionChecker.checkSelfPermission(this.context, android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
    ) {
      if (this.scanner != null)
        this.scanner.stopScan(this.scanCallback);
    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R && this.scanner != null) {
      this.scanner.stopScan(this.scanCallback);
    }
    super.onDestroyView();
  }
}
