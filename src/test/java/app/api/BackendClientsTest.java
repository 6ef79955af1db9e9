package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;
import com.pridevan.sigmanota.backend.body.CambioStatoTicketBody;
import com.pridevan.sigmanota.backend.body.LoginBody;
import com.pridevan.sigmanota.backend.body.SincroBocchetteBody;
import com.pridevan.sigmanota.backend.dto.LoginDTO;
import com.pridevan.sigmanota.backend.response.BocchettePaginatedResponse;
import com.pridevan.sigmanota.backend.response.ContenitoriPaginatedResponse;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import t7.M_2;
import t7.d_2;
import t7.g_2;

/** The two API clients as the app builds them, against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class BackendClientsTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer(Paths.get("stubs/server/data.json")).start(0);
        System.setProperty("sigmanota.productionUrl", server.url());
        System.setProperty("sigmanota.ticketUrl", server.url());
        ProductionClient.instance = null;
        BsDataClient.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("sigmanota.productionUrl");
        System.clearProperty("sigmanota.ticketUrl");
    }

    /** Sends the call as the app does (callback on the main thread) and waits for the answer. */
    private static <T> M_2<T> send(d_2<T> call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        call.d(new g_2<T>() {
            @Override
            public void onResponse(d_2<T> c, M_2<T> response) {
                result.set(response);
            }

            @Override
            public void onFailure(d_2<T> c, Throwable t) {
                result.set(t);
            }
        });
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        return (M_2<T>) result.get();
    }

    private static LoginDTO login() throws Exception {
        return send(ProductionClient.getInstance().api.login(new LoginBody("mario.rossi", "Prova123!", "fcm"))).b;
    }

    @Test
    public void loginHandsOutTokensAndRejectsWrongPassword() throws Exception {
        LoginDTO dto = login();
        assertNotNull(dto.getToken());
        assertNotNull(dto.getToken_swm());
        assertEquals(Integer.valueOf(7), dto.getUser_id());

        M_2<LoginDTO> rejected = send(ProductionClient.getInstance().api.login(new LoginBody("mario.rossi", "sbagliata", "fcm")));
        assertEquals(401, rejected.a.Q);
        assertNull(rejected.b);
    }

    @Test
    public void pagedDownloadGivesTheClientsContainers() throws Exception {
        String auth = "Bearer JWT " + login().getToken();
        M_2<ContenitoriPaginatedResponse> response = send(ProductionClient.getInstance().api
                .getContenitoriPaginated(auth, "00000000000000", 1, 1, 50));
        assertTrue(response.a.k());
        List<Contenitori> rows = response.b.extractContenitori();
        assertEquals(1, rows.size());
        assertEquals("M0001", rows.get(0).getMatricola());

        M_2<ContenitoriPaginatedResponse> noToken = send(ProductionClient.getInstance().api
                .getContenitoriPaginated("Bearer JWT x", "00000000000000", 1, 1, 50));
        assertEquals(401, noToken.a.Q);
    }

    @Test
    public void uploadedBocchettaComesBackInTheNextDownload() throws Exception {
        String auth = "Bearer JWT " + login().getToken();
        SincroBocchetteBody body = new SincroBocchetteBody("INS", "BOC-0099", "B0099", 2, 4, 12, 1, 2, 5, 1,
                7, 1, 1, 1, "nuova", 2, "BOC-0099", "358240051111110");
        M_2<String> upload = ProductionClient.getInstance().api.postBocchette(auth, body).blockingGet();
        assertTrue(upload.a.k());

        M_2<BocchettePaginatedResponse> download = send(ProductionClient.getInstance().api
                .getBocchettePaginated(auth, "00000000000000", 1, 1, 50));
        List<Bocchette> rows = download.b.extractBocchette();
        assertEquals(2, rows.size());
        assertEquals("B0099", rows.get(1).getCodBocchetta());
    }

    @Test
    public void ticketStateChangeReachesTheTicketServer() throws Exception {
        String auth = "Bearer " + login().getToken_swm();
        BsDataClient client = BsDataClient.getInstance();
        M_2<String> put = send(client.api.cambioStatoTicket(auth, "1",
                new CambioStatoTicketBody("AppNota", "3", "7", "2026-12-17T05:00:00Z")));
        assertTrue(put.a.k());

        M_2<String> list = send(client.api.getTickets(auth, "0", "3", "2", "500", "101"));
        JSONObject json = new JSONObject(list.b);
        assertEquals(1, json.getJSONObject("meta").getInt("count"));
        assertEquals(1, json.getJSONArray("data").getJSONObject(0).getInt("id"));
    }
}
