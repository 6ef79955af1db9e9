package com.pridevan.sigmanota.presentation.main.fragments.horus;

import static org.junit.Assert.assertEquals;

import androidx.navigation.fragment.NavHostFragment;

import app.navigation.NavigationController;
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

/** The HORUS menu opens the HORUS-US removal for the container in the maintenance cart. */
@RunWith(RobolectricTestRunner.class)
public class HorusFragmentTest {

    @Test
    public void removalButtonOpensTheRemovalScreen() {
        CredentialsPreferences.instance = null;
        CredentialsPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString("idUtente", "42").putString("nomeUtente", "Mario Rossi").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HorusRows.cart(activity, "C1");
        NavigationController nav = (NavigationController) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(2131231627)).L0.getValue();

        nav.navigate(R.id.horusFragment);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.button2).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.rimozioneHorusUsFragment, nav.currentDestination().getId());
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
