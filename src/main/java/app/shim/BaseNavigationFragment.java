/*
 * Base fragment with shared UI helpers: a searchable list dialog, guarded navigation through the
 * navigation graph, and three snackbar variants. Both navigation helpers need rootView to be set,
 * and they log instead of throwing when it is null, when the target is unavailable, or when
 * navigation fails. The snackbar helpers do nothing unless the fragment is attached.
 */
package app.shim;

import app.routing.CartItem;
import app.routing.DialogShower;
import app.routing.NavOptions;

import app.alert.AlertBuilder;

import app.navigation.NavigationController;
import app.fragment.BaseFragment;
import app.collections.AlertFactory;
import androidx.navigation.Navigation;
import app.ticket.attivazione.FragmentTextWatcher;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pridevan.sigmanota.R;

import java.util.List;

public class BaseNavigationFragment extends BaseFragment {

    /**
     * Builds the dialog without showing it, so the caller must call show(). The dialog is sized to
     * 90% of screen width and 75% of screen height; for example, a 1080x1920 px screen gives
     * 972x1440. Text typed in the search field goes to a FragmentTextWatcher that holds the
     * adapter, and item clicks go to listener.
     */
    public static Dialog showSelectionDialog(String title, List items, AdapterView.OnItemClickListener listener, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog_horusus);
        // Color 0 is fully transparent, so only the layout's own drawing shows behind the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9),
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.75)
        );
        TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
        EditText searchView = dialog.findViewById(R.id.searchView);
        ListView listView = dialog.findViewById(R.id.listView);
        dialogTitle.setText(title);
        ArrayAdapter adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_list_item_1,
                items
        );
        listView.setAdapter(adapter);
        searchView.addTextChangedListener(new FragmentTextWatcher(17, adapter));
        listView.setOnItemClickListener(listener);
        return dialog;
    }

    /**
     * Treats null the same as an empty list.
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Navigates with the given action ID if it is valid from the current destination.
     *
     * @param destinationId The ID of the action in the navigation graph.
     * @param args          A `Bundle` containing data to pass to the destination. Can be null.
     */
    public final void navigateToAction(int destinationId, Bundle args) {
        // Argument validation
        if (rootView == null) {
            // Without rootView there is no view to look up the controller from, so the method logs
            // a warning and returns.
            Log.w("Navigation", "Impossibile navigare: view nulla.");
            return;
        }

        try {
            // Any exception from this lookup or from the later navigate call is caught at the end
            // of the method and logged with its message.
            DialogShower navController = Navigation.findNavController(rootView);

            // 1. Get the current destination
            CartItem currentDestination = navController.controller.currentDestination();

            // Logs the ID of the current destination
            Log.d("Navigation", "Current destination: " + (currentDestination != null ? currentDestination.node.id : "null"));

            // 2. Verify that the action is valid from the current destination
            // `findAction(id)` looks up an action with that ID on the current destination.
            if (currentDestination == null || currentDestination.findAction(destinationId) == null) {
                // Returns without navigating when there is no current destination or when it has
                // no action with this id, for example on a second call made after the first has
                // already left that destination.
                Log.w("Navigation", "Azione di navigazione non valida o già nella destinazione.");
                return;
            }

            // 3. If valid, perform the navigation
            navController.navigate(destinationId, args, null);

        } catch (Exception e) {
            Log.e("Navigation", "Errore durante la navigazione: " + e.getMessage());
        }
    }

    /**
     * Navigates to the `homeFragment` destination.
     */
    public final void navigateToHome() {
        // Argument validation
        if (rootView == null) {
            Log.w("Navigation", "Impossibile navigare: view nulla.");
            return;
        }

        try {
            DialogShower navController = Navigation.findNavController(rootView);
            NavigationController innerNavController = navController.controller;
            CartItem currentDestination = navController.controller.currentDestination();

            // 1. Check if the destination exists in the graph
            if (innerNavController.graph().findNode(R.id.homeFragment) == null) {
                // When the current graph has no home node, the method logs and stops instead of
                // attempting the navigation.
                Log.w("Navigation", "Navigazione a homeFragment non valida o già nella destinazione.");
                return;
            }

            // 2. Check if we're not already at the target destination
            if (currentDestination != null && currentDestination.node.id == R.id.homeFragment) {
                // Prevents pushing home on top of itself; both guards share the same log message.
                Log.w("Navigation", "Navigazione a homeFragment non valida o già nella destinazione.");
                return;
            }

            // 3. Define the navigation options
            NavOptions navOptions = new NavOptions(
                    false,
                    false,
                    R.id.homeFragment,
                    true,
                    false,
                    -1,
                    -1,
                    -1,
                    -1
            );

            // 4. Perform navigation with the options
            navController.navigate(R.id.homeFragment, null, navOptions);
        } catch (Exception e) {
            Log.e("Navigation", "Errore durante la navigazione a homeFragment: " + e.getMessage());
        }
    }

    /**
     * Shows a message with gravity 0 and duration -1 through AlertFactory's builder. The
     * isAttached guard makes calls that arrive after detach do nothing.
     */
    public final void showSnackbar(final String message) {
        if (isAttached()) {
            AlertBuilder builder = AlertFactory.create();
            builder.attachTo(hostActivity());
            builder.gravity = 0;
            builder.message = message;
            builder.duration = -1;
            builder.build().show();
        }
    }

    /**
     * Same setup as showSnackbar, but built with buildWithAction.
     */
    public final void showSnackbarWithAction(final String message) {
        if (isAttached()) {
            AlertBuilder builder = AlertFactory.create();
            builder.attachTo(hostActivity());
            builder.gravity = 0;
            builder.message = message;
            builder.duration = -1;
            builder.buildWithAction().show();
        }
    }

    /**
     * Unlike the other two variants, the caller supplies the duration instead of the fixed -1.
     */
    public final void showSnackbarWithDuration(final CharSequence message, final int duration) {
        if (isAttached()) {
            AlertBuilder builder = AlertFactory.create();
            builder.attachTo(hostActivity());
            builder.gravity = 0;
            builder.message = message;
            builder.duration = duration;
            builder.buildWithDuration().show();
        }
    }
}
