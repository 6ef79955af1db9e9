package app.dataimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.api.ProductionClient;
import app.clientselection.ClientSelectionClickListener;
import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;
import app.shim.SyncPreferences;
import app.sync.ContenitoriDownloadCallback;
import app.sync.DtoDownloadCallback;
import app.sync.SyncViewModel;
import app.ticket.TicketScreens;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.backend.body.LoginBody;
import com.pridevan.sigmanota.backend.dto.LoginDTO;
import com.pridevan.sigmanota.presentation.initialsetupactivity.InitialSetupActivity;
import com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.clientselection.ClientSelectionFragment;
import com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.dataimport.DataImportFragment;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import t7.M_2;
import t7.d_2;
import t7.g_2;

/**
 * The client chosen from the server's list is stored and the setup moves on to the data
 * import, whose fresh import fills the tables from the server and opens the main screen; keeping
 * the data then opens it too.
 */
@RunWith(RobolectricTestRunner.class)
public class DataImportTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TicketScreens.startServer();
        CredentialsPreferences.instance = null;
        AppPreferences.instance = null;
        SyncPreferences.instance = null;
        DbHelper.getInstance(RuntimeEnvironment.getApplication()).cleanInstance();
    }

    @After
    public void tearDown() {
        TicketScreens.stopServer(server);
        // The app's singletons hold this test's application: later tests start from none.
        CredentialsPreferences.instance = null;
        AppPreferences.instance = null;
        SyncPreferences.instance = null;
        DbHelper.getInstance(RuntimeEnvironment.getApplication()).cleanInstance();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Logs in as the login screen does and stores the tokens where the app keeps them. */
    static void logIn(Context context) throws InterruptedException {
        AtomicReference<LoginDTO> dto = new AtomicReference<>();
        ProductionClient.getInstance().api.login(new LoginBody("mario.rossi", "Prova123!", "fcm")).d(new g_2<LoginDTO>() {
            @Override
            public void onResponse(d_2<LoginDTO> call, M_2<LoginDTO> response) {
                dto.set(response.b);
            }

            @Override
            public void onFailure(d_2<LoginDTO> call, Throwable t) {
            }
        });
        await(() -> dto.get() != null);
        context.getSharedPreferences("AppCredentials", 0).edit().putString("token", dto.get().getToken())
                .putString("token_swm", dto.get().getToken_swm()).putString("idUtente", "7").commit();
    }

    private static long rows(SQLiteDatabase db, String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    @Test
    public void freshImportFillsTheTablesAndOpensTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        logIn(context);
        InitialSetupActivity activity = Robolectric.buildActivity(InitialSetupActivity.class).setup().get();

        // Client selection: the client list its online branch asks for (the screen's network
        // check pings a host, which a test cannot), then client 1 picked in the dialog and "avanti".
        View next = activity.findViewById(R.id.client_selection_next_button);
        ClientSelectionFragment selection = ((ClientSelectionClickListener) shadowOf(next).getOnClickListener()).fragment;
        selection.viewModel.loading.k(Boolean.TRUE);
        selection.viewModel.authHelper.api.downloadDto("Bearer JWT " + selection.viewModel.savedToken)
                .enqueue(new DtoDownloadCallback(selection.viewModel, 5));
        await(() -> !selection.clientIds.isEmpty());
        ListView clients = selection.loadingDialog.findViewById(R.id.listView);
        clients.performItemClick(null, selection.clientNames.indexOf("Comune di Valleverde"), 0);
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, context.getSharedPreferences("AppPreferences", 0).getInt("selectedIdCliente", -1));

        View importButton = activity.findViewById(R.id.importButton);
        DataImportFragment fragment = ((ImportButtonListener) shadowOf(importButton).getOnClickListener()).fragment;
        SyncViewModel viewModel = fragment.viewModel;
        assertEquals(1, viewModel.selectedClientId);

        // The import button: totals, progress reset; the device's network check (a ping) fails in a
        // test, so its offline dialog is closed and the request its online branch sends is made here.
        importButton.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        viewModel.loading.k(Boolean.TRUE);
        viewModel.sigmanotaClient.api.getClientContenitori("Bearer JWT " + viewModel.jwtToken, viewModel.selectedClientId)
                .d(new ContenitoriDownloadCallback(viewModel, 2));

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        assertEquals(2, rows(db, "PuntiDiRaccolta"));
        assertEquals(1, rows(db, "Contenitori"));
        assertEquals(1, rows(db, "Elettroniche"));
        assertEquals(2, rows(db, "CausaliInterventi"));
        assertEquals(2, rows(db, "Clienti"));
        assertEquals(6, rows(db, "TicketState"));
        assertEquals(1, rows(db, "Tickets"));
        assertEquals(1, context.getSharedPreferences("AppPreferences", 0).getInt("oldSelectedIdCliente", -1));

        // "Keep existing data" takes the imported database as it is and opens the main screen.
        activity.findViewById(R.id.keepDataButton).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
