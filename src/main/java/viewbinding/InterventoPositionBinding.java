package viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the intervention position screen; the fragment fills the view fields after
 * construction (first..ninthText in the order of their ids). The intervention observer reads the
 * texts under what they show: startView = firstText (started at), operatorView = secondText,
 * assignedView = thirdText, descriptionView = fourthText (anomaly description), deadlineView =
 * fifthText (expiration), linkView = sixthText (address link), statusView = seventhText,
 * priorityView = eighthText, ticketTitle = ninthText, noteInput = inputText; the fragment sets
 * these names to the same views as well.
 */
public final class InterventoPositionBinding {
    public ConstraintLayout layout;
    public FloatingActionButton actionButton;
    public FloatingActionButton secondaryButton;
    public FloatingActionButton thirdButton;
    public TextInputEditText inputText;
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;
    public TextView fifthText;
    public TextView sixthText;
    public TextView seventhText;
    public TextView eighthText;
    public TextView ninthText;

    public Object startView;
    public Object operatorView;
    public Object assignedView;
    public Object descriptionView;
    public Object deadlineView;
    public Object linkView;
    public Object statusView;
    public Object priorityView;
    public Object ticketTitle;
    public TextInputEditText noteInput;
}
