package S0;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.ItemDecoration (R8 name I_2): a(..) = getItemOffsets (space around one
 * item), c(..) = onDraw (drawn below the items), d(..) = onDrawOver.
 */
public abstract class I_2 {
    public void a(Rect outRect, View view, RecyclerView parent, X_2 state) {
        outRect.set(0, 0, 0, 0);
    }

    public void c(Canvas canvas, RecyclerView parent) {
    }

    public void d(Canvas canvas, RecyclerView parent) {
    }
}
