package app.lanvaren;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

/**
 * The new-PdR form (LanvaRenFragment). The client ("zona") lists come from the Clienti table,
 * each client's zones ("sottozona") from selectDataOfZone, each nation's towns from
 * selectComuniOfNazione. The chosen positions are sectionIndex (client), zoneIndex (zone),
 * localityIndex (nation) and cityIndex (town); -1 is no choice. lastLocation holds the position
 * the GPS button took, geocodeStatus whether an address was found for it.
 */
public class LanvaRenViewModel extends ViewModel {
    public D_2 selectedItem;
    public D_2 lastLocation;
    public D_2 geocodeStatus;
    public D_2 address;
    public D_2 sectionIndex;
    public D_2 cityIndex;
    public D_2 localityIndex;
    public D_2 zoneIndex;
    /** Per nation: its town names. */
    public List localityNames;
    /** Per client: its zone names. */
    public List zoneNames;
    /** Per nation: its town ids. */
    public List sectionLists;
    /** Per client: its zone ids. */
    public List zoneIds;
    public Object selectedSection;
    public Bundle resultArgs;
    public OneShotLiveData errorMessage;
    public OneShotLiveData successEvent;
    public OneShotLiveData infoMessage = new OneShotLiveData();
    public DbHelper dbHelper;
    public ServiceContainer repository;

    public String idClienteUtenteSelezionato;
    /** Client ids and names. */
    public List idSezioni;
    public List nomiZone;
    /** Nation names. */
    public List idNazioni;

    public static int indexOf(D_2 live) {
        Object value = live.d();
        return value == null ? -1 : (Integer) value;
    }

    /**
     * Stores the new PdR with the chosen client, zone, town and the last GPS position, as a row
     * to upload (DbHelper.insertLanvaRen). Posts successEvent, or errorMessage with what is missing.
     */
    public final void save(String street, String civic, String cap, String notes) {
        int client = indexOf(sectionIndex);
        int zone = indexOf(zoneIndex);
        int nation = indexOf(localityIndex);
        int town = indexOf(cityIndex);
        if (client < 0) {
            errorMessage.l(com.pridevan.sigmanota.R.string.lanvaren_scegli_cliente);
            return;
        }
        if (nation < 0) {
            errorMessage.l(com.pridevan.sigmanota.R.string.menu_pdr_addpdr_indicaCountryCode);
            return;
        }
        if (town < 0) {
            errorMessage.l(com.pridevan.sigmanota.R.string.menu_pdr_addpdr_indicaCity);
            return;
        }
        if (street == null || street.trim().isEmpty()) {
            errorMessage.l(com.pridevan.sigmanota.R.string.menu_pdr_addpdr_indicaStreet);
            return;
        }
        if (civic == null || civic.trim().isEmpty()) {
            errorMessage.l(com.pridevan.sigmanota.R.string.menu_pdr_addpdr_indicaNumber);
            return;
        }
        String idCliente = (String) idSezioni.get(client);
        String idZona = zone < 0 ? null : (String) ((List) zoneIds.get(client)).get(zone);
        String idComune = (String) ((List) sectionLists.get(nation)).get(town);
        String citta = (String) ((List) localityNames.get(nation)).get(town);
        android.location.Location location = (android.location.Location) lastLocation.d();
        String lat = location == null ? "-1" : String.valueOf(location.getLatitude());
        String lon = location == null ? "-1" : String.valueOf(location.getLongitude());
        boolean saved = dbHelper.insertLanvaRen(idCliente, idComune, idZona, street.trim(), civic.trim(), citta,
                cap, notes, lat, lon, (String) idNazioni.get(nation));
        if (saved) {
            successEvent.l(Boolean.TRUE);
        } else {
            errorMessage.l(com.pridevan.sigmanota.R.string.salvataggio_fallito);
        }
    }
}
