package app.adapter;

import S0.a0_2;

/**
 * Stand-in for RecyclerView.Adapter under the name app.adapter.AdapterDataHolder, with the unshrunk
 * method names; binding is overridable for holders of type AdapterViewHolder or RecyclerHolder.
 */
public abstract class AdapterDataHolder extends S0.C_2 {
    @Override
    public void onBindViewHolder(a0_2 holder, int position) {
        if (holder instanceof AdapterViewHolder) {
            onBindViewHolder((AdapterViewHolder) holder, position);
        }
    }

    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        if (holder instanceof RecyclerHolder) {
            onBindViewHolder((RecyclerHolder) holder, position);
        }
    }

    public void onBindViewHolder(RecyclerHolder holder, int position) {
    }
}
