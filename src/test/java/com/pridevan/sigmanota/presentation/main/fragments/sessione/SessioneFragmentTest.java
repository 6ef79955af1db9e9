package com.pridevan.sigmanota.presentation.main.fragments.sessione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import app.horus.selection.ViewModelFactory;
import app.main.ui.ShoppingCartViewModel;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.Event;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import fragments.HostActivity;

/**
 * The session screen over the activity's maintenance cart: saving writes one
 * EventiManutenzione row per queued event; cancelling records the session to cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class SessioneFragmentTest {
    private HostActivity activity;
    private ShoppingCartViewModel cart;
    private DbHelper db;

    @Before
    public void openSessionWithTwoEvents() {
        // The helper is a process-wide singleton; each test's application gets its own.
        DbHelper.getInstance(RuntimeEnvironment.getApplication()).cleanInstance();
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        db = DbHelper.getInstance(activity);
        // The container the session is about, as the sync stores it.
        db.insertContenitore("C1", "CONT-1", "M1", null, null, null, null, "U1", null, null, null, null);
        cart = new ViewModelProvider(activity, new ViewModelFactory(activity, 7)).get(ShoppingCartViewModel.class);
        // What the causale screen leaves in the cart when a session starts.
        cart.reset();
        cart.attributes = new HashMap<>();
        cart.attributes.put("idCausale", "4");
        cart.attributes.put("fotoObbligatoria", "0");
        cart.containerId = "C1";
        cart.session.ensureSessionName();
        Event leak = new Event("PERDITA", "1", "2");
        leak.setSelected(true);
        Event noise = new Event("RUMORE", "2", "1");
        noise.setSelected(true);
        // What a maintenance list adds with its note and coordinates.
        cart.addEvents("controllo", "45.1", "9.2", Arrays.asList(leak, noise));
    }

    private SessioneFragment showSession() {
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.sessioneFragment);
        activity.setContentView(container);
        SessioneFragment fragment = new SessioneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private int count(String sql, String arg) {
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, new String[] {arg})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void savingWritesOneMaintenanceEventPerQueuedEvent() {
        String session = (String) cart.session.value;
        SessioneFragment fragment = showSession();
        assertEquals(2, ((List) cart.cartItems.d()).size());

        fragment.binding.textView4.performClick();

        assertEquals(2, count("select count(*) from EventiManutenzione where sessione = ? and idCausale = '4'", session));
        assertTrue(((List) cart.cartItems.d()).isEmpty());
    }

    @Test
    public void cancellingRecordsTheSessionToCancel() {
        String session = (String) cart.session.value;
        SessioneFragment fragment = showSession();

        fragment.binding.creaConsegnaButton.performClick();

        assertEquals(1, count("select count(*) from SessioniDaAnnullare where idSessione = ?", session));
        assertEquals(0, count("select count(*) from EventiManutenzione where sessione = ?", session));
    }
}
