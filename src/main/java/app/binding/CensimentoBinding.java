/*
 * Holds the census screen's views for its fragment after a single constructor call. The nine views
 * passed in fill fourteen final fields, because the delete, search, add, save and cancel views are
 * each stored twice, once under a descriptive name and once under a one-letter name.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the census screen: the fragment reads the buttons and the search input also
 * by their R8 names a, c, d, g, h (delete, search, add, save, cancel).
 */
public final class CensimentoBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton deleteButton;
    public final FloatingActionButton a;
    public final MaterialTextView containerLabel;
    public final TextInputEditText searchInput;
    public final TextInputEditText c;
    public final FloatingActionButton addButton;
    public final FloatingActionButton d;
    public final MaterialTextView pdrLabel;
    public final RecyclerView recyclerView;
    public final FloatingActionButton saveButton;
    public final FloatingActionButton g;
    public final FloatingActionButton cancelButton;
    public final FloatingActionButton h;

    /**
     * Arguments are positional and four of them are FloatingActionButtons, so swapping two still
     * compiles but rewires both names of each; for example, passing the cancel button where
     * saveButton goes makes saveButton and g point at the cancel button.
     */
    public CensimentoBinding(ConstraintLayout root, FloatingActionButton deleteButton, MaterialTextView containerLabel, TextInputEditText searchInput, FloatingActionButton addButton, MaterialTextView pdrLabel, RecyclerView recyclerView, FloatingActionButton saveButton, FloatingActionButton cancelButton) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.a = deleteButton;
        this.containerLabel = containerLabel;
        this.searchInput = searchInput;
        this.c = searchInput;
        this.addButton = addButton;
        this.d = addButton;
        this.pdrLabel = pdrLabel;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.g = saveButton;
        this.cancelButton = cancelButton;
        this.h = cancelButton;
    }
}
