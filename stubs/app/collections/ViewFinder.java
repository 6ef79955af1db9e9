package app.collections;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBindings under the name app.collections.ViewFinder:
 * findChildViewById, and the other names the code calls it by (find, findView, findOptionalView).
 */
public final class ViewFinder extends androidx.viewbinding.ViewBindings {
    private ViewFinder() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findOptionalView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
