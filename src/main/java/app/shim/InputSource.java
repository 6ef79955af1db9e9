package app.shim;

import android.location.Location;

import androidx.lifecycle.D_2;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

/**
 * The location repository's listener: each update publishes its newest location to the repository's
 * live location (the ServiceContainer's third slot). A null or empty result publishes nothing.
 */
public final class InputSource extends LocationCallback {
    public final ServiceContainer owner;

    public InputSource(ServiceContainer owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        if (result != null) {
            List<Location> locations = result.b;
            if (!locations.isEmpty()) {
                ((D_2) owner.third).k(locations.get(locations.size() - 1));
            }
        }
    }
}
