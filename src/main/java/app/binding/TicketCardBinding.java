package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View bindings of several layouts kept in one class (R8 merged them); each constructor fills the
 * fields its screen reads:
 * <ul>
 * <li>the compact ticket card (the ticket list's operation layout), built by the ticket adapter;</li>
 * <li>the settings screen: the four BLE views hidden without a BLE watch (synced label, status
 * text = the records the watch still holds (syncText), connect button (also connectButton),
 * connected-state label (also connectionText)), domain name (primaryText), user name
 * (secondaryText), last sync time (statusText), e-mail (detailText), the logout button
 * (deviceNameButton);</li>
 * <li>the address screen: municipality (also input), region, street, country, description, notes,
 * zone inputs, the location and save buttons.</li>
 * </ul>
 */
public final class TicketCardBinding {
    public Object root;
    public Object actionButton;
    public TextView stateLabel;
    public TextView assigneeView;
    public TextView anomalyView;
    public TextView expirationView;
    public TextView addressView;
    public Object colorIconView;
    public Object priorityView;

    // settings
    public Object bleSyncedText;
    public Object bleStatusText;
    public Object primaryText;
    public Object bleButton;
    public Object connectButton;
    public Object secondaryText;
    public TextView statusText;
    public Object deviceNameButton;
    public Object syncText;
    public Object syncedBluetoothText;
    public Object connectionText;
    public Object detailText;

    // address
    public Object comuneInput;
    public Object input;
    public Object locationButton;
    public Object sottozonaInput;
    public Object nazioneInput;
    public Object saveButton;
    public Object zonaInput;

    /** Compact ticket card. */
    public TicketCardBinding(CardView root, Button actionButton, TextView stateLabel, TextView assigneeView,
            TextView anomalyView, TextView expirationView, TextView addressView, ImageView colorIconView,
            TextView priorityView) {
        this.root = root;
        this.actionButton = actionButton;
        this.stateLabel = stateLabel;
        this.assigneeView = assigneeView;
        this.anomalyView = anomalyView;
        this.expirationView = expirationView;
        this.addressView = addressView;
        this.colorIconView = colorIconView;
        this.priorityView = priorityView;
    }

    /** Settings screen. */
    public TicketCardBinding(ConstraintLayout root, AppCompatTextView bleSyncedText, AppCompatTextView bleStatusText,
            MaterialButton bleButton, AppCompatTextView userNameText, TextView statusText, MaterialButton deviceNameButton,
            AppCompatTextView syncText, AppCompatTextView syncedBluetoothText, AppCompatTextView errorText) {
        this.root = root;
        this.bleSyncedText = bleSyncedText;
        this.bleStatusText = bleStatusText;
        this.primaryText = syncText;
        this.bleButton = bleButton;
        this.connectButton = bleButton;
        this.secondaryText = userNameText;
        this.statusText = statusText;
        this.deviceNameButton = deviceNameButton;
        this.syncText = bleStatusText;
        this.syncedBluetoothText = syncedBluetoothText;
        this.connectionText = syncedBluetoothText;
        this.detailText = errorText;
    }

    /** Address screen. */
    public TicketCardBinding(ConstraintLayout root, TextInputEditText comuneInput, FloatingActionButton locationButton,
            TextInputEditText sottozonaInput, TextInputEditText streetInput, TextInputEditText nazioneInput,
            TextInputEditText descriptionInput, TextInputEditText notesInput, FloatingActionButton saveButton,
            TextInputEditText zonaInput) {
        this.root = root;
        this.comuneInput = comuneInput;
        this.input = comuneInput;
        this.locationButton = locationButton;
        this.sottozonaInput = sottozonaInput;
        this.nazioneInput = nazioneInput;
        this.saveButton = saveButton;
        this.zonaInput = zonaInput;
    }
}
