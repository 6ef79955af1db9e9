/*
 * Groups a dialog's root ConstraintLayout with its negative and positive MaterialButton, each
 * stored once in a final field.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class DialogBinding {
    public final ConstraintLayout layout;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    /**
     * The negative button comes before the positive one. Both share a type, so swapping them
     * compiles silently.
     */
    public DialogBinding(ConstraintLayout layout, MaterialButton negativeButton, MaterialButton positiveButton) {
        this.layout = layout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
}
