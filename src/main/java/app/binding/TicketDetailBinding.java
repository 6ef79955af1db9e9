/*
 * Holds final references to the views of one full ticket card, so whoever fills the card reaches
 * each view through a field instead of looking it up again. The constructor is the only place they
 * are set, and each argument goes straight into the field of the same name.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

/**
 * View binding of the full ticket card (the ticket list's common layout); the ticket adapter looks
 * the views up and passes them in.
 */
public final class TicketDetailBinding {
    public final CardView root;
    public final Button actionButton;
    public final TextView stateLabel;
    public final TextView assigneeView;
    public final TextView cityView;
    public final TextView containerView;
    public final TextView anomalyView;
    public final TextView descriptionView;
    public final TextView expirationView;
    public final TextView addressView;
    public final ImageView colorIconView;
    public final TextView notesView;
    public final TextView priorityView;
    /**
     * This is a ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references together.
     */
    public final Group highlightGroup;
    public final TextView zoneView;

    /**
     * Takes the views in the same order as the fields and stores each one unchanged; nothing here
     * checks for null.
     */
    public TicketDetailBinding(CardView root, Button actionButton, TextView stateLabel, TextView assigneeView,
            TextView cityView, TextView containerView, TextView anomalyView, TextView descriptionView,
            TextView expirationView, TextView addressView, ImageView colorIconView, TextView notesView,
            TextView priorityView, Group highlightGroup, TextView zoneView) {
        this.root = root;
        this.actionButton = actionButton;
        this.stateLabel = stateLabel;
        this.assigneeView = assigneeView;
        this.cityView = cityView;
        this.containerView = containerView;
        this.anomalyView = anomalyView;
        this.descriptionView = descriptionView;
        this.expirationView = expirationView;
        this.addressView = addressView;
        this.colorIconView = colorIconView;
        this.notesView = notesView;
        this.priorityView = priorityView;
        this.highlightGroup = highlightGroup;
        this.zoneView = zoneView;
    }
}
