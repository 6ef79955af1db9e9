package com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static org.junit.Assert.assertEquals;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fragments.HostActivity;

/**
 * J25: replacing the container but keeping its HORUS writes the new container at the collection
 * point with the HORUS-ID on it, and sends the old one to the warehouse with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class SostituzioneContenitoreMantenendoHorusFragmentTest {

    @Test
    public void submitMovesTheHorusToTheNewContainer() {
        HostActivity activity = HorusRows.host();
        DbHelper db = DbHelper.getInstance(activity);
        HorusRows.pdr(db, "P1", "BS1");
        HorusRows.pdr(db, "PW", "Mag1");
        HorusRows.reason(db, 8, 2, "Rotto");
        HorusRows.container(db, "C1", "CONT-C1", "P1");
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, "C1", 2);
        HorusRows.cart(activity, "C1");

        SostituzioneContenitoreMantenendoHorusFragment fragment =
                HorusRows.show(activity, new SostituzioneContenitoreMantenendoHorusFragment());
        fragment.mainViewModel.selectedMotivoIndex = 0;
        fragment.mainViewModel.codiceNewLive.k("NEW-1");
        fragment.mainViewModel.tipoValues = Collections.singletonList("1");
        fragment.mainViewModel.selectedTipoIndex = 0;
        fragment.mainViewModel.modelloIds = Collections.singletonList("11");
        fragment.mainViewModel.selectedModelloIndex = 0;
        fragment.mainViewModel.selectedPdrIndex = 0;
        fragment.mainViewModel.latitude = 45.1;
        fragment.mainViewModel.longitude = 9.2;
        fragment.binding.confermaButton.performClick();
        ShadowLooper.idleMainLooper();

        String newId = value(db, "select idContenitore from Contenitori where CodiceContenitore = ?", "NEW-1");
        assertEquals("P1", value(db, "select idPdR from Contenitori where idContenitore = ?", newId));
        assertEquals(newId, value(db, "select idPadre from Elettroniche where idElettronica = ?", "1"));
        assertEquals("PW", value(db, "select idPdR from Contenitori where idContenitore = ?", "C1"));
        assertEquals("8", value(db, "select idRimozione from Contenitori where idContenitore = ?", "C1"));
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
