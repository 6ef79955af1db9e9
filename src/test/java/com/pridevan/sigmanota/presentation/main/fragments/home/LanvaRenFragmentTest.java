/*
 * Checks that a collection point created through the new-PdR form is stored in PuntiDiRaccolta
 * with the client, town code and city it should carry. The test seeds one client and one town
 * through DbHelper, opens the PdR search from the main activity and presses its add button. It
 * fills the form by taking the first entry of each selection dialog and typing the address fields,
 * then saves and reads the row back by street and number.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.lanvaren.LanvaRenFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercapdr.RicercaPdrFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.navigation.NavigationController;

/**
 * Creating a PdR: the new-PdR form, opened from the PdR search's add button, stores the point with the
 * nation and town chosen in its lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LanvaRenFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    /**
     * Opens a selection field and takes its first entry. The click shows a dialog, and the looper
     * is drained so that the dialog exists. Row 0 of the dialog's list is then clicked, and the
     * looper is drained again so the choice reaches the form. Choosing position 0 works only if
     * the wanted value comes first in the list.
     */
    private static void pick(View field) throws InterruptedException {
        field.performClick();
        // Screens.await idles the main looper once before it checks the condition, so an
        // always-true condition gives exactly one drain.
        Screens.await(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        list.performItemClick(null, 0, 0);
        Screens.await(() -> true);
    }

    @Test
    public void aNewPdrIsStored() throws Exception {
        // The client id 3 inserted below is the same value the final assertion expects to read
        // back in idCliente.
        DbHelper db = Screens.freshApp("VisualizzazioneButtonPdr", "AddPDR");
        ContentValues client = new ContentValues();
        client.put("idCliente", 3);
        client.put("NomeCliente", "Comune di Torino");
        // insertOrThrow makes a failing seed stop the test with an SQLException at once, instead
        // of returning -1 quietly.
        db.getWritableDatabase().insertOrThrow("Clienti", null, client);
        ContentValues town = new ContentValues();
        town.put("IdComune", "L219");
        town.put("Nazione", "IT");
        town.put("NomeComune", "Torino");
        // The form must copy L219 into idComune and Torino into Città.
        db.getWritableDatabase().insertOrThrow("Comuni", null, town);
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        activity.findViewById(R.id.pdrButton).performClick();
        Screens.await(() -> true);
        // The fragment on top of the back stack is cast to the expected screen, so a navigation
        // that did not happen fails here.
        RicercaPdrFragment search = (RicercaPdrFragment) nav.getCurrentBackStackEntry().fragment;
        ((View) search.binding.addButton).performClick();
        Screens.await(() -> true);
        // With one client the form selects it by itself.
        LanvaRenFragment screen = (LanvaRenFragment) nav.getCurrentBackStackEntry().fragment;

        pick((View) screen.binding.nazioneInput);
        pick((View) screen.binding.comuneInput);
        View root = (View) screen.binding.root;
        ((TextView) root.findViewById(2131231438)).setText("Via Nuova");
        ((TextView) root.findViewById(2131231672)).setText("12");
        ((View) screen.binding.saveButton).performClick();
        // The insert must be done after one looper pass, because the query below runs straight
        // after it.
        Screens.await(() -> true);

        try (Cursor c = db.getReadableDatabase().rawQuery(
                "select idCliente, idComune, Città from PuntiDiRaccolta where Indirizzo = 'Via Nuova' and Civico = '12'", null)) {
            // The row is matched on the typed street and number, so a count of 1 also shows that
            // saving inserted only one row.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // idCliente is read with getString, so the client 3 comes back as "3".
            assertEquals("3", c.getString(0));
            assertEquals("L219", c.getString(1));
            assertEquals("Torino", c.getString(2));
        }
    }
}
