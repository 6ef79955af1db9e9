package com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevan.sigmanota.BLE.ListaDispositiviBleActivityTest;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.CausaliInterventi;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.causale.CausaleFragment;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzione.ManutenzioneFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Replacing the container but keeping its HORUS, from home: the container found by the search, a
 * maintenance session started on it, the event menu's container replacement, "keep the HORUS";
 * type, model, reason, the tag read by the paired reader and the new code; the confirm writes the
 * new container with its model and both tag forms at the PdR, with the HORUS-ID on it.
 */
@RunWith(RobolectricTestRunner.class)
public class SostituzioneContenitoreMantenendoHorusFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    /** The fragment on top of the nav host's back stack. */
    public static Object screen(MainActivity activity) {
        return Screens.nav(activity).getCurrentBackStackEntry().fragment;
    }

    public static void click(View view) throws InterruptedException {
        view.performClick();
        Screens.await(() -> true);
    }

    /** Clicks the row showing text in a selection dialog's list. */
    public static void pick(Dialog dialog, String text) throws InterruptedException {
        ListView list = dialog.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                Screens.await(() -> true);
                return;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    /**
     * Containers C1 (with the HORUS-ID 11) and C2 at P1, the client's warehouse PW, two container
     * types with a model each, removal reasons, causale ORDINARIA; MainActivity with location granted.
     */
    public static MainActivity seed(DbHelper db) throws Exception {
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.pdr(db, "PW", "Magazzino", "Via Deposito");
        db.getWritableDatabase().execSQL("update PuntiDiRaccolta set idIsolaBS = 'MAG1' where idPdR = 'PW'");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        Screens.container(db, "C2", "CNT-789", "M-2", "P1", 12, "A0000012");
        HorusRows.containerTypes(db);
        db.addOggettiMultipli(Arrays.asList(
                new com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti(3, 2, "Campana", 42, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null),
                new com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti(31, 2, "Modello 2000", 42, 3, 2, 0, HorusRows.DATE, HorusRows.DATE, null, 2000, null, null, 1, 1, null)));
        HorusRows.reason(db, 8, 2, "Rotto");
        HorusRows.reason(db, 9, 2, "Bruciato");
        db.addCausaliMultipli(Arrays.asList(new CausaliInterventi(2, "ORDINARIA", 0)));
        MainActivity activity = Screens.main();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return activity;
    }

    /** Home's container search, the maintenance button of the container found, causale ORDINARIA saved: the event menu. */
    public static void startSession(MainActivity activity, String code) throws InterruptedException {
        click(activity.findViewById(R.id.containerButton));
        RicercaContenitoreFragment search = (RicercaContenitoreFragment) screen(activity);
        search.binding.inputText.setText(code);
        RecyclerView list = search.binding.actionButton;
        Screens.await(() -> search.adapter.ids.size() == 1 && list.getChildCount() == 1);
        click(list.getChildAt(0));
        click(((ContenitoreFragment) screen(activity)).binding.associateButton);
        click(((ManutenzioneFragment) screen(activity)).binding.secondButton);
        CausaleFragment reasons = (CausaleFragment) screen(activity);
        click((View) reasons.binding.text);
        pick(reasons.dialog, "ORDINARIA");
        click((View) reasons.binding.button1);
    }

    @Test
    public void confirmWritesTheNewContainerWithModelAndBothTagForms() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Manutenzione", "OrologioBLE",
                "SostituzioneContenitoreMantenedoHorus", "VisualizzazioneSostituzioneInteroContenitore");
        MainActivity activity = seed(db);
        ListaDispositiviBleActivityTest.pairReader(activity, "CONT0001");
        click(activity.findViewById(2131231381));
        startSession(activity, "123");
        assertEquals(R.id.priveViaFragment, Screens.nav(activity).currentDestination().getId());

        click(activity.findViewById(R.id.sostituzione_contenitore_button));
        click(activity.findViewById(R.id.comunicazioni_mantenendo_horus_button));
        SostituzioneContenitoreMantenendoHorusFragment replace = (SostituzioneContenitoreMantenendoHorusFragment) screen(activity);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.125);
        here.setLongitude(7.5);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        replace.binding.codiceNewInput.setText("NEW-1");
        click(replace.binding.modelloInput);
        pick(replace.dialogTipoContenitore, "Cassonetto");
        click(replace.binding.tipoContenitoreInput);
        pick(replace.dialogConferma, String.valueOf(replace.mainViewModel.modelloLabels.get(0)));
        click(replace.binding.motivoInput);
        pick(replace.dialogMotivoRimozione, "Rotto");
        click(replace.binding.readTagButton);
        Screens.await(() -> replace.binding.targetInput.getText().length() > 0);
        click(replace.binding.confermaButton);
        Screens.await(() -> value(db, "select idContenitore from Contenitori where CodiceContenitore = ?", "NEW-1") != null);

        String newId = value(db, "select idContenitore from Contenitori where CodiceContenitore = ?", "NEW-1");
        assertEquals("P1", value(db, "select idPdR from Contenitori where idContenitore = ?", newId));
        assertEquals("11", value(db, "select idModello from Contenitori where idContenitore = ?", newId));
        assertEquals("3000434F4E5430303031", value(db, "select tagContenitoreHEX from Contenitori where idContenitore = ?", newId));
        assertEquals("CONT0001", value(db, "select tagContenitoreChar from Contenitori where idContenitore = ?", newId));
        assertEquals(newId, value(db, "select idPadre from Elettroniche where idElettronica = ?", "11"));
        assertEquals("PW", value(db, "select idPdR from Contenitori where idContenitore = ?", "C1"));
        assertEquals("8", value(db, "select idRimozione from Contenitori where idContenitore = ?", "C1"));
    }
}
