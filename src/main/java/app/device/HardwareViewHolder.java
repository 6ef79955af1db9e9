/*
 * Row holder for SearchResultsAdapter's other modes, holding a DetailBinding.
 */
package app.device;

import S0.a0_2;

import android.view.View;

import app.DetailBinding;

public final class HardwareViewHolder extends a0_2 {

    public DetailBinding binding;

    public HardwareViewHolder(View view) {
        super(view);
    }
}
