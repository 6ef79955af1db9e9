/*
 * Exercises the container replacement that keeps the HORUS, and provides seed, the setup the
 * whole-container swap test reuses. seed writes P1 and warehouse PW with its island id, containers
 * C1 (HORUS-ID 11) and C2 at P1, container types, two objects, reasons Rotto (8) and Bruciato (9)
 * and causale ORDINARIA. It then opens MainActivity with fine location granted. The test pairs a
 * reader with tag CONT0001, starts a session on C1, fills the form with new code NEW-1, and saves.
 * It polls until the new row exists before checking that row, the HORUS-ID's parent and the old
 * container.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.button;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.here;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.pick;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.pridevan.sigmanota.BLE.ListaDispositiviBleActivityTest;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.CausaliInterventi;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Replacing the container but keeping its HORUS, from home: the container found by the search, a
 * maintenance session started on it, the event menu's container replacement, "keep the HORUS", which
 * shows the old code and serial in their fields; type, model, reason (shown in its own field), the tag read by the paired reader and the new code; the confirm writes the
 * new container with its model and both tag forms at the PdR, with the HORUS-ID on it.
 */
@RunWith(RobolectricTestRunner.class)
public class SostituzioneContenitoreMantenendoHorusFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    /**
     * Containers C1 (with the HORUS-ID 11) and C2 at P1, the client's warehouse PW, two container
     * types with a model each, removal reasons, causale ORDINARIA; MainActivity with location granted.
     */
    public static MainActivity seed(DbHelper db) throws Exception {
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.pdr(db, "PW", "Magazzino", "Via Deposito");
        // Only PW gets an idIsolaBS, written by a direct update because Screens.pdr is called here
        // without that value.
        db.getWritableDatabase().execSQL("update PuntiDiRaccolta set idIsolaBS = 'MAG1' where idPdR = 'PW'");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        Screens.container(db, "C2", "CNT-789", "M-2", "P1", 12, "A0000012");
        HorusRows.containerTypes(db);
        db.addOggettiMultipli(Arrays.asList(
                new com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti(3, 2, "Campana", 42, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null),
                new com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti(31, 2, "Modello 2000", 42, 3, 2, 0, HorusRows.DATE, HorusRows.DATE, null, 2000, null, null, 1, 1, null)));
        // The reasons are stored by id. Tests pick them by label and then expect 8 for Rotto.
        HorusRows.reason(db, 8, 2, "Rotto");
        HorusRows.reason(db, 9, 2, "Bruciato");
        db.addCausaliMultipli(Arrays.asList(new CausaliInterventi(2, "ORDINARIA", 0)));
        MainActivity activity = Screens.main();
        // Fine location is granted on the application before any test clicks, so session start
        // does not stop at a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return activity;
    }

    @Test
    public void confirmWritesTheNewContainerWithModelAndBothTagForms() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Manutenzione", "OrologioBLE",
                "SostituzioneContenitoreMantenedoHorus", "VisualizzazioneSostituzioneInteroContenitore");
        MainActivity activity = seed(db);
        // The reader is paired before anything else, so the tag read later returns CONT0001.
        ListaDispositiviBleActivityTest.pairReader(activity, "CONT0001");
        click(activity.findViewById(2131231381));
        // The "123" search matches C1's CNT-123, so the session and the replacement run on C1.
        start(activity, "123", "ORDINARIA");
        // Starting the session lands on the event menu, which holds the replacement button used
        // next.
        assertEquals(R.id.priveViaFragment, Screens.nav(activity).currentDestination().getId());

        click(activity.findViewById(R.id.sostituzione_contenitore_button));
        click(activity.findViewById(R.id.comunicazioni_mantenendo_horus_button));
        SostituzioneContenitoreMantenendoHorusFragment replace = (SostituzioneContenitoreMantenendoHorusFragment) screen(activity);
        here(activity);
        // The old code and serial come prefilled from C1, while tipoContenitoreInput starts empty.
        assertEquals("CNT-123", replace.binding.codiceInput.getText().toString());
        assertEquals("M-1", replace.binding.matricolaInput.getText().toString());
        assertEquals("", replace.binding.tipoContenitoreInput.getText().toString());
        // The new code is typed straight into its field. It is the key the final queries use to
        // find the new row.
        replace.binding.codiceNewInput.setText("NEW-1");
        // modelloInput opens the type dialog, where Cassonetto is picked, and tipoContenitoreInput
        // opens dialogConferma. That dialog's entry is taken from the first of modelloLabels
        // rather than a fixed string.
        click(replace.binding.modelloInput);
        pick(replace.dialogTipoContenitore, "Cassonetto");
        click(replace.binding.tipoContenitoreInput);
        pick(replace.dialogConferma, String.valueOf(replace.mainViewModel.modelloLabels.get(0)));
        click(replace.binding.motivoInput);
        pick(replace.dialogMotivoRimozione, "Rotto");
        // After all picks the reason shows in its own field, the serial is unchanged and
        // modelloInput shows the type label.
        assertEquals("Rotto", replace.binding.motivoInput.getText().toString());
        assertEquals("M-1", replace.binding.matricolaInput.getText().toString());
        assertEquals("Cassonetto", replace.binding.modelloInput.getText().toString());
        click(button(activity, "Leggi tag contenitore"));
        // The tag read fills targetInput only later, so the test polls for it before pressing
        // Salva.
        Screens.await(() -> replace.binding.targetInput.getText().length() > 0);
        click(button(activity, "Salva"));
        // The new container's id is not known beforehand, so the test waits for a row with code
        // NEW-1 and then reads its id back.
        Screens.await(() -> value(db, "select idContenitore from Contenitori where CodiceContenitore = ?", "NEW-1") != null);

        String newId = value(db, "select idContenitore from Contenitori where CodiceContenitore = ?", "NEW-1");
        assertEquals("P1", value(db, "select idPdR from Contenitori where idContenitore = ?", newId));
        assertEquals("11", value(db, "select idModello from Contenitori where idContenitore = ?", newId));
        // Both tag forms are stored: the hex column as this fixed string, and the character column
        // as the tag the reader returned.
        assertEquals("3000434F4E5430303031", value(db, "select tagContenitoreHEX from Contenitori where idContenitore = ?", newId));
        assertEquals("CONT0001", value(db, "select tagContenitoreChar from Contenitori where idContenitore = ?", newId));
        // HORUS-ID 11 now hangs from the new container, not from C1.
        assertEquals(newId, value(db, "select idPadre from Elettroniche where idElettronica = ?", "11"));
        // The old container C1 goes to the warehouse with Rotto's id, 8, as its removal reason.
        assertEquals("PW", value(db, "select idPdR from Contenitori where idContenitore = ?", "C1"));
        assertEquals("8", value(db, "select idRimozione from Contenitori where idContenitore = ?", "C1"));
    }
}
