package app.shim;

import S0.I_2;
import S0.X_2;
import S0.a0_2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts {@code spacing} above every item except the first and below every item except the last.
 */
public final class SpacingItemDecoration extends I_2 {

    public int spacing;

    @Override
    public final void a(Rect outRect, View view,
                        RecyclerView parent, X_2 state) {
        int spacingAtCapture = this.spacing;

        super.a(outRect, view, parent, state);

        a0_2 holder = RecyclerView.I(view);
        // A view without a holder gets -1, which gives it both spacings unless the list is empty.
        int pos = (holder != null) ? holder.b() : -1;
        // With 3 items, position 0 gets only bottom spacing, 1 gets both, and 2 gets only top.
        // With 0 items, last is -1.
        int last = state.b() - 1;
        if (pos != 0) {
            outRect.top = spacingAtCapture;
        }
        if (pos != last) {
            outRect.bottom = spacingAtCapture;
        }
    }
}
