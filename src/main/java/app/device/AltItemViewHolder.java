/*
 * Row holder that keeps a ResultHolder binding next to its view.
 */
package app.device;

import S0.a0_2;

import android.view.View;

import app.binding.ResultHolder;

public final class AltItemViewHolder extends a0_2 {

    public ResultHolder binding;

    public AltItemViewHolder(View view) {
        super(view);
    }
}
