/*
 * Holds the state of the Horus US substitution screen: option and label lists, the chosen old, new
 * and reason indices, observable values, and numeric limits. buildArguments packs the container
 * id, the three indices and an optional note into a Bundle.
 */
package app.horus.selection;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

public final class HorusUsViewModel extends U_2 {

    public int requestCode;
    public OneShotLiveData repository;
    public ServiceContainer session;
    public DbHelper dbHelper;
    public String containerId;
    public int horusUsCount;
    public String horusCode;
    public List oldHorusUsOptions;
    public List oldHorusUsLabels;
    public List newHorusUsIds;
    public List newHorusUsLabels;
    public List motivoOptions;
    public List motivoLabels;
    /**
     * These indices point into the matching option lists and are sent as decimal strings, so a
     * field never set is sent as "0".
     */
    public int selectedOldIndex;
    public int selectedNewIndex;
    public int selectedMotivoIndex;
    public D_2 oldHorusUsLive;
    public D_2 newHorusUsLive;
    public D_2 motivoLive;
    public D_2 noteLive;
    public D_2 errorMessage;
    public Double minAmount;
    public Double maxAmount;
    public int maxItems;

    /**
     * Builds the arguments Bundle from the current selection.
     */
    public final Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("idContenitore", containerId);
        // Each index is sent, not the option value itself; for example, selectedOldIndex 2 becomes
        // the string "2".
        bundle.putString("selectedHorusUsOld", String.valueOf(selectedOldIndex));
        bundle.putString("selectedMotivoRimozione", String.valueOf(selectedMotivoIndex));
        bundle.putString("selectedHorusUsNew", String.valueOf(selectedNewIndex));

        // The note key is added only when the value read through d() is non-null and non-empty, so
        // receivers find it absent rather than blank.
        String note = (String) noteLive.d();
        if (note != null && !note.isEmpty()) {
            bundle.putString("note", note);
        }
        return bundle;
    }
}
