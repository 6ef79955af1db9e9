/*
 * Holds references to eight views of one screen, fixed at construction. It finds and inflates
 * nothing itself, so whoever builds it must pass views already taken from the layout, and a null
 * passed in only shows up when a caller uses that field.
 */
package bindings;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the home screen: Horus, PdR, container, ticket and manager buttons, the capture
 * button and the camera preview.
 */
public final class CausaleBinding {
    public final ConstraintLayout root;
    public final MaterialButton horusButton;
    public final ImageButton captureButton;
    public final MaterialButton pdrButton;
    public final MaterialButton containerButton;
    public final MaterialButton ticketButton;
    /**
     * Typed as Object, so callers must cast it to the preview view's real class before using it;
     * the constructor accepts any object here.
     */
    public final Object previewView;
    public final MaterialButton managerButton;

    public CausaleBinding(ConstraintLayout root, MaterialButton horusButton, ImageButton captureButton, MaterialButton pdrButton, MaterialButton containerButton, MaterialButton ticketButton, Object previewView, MaterialButton managerButton) {
        this.root = root;
        this.horusButton = horusButton;
        this.captureButton = captureButton;
        this.pdrButton = pdrButton;
        this.containerButton = containerButton;
        this.ticketButton = ticketButton;
        this.previewView = previewView;
        this.managerButton = managerButton;
    }
}
