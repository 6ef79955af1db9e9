package com.pridevan.sigmanota.presentation.main.fragments.manutenzionegenerica;

import static org.junit.Assert.assertEquals;

import app.shim.HorusRecord;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Generic maintenance: the event picked from the type 1 list goes into the session cart with the GPS fix. */
@RunWith(RobolectricTestRunner.class)
public class ManutenzioneGenericaFragmentTest {
    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @After
    public void closeDatabase() {
        DbHelper.getInstance(RuntimeEnvironment.getApplication());
        DbHelper.closeDatabase();
    }

    @Test
    public void pickedEventIsQueuedInTheSession() throws Exception {
        MaintenanceSession.seed();
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");
        MaintenanceSession.addGenericEvent(activity, 1);

        List<HorusRecord> queued = (List<HorusRecord>) activity.mainViewModel.cartItems.d();
        assertEquals(1, queued.size());
        assertEquals("LUBRIFICAZIONE", queued.get(0).description);
        assertEquals("2", queued.get(0).subtypeId);
        assertEquals("45.125", queued.get(0).eventDetail);
        assertEquals("C1", queued.get(0).containerId);
    }
}
