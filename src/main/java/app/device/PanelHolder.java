/*
 * Pairs a row view, passed to a0_2, with an ElectronicItemBinding assigned through its public
 * field.
 */
package app.device;

import S0.a0_2;

import android.view.View;

import app.binding.ElectronicItemBinding;

public final class PanelHolder extends a0_2 {
    public ElectronicItemBinding binding;

    public PanelHolder(View itemView) {
        super(itemView);
    }
}
