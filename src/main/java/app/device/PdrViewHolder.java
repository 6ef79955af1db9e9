/*
 * Row holder for HardwareListAdapter mode 0, holding its ServiceContainer binding.
 */
package app.device;

import S0.a0_2;

import android.view.View;

import app.shim.ServiceContainer;

public final class PdrViewHolder extends a0_2 {

    public ServiceContainer binding;

    public PdrViewHolder(View view) {
        super(view);
    }
}
