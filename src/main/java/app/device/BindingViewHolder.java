/*
 * Row holder that keeps a GroupRowBinding binding next to its view.
 */
package app.device;

import S0.a0_2;

import android.view.View;

import app.push.GroupRowBinding;

public final class BindingViewHolder extends a0_2 {

    public GroupRowBinding binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
