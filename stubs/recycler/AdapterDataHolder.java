package recycler;

import S0.a0_2;

/**
 * Stand-in for RecyclerView.Adapter under the name recycler.AdapterDataHolder (see
 * app.ui.AdapterDataHolder); binding is overridable for holders of type recycler.BaseViewHolder.
 */
public abstract class AdapterDataHolder extends app.recycler.AdapterDataHolder {
    @Override
    public void onBindViewHolder(a0_2 holder, int position) {
        if (holder instanceof BaseViewHolder) {
            onBindViewHolder((BaseViewHolder) holder, position);
        }
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }
}
