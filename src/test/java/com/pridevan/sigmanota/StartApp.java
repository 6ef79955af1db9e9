/*
 * Starts a local BackendServer from the stubs data file, sets the production and ticket URL
 * properties to its address, and builds the launcher activity through resume. It then prints each
 * visible input, button and text of the first screen as a flat list, asserting nothing.
 */
package com.pridevan.sigmanota;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.api.BsDataClient;
import app.api.ProductionClient;

import com.pridevan.sigmanota.presentation.login.LoginActivity;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * Starts the app as Android would: the backend stand-in on 127.0.0.1, the app pointed at it, then
 * the launcher activity (LoginActivity) created, started and resumed. Prints what the first screen
 * shows. Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // url() gives the address the server listens on, and both URL properties take it.
        BackendServer server = new BackendServer(Paths.get("stubs/server/data.json")).start(0);
        try {
            System.setProperty("sigmanota.productionUrl", server.url());
            System.setProperty("sigmanota.ticketUrl", server.url());
            // The clients are cleared after the properties are set, so the next getInstance builds
            // them with the new URLs.
            ProductionClient.instance = null;
            BsDataClient.instance = null;
            System.out.println("Backend stand-in: " + server.url());
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            System.out.println("First screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
        } finally {
            // Runs even when building the activity throws, so the server never outlives the run.
            server.stop();
        }
    }

    /**
     * Inputs print their text, or their hint when empty. Button is tested before TextView because
     * a Button is a TextView, and texts with no characters are left out. The indent never grows,
     * so nested views print at the same depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText input = (EditText) view;
            System.out.println(indent + "[campo] " + (input.getText().length() > 0 ? input.getText() : input.getHint()));
        } else if (view instanceof Button) {
            System.out.println(indent + "[pulsante] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
