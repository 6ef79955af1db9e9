/*
 * Tests the code scanner as reached from the container search, the ticketing HORUS replacement
 * screens and a bocchetta row of the association. camera draws a 240 by 240 QR image with ZXing
 * and points sigmanota.camera.image at it; scan sets that image, clicks a scan button, waits until
 * the top of the back stack is neither the old screen nor the scanner, and returns that screen.
 * Rows come from HorusRows and horusRows, and the ticket tests add a BackendServer and
 * TicketScreens. The camera permission is granted only once the screen that starts the scan is
 * shown, and the teardown clears the property, stops any server and resets the app.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;
import com.pridevan.sigmanota.presentation.main.fragments.codescanner.CodeScannerFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercaelettronica.RicercaElettronicaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketinghorus.TicketingHorusFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusid.TicketingSostituzioneDordeMexFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusus.TicketingSostituzioneHorusUsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import app.device.AssetReference;
import app.main.ui.TicketCartViewModel;
import app.navigation.NavigationController;
import app.ticket.TicketScreens;
import server.BackendServer;

/**
 * The code scanner, reached from each screen's scan button: the camera's frame (a QR code made here,
 * named by sigmanota.camera.image) carries a code, and the scanner hands it back to the screen that
 * asked for it (the container search opens the container; the replacement screens select the code,
 * or show the code's message when it is unknown).
 */
@RunWith(RobolectricTestRunner.class)
public class CodeScannerFragmentTest {
    /**
     * Set only by the ticket tests through ticketHorusMenu and null in the others, which is why
     * the teardown checks it.
     */
    private BackendServer server;

    @After
    public void forgetImage() throws Exception {
        System.clearProperty("sigmanota.camera.image");
        if (server != null) {
            TicketScreens.stopServer(server);
        }
        Screens.reset();
    }

    @Test
    public void aQrCodeWithAContainerCodeOpensThatContainer() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        camera("CNT-123");

        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        // Opens the container search first; the frame is read only when the search's own scan
        // button is clicked below.
        activity.findViewById(R.id.containerButton).performClick();
        Screens.await(() -> true);
        // The camera may start only now, so the frame is read by the scanner, not by the home screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((RicercaContenitoreFragment) nav.getCurrentBackStackEntry().fragment).binding.floatingButton.performClick();
        // Waits until the scanned code has been matched and the container screen reached; the
        // argument check then proves it is C1 and not just any container.
        Screens.await(() -> nav.currentDestination().getId() == R.id.contenitoreFragment);

        assertEquals(R.id.contenitoreFragment, nav.currentDestination().getId());
        assertEquals("C1", nav.getCurrentBackStackEntry().getArguments().getString("idContenitore"));
    }

    /** The camera's next frame: a QR code carrying code. */
    static void camera(String code) throws Exception {
        // Encodes the code as a matrix of exactly 240 by 240 cells; each cell becomes one pixel,
        // black where set and white elsewhere, so a decoder reading the PNG finds the same code.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                picture.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        // A temp PNG deleted when the JVM exits; only its path goes into the property the app's
        // camera reads as its next frame.
        File png = File.createTempFile("qrcode", ".png");
        png.deleteOnExit();
        ImageIO.write(picture, "png", png);
        System.setProperty("sigmanota.camera.image", png.getPath());
    }

    /** Shows code to the camera, clicks the screen's scan button and gives the screen the scanner returns to. */
    @SuppressWarnings("unchecked")
    static <F> F scan(NavigationController nav, View button, String code) throws Exception {
        // Snapshots the top fragment before clicking so the await can tell the returned screen
        // from the clicking one; the cast to F is unchecked, so a caller asking for the wrong type
        // fails with ClassCastException where it assigns the result.
        camera(code);
        Object before = nav.getCurrentBackStackEntry().fragment;
        button.performClick();
        // The returned screen must be a new instance: if the scanner came back to the very same
        // fragment this await would never end.
        Screens.await(() -> nav.getCurrentBackStackEntry().fragment != before
                && !(nav.getCurrentBackStackEntry().fragment instanceof CodeScannerFragment));
        return (F) nav.getCurrentBackStackEntry().fragment;
    }

    /** HORUS models (sottotipo 1 HORUS-ID, 2 HORUS-US), a removal reason and container C1 at PdR 5 with the HORUS-ID 1. */
    static DbHelper horusRows(String... flags) throws Exception {
        // HORUS-ID 1 on container C1 at PdR 5, plus removal reason 7; each test adds the free
        // devices it scans.
        DbHelper db = Screens.freshApp(flags);
        db.addOggettiMultipli(Arrays.asList(
                new Oggetti(HorusRows.HORUS_ID, 3, "HORUS", 7, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null),
                new Oggetti(HorusRows.HORUS_US, 3, "HORUS", 7, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 2, null)));
        HorusRows.reason(db, 7, 3, "Guasto");
        // idIsolaBS BS1 does not start with Mag, so PdR 5 is not a warehouse.
        HorusRows.pdr(db, "5", "BS1");
        HorusRows.container(db, "C1", "CONT-1", "5");
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, "C1", 2);
        return db;
    }

    /**
     * Home's ticket button, the list, the map, the ticket in progress (on the ticket's container C1, see
     * TicketScreens.ticketContainer, with the devices rows adds), its maintenance menu's HORUS button: the ticketing
     * HORUS menu, with the camera allowed from now on (home's stays off).
     */
    private MainActivity ticketHorusMenu(String replacement, Consumer<DbHelper> rows) throws Exception {
        // Kept in the field so the teardown can stop it even when the test fails.
        server = TicketScreens.startServer();
        MainActivity activity = TicketScreens.mapWithTicketInProgress("TicketingHorus", replacement);
        TicketScreens.ticketContainer(DbHelper.getInstance(activity));
        // Added after ticketContainer so the rows can hang under the ticket's container C1.
        rows.accept(DbHelper.getInstance(activity));
        TicketScreens.maintenanceMenu(activity).binding.horusButton.performClick();
        // Granted only after leaving home for the HORUS menu, so the frames set later reach the
        // replacement screens' scanners.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return activity;
    }

    /** What the ticket cart's only item describes. */
    private static String saved(TicketCartViewModel cart) {
        // Expects exactly one item; that item's string form is parsed as JSON and its descrizione
        // returned.
        List<?> items = (List<?>) cart.cartItems.d();
        assertEquals(1, items.size());
        return JsonParser.parseString(String.valueOf(items.get(0))).getAsJsonObject().get("descrizione").getAsString();
    }

    /**
     * Unlike the helper in MaintenanceSession, this one neither matches by text nor waits after
     * clicking.
     */
    private static void pick(android.app.Dialog dialog, int position) {
        ListView list = dialog.findViewById(R.id.listView);
        list.performItemClick(null, position, position);
    }

    @Test
    public void theTicketHorusIdReplacementTakesTheScannedOldAndNewCodes() throws Exception {
        // AH000003 sits on C1 as the HORUS-ID to replace, AH000002 and AH000004 are free; the
        // scans below use 3 as old and 4 as new.
        MainActivity activity = ticketHorusMenu("TicketingSostituzioneDordeMex", db -> {
            HorusRows.device(db, 3, "AH000003", HorusRows.HORUS_ID, "C1", 2);
            HorusRows.device(db, 2, "AH000002", HorusRows.HORUS_ID, null, null);
            HorusRows.device(db, 4, "AH000004", HorusRows.HORUS_ID, null, null);
        });
        ((TicketingHorusFragment) TicketScreens.screen(activity)).binding.positiveButton.performClick();
        NavigationController nav = Screens.nav(activity);
        TicketingSostituzioneDordeMexFragment screen = TicketScreens.screen(activity);

        // An unknown code first: the scanner still returns to the replacement screen, which shows
        // a toast; every later scan works on the instance just returned.
        screen = scan(nav, screen.binding.actionButton, "AH999999");
        assertEquals(activity.getString(2131820704), ShadowToast.getTextOfLatestToast());
        // secondButton scans the old code and actionButton the new one, as the field checks below
        // show.
        screen = scan(nav, screen.binding.secondButton, "AH000003");
        screen = scan(nav, screen.binding.actionButton, "AH000004");
        assertEquals("AH000003", screen.binding.secondInput.getText().toString());
        assertEquals("AH000004", screen.binding.inputText.getText().toString());
        pick(screen.removalReasonDialog, 0);
        // The cart is read before the save click, straight from the screen's field.
        TicketCartViewModel cart = screen.sharedViewModel;
        screen.binding.fourthButton.performClick();
        Screens.await(() -> true);

        // The saved item's descrizione joins the old and new codes with an arrow.
        assertEquals("AH000003 -> AH000004", saved(cart));
    }

    @Test
    public void theTicketHorusUsReplacementTakesTheScannedOldAndNewCodes() throws Exception {
        MainActivity activity = ticketHorusMenu("TicketingSostituzioneHorusUs", db -> {
            // BU000011 hangs under parent 10 and BU000013 under HORUS-ID 3 on C1; BU000012 and
            // BU000014 are free, and the test replaces BU000013 with BU000014.
            db.addOggettiMultipli(Arrays.asList(new Oggetti(HorusRows.HORUS_US, 3, "HORUS", 7, null, null, 0,
                    HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 2, null)));
            HorusRows.device(db, 3, "AH000003", HorusRows.HORUS_ID, "C1", 2);
            HorusRows.device(db, 21, "BU000011", HorusRows.HORUS_US, "10", 3);
            HorusRows.device(db, 23, "BU000013", HorusRows.HORUS_US, "3", 3);
            HorusRows.device(db, 22, "BU000012", HorusRows.HORUS_US, null, null);
            HorusRows.device(db, 24, "BU000014", HorusRows.HORUS_US, null, null);
        });
        ((TicketingHorusFragment) TicketScreens.screen(activity)).binding.negativeButton.performClick();
        NavigationController nav = Screens.nav(activity);
        TicketingSostituzioneHorusUsFragment screen = TicketScreens.screen(activity);

        screen = scan(nav, screen.binding.secondButton, "BU999999");
        // An unknown HORUS-US shows the no_elettronica message and the scan returns to the
        // replacement screen.
        assertEquals(activity.getString(R.string.no_elettronica), ShadowToast.getTextOfLatestToast());
        screen = scan(nav, screen.binding.secondButton, "BU000013");
        screen = scan(nav, screen.binding.actionButton, "BU000014");
        // Here the new code lands in firstInput, while the HORUS-ID screen uses inputText.
        assertEquals("BU000013", screen.binding.secondInput.getText().toString());
        assertEquals("BU000014", screen.binding.firstInput.getText().toString());
        pick(screen.motivoDialog, 0);
        TicketCartViewModel cart = screen.ticketingViewModel;
        screen.binding.thirdButton.performClick();
        Screens.await(() -> true);

        // Same descrizione form as the HORUS-ID replacement: old code, arrow, new code.
        assertEquals("BU000013 -> BU000014", saved(cart));
    }

    @Test
    public void aBocchettaRowOfTheAssociationTakesTheScannedFreeHorusUs() throws Exception {
        // VisualizzazioneButtonHorus shows home's HORUS button, and Associazione lets a free
        // HORUS-ID scan open the association.
        DbHelper db = horusRows("Associazione", "VisualizzazioneButtonHorus");
        HorusRows.device(db, 2, "AH000002", HorusRows.HORUS_ID, null, null);
        HorusRows.device(db, 12, "BU000012", HorusRows.HORUS_US, null, null);
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        activity.findViewById(R.id.horusButton).performClick();
        Screens.await(() -> true);
        // Granted after the electronics search is shown; the first frame is set only inside scan.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RicercaElettronicaFragment search = (RicercaElettronicaFragment) nav.getCurrentBackStackEntry().fragment;
        // Scanning the free AH000002 from the search opens the association for it.
        AssociazioneFragment screen = scan(nav, search.binding.floatingButton, "AH000002");

        // Each bocchetta row's detail button scans for that row; after the unknown code's toast
        // the screen comes back as a new instance, so the row is looked up again for the second
        // scan.
        screen = scan(nav, screen.binding.bocchetteRecyclerView.getChildAt(0).findViewById(R.id.mfab_device_detail_fragment), "BU999999");
        assertEquals(activity.getString(2131820704), ShadowToast.getTextOfLatestToast());
        screen = scan(nav, screen.binding.bocchetteRecyclerView.getChildAt(0).findViewById(R.id.mfab_device_detail_fragment), "BU000012");
        Screens.await(() -> true);

        RecyclerView rows = screen.binding.bocchetteRecyclerView;
        // The free BU000012 (id 12) becomes row 0's HORUS-US: its code shows in the row and its id
        // is in the view model's first AssetReference.
        assertEquals("BU000012", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_codice)).getText().toString());
        assertEquals("12", ((AssetReference) ((List<?>) screen.viewModel.bocchetteList.d()).get(0)).getHorusUserId());
    }
}
