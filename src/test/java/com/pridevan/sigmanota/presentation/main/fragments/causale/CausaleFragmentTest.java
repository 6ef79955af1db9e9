/*
 * Seeds the maintenance rows, opens home with camera and location allowed, and walks container
 * C1's maintenance path choosing the FOTO causale. It then reads the shared cart view model to
 * check what saving the causale put there.
 */
package com.pridevan.sigmanota.presentation.main.fragments.causale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModelProvider;

import app.horus.selection.ViewModelFactory;
import app.main.ui.ShoppingCartViewModel;

import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starting a maintenance session: the chosen causale and the container go into the cart. */
@RunWith(RobolectricTestRunner.class)
public class CausaleFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    @Test
    public void savingTheChosenCausaleStartsTheSession() throws Exception {
        MaintenanceSession.seed();
        MainActivity activity = MaintenanceSession.app();

        MaintenanceSession.start(activity, "FOTO");

        // Asking the activity's ViewModelStore gives back the cart the screens stored there; the
        // factory is used only if none exists yet.
        ShoppingCartViewModel cart = new ViewModelProvider(activity, new ViewModelFactory(activity, 7)).get(ShoppingCartViewModel.class);
        // 3 is FOTO's id in the seed, and its photo flag 1 is what makes isPhotoRequired TRUE.
        assertEquals("3", cart.getCausale());
        assertEquals(Boolean.TRUE, cart.isPhotoRequired());
        assertEquals("C1", cart.containerId);
        assertNotNull(cart.session.value);
        assertNotNull(cart.startTime.d());
    }
}
