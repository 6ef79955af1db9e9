package recycler;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder under the name recycler.BaseViewHolder (S0.a0_2). */
public abstract class BaseViewHolder extends S0.a0_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
