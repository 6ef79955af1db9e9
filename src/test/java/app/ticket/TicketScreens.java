package app.ticket;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.api.BsDataClient;
import app.api.ProductionClient;
import app.maps.GoogleMap;
import app.shim.CredentialsPreferences;

import com.google.android.gms.maps.MapView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.DbString;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.backend.body.LoginBody;
import com.pridevan.sigmanota.backend.dto.LoginDTO;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.causaleticket.CausaleTicketFragment;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionetickets.ManutenzioneTicketsFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketslistperiodic.TicketsListPeriodicFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic.TicketsMapPeriodicFragment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import t7.M_2;
import t7.d_2;
import t7.g_2;

/** What the ticket screen tests share: the backend on 127.0.0.1, a signed-in user, tickets as the sync stores them. */
public final class TicketScreens {
    private TicketScreens() {
    }

    /** A new app process for the test: the singletons (database, preferences, location, cart draft) start again. */
    public static Context reset() {
        try {
            Screens.reset();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        app.shim.SyncPreferences.instance = null;
        app.shim.WrappedDelegate.instance = null;
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The main screen of a user with the given ticketing settings at 1, as after a sync that has just
     * run (its next download asks only for what changes from now on).
     */
    public static MainActivity main(String... flagsAtOne) {
        Context context = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences.Editor flags = app.shim.AppPreferences.getInstance(context).prefs.edit();
        for (String flag : flagsAtOne) {
            flags.putInt(flag, 1);
        }
        flags.commit();
        context.getSharedPreferences("AppSync", 0).edit().putString("lastSyncDate", DbString.getDbDate())
                .putString("lastTicketUpdateDate", java.time.Instant.now().toString()).commit();
        return Screens.main();
    }

    /** The screen the nav host shows now. */
    @SuppressWarnings("unchecked")
    public static <F> F screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (F) Screens.nav(activity).getCurrentBackStackEntry().fragment;
    }

    /** Home's ticket button: the periodic ticket list, once its rows are drawn. */
    public static RecyclerView ticketList(MainActivity activity, int rows) {
        activity.findViewById(com.pridevan.sigmanota.R.id.ticketButton).performClick();
        TicketsListPeriodicFragment list = screen(activity);
        waitFor(() -> list.binding.recyclerView.getChildCount() == rows);
        return list.binding.recyclerView;
    }

    /** On the ticket map, once the device position is known: a tap on the ticket's marker, then on its info window. */
    public static void tapTicketOnMap(MainActivity activity) {
        TicketsMapPeriodicFragment map = screen(activity);
        map.markers.clear();
        Location here = new Location("gps");
        here.setLatitude(45.0);
        here.setLongitude(9.0);
        ((MutableLiveData) app.shim.ServiceContainer.getInstance(activity).third).setValue(here);
        // The map is asked for about a second after the position arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AtomicReference<GoogleMap> googleMap = new AtomicReference<>();
        ((MapView) map.getChildFragments().findById(2131232195).getView()).getMapAsync(googleMap::set);
        shadowOf(Looper.getMainLooper()).idle();
        googleMap.get().performMarkerClick(map.markers.get(0));
        googleMap.get().performInfoWindowClick(map.markers.get(0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Home, the ticket list, the row's button (ticket 1, periodic, on the HORUS A1234567 and without a collection
     * point, goes in charge and the server confirms it), then the list's map button.
     */
    public static MainActivity mapWithTicketInProgress(String... flagsAtOne) {
        Context context = reset();
        signIn(context);
        DbHelper db = DbHelper.getInstance(context);
        insertTicket(db, "1", 4, "A1234567");
        ContentValues point = new ContentValues();
        point.put("lat_point_location_ticket", "45.1");
        point.put("lng_point_location_ticket", "9.2");
        db.getWritableDatabase().update("Tickets", point, "idTicket_ticket = ?", new String[] {"1"});
        String[] flags = java.util.Arrays.copyOf(flagsAtOne, flagsAtOne.length + 1);
        flags[flagsAtOne.length] = "GestioneTickets";
        MainActivity activity = main(flags);
        RecyclerView list = ticketList(activity, 1);
        row(list, 0, com.pridevan.sigmanota.R.id.ticket_action_button).performClick();
        waitFor(() -> db.checkUpdateTicket(1));
        ((TicketsListPeriodicFragment) screen(activity)).binding.actionButton.performClick();
        return activity;
    }

    /**
     * The ticket's bin VV0001 (container C1) at the collection point of its HORUS' base station 101, with that
     * HORUS-ID A1234567 inside, the free HORUS-ID A7654321, a removal reason and the closing reason 4 (no photo).
     */
    public static void ticketContainer(DbHelper db) {
        HorusRows.pdr(db, "P1", "PDR-0001");
        HorusRows.container(db, "C1", "VV0001", "P1");
        db.addOggettiMultipli(java.util.Collections.singletonList(new Oggetti(HorusRows.HORUS_ID, 3, "HORUS", 42, null,
                null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null)));
        HorusRows.device(db, 10, "A1234567", HorusRows.HORUS_ID, "C1", 2);
        db.getWritableDatabase().execSQL("UPDATE Elettroniche SET SWS_BaseStation_id = '101' WHERE idElettronica = 10");
        HorusRows.device(db, 11, "A7654321", HorusRows.HORUS_ID, null, null);
        HorusRows.reason(db, 7, 3, "Guasto");
        ContentValues causale = new ContentValues();
        causale.put("id", "4");
        causale.put("descrizione", "RIPARAZIONE");
        causale.put("fotoObbligatoria", "0");
        db.getWritableDatabase().insertOrThrow("CausaliInterventi", null, causale);
    }

    /** A second tap on the ticket in progress on the map, the first closing reason, confirm: the maintenance menu. */
    public static ManutenzioneTicketsFragment maintenanceMenu(MainActivity activity) {
        tapTicketOnMap(activity);
        CausaleTicketFragment causale = screen(activity);
        causale.binding.causaleInput.performClick();
        pick(0);
        causale.binding.confirmButton.performClick();
        return screen(activity);
    }

    /** Picks the item at this position in the selection dialog just opened. */
    public static void pick(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(com.pridevan.sigmanota.R.id.listView);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the given row of a list. */
    public static View row(RecyclerView list, int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }

    /** Starts the backend stand-in and points both clients at it. */
    public static BackendServer startServer() throws Exception {
        BackendServer server = new BackendServer(Paths.get("stubs/server/data.json")).start(0);
        System.setProperty("sigmanota.productionUrl", server.url());
        System.setProperty("sigmanota.ticketUrl", server.url());
        ProductionClient.instance = null;
        BsDataClient.instance = null;
        return server;
    }

    public static void stopServer(BackendServer server) {
        server.stop();
        System.clearProperty("sigmanota.productionUrl");
        System.clearProperty("sigmanota.ticketUrl");
        ProductionClient.instance = null;
        BsDataClient.instance = null;
    }

    /** Signs mario.rossi in and keeps his ids and tokens where the login screen keeps them. */
    public static void signIn(Context activity) {
        AtomicReference<Object> result = new AtomicReference<>();
        d_2<LoginDTO> call = ProductionClient.getInstance().api.login(new LoginBody("mario.rossi", "Prova123!", "fcm"));
        call.d(new g_2<LoginDTO>() {
            @Override
            public void onResponse(d_2<LoginDTO> c, M_2<LoginDTO> response) {
                result.set(response.b);
            }

            @Override
            public void onFailure(d_2<LoginDTO> c, Throwable t) {
                result.set(t);
            }
        });
        waitFor(() -> result.get() != null);
        LoginDTO dto = (LoginDTO) result.get();
        CredentialsPreferences.getInstance(activity).prefs.edit()
                .putString("idUtente", String.valueOf(dto.getUser_id()))
                .putString("nomeUtente", "mario.rossi")
                .putString("token", dto.getToken())
                .putString("token_swm", dto.getToken_swm())
                .commit();
    }

    /** A ticket assigned to the user, in state 2, on the HORUS horusCode (type 4 = periodic; category 4 = no collection point to look up). */
    public static void insertTicket(DbHelper db, String id, int type, String horusCode) {
        ContentValues row = new ContentValues();
        row.put("idTicket_ticket", id);
        row.put("ref_id_tipo_type_ticket", type);
        row.put("description_type_ticket", "Controllo");
        row.put("category_type_ticket", 4);
        row.put("slaState_ticket", "1");
        row.put("priority_type_ticket", 2);
        row.put("id_state_ticket", 2);
        row.put("assignedMe_ticket", 1);
        row.put("is_deleted_ticket", 0);
        row.put("horusCode_bin_ticket", horusCode);
        row.put("code_bin_ticket", "VV0001");
        row.put("idPdr_bin_ticket", "PDR-0001");
        row.put("id_application_ticket", 101);
        db.getWritableDatabase().insertOrThrow("Tickets", null, row);
    }

    /** The HORUS the ticket is on, with the base station its ticket application answers to. */
    public static void insertHorus(DbHelper db, String code, String baseStation) {
        ContentValues row = new ContentValues();
        row.put("idElettronica", 900);
        row.put("codElettronica", code);
        for (String column : new String[] {"idTipoOggetto", "idOggetto", "idStato", "idUtenteCreazione",
                "idUtenteUltimaModifica", "idCliente", "idClienteUtente", "idCommessa", "idLotto", "verFirmware"}) {
            row.put(column, 1);
        }
        row.put("insDate", "20261201080000");
        row.put("updDate", "20261201080000");
        row.put("SWS_BaseStation_id", baseStation);
        db.getWritableDatabase().insertOrThrow("Elettroniche", null, row);
    }

    /** Runs the main looper until the condition holds (server answers come back on it). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The ticket as the server holds it. */
    public static JsonObject serverTicket(BackendServer server, int id) {
        for (JsonElement e : server.store.getAsJsonArray("tickets")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no ticket " + id);
    }

    public static String serverState(BackendServer server, int id) {
        return serverTicket(server, id).getAsJsonObject("state").get("id").getAsString();
    }
}
