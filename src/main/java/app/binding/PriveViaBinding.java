package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import com.pridevan.sigmanota.R;

/**
 * View bindings of the two maintenance menus (R8 merged them: same shape). Both pass the
 * maintenance-actions, Horus and PitOn buttons first; the last two buttons are the replacement and
 * census buttons on one screen and the internal-message and replacement buttons on the other, so
 * those two are told apart by their view ids.
 */
public final class PriveViaBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final MaterialButton azioniManutenzioneButton;
    public final MaterialButton horusButton;
    public final MaterialButton pitonButton;
    public final MaterialButton pitOnButton;
    public MaterialButton sostituzioneComponentiButton;
    public MaterialButton censimentoButton;
    public MaterialButton internalMessageButton;

    public PriveViaBinding(ConstraintLayout root, MaterialButton azioniManutenzioneButton, MaterialButton horusButton,
            MaterialButton pitonButton, MaterialButton fourth, MaterialButton fifth) {
        this.root = root;
        this.layout = root;
        this.azioniManutenzioneButton = azioniManutenzioneButton;
        this.horusButton = horusButton;
        this.pitonButton = pitonButton;
        this.pitOnButton = pitonButton;
        place(fourth);
        place(fifth);
    }

    private void place(MaterialButton button) {
        int id = button.getId();
        if (id == R.id.sostituzione_componenti_button) {
            sostituzioneComponentiButton = button;
        } else if (id == R.id.censimento_button) {
            censimentoButton = button;
        } else if (id == R.id.internal_message_button) {
            internalMessageButton = button;
        }
    }
}
