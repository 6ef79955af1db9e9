package filter;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.shim.ServiceContainer;

/**
 * The PdR map screen (PdrMapFragment): the PdR's address, notes and coordinates (strings, "-1"
 * when missing) from the caller's arguments, the device position (lastLocation) and the location
 * service (locationSource).
 */
public class PdrMapViewModel extends ViewModel {
    public String address;
    public String notes;
    public String lat;
    public String lng;
    public D_2 lastLocation = new D_2();
    /** The app's one location service, which the factory makes before this model. */
    public ServiceContainer locationSource = ServiceContainer.instance;

    // Set by ViewModelFactory (kind 18) when the model is made.
    public D_2 filterLive;
    public ServiceContainer repository;
}
