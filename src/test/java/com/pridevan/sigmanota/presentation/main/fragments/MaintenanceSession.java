package com.pridevan.sigmanota.presentation.main.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.CausaliInterventi;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.SottotipiManutenzione;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.azionimanutenzione.AzioniManutenzioneFragment;
import com.pridevan.sigmanota.presentation.main.fragments.causale.CausaleFragment;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzione.ManutenzioneFragment;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionegenerica.ManutenzioneGenericaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.privevia.PriveViaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Start of the maintenance screens' tests: container C1 at PdR P1 with the HORUS-ID 1 (AH000001) and
 * under it the HORUS-US 2 (BU000001), reason 7 for HORUS removals, causali ORDINARIA (no photo) and
 * FOTO (photo required), generic maintenance events PULIZIA and LUBRIFICAZIONE, mechanical CERNIERA;
 * a session started on C1 as a user starts one, from home.
 */
public final class MaintenanceSession {
    private MaintenanceSession() {
    }

    /** The rows above, with the flags of home's, the container's and the event menu's buttons (and more) at 1. */
    public static DbHelper seed(String... more) throws Exception {
        DbHelper db = Screens.freshApp(java.util.stream.Stream.concat(Arrays.stream(more), java.util.stream.Stream.of(
                "VisualizzazioneButtonContenitori", "Manutenzione", "VisualizzazioneManutenzioneHorus",
                "VisualizzazioneManutenzioneAzioniManutenzione")).toArray(String[]::new));
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-1", "M-1", "P1", 1, "AH000001");
        db.addOggettiMultipli(Arrays.asList(model(HorusRows.HORUS_ID, 1), model(HorusRows.HORUS_US, 2)));
        HorusRows.device(db, 2, "BU000001", HorusRows.HORUS_US, "1", 3);
        HorusRows.reason(db, 7, 3, "Guasto");
        db.addCausaliMultipli(Arrays.asList(new CausaliInterventi(2, "ORDINARIA", 0), new CausaliInterventi(3, "FOTO", 1)));
        db.addSottitipiMantenzioneMultipli(Arrays.asList(new SottotipiManutenzione(1, 1, null, "PULIZIA", "10", null),
                new SottotipiManutenzione(1, 2, null, "LUBRIFICAZIONE", "5", null),
                new SottotipiManutenzione(2, 1, null, "CERNIERA", "5", null)));
        return db;
    }

    private static Oggetti model(int idOggetto, int sottotipo) {
        return new Oggetti(idOggetto, 3, "HORUS", 7, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, sottotipo, null);
    }

    /** MainActivity (home) with the camera and location permissions granted. */
    public static MainActivity app() {
        MainActivity activity = Screens.main();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        return activity;
    }

    /** Home's container search: text typed, the one container found clicked; gives the container's screen. */
    public static ContenitoreFragment container(MainActivity activity, String text) throws InterruptedException {
        click(activity.findViewById(R.id.containerButton));
        RicercaContenitoreFragment search = (RicercaContenitoreFragment) screen(activity);
        search.binding.inputText.setText(text);
        RecyclerView list = search.binding.actionButton;
        Screens.await(() -> search.adapter.ids.size() == 1 && list.getChildCount() == 1);
        click(list.getChildAt(0));
        Screens.await(() -> screen(activity) instanceof ContenitoreFragment);
        return (ContenitoreFragment) screen(activity);
    }

    /** Home's search to container C1, its maintenance button, the causale picked and saved. */
    public static void start(MainActivity activity, String causale) throws InterruptedException {
        start(activity, "CNT-1", causale);
    }

    /** The same for the one container whose code the search text finds. */
    public static void start(MainActivity activity, String containerText, String causale) throws InterruptedException {
        click(container(activity, containerText).binding.associateButton);
        click(((ManutenzioneFragment) screen(activity)).binding.secondButton);
        CausaleFragment reasons = (CausaleFragment) screen(activity);
        click((View) reasons.binding.text);
        pick(reasons.dialog, causale);
        click((View) reasons.binding.button1);
    }

    /** From the event menu: maintenance actions, generic maintenance, the event in list row picked and added. */
    public static void addGenericEvent(MainActivity activity, int row) throws InterruptedException {
        click(((PriveViaFragment) screen(activity)).binding.azioniManutenzioneButton);
        click(((AzioniManutenzioneFragment) screen(activity)).binding.firstButton);
        assertEquals("generic maintenance shown", R.id.manutenzioneGenericaFragment, Screens.nav(activity).currentDestination().getId());
        ManutenzioneGenericaFragment events = (ManutenzioneGenericaFragment) screen(activity);
        here(activity);
        click(events.binding.recyclerView.getChildAt(row));
        click(events.binding.actionButton);
    }

    /** The fragment on top of the nav host's back stack. */
    public static Object screen(MainActivity activity) {
        return Screens.nav(activity).getCurrentBackStackEntry().fragment;
    }

    /** The one view shown whose word (content description) holds word, as a user finds a button. */
    public static View button(MainActivity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(word, 1, found.size());
        return found.get(0);
    }

    public static void click(View view) throws InterruptedException {
        view.performClick();
        Screens.await(() -> true);
    }

    /** Clicks the row showing text in a selection dialog's list. */
    public static void pick(Dialog dialog, String text) throws InterruptedException {
        ListView list = dialog.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                Screens.await(() -> true);
                return;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    /** The device's position, as the location service hands it to the screen shown. */
    public static void here(MainActivity activity) throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.125);
        here.setLongitude(7.5);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Screens.await(() -> true);
    }
}
