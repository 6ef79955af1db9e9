package com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitore;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static org.junit.Assert.assertEquals;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fragments.HostActivity;

/**
 * J24: swapping the container with one from the warehouse puts the new one at the collection
 * point and the old one in the warehouse with the removal reason.
 */
@RunWith(RobolectricTestRunner.class)
public class SostituzioneContenitoreFragmentTest {

    @Test
    public void submitSwapsTheContainerWithTheWarehouseOne() {
        HostActivity activity = HorusRows.host();
        DbHelper db = DbHelper.getInstance(activity);
        HorusRows.pdr(db, "P1", "BS1");
        HorusRows.pdr(db, "PW", "Mag1");
        HorusRows.reason(db, 8, 2, "Rotto");
        HorusRows.container(db, "C1", "CONT-C1", "P1");
        HorusRows.container(db, "C2", "CONT-C2", "PW");
        HorusRows.cart(activity, "C1");

        SostituzioneContenitoreFragment fragment = HorusRows.show(activity, new SostituzioneContenitoreFragment());
        fragment.viewModel.selectedMotivoRimozione = 0;
        fragment.viewModel.selectedPdrMagazzino = 0;
        fragment.viewModel.selectedNewContenitore = fragment.viewModel.newContenitoreIds.indexOf("C2");
        fragment.viewModel.latitude = 45.1;
        fragment.viewModel.longitude = 9.2;
        fragment.getView().findViewById(R.id.sc_submit_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("P1", value(db, "select idPdR from Contenitori where idContenitore = ?", "C2"));
        assertEquals("PW", value(db, "select idPdR from Contenitori where idContenitore = ?", "C1"));
        assertEquals("8", value(db, "select idRimozione from Contenitori where idContenitore = ?", "C1"));
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idContenitore = ?", "C2"));
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
