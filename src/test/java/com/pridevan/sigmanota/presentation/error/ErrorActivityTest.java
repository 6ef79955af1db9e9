/*
 * Builds ErrorActivity and fetches the default uncaught-exception handler that is then in place.
 * It calls that handler with an exception while a security manager turns the process exit into a
 * thrown exception. The test then checks the restart intent, its report and the process kill, and
 * opens ErrorActivity on that intent to compare the shown text with the report.
 */
package com.pridevan.sigmanota.presentation.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The crash report screen: an uncaught exception opens the crash screen with its report. */
@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {
    /**
     * Read when the test instance is constructed, before ErrorActivity is built, so restore brings
     * back the handler that was there before.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    @SuppressWarnings("removal")
    public void uncaughtExceptionOpensTheErrorScreenWithTheReport() {
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

        // The handler ends the process; keep the test's JVM alive.
        SecurityManager previous = System.getSecurityManager();
        // Only checkExit refuses, throwing before the exit can happen; the two checkPermission
        // overrides grant every other permission so the rest of the handler runs normally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }
        });
        try {
            // The SecurityException raised on exit is expected and swallowed; finally puts back
            // the previous manager so later tests run without this one.
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("guasto di prova"));
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }

        // The activity's shadow recorded the intent the handler started before attempting the
        // exit.
        Intent restarted = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), restarted.getComponent().getClassName());
        String report = restarted.getStringExtra("error");
        assertTrue(report.startsWith("************ CAUSE OF ERROR ************"));
        assertTrue(report.contains("guasto di prova"));
        // ShadowProcess records a kill of the process's own pid instead of performing it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // Building a new ErrorActivity from the recorded intent plays the restart; the shown text
        // must equal the error extra exactly.
        ErrorActivity shown = Robolectric.buildActivity(ErrorActivity.class, restarted).setup().get();
        assertEquals(report, ((TextView) shown.binding.errorText).getText().toString());
    }
}
