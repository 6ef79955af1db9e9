/*
 * Reacts to the HORUS menu's live values, one instance per watched value. By kind it switches the
 * whole screen's view tree on or off, shows the value as a snackbar text, or warns once that no
 * container is chosen. Null values are dropped before any branch.
 */
package orders;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.presentation.main.fragments.horus.HorusFragment;

/**
 * The HORUS menu's signals: 0 loading (buttons off while true), 1 an error text, 2 a done text,
 * 3 no container in the cart.
 */
public final class OrdersObserver implements Observer {

    public final HorusFragment fragment;
    public final int kind;

    public OrdersObserver(HorusFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * View.setEnabled acts on one view only, so the method recurses depth-first through every
     * ViewGroup to reach each descendant button.
     */
    private static void setEnabledDeep(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledDeep(group.getChildAt(i), enabled);
            }
        }
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        switch (kind) {
            case 0:
                // TRUE disables the tree; FALSE or any other non-null value enables it again.
                setEnabledDeep(fragment.getView(), !Boolean.TRUE.equals(value));
                break;
            case 1:
            case 2:
                fragment.showSnackbar(String.valueOf(value));
                break;
            default:
                if (Boolean.TRUE.equals(value)) {
                    fragment.showSnackbar("Nessun contenitore selezionato");
                    // The null handed to emptyLive after the warning ends at the null check above,
                    // so this observer does not warn twice for it.
                    fragment.viewModel.emptyLive.k(null);
                }
                break;
        }
    }
}
