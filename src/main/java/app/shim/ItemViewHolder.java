/*
 * Recycler row holder carrying a LayoutTextBinding field that the constructor leaves null.
 */
package app.shim;

import app.recycler.BaseViewHolder;

import android.view.View;

import app.binding.LayoutTextBinding;

public final class ItemViewHolder extends BaseViewHolder {
    public LayoutTextBinding itemBinding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
