/*
 * Holds the two Material buttons of a layout in final fields, set once by the constructor in
 * argument order: first button, then second button.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class LayoutTwoButtonsBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public LayoutTwoButtonsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }
}
