/*
 * Three Robolectric tests drive generic maintenance through MaintenanceSession. Each seeds the
 * database, launches the app, starts a session with a causale and adds events by their position in
 * the type 1 list. The tests then check the activity's cart, the saved EventiManutenzione and
 * Tickets rows, or the list shown after coming back from the photo screen.
 */
package com.pridevan.sigmanota.presentation.main.fragments.manutenzionegenerica;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static org.junit.Assert.assertEquals;

import android.view.View;

import app.shim.HorusRecord;

import K3.o_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.SottotipiManutenzione;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.TicketUserGroup;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.azionimanutenzione.AzioniManutenzioneFragment;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.privevia.PriveViaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.sessione.SessioneFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import server.BackendServer;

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
        // Position 1 in the type 1 list is the event the asserts read back as LUBRIFICAZIONE with
        // subtype 2.
        MaintenanceSession.addGenericEvent(activity, 1);

        // The cart list is read from the activity's view model; the cast is unchecked, so a wrong
        // element type would only fail at the get calls below.
        List<HorusRecord> queued = (List<HorusRecord>) activity.mainViewModel.cartItems.d();
        assertEquals(1, queued.size());
        assertEquals("LUBRIFICAZIONE", queued.get(0).description);
        assertEquals("2", queued.get(0).subtypeId);
        // The event detail carries the GPS fix, here "45.125".
        assertEquals("45.125", queued.get(0).eventDetail);
        assertEquals("C1", queued.get(0).containerId);
    }

    /** The type 1 / subtype 3 event (third party activation) saves with its kind-7 self ticket to the GESTIONE-ID&A group. */
    @Test
    public void aThirdPartyActivationSessionSavesItsKind7TicketAndGoesHome() throws Exception {
        DbHelper db = MaintenanceSession.seed();
        // Adds subtype 3 to type 1, the event that the save below turns into a ticket.
        db.addSottitipiMantenzioneMultipli(Arrays.asList(new SottotipiManutenzione(1, 3, null, "Attivazione azienda terza", "5", null)));
        // Links client 3 to base station 101 and application 11 in ClientiChiavi.
        db.getWritableDatabase().execSQL("insert into ClientiChiavi (id, idCliente, idClienteMappatura, SWS_BaseStation_id,"
                + " SWS_ApplicationID_id) values (1, 3, 3, 101, 11)");
        // The base station's ticket user groups as the import brings them from the backend stand-in.
        String groups = new BackendServer(Paths.get("stubs/server/data.json")).store.get("ticketUserGroups").toString();
        // The groups JSON read from stubs/server/data.json is turned into TicketUserGroup rows and
        // stored.
        db.addTicketUserGroupMultipli(Arrays.asList((TicketUserGroup[]) new o_2().a().d(groups, TicketUserGroup[].class)));
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");
        // Position 2 is the entry the asserts expect to be saved with subtype 3.
        MaintenanceSession.addGenericEvent(activity, 2);
        click(activity.findViewById(R.id.cart_badge_image));
        // Opens the cart's session screen and clicks textView4, its save action.
        click((View) ((SessioneFragment) screen(activity)).binding.textView4);

        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idTipo = 1 and idSottoTipo = 3"));
        // The concatenation reads the state first and then the user group: state 7 with group 3.
        assertEquals("7 3", value(db, "select id_state_ticket || ' ' || id_userGroupTicket_ticket from Tickets"));
        assertEquals(R.id.homeFragment, Screens.nav(activity).currentDestination().getId());
    }

    /** Back from the photo screen, the generic maintenance shows its events again. */
    @Test
    public void eventsShowAgainAfterThePhotoScreen() throws Exception {
        MaintenanceSession.seed();
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");
        click(((PriveViaFragment) screen(activity)).binding.azioniManutenzioneButton);
        click(((AzioniManutenzioneFragment) screen(activity)).binding.firstButton);
        // secondaryButton leads to the photo screen; popping the back stack returns to generic
        // maintenance.
        click(((ManutenzioneGenericaFragment) screen(activity)).binding.secondaryButton);
        Screens.nav(activity).popBackStack();
        Screens.await(() -> true);

        // The list shows two events again after the pop.
        assertEquals(2, ((ManutenzioneGenericaFragment) screen(activity)).binding.recyclerView.getChildCount());
    }
}
