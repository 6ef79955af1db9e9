/*
 * Holds the state of one PdR screen: record fields as strings, D_2 holders for the last location,
 * geocoded address and geocode outcome, and OneShotLiveData for error, success and saved signals.
 * updateCoordinates writes the last location's coordinates to the database and reports the outcome
 * through those signals.
 */
package pdr;

import android.location.Location;
import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

import app.shim.AppPreferences;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

public final class PdrFragmentViewModel extends ViewModel {
    public String addressLine1;
    public String addressLine2;
    public String addressLine3;
    public D_2 address;
    public String clientId;
    public String latitude;
    public D_2 lastLocation;
    public String longitude;
    public String notes;
    public DbHelper dbHelper;
    public D_2 geocodeResult;
    public AppPreferences geocoder;
    public String pdrDescription;
    public String pdrId;
    public List pdrIds;
    public List horusIds;
    public List horusCodes;
    public List ownerIds;
    public List ownerCodes;
    public List pdrList;
    public Bundle pdrArgs;
    public OneShotLiveData errorMessage;
    public OneShotLiveData successMessage;
    public OneShotLiveData savedFlag;
    public ServiceContainer locationProvider;

    /**
     * Treats null, empty and the text null in any letter case as absent, so "NULL" returns false
     * while " " returns true.
     */
    public static boolean isPresent(String str) {
        return (str == null || str.isEmpty() || str.equalsIgnoreCase("null")) ? false : true;
    }

    public final void updateCoordinates() {
        // lastLocation must hold a Location here; otherwise getLatitude throws
        // NullPointerException.
        Location location = (Location) this.lastLocation.d();
        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();
        // Coordinates go to the database as Double strings, so 45.5 becomes "45.5".
        String latitude1 = String.valueOf(latitude);
        String longitude1 = String.valueOf(longitude);
        if (this.dbHelper.updatePdRCoordById(this.pdrId, latitude1, longitude1)) {
            String pdrId = this.pdrId;
            // savedFlag fires only for a non-empty pdrId, while successMessage is sent on every
            // successful update.
            if (pdrId != null && !pdrId.isEmpty()) {
                this.savedFlag.l(Boolean.TRUE);
            }
            this.successMessage.l(Integer.valueOf(2131821057));
            return;
        }
        this.errorMessage.l(2131820717);
    }
}
