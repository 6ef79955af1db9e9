/*
 * Holds a layout's root ConstraintLayout and its TextView in final fields that are set once by the
 * constructor.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutTextBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public LayoutTextBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootLayout = constraintLayout;
        this.textView = textView;
    }
}
