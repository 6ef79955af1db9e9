/*
 * Holds a larger form's views in final fields: a root ConstraintLayout, five floating action
 * buttons and five text inputs, all supplied once by the constructor. The first input is held as
 * inputText, while the rest are numbered from secondInput up.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding {
    public final ConstraintLayout layout;
    public final FloatingActionButton actionButton;
    public final FloatingActionButton secondButton;
    public final TextInputEditText inputText;
    public final TextInputEditText secondInput;
    public final FloatingActionButton thirdButton;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final FloatingActionButton fourthButton;
    public final FloatingActionButton fifthButton;

    /**
     * The order mixes views: the layout, two buttons, two inputs, a third button, four more
     * inputs, then two buttons. Many arguments share a type, so a misordered call compiles but
     * binds the wrong views. Keep the call sites in step with this list.
     */
    public FormBinding(ConstraintLayout layout, FloatingActionButton actionButton, FloatingActionButton secondButton,
            TextInputEditText inputText, TextInputEditText secondInput, FloatingActionButton thirdButton,
            TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput,
            TextInputEditText sixthInput, FloatingActionButton fourthButton, FloatingActionButton fifthButton) {
        this.layout = layout;
        this.actionButton = actionButton;
        this.secondButton = secondButton;
        this.inputText = inputText;
        this.secondInput = secondInput;
        this.thirdButton = thirdButton;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }
}
