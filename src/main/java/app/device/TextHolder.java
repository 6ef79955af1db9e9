/*
 * Pairs a row view, passed to a0_2, with a LayoutTextBinding that ChoiceAdapter assigns after
 * construction.
 */
package app.device;

import S0.a0_2;

import android.view.View;

import app.binding.LayoutTextBinding;

public final class TextHolder extends a0_2 {
    public LayoutTextBinding binding;

    public TextHolder(View itemView) {
        super(itemView);
    }
}
