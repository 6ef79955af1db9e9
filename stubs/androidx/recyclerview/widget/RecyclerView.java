/*
 * Stub that stands in for the androidx list widget, and it behaves differently from the real one
 * in several ways. It keeps a child view and holder for every item, not only the visible ones. It
 * rebuilds all rows on any change. It scrolls the whole content with scrollTo instead of recycling
 * views.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import S0.I_2;
import S0.K_2;
import S0.L_2;
import S0.X_2;
import S0.a0_2;

/**
 * Stand-in for androidx RecyclerView, built on ViewGroup. Whenever the adapter, the layout manager
 * or the data changes (notify* calls), it asks the adapter for the item count and each item's view
 * type, creates a holder per item through the adapter (reusing holders of the same type from the
 * previous pass), binds each one and adds its view as a child; after a notify the rows are bound
 * again on the main looper's next pass, as Android binds them at the next layout. Children are laid
 * out by the layout manager (K_2: vertical/horizontal list, grid); without one the list is
 * vertical. Item decorations (I_2) add offsets and draw. The list scrolls by dragging. Fields keep the R8 names the code
 * reads: c0 = layout manager, l0 = layout suppressed.
 */
public class RecyclerView extends ViewGroup {

    /** Adapter (machinery; the code's names are subclasses: app.ui/app.recycler/recycler AdapterDataHolder, S0.C_2, app.adapter.AdapterDataHolder). */
    public abstract static class Adapter {
        /** The lists showing this adapter (R8 name a). */
        public final S0.D_2 a = new S0.D_2();

        /** getItemCount; override either name. */
        public int a() {
            return getItemCount();
        }

        public int getItemCount() {
            return a();
        }

        /** onCreateViewHolder; override either name. */
        public a0_2 g(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return g(parent, viewType);
        }

        /** onBindViewHolder; override either name. */
        public void f(a0_2 holder, int position) {
            onBindViewHolder(holder, position);
        }

        /**
         * Empty body in this stub, so an adapter that overrides neither name binds nothing; in
         * androidx this method is abstract.
         */
        public void onBindViewHolder(a0_2 holder, int position) {
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public final boolean hasObservers() {
            return a.hasObservers();
        }

        /**
         * Every notify variant ends here and ignores its position, count and payload, so the whole
         * list is rebuilt. The androidx adapter instead reports each range change to its
         * observers, which update only the affected rows and animate them.
         */
        private void changed() {
            a.d();
        }

        /** notifyDataSetChanged */
        public final void d() {
            changed();
        }

        /** notifyItemChanged */
        public final void e(int position) {
            changed();
        }

        public final void notifyDataSetChanged() {
            changed();
        }

        public final void notifyChanged() {
            changed();
        }

        public final void notifyDataChanged() {
            changed();
        }

        public final void refresh() {
            changed();
        }

        public final void update() {
            changed();
        }

        public final void refreshItem(int position) {
            changed();
        }

        public final void notifyItemChanged(int position) {
            changed();
        }

        public final void notifyItemChanged(int position, Object payload) {
            changed();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            changed();
        }

        public final void notifyItemInserted(int position) {
            changed();
        }

        public final void notifyItemRangeInserted(int start, int count) {
            changed();
        }

        public final void notifyItemRemoved(int position) {
            changed();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            changed();
        }

        public final void notifyItemMoved(int from, int to) {
            changed();
        }
    }

    public K_2 c0;
    public boolean l0;

    private Adapter adapter;
    private final Runnable observer = this::dataChanged;
    private final ArrayList<I_2> decorations = new ArrayList<>();
    private final ArrayList<a0_2> holders = new ArrayList<>();
    private final SparseArray<ArrayList<a0_2>> pool = new SparseArray<>();
    private final X_2 state = new X_2();
    private boolean binding;
    private boolean pendingRebuild;
    private boolean pendingRebind;
    private final Rect tmpRect = new Rect();
    private int contentWidth;
    private int contentHeight;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** getChildViewHolder: the holder whose item view is this child (null for other views). */
    @SuppressWarnings("unchecked")
    public static <T extends a0_2> T I(View child) {
        if (child == null) {
            return null;
        }
        LayoutParams lp = child.getLayoutParams();
        return lp instanceof L_2 ? (T) ((L_2) lp).holder : null;
    }

    public final a0_2 getChildViewHolder(View child) {
        return I(child);
    }

    public final int getChildAdapterPosition(View child) {
        a0_2 holder = I(child);
        return holder == null ? a0_2.NO_POSITION : holder.getAdapterPosition();
    }

    public final a0_2 findViewHolderForAdapterPosition(int position) {
        for (a0_2 holder : holders) {
            if (holder.getAdapterPosition() == position) {
                return holder;
            }
        }
        return null;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.a.unregister(observer);
        }
        adapter = newAdapter;
        pool.clear();
        for (a0_2 holder : holders) {
            unbind(holder);
        }
        holders.clear();
        if (adapter != null) {
            adapter.a.register(observer);
        }
        dataChanged();
    }

    public final Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(K_2 layoutManager) {
        if (c0 != null) {
            c0.attach(null);
        }
        c0 = layoutManager;
        if (layoutManager != null) {
            layoutManager.attach(this);
        }
        requestLayout();
    }

    public final K_2 getLayoutManager() {
        return c0;
    }

    /** addItemDecoration */
    public final void g(I_2 decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public final void addItemDecoration(I_2 decoration) {
        g(decoration);
    }

    public final void addDecoration(I_2 decoration) {
        g(decoration);
    }

    public final void removeItemDecoration(I_2 decoration) {
        decorations.remove(decoration);
        requestLayout();
        invalidate();
    }

    public final int getItemDecorationCount() {
        return decorations.size();
    }

    /**
     * Empty body: the argument is ignored. The androidx list stores this flag and uses it to skip
     * some remeasuring when the adapter changes.
     */
    public final void setHasFixedSize(boolean fixed) {
    }

    public final void setLayoutFrozen(boolean frozen) {
        l0 = frozen;
    }

    public final void suppressLayout(boolean suppress) {
        // Only records the flag, which smoothScrollToPosition reads. In androidx, suppressing also
        // holds back layout requests until it is lifted.
        l0 = suppress;
    }

    public void scrollToPosition(int position) {
        a0_2 holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View v = holder.itemView;
        if (isVertical()) {
            scrollTo(0, clamp(v.getTop() - getPaddingTop(), maxScrollY()));
        } else {
            scrollTo(clamp(v.getLeft() - getPaddingLeft(), maxScrollX()), 0);
        }
    }

    public void smoothScrollToPosition(int position) {
        if (l0) {
            return;
        }
        // Jumps straight to the item through scrollToPosition with no animation. Androidx animates
        // the move with a smooth scroller from the layout manager.
        scrollToPosition(position);
    }

    // ---- data -> children ----

    void dataChanged() {
        if (binding) {
            // A notify from inside a bind: rebuild once the current pass is over.
            if (!pendingRebuild) {
                pendingRebuild = true;
                post(this::rebuildIfPending);
            }
            return;
        }
        rebuild();
        // On Android the rows are bound at the next layout, after the caller has finished changing
        // the items it notified about: bind them once more on the main looper's next pass.
        if (!pendingRebind) {
            pendingRebind = true;
            post(this::rebind);
        }
    }

    private void rebind() {
        pendingRebind = false;
        if (adapter == null || adapter.a() != holders.size()) {
            rebuild();
            return;
        }
        binding = true;
        try {
            for (int position = 0; position < holders.size(); position++) {
                adapter.f(holders.get(position), position);
            }
        } finally {
            binding = false;
        }
        invalidate();
    }

    private void rebuildIfPending() {
        if (pendingRebuild) {
            rebuild();
        }
    }

    private void rebuild() {
        pendingRebuild = false;
        for (a0_2 holder : holders) {
            unbind(holder);
            ArrayList<a0_2> list = pool.get(holder.getItemViewType());
            if (list == null) {
                list = new ArrayList<>();
                pool.put(holder.getItemViewType(), list);
            }
            list.add(holder);
        }
        holders.clear();
        removeAllViews();
        int count = adapter == null ? 0 : adapter.a();
        S0.HolderState.setCount(state, count);
        binding = true;
        try {
            // Creates, binds and adds a child for every adapter position. The androidx list
            // creates views only for the rows that fit on screen and recycles them while
            // scrolling.
            for (int position = 0; position < count; position++) {
                int type = adapter.getItemViewType(position);
                ArrayList<a0_2> list = pool.get(type);
                a0_2 holder = list != null && !list.isEmpty() ? list.remove(list.size() - 1) : null;
                if (holder == null) {
                    holder = adapter.g(this, type);
                    if (holder == null) {
                        throw new IllegalStateException("The adapter made no holder for view type " + type);
                    }
                }
                S0.HolderState.setType(holder, type);
                S0.HolderState.setPosition(holder, position);
                holders.add(holder);
                View itemView = holder.itemView;
                if (itemView.getParent() != null) {
                    throw new IllegalStateException("The item view of a new holder must not have a parent");
                }
                L_2 lp = toOwnParams(itemView.getLayoutParams());
                lp.holder = holder;
                addViewInLayout(itemView, -1, lp, true);
                adapter.f(holder, position);
            }
        } finally {
            binding = false;
        }
        requestLayout();
        invalidate();
    }

    private static void unbind(a0_2 holder) {
        S0.HolderState.setPosition(holder, a0_2.NO_POSITION);
    }

    private L_2 toOwnParams(LayoutParams lp) {
        if (lp instanceof L_2) {
            return (L_2) lp;
        }
        if (lp == null) {
            return generateDefaultLayoutParams();
        }
        return generateLayoutParams(lp);
    }

    @Override
    protected L_2 generateDefaultLayoutParams() {
        // Picks the params from the orientation alone. The androidx list asks its layout manager
        // instead, and throws IllegalStateException when none is set.
        return isVertical()
                ? new L_2(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new L_2(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public L_2 generateLayoutParams(AttributeSet attrs) {
        return new L_2(getContext(), attrs);
    }

    @Override
    protected L_2 generateLayoutParams(LayoutParams lp) {
        if (lp instanceof MarginLayoutParams) {
            return new L_2((MarginLayoutParams) lp);
        }
        return new L_2(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof L_2;
    }

    // ---- measuring and layout ----

    final boolean isVertical() {
        return c0 == null || c0.isVertical();
    }

    final int spanCount() {
        return c0 == null ? 1 : Math.max(1, c0.spanCount());
    }

    private Rect offsetsOf(View child) {
        Rect total = new Rect();
        for (I_2 decoration : decorations) {
            tmpRect.set(0, 0, 0, 0);
            decoration.a(tmpRect, child, this, state);
            total.left += tmpRect.left;
            total.top += tmpRect.top;
            total.right += tmpRect.right;
            total.bottom += tmpRect.bottom;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int availWidth = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int availHeight = MeasureSpec.getSize(heightSpec) - getPaddingTop() - getPaddingBottom();
        boolean vertical = isVertical();
        int spans = spanCount();
        int n = getChildCount();
        int main = 0;
        int cross = 0;
        int lineMain = 0;
        int lineCross = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            L_2 lp = (L_2) child.getLayoutParams();
            Rect off = offsetsOf(child);
            lp.decor.set(off);
            int hMargins = lp.leftMargin + lp.rightMargin + off.left + off.right;
            int vMargins = lp.topMargin + lp.bottomMargin + off.top + off.bottom;
            int childWidthSpec;
            int childHeightSpec;
            if (vertical) {
                int cellWidth = widthMode == MeasureSpec.UNSPECIFIED ? -1 : availWidth / spans;
                childWidthSpec = cellWidth < 0
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : childSpec(cellWidth - hMargins, lp.width, spans > 1);
                childHeightSpec = lp.height >= 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                int cellHeight = heightMode == MeasureSpec.UNSPECIFIED ? -1 : availHeight / spans;
                childHeightSpec = cellHeight < 0
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : childSpec(cellHeight - vMargins, lp.height, spans > 1);
                childWidthSpec = lp.width >= 0
                        ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth() + hMargins;
            int h = child.getMeasuredHeight() + vMargins;
            int itemMain = vertical ? h : w;
            int itemCross = vertical ? w : h;
            lineMain = Math.max(lineMain, itemMain);
            lineCross += itemCross;
            if ((i + 1) % spans == 0 || i == n - 1) {
                main += lineMain;
                cross = Math.max(cross, lineCross);
                lineMain = 0;
                lineCross = 0;
            }
        }
        contentWidth = vertical ? cross : main;
        contentHeight = vertical ? main : cross;
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightSpec);
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    private static int childSpec(int size, int lpSize, boolean cell) {
        size = Math.max(0, size);
        if (lpSize >= 0) {
            return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
        }
        if (lpSize == LayoutParams.MATCH_PARENT || cell) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int spans = spanCount();
        int n = getChildCount();
        int cellCross = vertical
                ? (getWidth() - getPaddingLeft() - getPaddingRight()) / spans
                : (getHeight() - getPaddingTop() - getPaddingBottom()) / spans;
        int mainPos = vertical ? getPaddingTop() : getPaddingLeft();
        int lineMain = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            L_2 lp = (L_2) child.getLayoutParams();
            Rect off = lp.decor;
            int column = i % spans;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + column * cellCross + lp.leftMargin + off.left;
                top = mainPos + lp.topMargin + off.top;
                lineMain = Math.max(lineMain, h + lp.topMargin + lp.bottomMargin + off.top + off.bottom);
            } else {
                top = getPaddingTop() + column * cellCross + lp.topMargin + off.top;
                left = mainPos + lp.leftMargin + off.left;
                lineMain = Math.max(lineMain, w + lp.leftMargin + lp.rightMargin + off.left + off.right);
            }
            child.layout(left, top, left + w, top + h);
            if (column == spans - 1 || i == n - 1) {
                mainPos += lineMain;
                lineMain = 0;
            }
        }
        if (c0 != null) {
            c0.sized(getWidth(), getHeight());
        }
        scrollTo(clamp(getScrollX(), maxScrollX()), clamp(getScrollY(), maxScrollY()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (I_2 decoration : decorations) {
            decoration.c(canvas, this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (I_2 decoration : decorations) {
            decoration.d(canvas, this);
        }
    }

    // ---- scrolling by drag ----

    private int maxScrollY() {
        return Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
    }

    private int maxScrollX() {
        return Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return isVertical() && (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScrollY());
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !isVertical() && (direction < 0 ? getScrollX() > 0 : getScrollX() < maxScrollX());
    }

    /** Whether the content is larger than the list along its direction, so dragging scrolls it. */
    private boolean scrollable() {
        return isVertical() ? maxScrollY() > 0 : maxScrollX() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float d = isVertical() ? ev.getY() - lastY : ev.getX() - lastX;
                if (scrollable() && Math.abs(d) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return scrollable();
            case MotionEvent.ACTION_MOVE:
                if (isVertical()) {
                    int dy = (int) (lastY - ev.getY());
                    scrollTo(0, clamp(getScrollY() + dy, maxScrollY()));
                } else {
                    int dx = (int) (lastX - ev.getX());
                    scrollTo(clamp(getScrollX() + dx, maxScrollX()), 0);
                }
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            // Release and cancel only end the drag, with no fling. Androidx measures the release
            // velocity and keeps scrolling with a fling.
            default:
                dragging = false;
                return scrollable();
        }
    }

}
