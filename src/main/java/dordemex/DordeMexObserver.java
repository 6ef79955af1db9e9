/*
 * Reacts to changes in the screen's observed values, with the int given at construction choosing
 * what each new value does. Types 0 and 1 pass an Integer through the fragment's m and show the
 * result in a snackbar. Types 3 to 8 copy a String into one of the form's inputs. Type 2 restores
 * saved selections when the value is true. Any other type reacts to true by resetting
 * dordeMexViewModel and reopening the screen for the same container. Every branch ignores a null
 * value.
 */
package dordemex;

import android.os.Bundle;

import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusid.SostituzioneDordeMexFragment;

public final class DordeMexObserver implements E_2 {
    public final int type;
    public final SostituzioneDordeMexFragment fragment;

    public DordeMexObserver(SostituzioneDordeMexFragment sostituzioneDordeMexFragment, int i) {
        this.type = i;
        this.fragment = sostituzioneDordeMexFragment;
    }

    @Override // androidx.lifecycle.E_2
    public final void a(Object obj) {
        switch (this.type) {
            case 0:
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment = this.fragment;
                Integer num = (Integer) obj;
                if (num != null) {
                    // -1 is passed as the snackbar duration; type 1 below handles a second Integer
                    // source the same way.
                    sostituzioneDordeMexFragment.showSnackbarWithDuration(sostituzioneDordeMexFragment.m(num.intValue()), -1);
                    return;
                }
                return;
            case 1:
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment2 = this.fragment;
                Integer num2 = (Integer) obj;
                if (num2 != null) {
                    sostituzioneDordeMexFragment2.showSnackbarWithDuration(sostituzioneDordeMexFragment2.m(num2.intValue()), -1);
                    return;
                }
                return;
            case 2:
                if (obj != null && ((Boolean) obj).booleanValue()) {
                    SostituzioneDordeMexFragment sostituzioneDordeMexFragment3 = this.fragment;
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel = sostituzioneDordeMexFragment3.viewModel;
                    // dataLoaded receives FALSE through k before any selection is restored.
                    sostituzioneDordeMexFragmentViewModel.dataLoaded.k(Boolean.FALSE);
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel2 = sostituzioneDordeMexFragment3.viewModel;
                    // A saved old index wins; otherwise a list holding exactly one old code is
                    // selected automatically. Example: one code with initialOldDordeMexIndex -1
                    // selects 0, while two codes leave the selection empty.
                    int i = sostituzioneDordeMexFragmentViewModel2.initialOldDordeMexIndex;
                    if (i != -1) {
                        sostituzioneDordeMexFragmentViewModel2.selectOldDordeMex(i);
                    } else if (sostituzioneDordeMexFragmentViewModel2.oldDordeMexCodes.size() == 1) {
                        sostituzioneDordeMexFragmentViewModel2.selectOldDordeMex(0);
                    }
                    int i2 = sostituzioneDordeMexFragmentViewModel2.initialMotivoIndex;
                    if (i2 != -1) {
                        // The saved motivo sets motivoIndex and the text from motivoDescriptions,
                        // the same pair the motivo picker sets.
                        sostituzioneDordeMexFragmentViewModel2.motivoIndex = i2;
                        String str = (String) sostituzioneDordeMexFragmentViewModel2.motivoDescriptions.get(i2);
                        sostituzioneDordeMexFragmentViewModel2.motivoText.l(str);
                    }
                    // Notes are restored only when the saved text is non-empty, so an empty saved
                    // value leaves the current text untouched.
                    if (!sostituzioneDordeMexFragmentViewModel2.initialNoteInserimento.isEmpty()) {
                        sostituzioneDordeMexFragmentViewModel2.noteInserimentoText.l(sostituzioneDordeMexFragmentViewModel2.initialNoteInserimento);
                    }
                    int i3 = sostituzioneDordeMexFragmentViewModel2.initialNewDordeMexIndex;
                    // The new DordeMex follows the same rule as the old one, with the single-entry
                    // case keyed on removedHorusIds, and initialNewDordeMexValue is passed even
                    // for the automatic pick.
                    if (i3 != -1) {
                        sostituzioneDordeMexFragmentViewModel2.selectNewDordeMex(i3, sostituzioneDordeMexFragmentViewModel2.initialNewDordeMexValue);
                        return;
                    } else {
                        if (sostituzioneDordeMexFragmentViewModel2.removedHorusIds.size() == 1) {
                            sostituzioneDordeMexFragmentViewModel2.selectNewDordeMex(0, sostituzioneDordeMexFragmentViewModel2.initialNewDordeMexValue);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 3:
                String str2 = (String) obj;
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment4 = this.fragment;
                if (str2 != null) {
                    // Types 3, 4, 5 and 7 only copy the value into secondInput, inputText,
                    // fifthInput and fourthInput.
                    sostituzioneDordeMexFragment4.binding.secondInput.setText(str2);
                    return;
                }
                return;
            case 4:
                String str3 = (String) obj;
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment5 = this.fragment;
                if (str3 != null) {
                    sostituzioneDordeMexFragment5.binding.inputText.setText(str3);
                    return;
                }
                return;
            case 5:
                String str4 = (String) obj;
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment6 = this.fragment;
                if (str4 != null) {
                    sostituzioneDordeMexFragment6.binding.fifthInput.setText(str4);
                    return;
                }
                return;
            case 6:
                String str5 = (String) obj;
                if (str5 != null) {
                    SostituzioneDordeMexFragment sostituzioneDordeMexFragment7 = this.fragment;
                    sostituzioneDordeMexFragment7.binding.sixthInput.setText(str5);
                    // Placing the selection at the end leaves the cursor after the replaced text;
                    // types 6 and 8 then pass the fragment's n() to j on their notes holder,
                    // noteInserimentoText here and noteRimozioneText in type 8.
                    sostituzioneDordeMexFragment7.binding.sixthInput.setSelection(str5.length());
                    sostituzioneDordeMexFragment7.viewModel.noteInserimentoText.j(sostituzioneDordeMexFragment7.n());
                    return;
                }
                return;
            case 7:
                String str6 = (String) obj;
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment8 = this.fragment;
                if (str6 != null) {
                    sostituzioneDordeMexFragment8.binding.fourthInput.setText(str6);
                    return;
                }
                return;
            case 8:
                String str7 = (String) obj;
                if (str7 != null) {
                    SostituzioneDordeMexFragment sostituzioneDordeMexFragment9 = this.fragment;
                    // Type 8 mirrors type 6 for thirdInput and the removal notes.
                    sostituzioneDordeMexFragment9.binding.thirdInput.setText(str7);
                    sostituzioneDordeMexFragment9.binding.thirdInput.setSelection(str7.length());
                    sostituzioneDordeMexFragment9.viewModel.noteRimozioneText.j(sostituzioneDordeMexFragment9.n());
                    return;
                }
                return;
            default:
                // On completion, dordeMexViewModel is reset before the screen is opened again for
                // the same container, which starts a fresh form.
                if (obj != null && ((Boolean) obj).booleanValue()) {
                    SostituzioneDordeMexFragment sostituzioneDordeMexFragment10 = this.fragment;
                    sostituzioneDordeMexFragment10.dordeMexViewModel.reset();
                    sostituzioneDordeMexFragment10.showSnackbar(sostituzioneDordeMexFragment10.m(2131821096));
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel3 = sostituzioneDordeMexFragment10.viewModel;
                    Bundle bundle = new Bundle();
                    // The bundle holds only idContenitore from the fragment's viewModel, so none
                    // of the earlier selections go with it.
                    bundle.putString("idContenitore", sostituzioneDordeMexFragmentViewModel3.containerId);
                    sostituzioneDordeMexFragment10.navigateToAction(R.id.nav_sostituzione_dordemex, bundle);
                    return;
                }
                return;
        }
    }
}
