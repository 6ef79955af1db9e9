/*
 * Starts the app with the container button's flag set and VisualizzazioneButtonHorus at 0, then
 * checks which home buttons show and that the container button opens the container search.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.shim.AppPreferences;

/** The home screen: its buttons follow the feature flags, and a shown button leads to its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        // Runs after each test, so the preferences and flags set here do not reach the next test.
        Screens.reset();
    }

    @Test
    public void aButtonWhoseFlagIsZeroIsHiddenAndAShownOneOpensItsSearch() throws Exception {
        Screens.freshApp("VisualizzazioneButtonContenitori");
        // Written with commit, which returns only after the write, so the value is stored before
        // the activity starts.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putInt("VisualizzazioneButtonHorus", 0).commit();
        MainActivity activity = Screens.main();

        // A zero flag removes the HORUS button with GONE, not INVISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.horusButton).getVisibility());
        View containers = activity.findViewById(R.id.containerButton);
        assertEquals(View.VISIBLE, containers.getVisibility());
        containers.performClick();
        Screens.await(() -> true);
        // The click must navigate to the container search destination.
        assertEquals(R.id.ricercaContenitoreFragment, Screens.nav(activity).currentDestination().getId());
    }
}
