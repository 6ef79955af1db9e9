/*
 * Holds the state of the container swap form. This covers the identifiers received for the
 * container; the option lists for removal reason, warehouse and new container with their selected
 * indices; the observable text holders the fragment binds to; and the last coordinates read.
 * createBundle packs this state to pass on during navigation.
 */
package app.presentation.sostituzione;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.ArrayList;
import java.util.List;

import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

public final class SostituzioneViewModel extends ViewModel {
    public DbHelper dbHelper;
    public String idContenitore;
    public String codiceContenitore;
    public String matricola;
    public String idClienteUtente;
    /**
     * Index to preselect in the removal reason list when loading completes; -1 means none.
     */
    public int initialMotivoIndex;
    public String initialNote;
    public int initialNewContenitoreIndex;
    public D_2 loadingState;
    public D_2 codiceContenitoreText;
    public D_2 matricolaText;
    public D_2 motivoRimozioneText;
    public D_2 noteText;
    public D_2 pdrMagazzinoText;
    public D_2 newContenitoreText;
    /**
     * Boxed so that null can mean no location read yet; the confirm action stops while either one
     * is null.
     */
    public Double latitude;
    public Double longitude;
    public List contenitoreTypes;
    public List contenitoreCodes;
    public List contenitoreNames;
    public int selectedMotivoRimozione;
    public List motivoRimozioneCodes;
    public List motivoRimozioneNames;
    public int selectedPdrMagazzino;
    public List pdrMagazzinoIds;
    public ArrayList pdrMagazzinoNames;
    public int selectedNewContenitore;
    public List newContenitoreIds;
    public List newContenitoreNames;
    public ServiceContainer locationRepository;
    public OneShotLiveData messages;

    public final Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("idContenitore", this.idContenitore);
        bundle.putString("codiceContenitore", this.codiceContenitore);
        bundle.putString("matricola", this.matricola);
        bundle.putString("idClienteUtente", this.idClienteUtente);
        // Indices are sent as strings via String.valueOf, so an unselected reason arrives as "-1".
        bundle.putString("selectedMotivoRimozione", String.valueOf(this.selectedMotivoRimozione));
        String note = (String) this.noteText.d();
        // An empty or unset note is left out of the bundle rather than stored as an empty string.
        if (note != null && !note.isEmpty()) {
            bundle.putString("note", note);
        }
        // With one warehouse or none, no idPdrMagazzino key is written; with two or more,
        // selectedPdrMagazzino must be a valid index.
        if (this.pdrMagazzinoIds.size() > 1) {
            bundle.putString("idPdrMagazzino", (String) this.pdrMagazzinoIds.get(this.selectedPdrMagazzino));
        }
        bundle.putString("selectedNewContenitore", String.valueOf(this.selectedNewContenitore));
        return bundle;
    }
}
