package app.ticketing2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import lifecycle.MutableLiveData;
import androidx.lifecycle.U_2;

import app.main.ui.TicketCartViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

/**
 * State of the ticketing "replace HORUS-ID" screen (TicketingSostituzioneDordeMexFragment,
 * CausaleViewModelFactory id 4): the container's HORUS-IDs (old), the free ones (new), the
 * removal reasons, the chosen ones, the SIM ICCIDs and the note. The replacement is queued in the
 * ticket cart (apiClient).
 */
public final class TicketSearchViewModel extends U_2 {
    public DbHelper database;
    public ServiceContainer locationSource;
    public TicketCartViewModel apiClient;

    public String query = "";
    public int selectedIdA = -1;
    public int selectedIdB = -1;
    public int selectedIdC = -1;
    public Object selectedItem;
    public String selectedLabel;
    public String selectedValue;
    public int pageIndex = -1;
    public int lastIndex = -1;
    public int pendingIndex = -1;
    public MutableLiveData resultsLiveData = new MutableLiveData();
    public MutableLiveData loadingLiveData = new MutableLiveData();
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData emptyLiveData = new MutableLiveData();
    public MutableLiveData refreshLiveData = new MutableLiveData();
    public MutableLiveData clearLiveData = new MutableLiveData();
    public MutableLiveData historyLiveData = new MutableLiveData();
    public OneShotLiveData selectLiveData = new OneShotLiveData();
    public OneShotLiveData resetLiveData = new OneShotLiveData();

    public String ticketId;
    public String containerId;
    /** The container's HORUS-IDs: ids, codes and SIM ICCIDs (parallel lists). */
    public List<String> idElettronica;
    public List<String> codElettronica;
    public List<String> simIccid;
    /** The removal reasons: ids and descriptions (parallel lists). */
    public List<String> idRimozione;
    public List<String> descrizione;
    /** The free HORUS-IDs: ids, codes and SIM ICCIDs (parallel lists). */
    public List<String> freeIdElettronica;
    public List<String> freeCodElettronica;
    public List<String> freeSimIccid;
    /** Choices handed back through the arguments (after a scan), -1 for none. */
    public int selectedDordeMexOld = -1;
    public int selectedMotivoRimozione = -1;
    public int selectedDordeMexNew = -1;
    public String iccidSimDordeMexNew;
    /** The note handed back through the arguments. */
    public String descriptions = "";

    /** The same lists and pending choices under the names the listeners use (set by load). */
    public List<String> oldHorusIds;
    public List<String> oldHorusCodes;
    public List<String> newHorusIds;
    public List<String> newHorusCodes;
    public List<String> reasonIds;
    public List<String> reasonValues;
    public int pendingOldIndex = -1;
    public int pendingReasonIndex = -1;
    public int pendingNewIndex = -1;
    public String pendingNewValue;

    public int selectedOldIndex = -1;
    public int selectedReasonIndex = -1;
    public int selectedNewIndex = -1;
    public String gpsLat;
    public String gpsLon;

    public OneShotLiveData errorEvent = new OneShotLiveData();
    public MutableLiveData contentVisible = new MutableLiveData();
    public MutableLiveData resetFlag = contentVisible;
    public MutableLiveData oldDordeMexChanged = new MutableLiveData();
    public MutableLiveData removalReasonChanged = new MutableLiveData();
    public MutableLiveData selectedReason = removalReasonChanged;
    public MutableLiveData newDordeMexChanged = new MutableLiveData();
    public MutableLiveData iccidChanged = new MutableLiveData();
    public MutableLiveData closeClicked = new MutableLiveData();
    public MutableLiveData sendClicked = new MutableLiveData();
    public MutableLiveData dataLoaded = new MutableLiveData();
    public MutableLiveData successEvent = dataLoaded;
    public MutableLiveData oldSimIccid = new MutableLiveData();
    public MutableLiveData newSimIccid = new MutableLiveData();
    /** The text of the note field. */
    public MutableLiveData note = new MutableLiveData();

    /** Takes the lists and the choices read in onCreateView under the listeners' names. */
    public final void load(Context context) {
        oldHorusIds = idElettronica;
        oldHorusCodes = codElettronica;
        newHorusIds = freeIdElettronica;
        newHorusCodes = freeCodElettronica;
        reasonIds = idRimozione;
        reasonValues = descrizione;
        pendingOldIndex = selectedDordeMexOld;
        pendingReasonIndex = selectedMotivoRimozione;
        pendingNewIndex = selectedDordeMexNew;
        pendingNewValue = iccidSimDordeMexNew;
        if (descriptions == null) {
            descriptions = "";
        }
    }

    /** Reads the device's last position, when fine location is granted. */
    public final void loadFromContext(Context context) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = (Location) ((LiveData) locationSource.third).getValue();
        if (location != null) {
            gpsLat = String.valueOf(location.getLatitude());
            gpsLon = String.valueOf(location.getLongitude());
        }
    }

    public final void selectOldDordeMex(int index) {
        if (index < 0 || oldHorusIds == null || index >= oldHorusIds.size()) {
            return;
        }
        selectedOldIndex = index;
        oldDordeMexChanged.setValue(oldHorusCodes.get(index));
        oldSimIccid.setValue(simIccid == null ? "" : simIccid.get(index));
    }

    /** iccid, when given, fills the new SIM ICCID field instead of the device's own. */
    public final void selectNewDordeMex(int index, String iccid) {
        if (index < 0 || newHorusIds == null || index >= newHorusIds.size()) {
            return;
        }
        selectedNewIndex = index;
        newDordeMexChanged.setValue(newHorusCodes.get(index));
        String value = iccid != null ? iccid : (freeSimIccid == null ? null : freeSimIccid.get(index));
        if (value != null) {
            sendClicked.setValue(value);
        }
    }

    /** The screen's state as arguments, so it comes back after a scan or a search. */
    public final Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("idTicket", ticketId);
        bundle.putString("idContenitore", containerId);
        if (selectedOldIndex != -1) {
            bundle.putString("selectedDordeMexOld", String.valueOf(selectedOldIndex));
        }
        if (selectedReasonIndex != -1) {
            bundle.putString("selectedMotivoRimozione", String.valueOf(selectedReasonIndex));
        }
        if (selectedNewIndex != -1) {
            bundle.putString("selectedDordeMexNew", String.valueOf(selectedNewIndex));
        }
        String noteText = (String) note.getValue();
        if (noteText != null && !noteText.isEmpty()) {
            bundle.putString("note", noteText);
        }
        String iccid = (String) newSimIccid.getValue();
        if (iccid != null && !iccid.isEmpty()) {
            bundle.putString("iccidSimDordeMexNew", iccid);
        }
        return bundle;
    }
}
