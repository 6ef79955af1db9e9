package layoutbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the PdR map screen: the root and the label shown over the map while it loads.
 */
public final class PdrMapBinding {
    public final ConstraintLayout root;
    public final MaterialTextView mainView;

    public PdrMapBinding(ConstraintLayout root, MaterialTextView mainView) {
        this.root = root;
        this.mainView = mainView;
    }
}
