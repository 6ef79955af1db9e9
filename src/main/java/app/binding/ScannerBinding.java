/*
 * Holds a scanner screen's views in final fields: a root layout, two floating action buttons, two
 * text inputs and a RecyclerView, each assigned once.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ScannerBinding {
    public final ConstraintLayout layout;
    public final FloatingActionButton actionButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final RecyclerView recyclerView;
    public final FloatingActionButton secondButton;

    /**
     * Order: layout, first button, both inputs, RecyclerView, second button. Same-typed neighbours
     * can be swapped without a compile error.
     */
    public ScannerBinding(ConstraintLayout layout, FloatingActionButton actionButton, TextInputEditText firstInput,
            TextInputEditText secondInput, RecyclerView recyclerView, FloatingActionButton secondButton) {
        this.layout = layout;
        this.actionButton = actionButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
    }
}
