/*
 * Holds a result screen's root layout, RecyclerView and one MaterialButton in final fields, each
 * set once by the constructor.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ResultBinding {
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;
    public final MaterialButton actionButton;

    /**
     * Arguments go layout, RecyclerView, then button; the three types differ, so a swap does not
     * compile.
     */
    public ResultBinding(ConstraintLayout layout, RecyclerView recyclerView, MaterialButton actionButton) {
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
}
