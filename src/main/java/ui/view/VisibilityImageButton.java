package ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An {@link ImageButton} that remembers the visibility last set through
 * {@link #setVisibility(int)}.
 */
public abstract class VisibilityImageButton extends ImageButton {
    public int userVisibility; // Guarda el valor asignado a la visibilidad por el usuario.

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With setByUser false the shown visibility changes but userVisibility is kept, so
     * getUserSetVisibility still returns the value last passed to setVisibility.
     */
    public final void applyVisibility(int visibility, boolean setByUser) {
        super.setVisibility(visibility);
        if (setByUser) userVisibility = visibility;
    }

    public final int getUserSetVisibility() {
        return userVisibility;
    }

    @Override
    public void setVisibility(int newVis) {
        applyVisibility(newVis, true);
    }
}
