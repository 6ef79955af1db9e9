package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View bindings kept in one class by R8. This holds the intervention screen (InterventoFragment):
 * four action buttons, the events list and the ticket texts. It also holds the census-edit screen
 * (ModificaCensimentoFragment), whose views the screen's listeners and observers read under the
 * names below; a view that one reads as an input and another fills as a field has both names.
 * Its task-runner callback role is at the end; its cache-entry role is not written here.
 */
public final class ModificaCensimentoBinding implements Runnable {
    public ConstraintLayout root;
    public FloatingActionButton thirdActionButton;
    public TextView thirdActionLabel;
    public FloatingActionButton fourthActionButton;
    public TextView startedAtText;
    public TextView operatorText;
    public FloatingActionButton firstActionButton;
    public RecyclerView recyclerView;
    public FloatingActionButton secondActionButton;
    public TextView noteText;
    public TextView assignedText;
    public TextView containerCodeText;
    public TextView dordeMexText;
    public TextView comuneText;
    public TextView anomalyDescriptionText;
    public TextView expirationText;
    public TextView addressText;
    public TextView anomalyNoteText;
    public TextView pdrNoteText;
    public TextView priorityText;
    public TextView zoneText;
    public TextView descriptionText;
    public TextView ticketNumberText;
    public TextView causaleText;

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

    // The census-edit screen.
    public ConstraintLayout rootView;
    public FloatingActionButton findHorusButton, removeInternalButton, addInternalButton, userCardButton, updateButton;
    public FloatingActionButton editDescriptionButton, addSecondaryUnitButton, simCardButton, backButton;
    public FloatingActionButton editFab, actionFab;
    public TextInputEditText pdrDescriptionInput, containerCodeInput, tagHexInput, iccidInput, tagCharInput, serialNumberInput;
    public TextInputEditText horusField, modelField, horusUsField, simCardField, ticketField, statusField;
    public TextInputEditText pdrDescField, tagLabelField, modelNameField, horusNameField, tagCharField, pdrLabelField;
    public TextInputEditText iccidField, serialNumberField, codHorusField, tagHexField, iccidLabelField;
    /** The tag read by the BLE reader: its HEX code goes in sourceInput, its characters in targetInput. */
    public TextInputEditText sourceInput, targetInput;
    public RecyclerView conectoresList;
    public TextInputLayout unitLayout;

    /**
     * Census-edit screen: the views in the order of their ids. The text inputs' watchers (0 PdR
     * description, 1 code, 2 serial number, 3 tag characters, 4 tag HEX, 5 SIM ICCID) and the fields
     * the observers fill with the same values are the same views.
     */
    public ModificaCensimentoBinding(ConstraintLayout root, FloatingActionButton button1, FloatingActionButton button2,
            FloatingActionButton button3, FloatingActionButton button4, FloatingActionButton button5,
            TextInputEditText input1, TextInputEditText input2, TextInputEditText input3, TextInputEditText input4,
            TextInputEditText input5, TextInputEditText input6, TextInputEditText input7, TextInputEditText input8,
            FloatingActionButton button6, RecyclerView recyclerView, FloatingActionButton button7,
            TextInputEditText input9, TextInputLayout inputLayout, FloatingActionButton button8,
            TextInputEditText input10, FloatingActionButton button9, TextInputEditText input11,
            TextInputEditText input12) {
        this.root = root;
        this.rootView = root;
        this.findHorusButton = button1;
        this.removeInternalButton = button2;
        this.editFab = button2;
        this.addInternalButton = button3;
        this.actionFab = button3;
        this.userCardButton = button4;
        this.updateButton = button5;
        this.pdrDescriptionInput = input1;
        this.pdrDescField = input1;
        this.containerCodeInput = input2;
        this.tagLabelField = input2;
        this.tagHexInput = input3;
        this.modelNameField = input3;
        this.iccidInput = input4;
        this.horusNameField = input4;
        this.targetInput = input4;
        this.tagCharInput = input5;
        this.sourceInput = input5;
        this.tagCharField = input5;
        this.serialNumberInput = input6;
        this.pdrLabelField = input6;
        this.horusField = input7;
        this.iccidField = input7;
        this.modelField = input8;
        this.serialNumberField = input8;
        this.editDescriptionButton = button6;
        this.conectoresList = recyclerView;
        this.recyclerView = recyclerView;
        this.addSecondaryUnitButton = button7;
        this.horusUsField = input9;
        this.codHorusField = input9;
        this.unitLayout = inputLayout;
        this.simCardButton = button8;
        this.simCardField = input10;
        this.tagHexField = input10;
        this.backButton = button9;
        this.ticketField = input11;
        this.iccidLabelField = input11;
        this.statusField = input12;
    }

    // The task-runner callback role (R8 merged it into this class): app.async.TaskRunner.postResult
    // posts it to the main thread with the task's result; kind 10 marks the runner finished
    // (AsyncTask's FINISHED state, 3). The result itself has no receiver in the runner's Work.
    public int kind;
    public Object target;
    public Object value;

    public ModificaCensimentoBinding(int kind, Object target, Object value, boolean cancelled) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((app.async.TaskRunner) target).state = 3;
        }
    }
}
