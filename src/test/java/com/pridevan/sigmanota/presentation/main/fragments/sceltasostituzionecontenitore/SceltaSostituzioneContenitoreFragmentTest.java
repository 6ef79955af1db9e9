package com.pridevan.sigmanota.presentation.main.fragments.sceltasostituzionecontenitore;

import static org.junit.Assert.assertEquals;

import androidx.navigation.fragment.NavHostFragment;

import app.navigation.NavigationController;
import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Choosing the container replacement type: choosing to keep the HORUS opens the container replacement that keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SceltaSostituzioneContenitoreFragmentTest {

    @Test
    public void keepHorusOpensTheReplacementKeepingIt() {
        CredentialsPreferences.instance = null;
        CredentialsPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString("idUtente", "42").putString("nomeUtente", "Mario Rossi").commit();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putInt("SostituzioneContenitoreMantenedoHorus", 1).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HorusRows.cart(activity, "C1");
        NavigationController nav = (NavigationController) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(2131231627)).L0.getValue();

        nav.navigate(R.id.sceltaSostituzioneContenitoreFragment);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.comunicazioni_mantenendo_horus_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.sostituzioneContenitoreMantenendoHorusFragment, nav.currentDestination().getId());
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
