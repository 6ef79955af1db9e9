/*
 * Holds a home screen's root layout, RecyclerView, text input and two floating action buttons in
 * final fields. The class has two constructors that take the same five views in different orders.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class HomeBinding {
    public final FloatingActionButton actionButton;
    public final TextInputEditText inputText;
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;
    public final FloatingActionButton secondaryButton;

    /**
     * Order here: layout, action button, input, RecyclerView, secondary button.
     */
    public HomeBinding(ConstraintLayout layout, FloatingActionButton actionButton, TextInputEditText inputText, RecyclerView recyclerView, FloatingActionButton secondaryButton) {
        this.layout = layout;
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
    }

    /**
     * This constructor fills the same fields but takes the input first, then both buttons, then
     * the RecyclerView. Callers must match whichever of the two signatures they use.
     */
    public HomeBinding(ConstraintLayout layout, TextInputEditText inputText, FloatingActionButton actionButton, FloatingActionButton secondaryButton, RecyclerView recyclerView) {
        this.layout = layout;
        this.inputText = inputText;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
    }
}
