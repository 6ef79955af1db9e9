package com.pridevan.sigmanota.presentation.main.fragments.causale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import app.horus.selection.ViewModelFactory;
import app.main.ui.ShoppingCartViewModel;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.CausaliInterventi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import fragments.HostActivity;

/** Starting a maintenance session: the chosen causale and the container go into the cart. */
@RunWith(RobolectricTestRunner.class)
public class CausaleFragmentTest {

    @Test
    public void savingTheChosenCausaleStartsTheSession() {
        DbHelper.getInstance(RuntimeEnvironment.getApplication()).cleanInstance();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        DbHelper.getInstance(activity).addCausaliMultipli(Arrays.asList(
                new CausaliInterventi(2, "ORDINARIA", 0), new CausaliInterventi(3, "STRAORDINARIA", 1)));
        ShoppingCartViewModel cart = new ViewModelProvider(activity, new ViewModelFactory(activity, 7)).get(ShoppingCartViewModel.class);
        cart.reset();

        // What the container's maintenance screen passes on.
        Bundle args = new Bundle();
        args.putString("idContenitore", "C1");
        args.putString("codiceContenitore", "K1");
        args.putString("matricola", "M1");
        args.putString("idPdr", "P1");
        args.putBoolean("inMagazzino", false);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.causaleFragment);
        activity.setContentView(container);
        CausaleFragment fragment = new CausaleFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        ShadowLooper.idleMainLooper();

        ((View) fragment.binding.text).performClick();
        ListView reasons = fragment.dialog.findViewById(R.id.listView);
        reasons.performItemClick(null, 1, 1);
        ((View) fragment.binding.button1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("3", cart.getCausale());
        assertEquals(Boolean.TRUE, cart.isPhotoRequired());
        assertEquals("C1", cart.containerId);
        assertNotNull(cart.session.value);
        assertNotNull(cart.startTime.d());
    }
}
