/*
 * Hands each edit of a notes field to the view model as a String once the change is applied: type
 * 0 goes to noteRimozioneText through l, and any other type goes to noteInserimentoText.
 */
package dordemex;

import android.text.Editable;

import com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusid.SostituzioneDordeMexFragment;

import app.shim.TextWatcherAdapter;

public final class DordeMexTextWatcher extends TextWatcherAdapter {

    public final int type;
    public final SostituzioneDordeMexFragment fragment;

    public DordeMexTextWatcher(SostituzioneDordeMexFragment sostituzioneDordeMexFragment, int i) {
        this.type = i;
        this.fragment = sostituzioneDordeMexFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel;
        switch (this.type) {
            case 0:
                sostituzioneDordeMexFragmentViewModel = this.fragment.viewModel;
                // toString takes a String copy of the text, so the view model holds no reference
                // to the live Editable.
                sostituzioneDordeMexFragmentViewModel.noteRimozioneText.l(editable.toString());
                return;
            default:
                sostituzioneDordeMexFragmentViewModel = this.fragment.viewModel;
                // Any type other than 0 lands here, so only two behaviours exist however many type
                // values are used.
                sostituzioneDordeMexFragmentViewModel.noteInserimentoText.l(editable.toString());
                return;
        }
    }
}
