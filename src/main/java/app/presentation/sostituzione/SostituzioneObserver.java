/*
 * Reacts to changes in the swap screen's observed values, with kind choosing which value this
 * instance handles. Kind 0 turns a message resource id into a snackbar. Kind 1 restores the form
 * from the view model's initial fields once loading reports true. Kinds 2 to 7 copy text values
 * into the matching edit fields. Any higher kind ends the flow by resetting the cart view model
 * and navigating away. Text kinds write a field only when the value passes isValidText or is
 * non-null, so a rejected value leaves the field as it was.
 */
package app.presentation.sostituzione;

import androidx.lifecycle.E_2;

import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitore.SostituzioneContenitoreFragment;

public final class SostituzioneObserver implements E_2 {

    // Which observed value this observer handles
    public final int kind;
    public final SostituzioneContenitoreFragment fragment;

    public SostituzioneObserver(SostituzioneContenitoreFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        switch (kind) {
            case 0:
                Integer id = (Integer) value;
                SostituzioneContenitoreFragment fragment = this.fragment;
                if (id != null) {
                    fragment.showSnackbarWithDuration(fragment.getStringById(id), -1);
                    return;
                }
                return;
            case 1:
                Boolean loading = (Boolean) value;
                if (loading != null && loading) {
                    SostituzioneContenitoreFragment fragment1 = this.fragment;
                    SostituzioneViewModel viewModel = fragment1.viewModel;
                    // The loading flag is set back to false before the form is filled, so a later
                    // false delivery to this branch does nothing.
                    viewModel.loadingState.k(Boolean.FALSE);
                    // Restore the previously entered values into the form
                    if (viewModel.codiceContenitore != null && !viewModel.codiceContenitore.isEmpty()) {
                        viewModel.codiceContenitoreText.l(viewModel.codiceContenitore);
                    }
                    if (viewModel.matricola != null && !viewModel.matricola.isEmpty()) {
                        viewModel.matricolaText.l(viewModel.matricola);
                    }
                    // -1 means no initial reason; otherwise the index both becomes the selection
                    // and picks the shown name, so it must lie within motivoRimozioneNames.
                    if (viewModel.initialMotivoIndex != -1) {
                        viewModel.selectedMotivoRimozione = viewModel.initialMotivoIndex;
                        String motivoRimozioneName = (String) viewModel.motivoRimozioneNames.get(viewModel.initialMotivoIndex);
                        viewModel.motivoRimozioneText.l(motivoRimozioneName);
                    }
                    // initialNote is read without a null check, so it must be set before loading
                    // reports true.
                    if (!viewModel.initialNote.isEmpty()) {
                        viewModel.noteText.l(viewModel.initialNote);
                    }
                    // The warehouse name is shown only when more than one id exists, the same
                    // condition under which createBundle sends idPdrMagazzino.
                    if (viewModel.pdrMagazzinoIds.size() > 1) {
                        viewModel.selectedPdrMagazzino = viewModel.selectedPdrMagazzino;
                        String pdrMagazzinoName = (String) viewModel.pdrMagazzinoNames.get(viewModel.selectedPdrMagazzino);
                        viewModel.pdrMagazzinoText.l(pdrMagazzinoName);
                    }
                    // As with the reason, -1 skips this step, and any other value must index
                    // newContenitoreNames.
                    if (viewModel.initialNewContenitoreIndex != -1) {
                        viewModel.selectedNewContenitore = viewModel.initialNewContenitoreIndex;
                        String newContenitoreName = (String) viewModel.newContenitoreNames.get(viewModel.initialNewContenitoreIndex);
                        viewModel.newContenitoreText.l(newContenitoreName);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                String codiceContenitoreText = (String) value;
                SostituzioneContenitoreFragment fragment2 = this.fragment;
                // Values that fail isValidText are skipped, so the field keeps whatever it already
                // holds.
                if (SostituzioneContenitoreFragment.isValidText(codiceContenitoreText)) {
                    ((TextInputEditText) fragment2.binding.codiceEditText).setText(codiceContenitoreText);
                    return;
                }
                return;
            case 3:
                String matricolaText = (String) value;
                SostituzioneContenitoreFragment fragment3 = this.fragment;
                if (SostituzioneContenitoreFragment.isValidText(matricolaText)) {
                    ((TextInputEditText) fragment3.binding.matricolaEditText).setText(matricolaText);
                    return;
                }
                return;
            case 4:
                String motivoRimozioneText = (String) value;
                SostituzioneContenitoreFragment fragment4 = this.fragment;
                if (motivoRimozioneText != null) {
                    ((TextInputEditText) fragment4.binding.secondList).setText(motivoRimozioneText);
                    return;
                }
                return;
            case 5:
                String noteText = (String) value;
                if (noteText != null) {
                    SostituzioneContenitoreFragment fragment5 = this.fragment;
                    ((TextInputEditText) fragment5.binding.thirdList).setText(noteText);
                    ((TextInputEditText) fragment5.binding.thirdList).setSelection(noteText.length());
                    SostituzioneViewModel viewModel2 = fragment5.viewModel;
                    // The field's text is then handed back to noteText through getNoteText, so the
                    // view model follows what the field shows.
                    viewModel2.noteText.j(fragment5.getNoteText());
                    return;
                }
                return;
            case 6:
                String pdrMagazzinoText = (String) value;
                SostituzioneContenitoreFragment fragment6 = this.fragment;
                if (pdrMagazzinoText != null) {
                    ((TextInputEditText) fragment6.binding.keyBytes).setText(pdrMagazzinoText);
                    return;
                }
                return;
            case 7:
                String newContenitoreText = (String) value;
                SostituzioneContenitoreFragment fragment7 = this.fragment;
                if (SostituzioneContenitoreFragment.isValidText(newContenitoreText)) {
                    ((TextInputEditText) fragment7.binding.selectedIndex).setText(newContenitoreText);
                    return;
                }
                return;
            default:
                Boolean closeAll = (Boolean) value;
                // Only a true value ends the flow: the cart view model is reset before the success
                // snackbar and the navigation away.
                if (closeAll != null && closeAll) {
                    SostituzioneContenitoreFragment fragment8 = this.fragment;
                    fragment8.contenitoreViewModel.reset();
                    fragment8.showSnackbar(fragment8.getStringById(2131821095));
                    fragment8.navigateToAction(2131230931, null);
                    return;
                }
                return;
        }
    }
}
