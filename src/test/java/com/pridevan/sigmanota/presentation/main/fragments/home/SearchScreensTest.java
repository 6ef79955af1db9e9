/*
 * Checks that the home screen's container, HORUS-ID and collection-point searches each list only
 * the seeded row that matches a typed fragment. The before-method seeds points P1 and P2 with one
 * container and one HORUS-ID each, and starts MainActivity with four flags on. Each test opens a
 * screen with open, types text, waits until the adapter holds one entry and checks it.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercaelettronica.RicercaElettronicaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercapdr.RicercaPdrFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.navigation.NavigationController;

/** Searching containers, electronics and PdRs: each search screen lists the seeded row that matches part of what is typed, and no other. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    private MainActivity activity;
    private NavigationController nav;

    @Before
    public void twoContainersAtTwoPoints() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "VisualizzazioneButtonHorus", "VisualizzazioneButtonPdr", "Associazione");
        // P1/P2, C1/C2 and HORUS-IDs 11/12 differ in every searched field, so each fragment typed
        // below matches exactly one of them.
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.pdr(db, "P2", "Mercato Nord", "Corso Vercelli");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        Screens.container(db, "C2", "CNT-789", "M-2", "P2", 12, "B0000012");
        activity = Screens.main();
        nav = Screens.nav(activity);
    }

    /**
     * Clicks a home button, idles once and returns the top fragment without a cast, so each test
     * casts it to the screen it expects.
     */
    private Object open(int button) throws InterruptedException {
        activity.findViewById(button).performClick();
        Screens.await(() -> true);
        return nav.getCurrentBackStackEntry().fragment;
    }

    @Test
    public void containersByPartOfTheirCode() throws Exception {
        RicercaContenitoreFragment screen = (RicercaContenitoreFragment) open(R.id.containerButton);
        // "78" occurs in CNT-789 but not in CNT-123, so only C2's id must remain.
        screen.binding.inputText.setText("78");
        Screens.await(() -> screen.adapter.ids.size() == 1);
        assertEquals("C2", screen.adapter.ids.get(0));
    }

    @Test
    public void horusByPartOfTheirCode() throws Exception {
        RicercaElettronicaFragment screen = (RicercaElettronicaFragment) open(R.id.horusButton);
        // "0011" occurs in A0000011 but not in B0000012.
        screen.binding.inputText.setText("0011");
        // The adapter may not exist yet when the wait starts, so it is checked for null first.
        Screens.await(() -> screen.adapter != null && screen.adapter.codes.size() == 1);
        assertEquals("A0000011", screen.adapter.codes.get(0));
    }

    @Test
    public void collectionPointsByPartOfTheirAddress() throws Exception {
        RicercaPdrFragment screen = (RicercaPdrFragment) open(R.id.pdrButton);
        ((TextView) screen.binding.searchText).setText("Vercelli");
        // "Vercelli" occurs only in P2's street, Corso Vercelli, and entries holds point ids, so
        // P2 is expected.
        Screens.await(() -> screen.adapter != null && screen.adapter.entries.size() == 1);
        assertEquals("P2", screen.adapter.entries.get(0));
    }
}
