// Stand-in for Play Services location: FusedLocationProviderClient (invented name app.fused.LocationClient).
// Updates and the last known location come from android.location.LocationManager: the request's
// priority picks the provider, its interval is the provider's minimum time, and each fix reaches the
// registered listener (a LocationCallback) on the listener's looper as a LocationResult. When updates
// start, the provider's last known location, if any, is delivered first.
package app.fused;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ClientOptions;
import api.MainHandler;
import app.apicore.ApiDispatcher;
import app.apicore.ListenerId;
import app.apicore.ListenerSlot;
import app.apicore.RegistrationPair;
import app.types.CompositeValue;
import tasks.CompletionSource;
import tasks.PendingTask;

public class LocationClient {
    public static final CompositeValue locationApi = new CompositeValue(CompositeValue.API, null, null, false);

    public final Context context;
    public final ApiDispatcher dispatcher = ApiDispatcher.getInstance();
    public final ClientOptions options;
    public final MainHandler settings;
    private final LocationManager locationManager;
    private final Map<ListenerId, RegistrationPair> registrations = new HashMap<>();
    private final Map<ListenerId, LocationListener> active = new HashMap<>();
    private final Map<ListenerId, ListenerSlot> slots = new HashMap<>();

    public LocationClient(Context context, CompositeValue api, ClientOptions options, MainHandler settings) {
        this.context = context;
        this.options = options;
        this.settings = settings;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Keeps a registration so that unregisterListener can undo it. */
    public synchronized void register(RegistrationPair methods) {
        registrations.put(methods.unregister.key, methods);
    }

    public synchronized void startUpdates(ListenerSlot slot, LocationRequest request) {
        stopUpdates(slot.key);
        String provider = providerFor(request.priority);
        LocationListener listener = location -> deliver(slot, location);
        locationManager.requestLocationUpdates(provider, request.intervalMillis, 0f, listener, slot.looper);
        active.put(slot.key, listener);
        slots.put(slot.key, slot);
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            deliver(slot, last);
        }
    }

    public synchronized void stopUpdates(ListenerId key) {
        LocationListener listener = active.remove(key);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        ListenerSlot slot = slots.remove(key);
        if (slot != null) {
            slot.clear();
        }
    }

    /**
     * Stops the updates of the listener named by key, in order after the calls queued before it. The
     * task's result says whether such a listener was registered.
     */
    public PendingTask unregisterListener(ListenerId key, int methodKey) {
        CompletionSource result = new CompletionSource();
        dispatcher.handler.post(() -> {
            RegistrationPair methods;
            synchronized (this) {
                methods = registrations.remove(key);
            }
            if (methods != null) {
                methods.unregister.unregister(this);
            }
            result.trySetResult(methods != null);
        });
        return result.task;
    }

    private static void deliver(ListenerSlot slot, Location location) {
        List<Location> locations = Collections.singletonList(location);
        slot.notifyListener(listener -> ((LocationCallback) listener).onLocationResult(new LocationResult(locations)));
    }

    /** High accuracy prefers GPS, passive takes the passive provider, the others prefer the network. */
    private String providerFor(int priority) {
        String[] order;
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            order = new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        } else if (priority == LocationRequest.PRIORITY_PASSIVE) {
            order = new String[] {LocationManager.PASSIVE_PROVIDER};
        } else {
            order = new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        }
        List<String> all = locationManager.getAllProviders();
        for (String provider : order) {
            if (all.contains(provider) && locationManager.isProviderEnabled(provider)) {
                return provider;
            }
        }
        for (String provider : order) {
            if (all.contains(provider)) {
                return provider;
            }
        }
        return LocationManager.PASSIVE_PROVIDER;
    }
}
