/*
 * Keeps a list screen's RecyclerView, text input and floating action button in final fields. The
 * constructor accepts a ConstraintLayout but does not store it.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ListBinding {
    /**
     * Typed as a RecyclerView. It receives the constructor's recyclerview argument.
     */
    public final RecyclerView actionButton;
    public final TextInputEditText inputText;
    public final FloatingActionButton floatingButton;

    public ListBinding(ConstraintLayout contraintlayout, RecyclerView recyclerview, TextInputEditText textinputedittext, FloatingActionButton floatingactionbutton) {
        this.actionButton = recyclerview;
        this.inputText = textinputedittext;
        this.floatingButton = floatingactionbutton;
    }
}
