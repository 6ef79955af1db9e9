package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View bindings of several layouts kept in one class (R8 merged them); each constructor fills the
 * fields its screen reads. The compact ticket card (the ticket list's operation layout) is built by
 * the ticket adapter from the views it looks up.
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
}
