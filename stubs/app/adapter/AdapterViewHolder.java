package app.adapter;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder under the name app.adapter.AdapterViewHolder (S0.a0_2). */
public abstract class AdapterViewHolder extends S0.a0_2 {
    public AdapterViewHolder(View itemView) {
        super(itemView);
    }
}
