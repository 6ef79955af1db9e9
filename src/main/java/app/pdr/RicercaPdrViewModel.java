package app.pdr;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import app.shim.AppPreferences;
import app.shim.ServiceContainer;
import app.util.DataUtils;

/**
 * PdR search (RicercaPdrFragment). pdrLive carries the PdR map (keys descrizioni, addresses,
 * note, idsPdR): the PdR nearest to the device once a location is known, then the matches of the
 * text typed. repository is the location service.
 */
public class RicercaPdrViewModel extends ViewModel {
    public D_2 pdrLive;
    public boolean loading;
    public DbHelper dbHelper;
    public ServiceContainer repository;
    /**
     * The location service as the location observer reads it: the app's one ServiceContainer, which
     * the factory makes before this model (the same service as repository).
     */
    public ServiceContainer locationSource = ServiceContainer.instance;
    public DataUtils dataUtils;
    public AppPreferences preferences;
    public Timer timer;

    /** Publishes the 50 PdR nearest to the last known location (those without coordinates last). */
    public final void onLocationAvailable(Context context) {
        Location location = (Location) ((D_2) repository.third).d();
        if (location == null) {
            return;
        }
        Map<String, List<String>> info = dbHelper.selectPdRInfoLatLon(false);
        List<String> ids = info.get("idsPdR");
        if (ids == null) {
            return;
        }
        List<String> lats = info.get("lats");
        List<String> lons = info.get("lons");
        List<float[]> order = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            float distance = Float.MAX_VALUE;
            String lat = lats == null ? null : lats.get(i);
            String lon = lons == null ? null : lons.get(i);
            if (lat != null && lon != null && !lat.isEmpty() && !lon.isEmpty()
                    && Double.parseDouble(lat) != -1.0 && Double.parseDouble(lon) != -1.0) {
                float[] result = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        Double.parseDouble(lat), Double.parseDouble(lon), result);
                distance = result[0];
            }
            order.add(new float[]{distance, i});
        }
        Collections.sort(order, (a, b) -> Float.compare(a[0], b[0]));
        Map<String, List<String>> data = new HashMap<>();
        for (String key : new String[]{"descrizioni", "addresses", "note", "idsPdR"}) {
            List<String> source = info.get(key);
            List<String> sorted = new ArrayList<>();
            for (int k = 0; k < Math.min(50, order.size()); k++) {
                sorted.add(source == null ? null : source.get((int) order.get(k)[1]));
            }
            data.put(key, sorted);
        }
        pdrLive.l(data);
    }
}
