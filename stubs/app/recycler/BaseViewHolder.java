package app.recycler;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder under the name app.recycler.BaseViewHolder (S0.a0_2; an app.adapter.AdapterViewHolder). */
public abstract class BaseViewHolder extends app.adapter.AdapterViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
