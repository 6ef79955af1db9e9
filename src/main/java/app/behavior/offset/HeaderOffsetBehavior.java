/*
 * Lays out the child through the parent CoordinatorLayout, then stores the child's resulting top
 * and left in a WindowInsetsPaddingListener. That listener is created on the first layout pass and
 * reused afterwards. The view is then shifted back by the gap between its current and stored
 * positions. Subclasses can override layoutChild to change how layout happens.
 */
package app.behavior.offset;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

import s0.H_2;

public abstract class HeaderOffsetBehavior extends e0.b_2 {
    public WindowInsetsPaddingListener offsetHelper;

    @Override
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new WindowInsetsPaddingListener(child);
        }
        // guarda a posição atual da view
        WindowInsetsPaddingListener helper = offsetHelper;
        View helperView = helper.view;
        helper.viewTop = helperView.getTop();
        helper.viewLeft = helperView.getLeft();

        // desloca a view de volta para a posição guardada
        WindowInsetsPaddingListener current = offsetHelper;
        View offsetView = current.view;
        // The stored top was read from getTop() just above, so on this path the shift works out to
        // zero: a top of 40 against a stored 40 gives 0.
        int topOffset = 0 - (offsetView.getTop() - current.viewTop);
        WeakHashMap viewMap = H_2.a;
        offsetView.offsetTopAndBottom(topOffset);
        offsetView.offsetLeftAndRight(0 - (offsetView.getLeft() - current.viewLeft));
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
    }
}
