package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View bindings kept in one class by R8. This holds the intervention screen (InterventoFragment):
 * four action buttons, the events list and the ticket texts. The census-edit screen and the class's
 * non-binding roles (a task-runner callback, a cache entry) are not written here yet.
 */
public final class ModificaCensimentoBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton thirdActionButton;
    public final TextView thirdActionLabel;
    public final FloatingActionButton fourthActionButton;
    public final TextView startedAtText;
    public final TextView operatorText;
    public final FloatingActionButton firstActionButton;
    public final RecyclerView recyclerView;
    public final FloatingActionButton secondActionButton;
    public final TextView noteText;
    public final TextView assignedText;
    public final TextView containerCodeText;
    public final TextView dordeMexText;
    public final TextView comuneText;
    public final TextView anomalyDescriptionText;
    public final TextView expirationText;
    public final TextView addressText;
    public final TextView anomalyNoteText;
    public final TextView pdrNoteText;
    public final TextView priorityText;
    public final TextView zoneText;
    public final TextView descriptionText;
    public final TextView ticketNumberText;
    public final TextView causaleText;

    public ModificaCensimentoBinding(ConstraintLayout root, FloatingActionButton thirdActionButton, TextView thirdActionLabel, FloatingActionButton fourthActionButton, TextView startedAtText, TextView operatorText, FloatingActionButton firstActionButton, RecyclerView recyclerView, FloatingActionButton secondActionButton, TextView noteText, TextView assignedText, TextView containerCodeText, TextView dordeMexText, TextView comuneText, TextView anomalyDescriptionText, TextView expirationText, TextView addressText, TextView anomalyNoteText, TextView pdrNoteText, TextView priorityText, TextView zoneText, TextView descriptionText, TextView ticketNumberText, TextView causaleText) {
        this.root = root;
        this.thirdActionButton = thirdActionButton;
        this.thirdActionLabel = thirdActionLabel;
        this.fourthActionButton = fourthActionButton;
        this.startedAtText = startedAtText;
        this.operatorText = operatorText;
        this.firstActionButton = firstActionButton;
        this.recyclerView = recyclerView;
        this.secondActionButton = secondActionButton;
        this.noteText = noteText;
        this.assignedText = assignedText;
        this.containerCodeText = containerCodeText;
        this.dordeMexText = dordeMexText;
        this.comuneText = comuneText;
        this.anomalyDescriptionText = anomalyDescriptionText;
        this.expirationText = expirationText;
        this.addressText = addressText;
        this.anomalyNoteText = anomalyNoteText;
        this.pdrNoteText = pdrNoteText;
        this.priorityText = priorityText;
        this.zoneText = zoneText;
        this.descriptionText = descriptionText;
        this.ticketNumberText = ticketNumberText;
        this.causaleText = causaleText;
    }
}
