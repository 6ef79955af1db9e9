/*
 * Copies every edit of a form field into ContainerReplaceViewModel, with kind choosing the target:
 * 0 note, 1 matricolaNew, 2 codiceNew, any other value tagChar.
 */
package app.elvaza;

import android.text.Editable;

import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus.SostituzioneContenitoreMantenendoHorusFragment;

import app.shim.TextWatcherAdapter;

public final class ContainerTextWatcher extends TextWatcherAdapter {
    public final int kind;
    public final SostituzioneContenitoreMantenendoHorusFragment fragment;

    public ContainerTextWatcher(SostituzioneContenitoreMantenendoHorusFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ContainerReplaceViewModel viewModel;
        switch (this.kind) {
            case 0: {
                viewModel = this.fragment.mainViewModel;
                String str = editable.toString();
                viewModel.noteLive.l(str);
                break;
            }
            case 1: {
                viewModel = this.fragment.mainViewModel;
                String str = editable.toString();
                viewModel.matricolaNewLive.l(str);
                break;
            }
            case 2: {
                viewModel = this.fragment.mainViewModel;
                String str = editable.toString();
                viewModel.codiceNewLive.l(str);
                break;
            }
            default: {
                viewModel = this.fragment.mainViewModel;
                String str = editable.toString();
                viewModel.tagCharLive.l(str);
                break;
            }
        }
    }
}
