/*
 * Handles live-data changes for the activation fragment, and kind picks how. Kind 0 reads the
 * value as a Boolean and passes idExtra to note.l only when the value is true and the view model's
 * idExtra is not empty. Every other kind reads a String, shows it in the text input and then
 * passes fragment.n() to note.j.
 */
package app.ticket.attivazione;

import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.presentation.main.fragments.attivazioneaziendaterza.AttivazioneAziendaTerzaFragment;

public final class AttivazioneObserver implements Observer {
    private final int kind;
    private final AttivazioneAziendaTerzaFragment target;

    public AttivazioneObserver(AttivazioneAziendaTerzaFragment fragment, int n) {
        this.kind = n;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Boolean booleanValue = (Boolean) value;
                AttivazioneAziendaTerzaFragment fragment = this.target;
                if (booleanValue != null && booleanValue) {
                    AttivazioneTerzaViewModel vm = fragment.viewModel;
                    if (!vm.idExtra.isEmpty()) {
                        vm.note.l(vm.idExtra);
                    }
                }
                break;
            }
            default: {
                String str = (String) value;
                if (str != null) {
                    AttivazioneAziendaTerzaFragment fragment = this.target;
                    fragment.binding.textInput.setText(str);
                    // Puts the cursor after the last character, so "AB12" places it at 4.
                    fragment.binding.textInput.setSelection(str.length());
                    fragment.viewModel.note.j(fragment.n());
                }
                break;
            }
        }
    }
}
