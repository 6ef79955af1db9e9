package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the reason screen: reason input (also read as input) and its layout, note input,
 * two buttons and the submit group.
 */
public final class CausaleBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton button;
    public final TextInputEditText text;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final MaterialButton button1;
    public final TextInputEditText text1;
    public final Group group;

    public CausaleBinding(ConstraintLayout rootLayout, MaterialButton button, TextInputEditText text, TextInputLayout inputLayout, MaterialButton button1, TextInputEditText text1, Group group) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.text = text;
        this.input = text;
        this.inputLayout = inputLayout;
        this.button1 = button1;
        this.text1 = text1;
        this.group = group;
    }
}
