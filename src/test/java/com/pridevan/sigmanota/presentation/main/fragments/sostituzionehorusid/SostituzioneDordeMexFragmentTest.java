package com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusid;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fragments.HostActivity;

/**
 * J20: replacing the container's HORUS-ID puts the free one on the container, moves the HORUS-US
 * over to it and frees the old one with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class SostituzioneDordeMexFragmentTest {

    @Test
    public void submitPutsTheNewHorusIdOnTheContainerAndFreesTheOld() {
        HostActivity activity = HorusRows.host();
        DbHelper db = DbHelper.getInstance(activity);
        HorusRows.container(db, "C1", "CONT-1", "5");
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, "C1", 2);
        HorusRows.device(db, 2, "BU000001", HorusRows.HORUS_US, "1", 3);
        HorusRows.device(db, 3, "AH000002", HorusRows.HORUS_ID, null, null);
        HorusRows.cart(activity, "C1");

        SostituzioneDordeMexFragment fragment = HorusRows.show(activity, new SostituzioneDordeMexFragment());
        fragment.viewModel.selectOldDordeMex(0);
        fragment.viewModel.motivoIndex = 0;
        fragment.viewModel.selectNewDordeMex(fragment.viewModel.insertedHorusIds.indexOf("AH000002"), null);
        fragment.viewModel.latitude = 45.1;
        fragment.viewModel.longitude = 9.2;
        fragment.binding.fourthButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("C1", value(db, "select idPadre from Elettroniche where idElettronica = ?", "3"));
        assertEquals("3", value(db, "select idPadre from Elettroniche where idElettronica = ?", "2"));
        assertNull(value(db, "select idPadre from Elettroniche where idElettronica = ?", "1"));
        assertEquals("7", value(db, "select idRimozione from Elettroniche where idElettronica = ?", "1"));
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
