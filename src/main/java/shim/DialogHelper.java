package shim;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;

import java.util.List;

import app.shim.BaseNavigationFragment;

/**
 * BaseNavigationFragment's static helpers (the searchable single-choice list dialog, the empty
 * list test) under the name the census-edit screen calls them by.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static Dialog showSelectionDialog(String title, List items, AdapterView.OnItemClickListener listener, Context context) {
        return BaseNavigationFragment.showSelectionDialog(title, items, listener, context);
    }

    public static boolean isListEmpty(List list) {
        return BaseNavigationFragment.isListEmpty(list);
    }
}
