package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the container replacement keeping the Horus. The observers read several inputs
 * under a second name, each the field its value belongs to (noteEditText = noteInput, the warehouse's
 * codiceContenitoreText = pdrMagazzinoInput, the old code's pdrMagazzinoText = codiceInput, the old
 * serial's tipoContenitoreText = matricolaInput, the reason's matricolaText = motivoInput, the type's
 * motivoText = modelloInput and the model's modelloButton = tipoContenitoreInput, as the fragment
 * opens the type and model dialogs from those two, ...); the tag
 * inputs are also the source/target of the tag filler (sourceInput = tag hex, targetInput = tag chars).
 */
public final class SostituzioneContenitoreMantenendoHorusBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton scanCodiceButton;
    public final FloatingActionButton scanTagButton;
    public final TextInputEditText codiceNewInput;
    public final TextInputEditText codiceNewEditText;
    public final TextInputEditText codiceInput;
    public final TextInputEditText codiceContenitoreText;
    public final TextInputEditText pdrMagazzinoInput;
    public final TextInputEditText pdrMagazzinoText;
    public final TextInputLayout pdrMagazzinoLayout;
    public final TextInputEditText matricolaNewInput;
    public final TextInputEditText matricolaNewEditText;
    public final TextInputEditText matricolaInput;
    public final TextInputEditText matricolaText;
    public final TextInputEditText tipoContenitoreInput;
    public final TextInputEditText tipoContenitoreText;
    public final TextInputEditText motivoInput;
    public final TextInputEditText motivoText;
    public final TextInputEditText noteInput;
    public final TextInputEditText noteEditText;
    public final FloatingActionButton confermaButton;
    public final TextInputEditText modelNameInput;
    public final TextInputEditText tagCharEditText;
    public final TextInputEditText targetInput;
    public final TextInputEditText tagInput;
    public final TextInputEditText tagHexText;
    public final TextInputEditText sourceInput;
    public final FloatingActionButton readTagButton;
    public final FloatingActionButton clearButton;
    public final TextInputEditText modelloInput;
    public final TextInputEditText modelloButton;

    public SostituzioneContenitoreMantenendoHorusBinding(ConstraintLayout root, FloatingActionButton scanCodiceButton, FloatingActionButton scanTagButton, TextInputEditText codiceNewInput, TextInputEditText codiceInput, TextInputEditText pdrMagazzinoInput, TextInputLayout pdrMagazzinoLayout, TextInputEditText matricolaNewInput, TextInputEditText matricolaInput, TextInputEditText tipoContenitoreInput, TextInputEditText motivoInput, TextInputEditText noteInput, FloatingActionButton confermaButton, TextInputEditText modelNameInput, TextInputEditText tagInput, FloatingActionButton readTagButton, FloatingActionButton clearButton, TextInputEditText modelloInput) {
        this.root = root;
        this.scanCodiceButton = scanCodiceButton;
        this.scanTagButton = scanTagButton;
        this.codiceNewInput = codiceNewInput;
        this.codiceNewEditText = codiceNewInput;
        this.codiceInput = codiceInput;
        this.codiceContenitoreText = pdrMagazzinoInput;
        this.pdrMagazzinoInput = pdrMagazzinoInput;
        this.pdrMagazzinoText = codiceInput;
        this.pdrMagazzinoLayout = pdrMagazzinoLayout;
        this.matricolaNewInput = matricolaNewInput;
        this.matricolaNewEditText = matricolaNewInput;
        this.matricolaInput = matricolaInput;
        this.matricolaText = motivoInput;
        this.tipoContenitoreInput = tipoContenitoreInput;
        this.tipoContenitoreText = matricolaInput;
        this.motivoInput = motivoInput;
        this.motivoText = modelloInput;
        this.noteInput = noteInput;
        this.noteEditText = noteInput;
        this.confermaButton = confermaButton;
        this.modelNameInput = modelNameInput;
        this.tagCharEditText = modelNameInput;
        this.targetInput = modelNameInput;
        // The screen's one tag watcher (kind 3, the chars) is put on tagInput.
        this.tagInput = modelNameInput;
        this.tagHexText = tagInput;
        this.sourceInput = tagInput;
        this.readTagButton = readTagButton;
        this.clearButton = clearButton;
        this.modelloInput = modelloInput;
        this.modelloButton = tipoContenitoreInput;
    }
}
