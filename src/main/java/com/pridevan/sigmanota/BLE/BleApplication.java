package com.pridevan.sigmanota.BLE;

import android.app.Application;

import ble.reader.BleSession;

/**
 * The app's Application: keeps the open session with the BLE tag reader / watch for the whole
 * process, so every screen (settings, association, census edit, container replacement) uses the
 * one the device list connected (ClickDispatcher kind 2 stores it here).
 */
public class BleApplication extends Application {
    public BleSession bleSession;
}
