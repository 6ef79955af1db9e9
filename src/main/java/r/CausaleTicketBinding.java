package r;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the ticket reason screen (causale and note inputs, confirm button, the group
 * shown with the reason). The int argument is the variant R8 gave the merged class; it is kept.
 */
public final class CausaleTicketBinding {
    public final ConstraintLayout root;
    public final TextInputEditText causaleInput;
    public final TextInputLayout causaleInputLayout;
    public final MaterialButton confirmButton;
    public final TextInputEditText noteInput;
    public final Group causaleGroup;
    public final int variant;

    public CausaleTicketBinding(ConstraintLayout root, TextInputEditText causaleInput, TextInputLayout causaleInputLayout, MaterialButton confirmButton, TextInputEditText noteInput, Group causaleGroup, int variant) {
        this.root = root;
        this.causaleInput = causaleInput;
        this.causaleInputLayout = causaleInputLayout;
        this.confirmButton = confirmButton;
        this.noteInput = noteInput;
        this.causaleGroup = causaleGroup;
        this.variant = variant;
    }
}
