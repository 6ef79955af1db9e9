/*
 * Content frame that gives its AppCompatDelegateImpl the first chance at key events, dismisses the
 * panel on outside touches, and resolves background resources through DrawableResources.
 */
package app.horus;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import app.collections.DrawableResources;
import app.theme.ThemeContextWrapper;

public final class DismissibleFrameLayout extends ContentFrameLayout {
    public final AppCompatDelegateImpl delegate;

    public DismissibleFrameLayout(AppCompatDelegateImpl delegate, ThemeContextWrapper context) {
        super(context, null);
        this.delegate = delegate;
    }

    @Override // android.view.View
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The delegate sees each key event first; normal view dispatch runs only when the delegate
        // returns false.
        return this.delegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // 0 is ACTION_DOWN, so only the start of a gesture is tested; moves and ups go straight to
        // the default handling.
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // a touch down outside the bounds (with a 5px margin) closes panel 0
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
                appCompatDelegateImpl.closePanel(appCompatDelegateImpl.getPanel(0), true);
                // Returning true on the down event intercepts the gesture, so child views never
                // receive it.
                return true;
            }
            return super.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int drawableId) {
        // Resolves the id through DrawableResources instead of the framework lookup before setting
        // the drawable.
        setBackgroundDrawable(DrawableResources.getDrawable(getContext(), drawableId));
    }
}
