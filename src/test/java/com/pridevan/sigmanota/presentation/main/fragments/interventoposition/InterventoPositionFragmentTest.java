/*
 * A Robolectric test runs against a local BackendServer that is started before each test and
 * stopped after it. The test signs in, stores ticket 1 and uploads two photos for it over HTTP
 * with the signed-in token. It copies the attachment list the server then reports into the local
 * database and takes the ticket in charge from its list row. Once the database shows the update,
 * it opens the ticket page and its photo gallery.
 */
package com.pridevan.sigmanota.presentation.main.fragments.interventoposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shim.CredentialsPreferences;
import app.ticket.TicketScreens;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Attachment;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.photogallery.PhotoGalleryFragment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The page of a ticket in progress, opened from its row in the ticket list as soon as the server takes the ticket
 * in charge: it shows the ticket, and its attachments button lists the photos the server holds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class InterventoPositionFragmentTest {
    /**
     * Shared by setup and teardown, so the teardown stops the same server that the setup started.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TicketScreens.startServer();
    }

    @After
    public void stop() {
        TicketScreens.stopServer(server);
    }

    @Test
    public void theTicketPageShowsTheTicketAndItsAttachments() throws Exception {
        Context app = TicketScreens.reset();
        TicketScreens.signIn(app);
        DbHelper db = DbHelper.getInstance(app);
        TicketScreens.insertTicket(db, "1", 4, "A1234567");
        // Two photos sent earlier, stored as the sync stores the ticket's attachments.
        String token = CredentialsPreferences.getInstance(app).prefs.getString("token_swm", null);
        for (String photo : new String[] {"prima.jpg", "dopo.jpg"}) {
            // The multipart body is built by hand with boundary b: one part named file that
            // carries the photo's filename.
            HttpRequest upload = HttpRequest.newBuilder(URI.create(server.url() + "api/v1/tickets/1/attachments"))
                    .header("Authorization", "Bearer " + token).header("Content-Type", "multipart/form-data; boundary=b")
                    .POST(HttpRequest.BodyPublishers.ofString("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                            + photo + "\"\r\n\r\nJPEG\r\n--b--\r\n")).build();
            // send blocks until the response arrives, so both photos are on the server before its
            // attachment list is read.
            HttpClient.newHttpClient().send(upload, HttpResponse.BodyHandlers.ofString());
        }
        // Each attachment the server reports becomes a local Attachment with its id, src,
        // createdAt and user, stored for ticket 1.
        for (JsonElement e : TicketScreens.serverTicket(server, 1).getAsJsonArray("attachments")) {
            JsonObject a = e.getAsJsonObject();
            db.insertTicketAttachment(101, 1, new Attachment(a.get("id").getAsInt(), a.get("src").getAsString(),
                    a.get("createdAt").getAsString(), a.get("user").getAsString()));
        }
        MainActivity activity = TicketScreens.main("GestioneTickets");
        RecyclerView list = TicketScreens.ticketList(activity, 1);
        TicketScreens.row(list, 0, R.id.ticket_action_button).performClick();
        // Waits until checkUpdateTicket(1) is true before the rebuilt row's button is clicked.
        TicketScreens.waitFor(() -> db.checkUpdateTicket(1));
        // The list rebuilt after the server's answer: the row's button, now enabled, opens the ticket page.
        shadowOf(TicketScreens.row(list, 0, R.id.ticket_action_button)).checkedPerformClick();

        InterventoPositionFragment page = TicketScreens.screen(activity);
        // The title ends with the ticket's id, here 1.
        assertTrue(((TextView) page.binding.ticketTitle).getText().toString().endsWith(" 1"));
        assertEquals("PRIORIT\u00c0: 2", ((TextView) page.binding.priorityView).getText().toString());
        page.binding.secondaryButton.performClick();
        PhotoGalleryFragment gallery = TicketScreens.screen(activity);
        // Two gallery items, one for each photo uploaded above.
        assertEquals(2, ((RecyclerView) gallery.binding.tertiary).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.galleria_allegati_vuota), ((TextView) gallery.binding.secondary).getText().toString());
    }
}
