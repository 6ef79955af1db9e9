package com.pridevan.sigmanota.presentation.main.fragments.teldarix;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.device.AssetReference;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fragments.HostActivity;

/**
 * J18: adding a HORUS-ID to a container with one bocchetta and its HORUS-US puts the HORUS-ID on
 * the container, the bocchetta under it and the HORUS-US on the bocchetta.
 */
@RunWith(RobolectricTestRunner.class)
public class TeldaRixFragmentTest {

    @Test
    public void saveAddsTheHorusUsToTheContainer() {
        HostActivity activity = HorusRows.host();
        DbHelper db = DbHelper.getInstance(activity);
        HorusRows.pdr(db, "5", "BS1");
        HorusRows.container(db, "C1", "CONT-1", "5");
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, null, null);
        HorusRows.device(db, 2, "BU000001", HorusRows.HORUS_US, null, null);

        AssetReference bocchetta = new AssetReference();
        bocchetta.setObjectId("5");
        bocchetta.setMaterialId("9");
        bocchetta.setHorusUserId("2");
        Bundle args = new Bundle();
        args.putString("idContenitore", "C1");
        args.putString("codiceDordeMex", "AH000001");
        args.putSerializable("bocchetteList", new ArrayList<>(Collections.singletonList(bocchetta)));
        TeldaRixFragment fragment = new TeldaRixFragment();
        fragment.setArguments(args);
        HorusRows.show(activity, fragment);
        fragment.binding.addBocchettaButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("C1", value(db, "select idPadre from Elettroniche where idElettronica = ?", "1"));
        String id = value(db, "select idBocchetta from Bocchette where idPadre = ? and idMateriale = ?", "1", "9");
        assertEquals(id, value(db, "select idPadre from Elettroniche where idElettronica = ?", "2"));
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
