package app.adapter;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder under the name app.adapter.RecyclerHolder (S0.a0_2). */
public abstract class RecyclerHolder extends AdapterViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
