/*
 * Holds the views of a layout with two Material buttons and a text input, plus its root
 * ConstraintLayout, in public final fields that are set once in a constructor.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutButtonsBinding {
    public final MaterialButton firstButton;
    public final TextInputEditText textInput;
    public final MaterialButton secondButton;
    public final ConstraintLayout rootLayout;

    /**
     * Takes the views in the order root, first button, text input, second button.
     */
    public LayoutButtonsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputEditText textInputEditText, MaterialButton materialButton2) {
        this.rootLayout = constraintLayout;
        this.firstButton = materialButton;
        this.textInput = textInputEditText;
        this.secondButton = materialButton2;
    }

    /**
     * Fills the same four fields as the other constructor; only the order differs, with the text
     * input passed before both buttons.
     */
    public LayoutButtonsBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootLayout = constraintLayout;
        this.textInput = textInputEditText;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }
}
