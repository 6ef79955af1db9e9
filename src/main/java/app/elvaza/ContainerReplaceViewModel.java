/*
 * Holds the container-replacement form: the selected indices, parallel value and label lists, old
 * and new container data, coordinates, and the observable fields the screen reads and writes. An
 * index of -1 means nothing is chosen. buildRequestBundle packs this state for navigation, and
 * selectTipoContenitore loads the model lists for a chosen type from DbHelper.
 */
package app.elvaza;

import android.os.Bundle;

import androidx.lifecycle.B_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

public final class ContainerReplaceViewModel extends ViewModel {
    public D_2 tagCharLive;
    public D_2 modelNameLive;
    public D_2 modelloLive;
    /**
     * Index shared by motivoValues and motivoLabels; -1 when unset.
     */
    public int selectedMotivoIndex;
    public List motivoValues;
    public List motivoLabels;
    public int selectedPdrIndex;
    public List pdrMagazzinoIds;
    public ArrayList pdrMagazzinoLabels;
    /**
     * Index shared by tipoValues and tipoLabels. Setting it through selectTipoContenitore also
     * reloads the model lists.
     */
    public int selectedTipoIndex;
    public List tipoValues;
    public List tipoLabels;
    /**
     * Indexes modelloIds and modelloLabels, which are replaced whenever the type changes, so the
     * screen resets it to -1 on each type change.
     */
    public int selectedModelloIndex;
    public List modelloIds;
    public List<String> modelloLabels;
    public D_2 loadingLive;
    public OneShotLiveData messageEvent;
    public DbHelper dbHelper;
    public ServiceContainer containerRepository;
    public Double latitude;
    public Double longitude;
    public String idContenitore;
    public String codiceContenitore;
    public String matricola;
    public String idClienteUtente;
    /**
     * Like pendingTipoIndex and pendingModelloIndex, this is read by ContainerObserver kind 10 to
     * restore a selection; -1 means nothing to restore.
     */
    public int pendingMotivoIndex;
    public String initialNote;
    public String idNewContenitore;
    public String initialCodiceNew;
    public String initialMatricolaNew;
    public String initialTagHex;
    public String initialTagChar;
    public int pendingTipoIndex;
    public int pendingModelloIndex;
    public D_2 codiceLive;
    public D_2 matricolaLive;
    public D_2 motivoLive;
    public D_2 noteLive;
    public D_2 pdrMagazzinoLive;
    public D_2 codiceNewLive;
    public D_2 matricolaNewLive;
    public D_2 tagHexLive;

    /**
     * True for any non-empty string, whitespace included: null and "" give false, while " " gives
     * true.
     */
    public static boolean hasText(String codiceNew) {
        return codiceNew != null && !codiceNew.isEmpty();
    }

    /**
     * Indices are sent as strings, so selectedTipoIndex 2 becomes "2" and no choice becomes "-1".
     * Optional keys are left out entirely when empty: note and the four new-container values.
     * idPdrMagazzino is added only when more than one warehouse id exists.
     */
    public final Bundle buildRequestBundle() {
        String originContainerId = this.idContenitore;
        B_2 tagChar = tagCharLive;
        B_2 tagHex = tagHexLive;
        B_2 newCode = codiceNewLive;
        B_2 newMatricola = matricolaNewLive;
        Bundle bundle = new Bundle();
        bundle.putString("idContenitore", originContainerId);
        bundle.putString("codiceContenitore", codiceContenitore);
        bundle.putString("matricola", matricola);
        bundle.putString("idClienteUtente", idClienteUtente);
        bundle.putString("selectedMotivoRimozione", String.valueOf(selectedMotivoIndex));
        String note = (String) this.noteLive.d();
        if (hasText(note)) bundle.putString("note", note);
        if (pdrMagazzinoIds.size() > 1) bundle.putString("idPdrMagazzino", (String) pdrMagazzinoIds.get(selectedPdrIndex));
        bundle.putString("idNewContenitore", idNewContenitore);
        String val;
        if (hasText((String) newMatricola.d())) {
            val = (String) newMatricola.d();
            if (val == null) val = "";
            bundle.putString("matricolaNew", val);
        }
        if (hasText((String) newCode.d())) {
            val = (String) newCode.d();
            if (val == null) val = "";
            bundle.putString("codiceContenitoreNew", val);
        }
        if (hasText((String) tagHex.d())) {
            val = (String) tagHex.d();
            if (val == null) val = "";
            bundle.putString("tagContenitoreHEX", val);
        }
        if (hasText((String) tagChar.d())) {
            val = (String) tagChar.d();
            if (val == null) val = "";
            bundle.putString("tagContenitoreChar", val);
        }
        bundle.putString("tipoContenitore", String.valueOf(selectedTipoIndex));
        bundle.putString("modelloContenitore", String.valueOf(this.selectedModelloIndex));
        return bundle;
    }

    public final void selectTipoContenitore(int index) {
        this.selectedTipoIndex = index;

        // With -1 only the index is stored; modelloIds, modelloLabels and modelNameLive keep their
        // previous values.
        if (this.selectedTipoIndex != -1) {
            String str = (String) this.tipoValues.get(this.selectedTipoIndex);
            // The chosen type's id is the lookup key. The returned ids and displayable labels are
            // parallel lists.
            Map modelliMap = this.dbHelper.selectModelliContenitore(str);
            this.modelloIds = (List) modelliMap.get("idModelli");
            List list = (List) modelliMap.get("modelliContenitori");
            List list2 = (List) modelliMap.get("volumi");
            this.modelloLabels = (List<String>) modelliMap.get("modelliVisualizzabili");
            String str2 = (String) this.tipoLabels.get(this.selectedTipoIndex);
            this.modelNameLive.l(str2);
        }
    }
}
