/*
 * Holds the maintenance screen's mutable state in public fields that the click listener and the
 * observer read and write directly. latitude and longitude stay null until a non-null location is
 * read, and eventList, when non-empty, takes priority over the database events.
 */
package app.maintenance;

import K3.n_2;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.EventList;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import app.main.ui.ShoppingCartViewModel;

public final class MaintenanceViewModel extends U_2 {
    public DbHelper dbHelper;
    public D_2 eventsLive;
    public OneShotLiveData messages;
    public D_2 noteLive;
    public D_2 selectedLive;
    public ServiceContainer repository;
    public EventList eventList;
    public ShoppingCartViewModel service;
    public n_2 dataSource;
    public String note;
    public Double latitude;
    public Double longitude;
}
