/*
 * Works out how far a child must move to sit inside its list's padded area, and scrolls the list
 * to a target position.
 */
package S0;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx LinearSmoothScroller (R8 name v_2): b(View,int) = the horizontal and
 * c(View,int) = the vertical distance that brings a child fully into its list (the int is the snap
 * preference: -1 start, 1 end, 0 nearest), d = milliseconds per pixel, f = the direction towards a
 * target position. start(..) scrolls the list to the target.
 */
public class v_2 {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    protected final Context context;
    private int targetPosition = -1;
    private androidx.recyclerview.widget.RecyclerView list;

    public v_2(Context context) {
        this.context = context;
    }

    public final void setTargetPosition(int position) {
        targetPosition = position;
    }

    public final int getTargetPosition() {
        return targetPosition;
    }

    /** Scrolls the list to the target position. */
    public final void start(androidx.recyclerview.widget.RecyclerView recyclerView) {
        list = recyclerView;
        // This stub jumps to the target at once, whereas androidx LinearSmoothScroller animates
        // the scroll step by step.
        recyclerView.scrollToPosition(targetPosition);
    }

    public int b(View view, int snapPreference) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return 0;
        }
        int start = parent.getPaddingLeft() + parent.getScrollX();
        int end = parent.getWidth() - parent.getPaddingRight() + parent.getScrollX();
        // Uses the child's bare edges, whereas androidx also counts the item decorations and
        // margins.
        return distance(view.getLeft(), view.getRight(), start, end, snapPreference);
    }

    public int c(View view, int snapPreference) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return 0;
        }
        int start = parent.getPaddingTop() + parent.getScrollY();
        int end = parent.getHeight() - parent.getPaddingBottom() + parent.getScrollY();
        return distance(view.getTop(), view.getBottom(), start, end, snapPreference);
    }

    private static int distance(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            default:
                int toStart = boxStart - viewStart;
                if (toStart > 0) {
                    return toStart;
                }
                int toEnd = boxEnd - viewEnd;
                return toEnd < 0 ? toEnd : 0;
        }
    }

    public float d(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    public PointF f(int position) {
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        int first = list.getChildAdapterPosition(list.getChildAt(0));
        float direction = position < first ? -1f : 1f;
        K_2 manager = list.getLayoutManager();
        return manager == null || manager.isVertical() ? new PointF(0f, direction) : new PointF(direction, 0f);
    }
}
