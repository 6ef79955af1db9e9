package S0;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for RecyclerView.LayoutParams (R8 name L_2): margins of an item view, plus the holder it
 * belongs to and the offsets the item decorations gave it.
 */
public class L_2 extends ViewGroup.MarginLayoutParams {
    public a0_2 holder;
    public final Rect decor = new Rect();

    public L_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public L_2(int width, int height) {
        super(width, height);
    }

    public L_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public L_2(ViewGroup.LayoutParams source) {
        super(source);
    }

    // --- members only the R8-merged hub classes reach (declaration only) ---
    public Object b;
}
