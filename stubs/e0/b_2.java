package e0;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for a CoordinatorLayout behavior base (R8 name e0.b_2, material's view offset behavior):
 * g(parent, child, layoutDirection) = onLayoutChild; returning false lets the parent lay the child
 * out itself.
 */
public abstract class b_2 {
    public b_2() {
    }

    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
}
