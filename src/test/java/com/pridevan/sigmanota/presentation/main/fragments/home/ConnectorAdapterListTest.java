/*
 * Drives the app from the home screen's container button, through the search for 123 and the
 * container's screen, to the census-data edit, and then checks the rows of its connector list. The
 * helper censusEditConnectors seeds the database before it starts the activity, so every row
 * exists before any screen queries it. It seeds a PdR, container C1, its kind and model, a
 * connector object, two materials and the requested number of Bocchette rows on HORUS 11. Each
 * test takes the returned RecyclerView and reads or clicks its child rows, and the @After hook
 * resets the app between tests.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ContentValues;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.navigation.NavigationController;
import app.shim.DeviceViewHolder;

/**
 * The census-data edit, reached from the container found by its code: it lists the container's
 * connectors with their type and material, and a connector's material is changed from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectorAdapterListTest {
    @After
    public void forgetTheApp() throws Exception {
        // Runs after each test, pass or fail, so the app state that a test set up through Screens
        // is reset before the next test.
        Screens.reset();
    }

    /**
     * Inserts one row from alternating column-name and value arguments: row(db, "Materiali",
     * "idMateriale", 1, "DescMateriale", "carta") stores idMateriale "1" and DescMateriale
     * "carta". Each value passes through String.valueOf, so numbers go in as text. An odd argument
     * count throws ArrayIndexOutOfBoundsException at the last pairs[i + 1], and insertOrThrow
     * throws SQLException instead of returning -1.
     */
    private static void row(DbHelper db, String table, Object... pairs) {
        ContentValues v = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            v.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        db.getWritableDatabase().insertOrThrow(table, null, v);
    }

    /** The census edit of container CNT-123, whose HORUS carries the given number of connectors (carta). */
    private static RecyclerView censusEditConnectors(int count) throws Exception {
        // The names passed to freshApp are the flags this path needs, such as
        // VisualizzazioneButtonContenitori for the home screen's container button.
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Associazione");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        // Container C1, code CNT-123, stands at PdR P1 with HORUS-ID 11; the search text 123 below
        // finds it, and the connectors use 11 as their idPadre.
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        String dates = "20240101000000";
        // The container's kind and model.
        row(db, "Oggetti", "idOggetto", 10, "idTipo", 2, "Descrizione", "Bidone", "idUtenteCreazione", 7, "RichiediCodice", 0,
                "insDate", dates, "updDate", dates, "Versione", 1, "idSottoTipo", 0);
        row(db, "Oggetti", "idOggetto", 20, "idTipo", 2, "idPadre", 10, "Descrizione", "B240", "ProprietàINT", 240,
                "idUtenteCreazione", 7, "RichiediCodice", 0, "insDate", dates, "updDate", dates, "Versione", 1, "idSottoTipo", 0);
        // Points C1 at the kind row 10 and the model row 20 just inserted, through idTipoOggetto,
        // idOggetto and idModello.
        db.getWritableDatabase().execSQL("update Contenitori set idTipoOggetto = 2, idOggetto = 10, idModello = 20 where idContenitore = 'C1'");
        // A connector on the container's HORUS.
        row(db, "Oggetti", "idOggetto", 30, "idTipo", 5, "Descrizione", "Bocchetta", "idUtenteCreazione", 7, "RichiediCodice", 0,
                "insDate", dates, "updDate", dates, "Versione", 1, "idSottoTipo", 0);
        // Material 1 (carta) is the one every connector starts with, and material 2 (vetro) is the
        // second entry the first test picks. Both are shown upper-cased, as CARTA and VETRO.
        row(db, "Materiali", "idMateriale", 1, "DescMateriale", "carta");
        row(db, "Materiali", "idMateriale", 2, "DescMateriale", "vetro");
        // Connectors B1 to Bcount all hang on HORUS 11 (idPadre 11, idTipoPadre 3) and are
        // numbered 1 to count by idBocchettaInContenitore; with count 10 the last one is B10,
        // number 10.
        for (int b = 1; b <= count; b++) {
            row(db, "Bocchette", "idBocchetta", "B" + b, "idMateriale", 1, "idTipoOggetto", 5, "idOggetto", 30, "idPadre", 11,
                    "idTipoPadre", 3, "idStato", 1, "idUtenteCreazione", 7, "idUtenteUltimaModifica", 7, "idCliente", 3,
                    "idClienteUtente", 3, "idCommessa", 1, "insDate", dates, "updDate", dates, "idBocchettaInContenitore", b);
        }
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);

        activity.findViewById(R.id.containerButton).performClick();
        // With a condition that is always true, the wait ends on its first check; it follows each
        // navigation click.
        Screens.await(() -> true);
        RicercaContenitoreFragment search = (RicercaContenitoreFragment) nav.getCurrentBackStackEntry().fragment;
        search.binding.inputText.setText("123");
        // The result list (the binding's field for it is named actionButton).
        RecyclerView results = search.binding.actionButton;
        // Clicks only once the list shows exactly one result, CNT-123; clicking an empty list
        // would fail on a null child.
        Screens.await(() -> results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        Screens.await(() -> true);
        ((ContenitoreFragment) nav.getCurrentBackStackEntry().fragment).binding.editButton.performClick();
        Screens.await(() -> true);
        RecyclerView connectors = ((ModificaCensimentoFragment) nav.getCurrentBackStackEntry().fragment).binding.conectoresList;
        // Returns only once the list shows count rows, so callers can index children 0 to count -
        // 1.
        Screens.await(() -> connectors.getChildCount() == count);
        return connectors;
    }

    @Test
    public void connectorsShowTheirLabelsAndARowChangesItsMaterial() throws Exception {
        RecyclerView connectors = censusEditConnectors(1);
        DeviceViewHolder connector = RecyclerView.I(connectors.getChildAt(0));
        // The type label comes from the Oggetti description of connector object 30, and the
        // material label is DescMateriale carta upper-cased.
        assertEquals("Bocchetta", connector.itemMenu.connectorType.getText().toString());
        assertEquals("CARTA", connector.itemMenu.materialDescription.getText().toString());

        connector.itemMenu.materialDescription.performClick();
        Dialog materials = ShadowDialog.getLatestDialog();
        ((ListView) materials.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        Screens.await(() -> true);
        // Takes the row from the list again instead of reusing the earlier holder, since the
        // change may rebind the row.
        DeviceViewHolder changed = RecyclerView.I(connectors.getChildAt(0));
        assertEquals("VETRO", changed.itemMenu.materialDescription.getText().toString());
    }

    @Test
    public void aTenthConnectorRowIsNumbered() throws Exception {
        RecyclerView connectors = censusEditConnectors(10);
        // Child 9 is the tenth row, and its number label must show idBocchettaInContenitore 10 in
        // full, as two digits.
        assertEquals("10", RecyclerView.<DeviceViewHolder>I(connectors.getChildAt(9)).itemMenu.number.getText().toString());
    }
}
