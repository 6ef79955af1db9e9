package com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusus;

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

/** J21: replacing a HORUS-US puts the free one in its place and frees the old one with the reason. */
@RunWith(RobolectricTestRunner.class)
public class SostituzioneHorusUsFragmentTest {

    @Test
    public void submitMovesTheNewHorusUsOntoTheHorusIdAndFreesTheOld() {
        HostActivity activity = HorusRows.host();
        DbHelper db = DbHelper.getInstance(activity);
        HorusRows.container(db, "C1", "CONT-1", "5");
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, "C1", 2);
        HorusRows.device(db, 2, "BU000001", HorusRows.HORUS_US, "1", 3);
        HorusRows.device(db, 3, "BU000002", HorusRows.HORUS_US, null, null);
        HorusRows.cart(activity, "C1");

        SostituzioneHorusUsFragment fragment = HorusRows.show(activity, new SostituzioneHorusUsFragment());
        fragment.viewModel.selectedOldIndex = 0;
        fragment.viewModel.selectedMotivoIndex = 0;
        fragment.viewModel.selectedNewIndex = fragment.viewModel.newHorusUsIds.indexOf("BU000002");
        fragment.viewModel.minAmount = 45.1;
        fragment.viewModel.maxAmount = 9.2;
        fragment.binding.thirdButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("1", value(db, "select idPadre from Elettroniche where idElettronica = ?", "3"));
        assertNull(value(db, "select idPadre from Elettroniche where idElettronica = ?", "2"));
        assertEquals("7", value(db, "select idRimozione from Elettroniche where idElettronica = ?", "2"));
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idElettronica = ?", "3"));
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
