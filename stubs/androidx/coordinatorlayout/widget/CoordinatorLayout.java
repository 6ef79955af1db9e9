package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for androidx CoordinatorLayout, built on FrameLayout (children stack; q(View,int) lays one child out in the parent's bounds). */
public class CoordinatorLayout extends android.widget.FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** onLayoutChild: lays the child out over this layout's padded area, honouring its gravity. */
    public final void q(android.view.View child, int layoutDirection) {
        android.widget.FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) child.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        int right = getWidth() - getPaddingRight() - lp.rightMargin;
        int bottom = getHeight() - getPaddingBottom() - lp.bottomMargin;
        android.graphics.Rect out = new android.graphics.Rect();
        android.view.Gravity.apply(lp.gravity == -1 ? android.view.Gravity.TOP | android.view.Gravity.START : lp.gravity,
                child.getMeasuredWidth(), child.getMeasuredHeight(),
                new android.graphics.Rect(left, top, right, bottom), out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }
}
