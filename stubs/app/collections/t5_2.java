package app.collections;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBindings under an R8 name: a(View,int) = findChildViewById.
 */
public final class t5_2 extends androidx.viewbinding.ViewBindings {
    private t5_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
