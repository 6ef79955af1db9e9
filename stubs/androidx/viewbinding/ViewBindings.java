package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.viewbinding.ViewBindings: finds a view by id among the descendants of a
 * view-binding root (the root itself is not matched). The code's other names for it
 * (app.collections.ViewFinder, app.collections.t5_2, app.collections.ViewBindings) are subclasses.
 */
public class ViewBindings {
    protected ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int k = 0; k < count; k++) {
            T found = group.getChildAt(k).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
