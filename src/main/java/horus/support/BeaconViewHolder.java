/*
 * Row holder that carries the ResultHolder binding, which SignalAdapter attaches after creating
 * each row.
 */
package horus.support;

import recycler.BaseViewHolder;

import android.view.View;

import app.binding.ResultHolder;

public final class BeaconViewHolder extends BaseViewHolder {
    public ResultHolder binding;

    public BeaconViewHolder(View view) {
        super(view);
    }
}
