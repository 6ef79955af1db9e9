/*
 * Row holder whose CausaleBinding is assigned after construction by whoever creates the holder.
 */
package horus.support;

import recycler.BaseViewHolder;

import app.layout.CausaleBinding;

import android.view.View;

public final class ItemViewHolder extends BaseViewHolder {
    public CausaleBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
