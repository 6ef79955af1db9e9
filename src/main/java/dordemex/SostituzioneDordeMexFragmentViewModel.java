package dordemex;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

/**
 * State of the HORUS-ID replacement form: the container's HORUS-IDs (ids, codes, SIMs), the
 * removal reasons, the free HORUS-IDs, the three choices (index -1 = none), the texts the form
 * shows, the position and the choices handed back by the scanner screen (initial*, applied once
 * the lists are loaded).
 */
public final class SostituzioneDordeMexFragmentViewModel extends U_2 {

    public DbHelper dbHelper;
    /** Location updates (ServiceContainer: request/removeLocationUpdates, last fix in third). */
    public ServiceContainer repository;

    public String containerId;
    public List oldDordeMexCodes;
    public List oldDordeMexKinds;
    public List oldDordeMexSims;
    public List motivoModels;
    public List motivoDescriptions;
    public List removedHorusIds;
    public List insertedHorusIds;
    public List newDordeMexSims;

    public int oldDordeMexIndex = -1;
    public int motivoIndex = -1;
    public int newDordeMexIndex = -1;
    public String iccidSimNew;

    public int initialOldDordeMexIndex = -1;
    public int initialMotivoIndex = -1;
    public int initialNewDordeMexIndex = -1;
    public String initialNewDordeMexValue;
    public String initialNoteInserimento = "";

    public Double latitude;
    public Double longitude;

    public final OneShotLiveData messageEvent = new OneShotLiveData();
    public final D_2 dataLoaded = new D_2();
    public final D_2 dordeMexOldSelectedEvent = new D_2();
    public final D_2 dordeMexNewSelectedEvent = new D_2();
    public final D_2 motivoText = new D_2();
    public final D_2 referenceText = new D_2();
    public final D_2 noteRimozioneText = new D_2();
    public final D_2 noteInserimentoText = new D_2();

    /** Picks the container's HORUS-ID to remove: its code is shown, its SIM is the reference. */
    public final void selectOldDordeMex(int index) {
        oldDordeMexIndex = index;
        if (index == -1) {
            return;
        }
        dordeMexOldSelectedEvent.l(oldDordeMexKinds.get(index));
        if (oldDordeMexSims != null && index < oldDordeMexSims.size()) {
            referenceText.l(oldDordeMexSims.get(index));
        }
    }

    /**
     * Picks the free HORUS-ID to insert: its code is shown; iccid is the SIM the scanner read for
     * it, else the one on record.
     */
    public final void selectNewDordeMex(int index, String iccid) {
        newDordeMexIndex = index;
        if (index == -1) {
            return;
        }
        dordeMexNewSelectedEvent.l(insertedHorusIds.get(index));
        if (iccid != null) {
            iccidSimNew = iccid;
        } else if (newDordeMexSims != null && index < newDordeMexSims.size()) {
            iccidSimNew = (String) newDordeMexSims.get(index);
        }
    }

    /** The form as the scanner and photo screens hand it back (the fragment's argument keys). */
    public final Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("idContenitore", containerId);
        bundle.putString("selectedDordeMexOld", String.valueOf(oldDordeMexIndex));
        bundle.putString("selectedMotivoRimozione", String.valueOf(motivoIndex));
        bundle.putString("selectedDordeMexNew", String.valueOf(newDordeMexIndex));
        if (iccidSimNew != null) {
            bundle.putString("iccidSimDordeMexNew", iccidSimNew);
        }
        String note = (String) noteInserimentoText.d();
        if (note != null && !note.isEmpty()) {
            bundle.putString("note", note);
        }
        return bundle;
    }
}
