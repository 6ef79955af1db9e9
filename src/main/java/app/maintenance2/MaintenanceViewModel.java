/*
 * Shared state mutated directly by the click listener and the observers: they read eventsData and
 * noteData, write latitude and longitude, and post message resource ids through messageSink.
 */
package app.maintenance2;

import K3.n_2;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.main.ui.ShoppingCartViewModel;
import app.shim.ServiceContainer;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.EventList;

/**
 * Holds the data of the mechanical maintenance section shown by
 * ManutenzioneMeccanicaFragment.
 */
public final class MaintenanceViewModel extends ViewModel {
    public DbHelper dbHelper;
    public ServiceContainer repository;
    public ShoppingCartViewModel locationSource;
    public n_2 eventSerializer;
    public String note;
    public EventList eventList;
    public D_2 eventsData;
    public D_2 noteData;
    public OneShotLiveData messageSink;
    public D_2 unusedData;
    /**
     * Stays null until a last known location is read; while either coordinate is null, saving
     * events is refused.
     */
    public Double latitude;
    public Double longitude;
}
