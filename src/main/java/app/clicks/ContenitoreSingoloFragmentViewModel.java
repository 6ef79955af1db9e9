/*
 * Holds the state of a single-container screen as public fields that other classes fill and read,
 * together with OneShotLiveData holders for messages and flags. Its only action, saveLocation,
 * takes the Location held in locationSource and writes it through dbHelper as the coordinates of
 * the PdR whose id is idPdR. It then reports the outcome on successFlag and successMessage, or on
 * errorMessage. isPresent is a standalone string check. locationSource, dbHelper and idPdR must
 * all be set before saveLocation runs.
 */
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

public final class ContenitoreSingoloFragmentViewModel extends U_2 {

    public String title;
    public List addresses;
    public String serial;
    /**
     * saveLocation casts this holder's value to Location, so any other type stored here makes it
     * throw ClassCastException.
     */
    public D_2 locationSource = new D_2();
    public OneShotLiveData errorMessage = new OneShotLiveData();
    public OneShotLiveData successMessage = new OneShotLiveData();
    public OneShotLiveData resultMessage = new OneShotLiveData();
    public OneShotLiveData retryMessage = new OneShotLiveData();
    public OneShotLiveData successFlag = new OneShotLiveData();
    public D_2 addressSource = new D_2();
    public Address address;
    public OneShotLiveData progressMessage = new OneShotLiveData();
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

    // The container screen's data, read from DbHelper.selectDatiFromContenitore by ContenitoreFragment.
    public String idContenitore;
    public String idEle;
    public List idIsolaBS;
    public String descPdR;
    public String cittaPdR;
    public String indirizzoPdR;
    public String civicoPdR;
    public String codiceContenitore;
    public String matricola;
    public String tipoContenitore;
    public String idClienteUtente;
    public String modelloContenitore;
    public String volumeContenitore;
    public List codElettronica;
    public List idElettronica;
    public String tagContenitoreHEX;
    public String tagContenitoreChar;
    public String idPdR;
    public String pdrLat;
    public String pdrLng;
    /**
     * Unlike the other strings, these two start as "" rather than null, so readers see a string
     * until a caller assigns null; isPresent still reports false for them.
     */
    public String indirizzoCompleto = "";
    public String descrizioneModello = "";
    public List<String> idPdrMagazzini;
    public boolean isMagazzino;

    // Set by ViewModelFactory (kind 5) when the model is made.
    public List filteredItems;
    public List selectedItems;
    public boolean loaded;
    public String query;
    public List results;
    public String selectedCode;
    public D_2 itemsLive;
    public OneShotLiveData errorEvent;
    public OneShotLiveData successEvent;
    public OneShotLiveData loadingEvent;
    public OneShotLiveData messageEvent;
    public OneShotLiveData navigationEvent;
    public D_2 selectionLive;
    public Object selectedItem;
    public OneShotLiveData completedEvent;
    public CredentialsPreferences credentials;

    /**
     * The literal text "null" in any case counts as absent too, so "NULL" or "" gives false.
     */
    public static boolean isPresent(String data) {
        // Whitespace is not trimmed: isPresent(" ") is true, while isPresent("Null") is false
        // through equalsIgnoreCase.
        return (data != null && !data.isEmpty() && !data.equalsIgnoreCase("null"));
    }

    public final void saveLocation() {
        // locationSource must already hold a Location, since a null value makes getLatitude throw
        // NullPointerException.
        Location location = (Location) locationSource.d();
        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();
        // Coordinates are stored as decimal strings, so a latitude of 45.5 is saved as "45.5".
        if (dbHelper.updatePdRCoordById(idPdR,String.valueOf(latitude),String.valueOf(longitude))) {
            // Salvataggio avvenuto
            if (idContenitore != null && !idContenitore.isEmpty()) {
                // The flag is raised only when a container id is known; with idContenitore null or
                // empty, only the success message is set.
                successFlag.l(true);
            }
            // This message is set on every successful save, whether or not the flag was raised.
            successMessage.l(2131821057);
        } else {
            // Errore nel salvataggio
            errorMessage.l(2131820717);
        }
    }
}
