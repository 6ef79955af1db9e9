/*
 * Holds the census screen's state (chosen PdR and address, container and client ids, events and
 * results) and builds the nearby PdR list. loadNearbyPdR needs granted fine-location permission
 * and a Location in the location source; it reads parallel PdR lists from the database and
 * computes each row's distance from that location. It then reorders all the lists together with
 * the distances using DataUtils.quickSort and publishes the first 50 entries of each under the
 * same keys to searchResults. SearchTask branch 0 writes database search results to the same
 * searchResults field.
 */
package presentation.censimento;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;
import app.util.DataUtils;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public final class CensimentoViewModel extends ViewModel {
    public OneShotLiveData errorEvent;
    public OneShotLiveData toastEvent;
    public D_2 codiceContenitore;
    public D_2 matricola;
    public DataUtils sorter;
    public String selectedPdRId;
    public String selectedAddress;
    public String contenitoreId;
    public String clienteId;
    public ServiceContainer locationSource;
    public D_2 searchResults;
    public DbHelper database;
    public Timer searchTimer;
    /**
     * When true, CensimentoObserver builds a new list adapter for the next results map and then
     * clears this flag; the PdR list button sets it.
     */
    public boolean needsAdapterSetup;
    /** Set once a PdR row is chosen (its id is selectedPdRId). */
    public boolean hasSelection;

    /**
     * A coordinate counts as missing when it is null, empty, or a number equal to -1, so "-1" and
     * "-1.0" are missing while "45.2" is not; values must be Strings, and other non-numeric text
     * makes Double.parseDouble throw NumberFormatException.
     */
    public static boolean isMissingCoordinate(final int index, final List coordinates) {
        final Object value = coordinates.get(index);
        if (value == null) {
            return true;
        }
        final String strValue = (String) coordinates.get(index);
        return strValue.isEmpty() || Double.parseDouble((String) coordinates.get(index)) == -1.0;
    }

    /** Publishes up to the 50 PdR nearest to the last known location. */
    public final void loadNearbyPdR(final Context context) {
        Object pdRIds = null;
        // 0 is PermissionChecker.PERMISSION_GRANTED; without permission the method returns having
        // published nothing.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            Location location = (Location) ((D_2) locationSource.third).d();
            if (location == null) {
                Log.d("CensimentoFragmentViewModel", "Last location was null...");
                return;
            }
            Log.d("CensimentoFragmentViewModel",
                    "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
            double userLat = location.getLatitude();
            double userLon = location.getLongitude();
            // This distance is given to rows without usable coordinates, in metres like the
            // distanceBetween results; at about 55,758 km it is more than any distance between two
            // points on Earth, so such rows always compare as farther than located ones.
            float MAX_DISTANCE = 5.575801E7f;
            Map data = new HashMap();
            Map<String, List<String>> info = database.selectPdRInfoLatLon(false);
            List descrizioneList = info.get("descrizioni");
            List addressList = info.get("addresses");
            List noteList = info.get("note");
            pdRIds = info.get("idsPdR");
            List latList = info.get("lats");
            List lonList = info.get("lons");
            ArrayList distances = new ArrayList();
            // If the database returns no id list, nothing is published.
            if (pdRIds != null) {
                int i;
                // Index i walks the PdR id list, so the lat and lon lists must be at least as
                // long; if either list is absent, every row gets MAX_DISTANCE.
                if (latList != null && lonList != null) {
                    for (i = 0; i <= ((List) pdRIds).size() - 1; i = i + 1) {
                        if (!isMissingCoordinate(i, latList)) {
                            if (isMissingCoordinate(i, lonList)) {
                                distances.add(MAX_DISTANCE);
                                continue;
                            } else {
                                float[] results = new float[5];
                                // distanceBetween writes the distance in metres to results[0],
                                // which is the only slot read here.
                                Location.distanceBetween(userLat, userLon, Double.parseDouble((String) latList.get(i)), Double.parseDouble((String) lonList.get(i)), results);
                                distances.add(results[0]);
                                continue;
                            }
                        } else {
                            distances.add(MAX_DISTANCE);
                            continue;
                        }
                    }
                } else {
                    for (i = 0; i <= ((List) pdRIds).size() - 1; i += 1) {
                        distances.add(MAX_DISTANCE);
                    }
                }

                // Sorting runs only with two or more rows; all five lists go in with the
                // distances, so an index still refers to the same PdR in each list after the
                // reorder.
                if (distances.size() - 1 > 0) {
                    sorter.getClass();
                    DataUtils.quickSort(0, distances.size() - 1, descrizioneList,
                            addressList, (List) pdRIds, distances, noteList);
                    for (int j = 0; j < ((List) pdRIds).size(); j = j + 1) {
                        Log.d("Distances ", String.valueOf(distances.get(j)));
                    }
                }
                // Each list is cut to at most 50 entries with subList views, so 12 rows publish
                // all 12 and 300 rows publish indices 0 to 49.
                data.put("descrizioni", descrizioneList.subList(0, Math.min(50, descrizioneList.size())));
                data.put("addresses", addressList.subList(0, Math.min(50, addressList.size())));
                data.put("note", noteList.subList(0, Math.min(50, noteList.size())));
                data.put("idsPdR", ((List) pdRIds).subList(0, Math.min(50, ((List) pdRIds).size())));
                searchResults.l(data);

            }
        }
    }

    /** loadNearbyPdR under the name the location observer (FragmentObserver kind 1) calls it by. */
    public final void onLocationAvailable(final Context context) {
        loadNearbyPdR(context);
    }
}
