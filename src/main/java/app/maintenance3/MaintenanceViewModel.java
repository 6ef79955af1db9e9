/*
 * Holds the state shared by the maintenance click listener and observer: the observable event list
 * and note, coordinates, chosen events, a message channel and helpers for the database,
 * serialization and the cart. No field is initialized here, so each starts null.
 */
package app.maintenance3;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.EventList;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import app.main.ui.ShoppingCartViewModel;

import serialization.EventStore;

public final class MaintenanceViewModel extends ViewModel {
    public D_2 eventList;
    public D_2 loadingData;
    public DbHelper dbHelper;
    public Double latitude;
    public Double longitude;
    public OneShotLiveData messenger;
    public D_2 noteData;
    public EventList selectedEvents;
    public String pendingMessage;
    public ServiceContainer repository;
    public ShoppingCartViewModel eventViewModel;
    public EventStore serializer;
}
