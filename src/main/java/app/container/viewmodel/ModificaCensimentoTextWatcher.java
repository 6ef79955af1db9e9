/*
 * Copies the text of one edit field into the matching view model value after each change, with the
 * action number fixed per instance choosing which value receives it. The view model fields filled
 * here are the ones the save in ModificaCensimentoClickListener reads back.
 */
package app.container.viewmodel;

import android.text.Editable;

import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;

import app.shim.TextWatcherAdapter;

public final class ModificaCensimentoTextWatcher extends TextWatcherAdapter {

    public final int action;
    public final ModificaCensimentoFragment fragment;

    public ModificaCensimentoTextWatcher(ModificaCensimentoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Each branch returns right away, so one edit updates exactly one value.
        switch (action) {
            case 0: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                String str = editable.toString();
                vm.descriptionLive.l(str);
                return;
            }

            case 1: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                String str = editable.toString();
                vm.loadingLive.l(str);
                return;
            }

            case 2: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                String str = editable.toString();
                vm.errorLive.l(str);
                return;
            }

            case 3: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                String str = editable.toString();
                vm.tagCharLive.k(str);
                return;
            }

            case 4: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                String str = editable.toString();
                vm.tagHexLive.l(str);
                return;
            }

            default: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                // While updatingFlag is set on the view model, edits to the ICCID field are
                // ignored and iccidLive keeps its current value.
                if (!vm.updatingFlag) {
                    String str = editable.toString();
                    vm.iccidLive.k(str);
                    return;
                }
                return;
            }
        }
    }
}
