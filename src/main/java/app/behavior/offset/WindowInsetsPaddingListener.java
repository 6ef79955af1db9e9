/*
 * Holds a view with stored top and left values and, when insets arrive, adds the top inset to
 * both. The stored top is the base layout height and the stored left is the base top padding.
 * Because each pass starts from these bases rather than from the current size, repeated inset
 * dispatches do not pile up.
 */
package app.behavior.offset;

import android.view.View;

import s0.g0_2;
import s0.m_2;

public final class WindowInsetsPaddingListener implements m_2 {
    public final View view;
    public int viewTop;
    public int viewLeft;

    public WindowInsetsPaddingListener(View view) {
        this.view = view;
    }

    public WindowInsetsPaddingListener(View view, int viewTop, int viewLeft) {
        this.viewTop = viewTop;
        this.view = view;
        this.viewLeft = viewLeft;
    }

    @Override
    public g0_2 k(View v, g0_2 insets) {
        // inset superior para a máscara de tipos 519
        int topInset = insets.a.f(519).b;
        int baseHeight = viewTop;
        // A negative base such as -1 leaves the layout height alone, so only the padding changes.
        if (baseHeight >= 0) {
            view.getLayoutParams().height = baseHeight + topInset;
            view.setLayoutParams(view.getLayoutParams());
        }
        view.setPadding(
                view.getPaddingLeft(), // left
                viewLeft + topInset, // top
                view.getPaddingRight(),  // right
                view.getPaddingBottom());  // bottom

        return insets;
    }
}
