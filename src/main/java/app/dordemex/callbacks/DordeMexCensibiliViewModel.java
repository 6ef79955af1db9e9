/*
 * Holds the state of a screen that lists containers matching a text filter. loadDordeMexCensibili
 * queries dbHelper, copies the returned lists into public fields and publishes the whole map
 * through dordeMexMapLive. The click listener and observers in this package read these fields
 * directly, indexing the lists with selectedIndex.
 */
package app.dordemex.callbacks;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.shim.OneShotLiveData;

import java.util.List;
import java.util.Map;
import java.util.Timer;

public final class DordeMexCensibiliViewModel extends U_2 {
    public String idPdr, pdrCode, idClienteUtente;
    public DbHelper dbHelper;
    /**
     * Filled only by loadDordeMexCensibili; other callbacks index every one of these lists with
     * selectedIndex, so they are read as rows of one result.
     */
    public List <String> idContenitori, codiciCont, idCommesse, idClienti, idOggetti, codElettroniche, idElettroniche;
    public String pdrDesc;
    public Timer timer;
    public D_2 dordeMexMapLive;
    public D_2 selectedCodeLive;
    public D_2 busyLive;
    public OneShotLiveData successLive, notFoundLive;

    public OneShotLiveData errorMessage;
    /**
     * Filter of the last completed load; null until the first call, so the first call always
     * queries.
     */
    public String lastFilter;
    public int selectedIndex;

    public DordeMexCensibiliViewModel() {
    }

    public final void loadDordeMexCensibili(int selectedIndex, String filter) {
        // A repeated filter returns here before selectedIndex is assigned, so the selectedIndex
        // argument of that call is ignored and the lists stay as they were.
        if(this.lastFilter !=null && this.lastFilter.equals(filter)) return;
        this.lastFilter = filter;

        // Keys absent from the map leave the matching field null; the map also carries keys such
        // as "matricole" and "descMateriali" that are only read by the observer that fills the
        // adapter.
        Map <String, List<String>> result = this.dbHelper.selectDordeMexCensibiliLike(filter, this.idClienteUtente);
        this.codiciCont = result.get("codiciCont");
        this.idContenitori = result.get("idContenitori");
        this.codElettroniche = result.get("codElettroniche");
        this.idElettroniche = result.get("idElettroniche");
        this.idCommesse = result.get("idCommesse");
        this.idClienti = result.get("idClienti");
        this.idOggetti = result.get("idOggetti");
        this.selectedIndex = selectedIndex;

        // The whole map is published, not the copied lists.
        this.dordeMexMapLive.l(result);
    }
}
