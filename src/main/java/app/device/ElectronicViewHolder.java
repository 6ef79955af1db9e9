/*
 * Row holder for SearchResultsAdapter mode 1, holding the ElectronicItemBinding assigned after
 * construction.
 */
package app.device;

import S0.a0_2;

import android.view.View;

import app.binding.ElectronicItemBinding;

public final class ElectronicViewHolder extends a0_2 {

    public ElectronicItemBinding binding;

    public ElectronicViewHolder(View view) {
        super(view);
    }
}
