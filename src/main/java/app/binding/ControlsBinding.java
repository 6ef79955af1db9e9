/*
 * Holds one screen's views in public final fields: a root ConstraintLayout, four floating action
 * buttons and four text inputs. The constructor sets every field once, and nothing replaces them
 * afterwards.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ControlsBinding {
    public final ConstraintLayout layout;
    public final FloatingActionButton actionButton;
    public final FloatingActionButton secondButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final FloatingActionButton thirdButton;
    public final FloatingActionButton fourthButton;

    /**
     * Arguments arrive in a fixed order that mixes the two kinds: the layout, two buttons, the
     * four inputs, then the last two buttons. Several arguments share a type, so passing two of
     * them swapped still compiles but wires the wrong view.
     */
    public ControlsBinding(ConstraintLayout layout, FloatingActionButton actionButton, FloatingActionButton secondButton,
            TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput,
            TextInputEditText fourthInput, FloatingActionButton thirdButton, FloatingActionButton fourthButton) {
        this.layout = layout;
        this.actionButton = actionButton;
        this.secondButton = secondButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
