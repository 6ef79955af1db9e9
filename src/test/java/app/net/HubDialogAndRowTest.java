/*
 * Seeds a fresh app with one collection point and one container whose tag is A0000011, opens the
 * main screen and then that container's screen, clicks the first row of its materials list, and
 * checks that the adapter's dialog is open and shows that tag's code.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.device.MaterialAdapter;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A click on a HORUS row of the container's screen shows the tag-details dialog with that HORUS's code. */
@RunWith(RobolectricTestRunner.class)
public class HubDialogAndRowTest {
    /**
     * Runs after each test, so the next test does not start from this test's app state.
     */
    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    @Test
    public void aTagRowShowsItsDetailsDialog() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        MainActivity activity = Screens.main();
        ContenitoreFragment screen = MaintenanceSession.container(activity, "123");

        // The container carries a single tag, so row 0 is the A0000011 row.
        MaintenanceSession.click(screen.binding.materialsList.getChildAt(0));

        // The dialog is read from the adapter that opened it.
        MaterialAdapter tags = (MaterialAdapter) screen.binding.materialsList.getAdapter();
        assertTrue(tags.dialog.isShowing());
        // The expected text is the "elettronica" string resource, then ": ", then the tag code.
        assertEquals(activity.getString(R.string.elettronica) + ": A0000011",
                ((TextView) tags.dialog.findViewById(R.id.tvEI)).getText().toString());
    }
}
