/*
 * Holds the views of the HorusUs removal form as final references, all set once by the
 * constructor. Each of the three text inputs is stored under two names, so code reading either
 * name reaches the same view, and text one writes under one name is seen under the other.
 */
package app.causale;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the HorusUs removal screen: HorusUs, reason and note inputs (also read as
 * horusUsField/motivoField/noteField) and the scan, secondary and confirm buttons.
 */
public final class CausaleBinding {
    public final ConstraintLayout root;
    public final TextInputEditText horusUsInput;
    /**
     * Same view as horusUsInput, not a copy; the motivo and note pairs below follow the same rule.
     */
    public final TextInputEditText horusUsField;
    public final TextInputEditText motivoInput;
    public final TextInputEditText motivoField;
    public final TextInputEditText noteInput;
    public final TextInputEditText noteField;
    public final FloatingActionButton scanButton;
    public final FloatingActionButton secondaryButton;
    public final FloatingActionButton confirmButton;

    /**
     * Each of the three buttons is stored under only one name.
     */
    public CausaleBinding(ConstraintLayout root, TextInputEditText horusUsInput, TextInputEditText motivoInput, TextInputEditText noteInput, FloatingActionButton scanButton, FloatingActionButton secondaryButton, FloatingActionButton confirmButton) {
        this.root = root;
        this.horusUsInput = horusUsInput;
        this.horusUsField = horusUsInput;
        this.motivoInput = motivoInput;
        this.motivoField = motivoInput;
        this.noteInput = noteInput;
        this.noteField = noteInput;
        this.scanButton = scanButton;
        this.secondaryButton = secondaryButton;
        this.confirmButton = confirmButton;
    }
}
