package app.clicks;

import android.location.Address;
import android.location.Location;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

import app.shim.CredentialsPreferences;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

public final class LocationViewModel extends U_2 {

    public String title;
    public List addresses;
    public String serial;
    public D_2 locationSource;
    public OneShotLiveData errorMessage;
    public OneShotLiveData successMessage;
    public OneShotLiveData resultMessage;
    public OneShotLiveData retryMessage;
    public OneShotLiveData successFlag;
    public D_2 addressSource;
    public Address address;
    public OneShotLiveData progressMessage;
    public DbHelper dbHelper;
    public ServiceContainer repository;
    public CredentialsPreferences dataHelper;
    public String pendingLabel;
    public String category;
    public List items;
    public String name;
    public String tag;
    public String note;
    public String city;
    public String status;
    public String notes;
    public String token;
    public String region;
    public String code;
    public String statusMessage;
    public List sessions;
    public List entries;
    public String label;
    public String imageUrl;
    public String pdrId;
    public String email;
    public String reference;
    public String description;
    public boolean active;

    /**
     * The literal text "null" in any case counts as absent too, so "NULL" or "" gives false.
     */
    public static boolean isPresent(String data) {
        return (data != null && !data.isEmpty() && !data.equalsIgnoreCase("null"));
    }

    public final void saveLocation() {
        // locationSource must already hold a Location, since a null value makes getLatitude throw
        // NullPointerException.
        Location location = (Location) locationSource.d();
        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();
        // Coordinates are stored as decimal strings, so a latitude of 45.5 is saved as "45.5".
        if (dbHelper.updatePdRCoordById(pdrId,String.valueOf(latitude),String.valueOf(longitude))) {
            // Salvataggio avvenuto
            if (pendingLabel != null && !pendingLabel.isEmpty()) {
                successFlag.l(true);
            }
            successMessage.l(2131821057);
        } else {
            // Errore nel salvataggio
            errorMessage.l(2131820717);
        }
    }
}
