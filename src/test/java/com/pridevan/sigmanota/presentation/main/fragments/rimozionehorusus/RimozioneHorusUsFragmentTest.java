package com.pridevan.sigmanota.presentation.main.fragments.rimozionehorusus;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fragments.HostActivity;

/** J22: removing a HORUS-US frees it with the reason chosen and records the maintenance event. */
@RunWith(RobolectricTestRunner.class)
public class RimozioneHorusUsFragmentTest {

    @Test
    public void confirmFreesTheHorusUsAndStoresTheReason() {
        HostActivity activity = HorusRows.host();
        DbHelper db = DbHelper.getInstance(activity);
        HorusRows.container(db, "C1", "CONT-1", "5");
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, "C1", 2);
        HorusRows.device(db, 2, "BU000001", HorusRows.HORUS_US, "1", 3);
        HorusRows.cart(activity, "C1");

        RimozioneHorusUsFragment fragment = HorusRows.show(activity, new RimozioneHorusUsFragment());
        assertEquals("BU000001", fragment.viewModel.horusUsNames.get(0));
        fragment.viewModel.selectedHorusUs = 0;
        fragment.viewModel.selectedMotivo = 0;
        fragment.viewModel.latitude = 45.1;
        fragment.viewModel.longitude = 9.2;
        ((FloatingActionButton) fragment.binding.secondaryButton).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(value(db, "select idPadre from Elettroniche where idElettronica = ?", "2"));
        assertEquals("7", value(db, "select idRimozione from Elettroniche where idElettronica = ?", "2"));
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idElettronica = ? and idContenitore = ?", "2", "C1"));
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
