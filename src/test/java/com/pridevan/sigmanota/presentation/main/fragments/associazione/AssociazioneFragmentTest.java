package com.pridevan.sigmanota.presentation.main.fragments.associazione;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static org.junit.Assert.assertEquals;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fragments.HostActivity;

/**
 * J12: associating a free HORUS-ID writes its new container in the client's warehouse, puts the
 * HORUS-ID on it, its bocchetta under the HORUS-ID and the HORUS-US on the bocchetta.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociazioneFragmentTest {

    @Test
    public void saveWritesContainerHorusIdBocchettaAndHorusUs() {
        HostActivity activity = HorusRows.host();
        DbHelper db = DbHelper.getInstance(activity);
        HorusRows.containerTypes(db);
        HorusRows.pdr(db, "PW", "Mag1");
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, null, null);
        HorusRows.device(db, 2, "BU000001", HorusRows.HORUS_US, null, null);

        AssociazioneFragment fragment = new AssociazioneFragment();
        fragment.setArguments(HorusRows.associationArgs());
        HorusRows.show(activity, fragment);
        fragment.binding.bleScanButton.performClick();
        ShadowLooper.idleMainLooper();

        String container = value(db, "select idContenitore from Contenitori where CodiceContenitore = ?", "CONT-NEW");
        assertEquals("PW", value(db, "select idPdR from Contenitori where idContenitore = ?", container));
        assertEquals(container, value(db, "select idPadre from Elettroniche where idElettronica = ?", "1"));
        String bocchetta = value(db, "select idBocchetta from Bocchette where idPadre = ? and idMateriale = ?", "1", "9");
        assertEquals(bocchetta, value(db, "select idPadre from Elettroniche where idElettronica = ?", "2"));
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
