/*
 * Walks the app by simulated touch from the login, through the client choice dialog and the data
 * import, to the home screen and every screen its buttons and toolbar open. tap finds a view's
 * window rectangle with place, asserts through hit and within that a touch at its centre lands on
 * it, then sends a down/up pair to the root and drains the main looper. next waits for the started
 * intent and builds the activity from it, and check walks the whole tree through collect,
 * reporting all layout faults in one assertion. tearDown stops the server and clears the system
 * property and process-wide singletons the walk leaves behind.
 */
package com.pridevan.sigmanota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;
import app.shim.SyncPreferences;
import app.ticket.TicketScreens;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.initialsetupactivity.InitialSetupActivity;
import com.pridevan.sigmanota.presentation.login.LoginActivity;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/**
 * On a phone of 360 by 740 dp, from the launcher by touch: login, client choice and its dialog, data
 * import, then the home screen and each screen its buttons and the toolbar open, and the container
 * that the container search lists. On each screen every control and text that the code uses must
 * have a size, lie on the screen (or in a list or scroll view that does), and be the view a touch
 * at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * Assigned inside the test body and read by tearDown, which must stop it after the test ends.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        TicketScreens.stopServer(server);
        System.clearProperty("sigmanota.pingCommand");
        CredentialsPreferences.instance = null;
        AppPreferences.instance = null;
        SyncPreferences.instance = null;
        DbHelper.getInstance(RuntimeEnvironment.getApplication()).cleanInstance();
    }

    @Test
    public void everyScreenFromTheStartIsUsableByTouch() throws Exception {
        server = TicketScreens.startServer();
        // Makes the app's network check run the command "true" instead of reaching a host, so the
        // check passes without a network.
        System.setProperty("sigmanota.pingCommand", "true");
        // With the login's permissions already granted, no permission request appears over the
        // login screen before it is checked and tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LoginActivity.permissions);

        // setup() takes the activity through create, start and resume and makes it visible, so the
        // decor view is laid out before check measures it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        check(login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.username_input)).setText("mario.rossi");
        ((EditText) login.findViewById(R.id.password_input)).setText("Prova123!");
        // The login request goes to the local server; next then polls until LoginActivity starts
        // its successor.
        tap(login.findViewById(R.id.login_button));
        Activity setup = next(login, InitialSetupActivity.class);

        check(setup.getWindow().getDecorView());
        // Tapping the client field opens a dialog, which getLatestDialog returns as the most
        // recent one shown.
        tap(setup.findViewById(R.id.client_selection_input));
        Dialog clients = ShadowDialog.getLatestDialog();
        check(clients.getWindow().getDecorView());
        // getChildAt(0) is the first row the list has laid out; with no rows it is null and tap
        // fails inside place.
        tap(((ListView) clients.findViewById(R.id.listView)).getChildAt(0));
        tap(setup.findViewById(R.id.client_selection_next_button));
        // The setup screen is checked a second time, after the client choice and before import is
        // tapped.
        check(setup.getWindow().getDecorView());
        tap(setup.findViewById(R.id.importButton));
        MainActivity main = next(setup, MainActivity.class);

        // All fragments live in this one window, so check(home) re-checks whichever screen the
        // last tap navigated to.
        View home = main.getWindow().getDecorView();
        check(home);
        // Hidden buttons are skipped, since tap would fail on them. After each screen is checked,
        // the toolbar's home icon returns to the home screen so the next button is found there.
        for (int button : new int[] {R.id.horusButton, R.id.pdrButton, R.id.containerButton, R.id.ticketButton,
                R.id.managerButton, R.id.toolbar_settings_icon}) {
            if (main.findViewById(button).getVisibility() == View.VISIBLE) {
                tap(main.findViewById(button));
                check(home);
                tap(main.findViewById(R.id.toolbar_home_icon));
            }
        }
        // The container screen is opened once more and its search list's first row tapped; that
        // must land on the container detail destination, which is then checked.
        tap(main.findViewById(R.id.containerButton));
        tap(((ViewGroup) main.findViewById(R.id.ricerca_contenitore_list)).getChildAt(0));
        assertEquals(R.id.contenitoreFragment, com.pridevan.sigmanota.presentation.main.fragments.home.Screens.nav(main)
                .currentDestination().getId());
        check(home);
    }

    /**
     * Drains the main looper and sleeps 10 ms, at most 1000 times (about 10 s of sleeping), until
     * done holds, letting background threads post their results. It returns quietly when the limit
     * is reached, so the caller's own assertion reports the failure. With a supplier that is
     * always false it runs all 1000 rounds.
     */
    private static void idle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The new activity is built from the very intent that was started, so its extras reach it. If
     * nothing starts before idle gives up, started is null and the test fails there.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        idle(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /**
     * Window coordinates plus measured size: a view at (20, 100) of 320 by 48 px gives (20, 100,
     * 340, 148), centre (180, 124). A view of 0 width or height gives an empty Rect.
     */
    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A finger's touch at the view's centre, sent to its window as Android sends it. */
    private static void tap(View view) throws InterruptedException {
        Rect at = place(view);
        View top = hit(view.getRootView(), at.centerX(), at.centerY());
        // The hit may be a child of the view, such as a label inside a button; it still counts as
        // reaching it.
        assertTrue(name(view) + " is not reached by a touch, " + name(top) + " is", within(top, view));
        long now = SystemClock.uptimeMillis();
        // Both events share the down time; the up comes 50 ms later, at the same point, so the
        // pair is read as a short tap and not a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        // Advancing the clock 500 ms runs delayed posts such as the click that follows the pressed
        // state; idle(() -> false) then gives background work its full 1000 rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idle(() -> false);
    }

    /** The shown view on top at (x, y): children later in drawing order, or raised higher, cover earlier ones. */
    private static View hit(View view, int x, int y) {
        // Returning null lets the parent go on to the next child at the same point.
        if (view.getVisibility() != View.VISIBLE || !place(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            // List.sort is stable, so scanning from the end tries the highest Z first and, among
            // equal Z, the child added later, which is drawn on top.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = hit(children.get(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // A leaf, or a group none of whose children contains the point, is itself the view on top.
        return view;
    }

    /**
     * The view itself counts as its own ancestor. The walk stops at the first parent that is not a
     * View, such as the window's root, and a null view gives false.
     */
    private static boolean within(View view, View ancestor) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Views without an id, and null, are named by String.valueOf, which gives the view's toString
     * or "null".
     */
    private static String name(View view) {
        if (view == null || view.getId() == View.NO_ID) {
            return String.valueOf(view);
        }
        return view.getResources().getResourceEntryName(view.getId());
    }

    /** Every shown control or text with an id has a size, lies on the window or in a scroller, and is on top. */
    private static void check(View root) {
        // Every fault is gathered before the one assertion, so a failure lists all problems on the
        // screen at once.
        List<String> faults = new ArrayList<>();
        collect(root, place(root), faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /**
     * An invisible view's whole subtree is skipped. Only views with an id that are clickable,
     * editable, or show text are checked, and each is reported for at most one fault: empty size,
     * off screen, or covered.
     */
    private static void collect(View view, Rect window, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean used = view.isClickable() || view instanceof EditText
                || (view instanceof TextView && ((TextView) view).getText().length() > 0);
        if (used && view.getId() != View.NO_ID) {
            Rect at = place(view);
            if (at.isEmpty()) {
                faults.add(name(view) + " is 0 px");
            } else if (!window.contains(at.centerX(), at.centerY())) {
                if (!scrolls(view)) {
                    faults.add(name(view) + " is off the screen at " + at.toShortString());
                }
            } else if (!within(hit(view.getRootView(), at.centerX(), at.centerY()), view)) {
                faults.add(name(view) + " is covered by " + name(hit(view.getRootView(), at.centerX(), at.centerY())));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), window, faults);
            }
        }
    }

    /** Whether the view lies in a list or scroll view that itself has room, so scrolling brings it in. */
    private static boolean scrolls(View view) {
        // Only the nearest list or scroll ancestor decides; an empty one means scrolling cannot
        // bring the view into sight.
        for (Object at = view.getParent(); at instanceof View; at = ((View) at).getParent()) {
            if (at instanceof ScrollView || at instanceof AbsListView || at instanceof RecyclerView) {
                return !place((View) at).isEmpty();
            }
        }
        return false;
    }
}
