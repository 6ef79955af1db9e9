/*
 * Spaces the items of a two-column grid by their adapter position: even positions get 0 left and 8
 * right, odd ones get 8 left and 0 right, and every item from position 2 on gets 16 on top.
 */
package app.shim;

import app.adapter.AdapterViewHolder;
import app.adapter.BaseItemDecoration;
import app.adapter.RecyclerState;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends BaseItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        AdapterViewHolder dh = RecyclerView.I(view);
        int position = dh != null ? dh.getAdapterPosition() : -1;
        // For position 3, mod is 1, left is 16*1/2 = 8 and right is 16 - 32/2 = 0; for position 2,
        // mod is 0, left is 0 and right is 16 - 16/2 = 8.
        int mod = position % 2;
        outRect.left = 16 * mod / 2;
        outRect.right = 16 - ((mod + 1) * 16) / 2;
        // Positions 0 and 1 form the first row, which gets no top gap.
        if (position >= 2) {
            outRect.top = 16;
        }
    }
}
