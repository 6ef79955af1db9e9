/*
 * Holds the removal form's state. It keeps parallel id and name lists for HorusUs items and
 * reasons, the selected indices, the last known coordinates, preselection values and the text
 * holders the screen observes. buildArguments packs the current selection into a navigation
 * Bundle.
 */
package rimozione.horusus;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

public final class RimozioneHorusUsViewModel extends U_2 {
    public List horusUsIds;
    public List horusUsNames;
    public List motivoIds;
    public List motivoNames;
    
    // State tracking
    public String contenitoreId;
    public DbHelper dbHelper;
    /**
     * These are indices into the id and name lists; -1 means nothing is chosen, and the Continue
     * click checks for that value.
     */
    public int selectedHorusUs;
    public int selectedMotivo;
    
    // Last known location
    public Double latitude;
    public Double longitude;

    // Preselection
    public int preselectedHorusUs;
    public int preselectedMotivo;
    public String preloadedNote;

    // LiveData
    public OneShotLiveData messageEvent;
    public D_2 loadingState;
    public D_2 horusUsText;
    public D_2 motivoText;
    public D_2 noteText;

    // Repositories
    public ServiceContainer repository;
    
    /**
     * The indices are written as strings, so an empty selection appears as "-1"; the note key is
     * left out when the note is null or empty.
     */
    public Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("idContenitore", this.contenitoreId);
        bundle.putString("selectedHorusUs", String.valueOf(this.selectedHorusUs));
        bundle.putString("selectedMotivoRimozione", String.valueOf(this.selectedMotivo));
        String note = (String) this.noteText.d();
        if (note != null && !note.isEmpty()) {
             bundle.putString("note", note);
        }
        return bundle;
    }
}
