package S0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.LayoutManager (R8 name K_2): decides whether the list runs vertically or
 * horizontally and in how many spans; the list lays its children out accordingly. Members under
 * their R8 names: n/o = width/height of the list, D/E/F/G = bottom/left/right/top padding,
 * u(int) = getChildAt, x0 = smoothScrollToPosition.
 */
public abstract class K_2 {
    public RecyclerView b;
    public int n;
    public int o;

    /** Called by the list when this manager is set on it (null when removed). */
    public final void attach(RecyclerView recyclerView) {
        b = recyclerView;
    }

    /** Called by the list after each layout pass with its size. */
    public final void sized(int width, int height) {
        n = width;
        o = height;
    }

    public abstract boolean isVertical();

    public int spanCount() {
        return 1;
    }

    public final int D() {
        return b == null ? 0 : b.getPaddingBottom();
    }

    public final int E() {
        return b == null ? 0 : b.getPaddingLeft();
    }

    public final int F() {
        return b == null ? 0 : b.getPaddingRight();
    }

    public final int G() {
        return b == null ? 0 : b.getPaddingTop();
    }

    /** isLayoutRTL */
    public final boolean B0() {
        return b != null && b.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public final View u(int index) {
        return b == null ? null : b.getChildAt(index);
    }

    public final int getChildCount() {
        return b == null ? 0 : b.getChildCount();
    }

    public void x0(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }

    public final void requestLayout() {
        if (b != null) {
            b.requestLayout();
        }
    }
}
