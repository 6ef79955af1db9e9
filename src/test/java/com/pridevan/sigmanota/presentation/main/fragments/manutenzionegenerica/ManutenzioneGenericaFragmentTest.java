package com.pridevan.sigmanota.presentation.main.fragments.manutenzionegenerica;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.location.Location;
import android.widget.FrameLayout;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.horus.selection.ViewModelFactory;
import app.main.ui.ShoppingCartViewModel;
import app.shim.HorusRecord;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.SottotipiManutenzione;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import fragments.HostActivity;

/** Generic maintenance: the event picked from the type 1 list goes into the session cart with the GPS fix. */
@RunWith(RobolectricTestRunner.class)
public class ManutenzioneGenericaFragmentTest {

    @Test
    public void pickedEventIsQueuedInTheSession() {
        DbHelper.getInstance(RuntimeEnvironment.getApplication()).cleanInstance();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DbHelper.getInstance(activity).addSottitipiMantenzioneMultipli(Arrays.asList(
                new SottotipiManutenzione(1, 1, null, "PULIZIA", "10", null),
                new SottotipiManutenzione(1, 2, null, "LUBRIFICAZIONE", "5", null)));
        ShoppingCartViewModel cart = new ViewModelProvider(activity, new ViewModelFactory(activity, 7)).get(ShoppingCartViewModel.class);
        cart.reset();
        cart.attributes = new HashMap<>();
        cart.containerId = "C1";

        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.manutenzioneGenericaFragment);
        activity.setContentView(container);
        ManutenzioneGenericaFragment fragment = new ManutenzioneGenericaFragment();
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        ShadowLooper.idleMainLooper();

        // A fix from the location service.
        Location fix = new Location("gps");
        fix.setLatitude(45.5);
        fix.setLongitude(9.25);
        ((D_2) ServiceContainer.getInstance(activity).third).k(fix);
        RecyclerView events = fragment.binding.recyclerView;
        events.getChildAt(1).performClick();
        fragment.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();

        List<HorusRecord> queued = (List<HorusRecord>) cart.cartItems.d();
        assertEquals(1, queued.size());
        assertEquals("LUBRIFICAZIONE", queued.get(0).description);
        assertEquals("2", queued.get(0).subtypeId);
        assertEquals("45.5", queued.get(0).eventDetail);
        assertEquals("C1", queued.get(0).containerId);
    }
}
