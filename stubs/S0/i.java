/*
 * Leaves a gap after each item and paints the divider into it, below items in vertical lists and
 * to their right otherwise.
 */
package S0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx DividerItemDecoration (R8 name S0.i): new i(context, orientation) with
 * 0 = horizontal list (dividers right of items), 1 = vertical list (dividers below items). The
 * divider is the theme's android:listDivider, or a 1px grey line when the theme has none. Also
 * stands under the names app.recycler/app.ui/recycler/decoration DividerDecoration (subclasses).
 */
public class i extends I_2 {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Drawable divider;
    private int orientation;
    private final Rect bounds = new Rect();

    public i(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        // With no theme divider this stub draws a 1px grey line, whereas androidx leaves the
        // divider null and then adds no gap and draws nothing.
        if (divider == null) {
            divider = new ColorDrawable(0xFFBDBDBD) {
                @Override
                public int getIntrinsicHeight() {
                    return 1;
                }

                @Override
                public int getIntrinsicWidth() {
                    return 1;
                }
            };
        }
        setOrientation(orientation);
    }

    public final void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    public final void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    @Override
    public void a(Rect outRect, View view, RecyclerView parent, X_2 state) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void c(Canvas canvas, RecyclerView parent) {
        int n = parent.getChildCount();
        for (int k = 0; k < n; k++) {
            View child = parent.getChildAt(k);
            if (orientation == VERTICAL) {
                int bottom = child.getBottom() + ((L_2) child.getLayoutParams()).bottomMargin;
                bounds.set(child.getLeft(), bottom, child.getRight(), bottom + divider.getIntrinsicHeight());
            } else {
                int right = child.getRight() + ((L_2) child.getLayoutParams()).rightMargin;
                bounds.set(right, child.getTop(), right + divider.getIntrinsicWidth(), child.getBottom());
            }
            divider.setBounds(bounds);
            divider.draw(canvas);
        }
    }
}
