/*
 * Keeps the container screen's views in final fields that the constructor fills once, so the
 * screen reads each view through a field instead of looking it up again. Eighteen views come in
 * and nineteen fields are filled, since editButton is also stored as confirmButton and both names
 * reach the same button.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of the container screen. The warehousing button (edit) is also read as confirmButton.
 */
public final class ContenitoreBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton horusButton;
    public final FloatingActionButton censusButton;
    public final TextView codeView;
    public final TextView titleView;
    public final FloatingActionButton editButton;
    /**
     * Same object as editButton, so a click listener set through either name replaces one set
     * through the other.
     */
    public final FloatingActionButton confirmButton;
    public final FloatingActionButton gpsButton;
    public final RecyclerView materialsList;
    public final TextView clientView;
    public final TextView addressView;
    public final FloatingActionButton associateButton;
    public final FloatingActionButton linkButton;
    public final TextView phoneView;
    public final TextView labelView;
    public final TextView serialView;
    public final TextView tokenView;
    public final FloatingActionButton extraButton;
    public final TextView streetView;

    /**
     * All arguments are positional: seven are FloatingActionButtons and nine are TextViews. Two of
     * the same type given in the wrong order still compile and only show up as the wrong text or
     * button on screen.
     */
    public ContenitoreBinding(ConstraintLayout root, FloatingActionButton horusButton, FloatingActionButton censusButton, TextView codeView, TextView titleView, FloatingActionButton editButton, FloatingActionButton gpsButton, RecyclerView materialsList, TextView clientView, TextView addressView, FloatingActionButton associateButton, FloatingActionButton linkButton, TextView phoneView, TextView labelView, TextView serialView, TextView tokenView, FloatingActionButton extraButton, TextView streetView) {
        this.root = root;
        this.horusButton = horusButton;
        this.censusButton = censusButton;
        this.codeView = codeView;
        this.titleView = titleView;
        this.editButton = editButton;
        this.confirmButton = editButton;
        this.gpsButton = gpsButton;
        this.materialsList = materialsList;
        this.clientView = clientView;
        this.addressView = addressView;
        this.associateButton = associateButton;
        this.linkButton = linkButton;
        this.phoneView = phoneView;
        this.labelView = labelView;
        this.serialView = serialView;
        this.tokenView = tokenView;
        this.extraButton = extraButton;
        this.streetView = streetView;
    }
}
