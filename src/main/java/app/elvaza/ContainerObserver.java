/*
 * Pushes view-model values into the container-replacement form, with kind choosing the target
 * widget. Text kinds 0, 1 and the default skip only null; the other text kinds also skip values
 * that fail isValidString. Editable fields get the text with the cursor at its end, and their
 * source field is then passed to j with the view lifecycle owner. Kind 9 ends the flow when a true
 * value arrives, and kind 10 refills the form from the initial values stored on
 * ContainerReplaceViewModel.
 */
package app.elvaza;

import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus.SostituzioneContenitoreMantenendoHorusFragment;

public final class ContainerObserver implements Observer {
    /**
     * Values 0 to 12 select a case; any other value writes to matricolaText.
     */
    public final int kind;
    public final SostituzioneContenitoreMantenendoHorusFragment fragment;

    public ContainerObserver(SostituzioneContenitoreMantenendoHorusFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                String str = (String) value;
                if (str != null) {
                    SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                    fragment.binding.noteEditText.setText(str);
                    // Puts the cursor after the last character, so for "abc" it lands at 3 and
                    // typing continues at the end.
                    fragment.binding.noteEditText.setSelection(str.length());
                    // Only the first value is shown, later edits come from the field itself
                    fragment.mainViewModel.noteLive.j(fragment.getViewLifecycleOwner());
                }
                break;
            }
            case 1: {
                String str2 = (String) value;
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                if (str2 != null) {
                    fragment.binding.codiceContenitoreText.setText(str2);
                }
                break;
            }
            case 2: {
                String str3 = (String) value;
                if (SostituzioneContenitoreMantenendoHorusFragment.isValidString(str3)) {
                    SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                    fragment.binding.matricolaNewEditText.setText(str3);
                    fragment.binding.matricolaNewEditText.setSelection(str3.length());
                    fragment.mainViewModel.matricolaNewLive.j(fragment.getViewLifecycleOwner());
                }
                break;
            }
            case 3: {
                String str4 = (String) value;
                if (SostituzioneContenitoreMantenendoHorusFragment.isValidString(str4)) {
                    SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                    fragment.binding.codiceNewEditText.setText(str4);
                    fragment.binding.codiceNewEditText.setSelection(str4.length());
                    fragment.mainViewModel.codiceNewLive.j(fragment.getViewLifecycleOwner());
                }
                break;
            }
            case 4: {
                String str5 = (String) value;
                if (SostituzioneContenitoreMantenendoHorusFragment.isValidString(str5)) {
                    SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                    fragment.binding.tagHexText.setText(str5);
                    fragment.mainViewModel.tagHexLive.j(fragment.getViewLifecycleOwner());
                }
                break;
            }
            case 5: {
                // The Integer is resolved with getString and shown as a snackbar; a null value is
                // ignored.
                Integer num = (Integer) value;
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                if (num != null) {
                    String string = fragment.getString(num);
                    fragment.showSnackbarWithDuration(string, -1);
                }
                break;
            }
            case 6: {
                String str6 = (String) value;
                if (SostituzioneContenitoreMantenendoHorusFragment.isValidString(str6)) {
                    SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                    fragment.binding.tagCharEditText.setText(str6);
                    fragment.binding.tagCharEditText.setSelection(str6.length());
                    fragment.mainViewModel.tagCharLive.j(fragment.getViewLifecycleOwner());
                }
                break;
            }
            case 7: {
                String str7 = (String) value;
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                if (SostituzioneContenitoreMantenendoHorusFragment.isValidString(str7)) {
                    fragment.binding.motivoText.setText(str7);
                }
                break;
            }
            case 8: {
                String str8 = (String) value;
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                if (SostituzioneContenitoreMantenendoHorusFragment.isValidString(str8)) {
                    fragment.binding.modelloButton.setText(str8);
                }
                break;
            }
            case 9: {
                if (value != null && ((Boolean) value).booleanValue()) {
                    SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                    // Runs only on true: reset is called on ShoppingCartViewModel, a snackbar is
                    // shown, and navigation runs with a null bundle. False or null does nothing.
                    fragment.magazzinoViewModel.reset();
                    String msg = fragment.getString(2131821095);
                    fragment.showSnackbar(msg);
                    fragment.navigateToAction(2131230934, null);
                }
                break;
            }
            case 10: {
                if (value != null && ((Boolean) value).booleanValue()) {
                    SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                    ContainerReplaceViewModel homePageFragmentViewModel = fragment.mainViewModel;
                    Boolean value2 = Boolean.FALSE;
                    // A false or null value skips this whole block. Otherwise loadingLive is
                    // handed false before any field is refilled.
                    homePageFragmentViewModel.loadingLive.k(value2);
                    // Puts the previously entered values back into the form
                    if (ContainerReplaceViewModel.hasText(homePageFragmentViewModel.codiceContenitore)) {
                        homePageFragmentViewModel.codiceLive.l(homePageFragmentViewModel.codiceContenitore);
                    }
                    if (ContainerReplaceViewModel.hasText(homePageFragmentViewModel.matricola)) {
                        homePageFragmentViewModel.matricolaLive.l(homePageFragmentViewModel.matricola);
                    }
                    int i2 = homePageFragmentViewModel.pendingMotivoIndex;
                    if (i2 != -1) {
                        homePageFragmentViewModel.selectedMotivoIndex = i2;
                        String value3 = (String) homePageFragmentViewModel.motivoLabels.get(i2);
                        homePageFragmentViewModel.motivoLive.l(value3);
                    }
                    // initialNote is used without a null check, so it must be non-null when this
                    // runs. An empty note restores nothing.
                    if (!homePageFragmentViewModel.initialNote.isEmpty()) {
                        homePageFragmentViewModel.noteLive.l(homePageFragmentViewModel.initialNote);
                    }
                    // The warehouse is restored only when there is more than one id, the same rule
                    // buildRequestBundle uses for idPdrMagazzino. In that case selectedPdrIndex
                    // must be a valid index into pdrMagazzinoLabels.
                    if (homePageFragmentViewModel.pdrMagazzinoIds.size() > 1) {
                        homePageFragmentViewModel.selectedPdrIndex = homePageFragmentViewModel.selectedPdrIndex;
                        String value3 = (String) homePageFragmentViewModel.pdrMagazzinoLabels.get(homePageFragmentViewModel.selectedPdrIndex);
                        homePageFragmentViewModel.pdrMagazzinoLive.l(value3);
                    }
                    if (ContainerReplaceViewModel.hasText(homePageFragmentViewModel.initialCodiceNew)) {
                        homePageFragmentViewModel.codiceNewLive.l(homePageFragmentViewModel.initialCodiceNew);
                    }
                    if (ContainerReplaceViewModel.hasText(homePageFragmentViewModel.initialMatricolaNew)) {
                        homePageFragmentViewModel.matricolaNewLive.l(homePageFragmentViewModel.initialMatricolaNew);
                    }
                    if (ContainerReplaceViewModel.hasText(homePageFragmentViewModel.initialTagHex)) {
                        homePageFragmentViewModel.tagHexLive.l(homePageFragmentViewModel.initialTagHex);
                    }
                    if (ContainerReplaceViewModel.hasText(homePageFragmentViewModel.initialTagChar)) {
                        homePageFragmentViewModel.tagCharLive.l(homePageFragmentViewModel.initialTagChar);
                    }
                    // The type must be restored before the model, because selectTipoContenitore
                    // loads modelloIds and modelloLabels for that type. Example: pendingTipoIndex
                    // 1 with pendingModelloIndex 0 loads the models of type 1 and shows its first
                    // label. With pendingTipoIndex -1 the model is skipped as well.
                    int i3 = homePageFragmentViewModel.pendingTipoIndex;
                    if (i3 != -1) {
                        homePageFragmentViewModel.selectTipoContenitore(i3);
                        int i4 = homePageFragmentViewModel.pendingModelloIndex;
                        if (i4 != -1) {
                            homePageFragmentViewModel.selectedModelloIndex = i4;
                            if (i4 != -1) {
                                String value3 = (String) homePageFragmentViewModel.modelloLabels.get(i4);
                                homePageFragmentViewModel.modelloLive.l(value3);
                            }
                        }
                    }
                }
                break;
            }
            case 11: {
                String str16 = (String) value;
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                if (SostituzioneContenitoreMantenendoHorusFragment.isValidString(str16)) {
                    fragment.binding.pdrMagazzinoText.setText(str16);
                }
                break;
            }
            case 12: {
                String str17 = (String) value;
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                if (SostituzioneContenitoreMantenendoHorusFragment.isValidString(str17)) {
                    fragment.binding.tipoContenitoreText.setText(str17);
                }
                break;
            }
            default: {
                String str18 = (String) value;
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                if (str18 != null) {
                    fragment.binding.matricolaText.setText(str18);
                }
                break;
            }
        }
    }
}
