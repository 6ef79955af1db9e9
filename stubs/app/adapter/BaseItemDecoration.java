package app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import S0.I_2;
import S0.X_2;

/**
 * Stand-in for RecyclerView.ItemDecoration under the name app.adapter.BaseItemDecoration, with the
 * unshrunk method name getItemOffsets.
 */
public abstract class BaseItemDecoration extends I_2 {
    @Override
    public final void a(Rect outRect, View view, RecyclerView parent, X_2 state) {
        outRect.set(0, 0, 0, 0);
        getItemOffsets(outRect, view, parent, state);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
    }
}
