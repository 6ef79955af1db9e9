package app.layout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of a BLE device row of the hardware list: its button and six lines (device id,
 * region, description, hardware type, BLE revision, Horus revision).
 */
public final class CausaleBinding {
    public final ConstraintLayout root;
    public final Object button;
    public final Object deviceIdText;
    public final Object regionText;
    public final Object descriptionText;
    public final Object hardwareTypeText;
    public final Object bleRevisionText;
    public final Object horusRevisionText;

    public CausaleBinding(ConstraintLayout root, MaterialButton button, TextView deviceIdText, TextView regionText, TextView descriptionText, TextView hardwareTypeText, TextView bleRevisionText, TextView horusRevisionText) {
        this.root = root;
        this.button = button;
        this.deviceIdText = deviceIdText;
        this.regionText = regionText;
        this.descriptionText = descriptionText;
        this.hardwareTypeText = hardwareTypeText;
        this.bleRevisionText = bleRevisionText;
        this.horusRevisionText = horusRevisionText;
    }
}
