package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the ticket map screens (periodic and not periodic): the root and the label
 * shown over the map while it loads.
 */
public final class TicketsMapBinding {
    public final ConstraintLayout root;
    public final MaterialTextView mapContainer;

    public TicketsMapBinding(ConstraintLayout root, MaterialTextView mapContainer) {
        this.root = root;
        this.mapContainer = mapContainer;
    }
}
