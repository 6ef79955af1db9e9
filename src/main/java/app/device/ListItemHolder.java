/*
 * View holder that SimpleListAdapter stores as a row's tag for reuse.
 */
package app.device;

import app.binding.ResultHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemHolder {
    public ResultHolder binding;
    public ConstraintLayout root;
}
