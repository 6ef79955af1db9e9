/*
 * Reacts to changes in the removal screen's observed values, choosing its action from a mode fixed
 * at construction. The message modes turn a string resource id into a snackbar. The loading mode
 * applies the preselections to the view model when its flag is true. Three modes copy text into
 * the bound input fields. The default mode, on a true flag, resets the shared view model, confirms
 * the save and navigates with the container ID.
 */
package rimozione.horusus;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.rimozionehorusus.RimozioneHorusUsFragment;

public final class RimozioneObserver implements Observer {
    public final int mode; // 0, 1 = Show Message, 2 = UI Reset, 3 = Update Horus, 4 = Update Motivo, 5 = Update Note, otherwise Saved
    public final RimozioneHorusUsFragment fragment;

    public RimozioneObserver(RimozioneHorusUsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Integer msgRes = (Integer) value;
                // A null value is ignored, so nothing is shown for it.
                if (msgRes != null) {
                     String msg = this.fragment.getString(msgRes);
                     this.fragment.showSnackbarWithDuration(msg, -1);
                }
                break;
                
            case 1:
                Integer msgRes2 = (Integer) value;
                if (msgRes2 != null) {
                     String msg = this.fragment.getString(msgRes2);
                     this.fragment.showSnackbarWithDuration(msg, -1);
                }
                break;
                
            case 2:
                Boolean mShowLoading = (Boolean) value;
                // Preselections are applied only for a true value; a false or null value does
                // nothing.
                if (mShowLoading != null && mShowLoading) {
                     // Apply the preselected HorusUs/Motivo and the preloaded note
                     RimozioneHorusUsViewModel vm = this.fragment.viewModel;
                     vm.loadingState.k(Boolean.FALSE);
                     
                     // An explicit preselection takes priority; otherwise, when exactly one
                     // HorusUs exists, index 0 is chosen automatically. Reasons have no such
                     // single-item shortcut.
                     if (vm.preselectedHorusUs != -1) {
                          vm.selectedHorusUs = vm.preselectedHorusUs;
                          String name = (String) vm.horusUsNames.get(vm.preselectedHorusUs);
                          vm.horusUsText.l(name);
                     } else if (vm.horusUsIds.size() == 1) {
                          vm.selectedHorusUs = 0;
                          String name = (String) vm.horusUsNames.get(0);
                          vm.horusUsText.l(name);
                     }
                     
                     if (vm.preselectedMotivo != -1) {
                         vm.selectedMotivo = vm.preselectedMotivo;
                          String name = (String) vm.motivoNames.get(vm.preselectedMotivo);
                          vm.motivoText.l(name);
                     }
                     // preloadedNote must be non-null here, because isEmpty is called on it
                     // directly.
                     if (!vm.preloadedNote.isEmpty()) {
                         vm.noteText.l(vm.preloadedNote);
                     }
                }
                break;
                
            case 3:
                 String name = (String) value;
                 if (name != null) {
                     TextInputEditText et = (TextInputEditText) this.fragment.binding.horusUsField;
                     et.setText(name);
                 }
                 break;
                 
            case 4:
                 String motivo = (String) value;
                 if (motivo != null) {
                     TextInputEditText et = (TextInputEditText) this.fragment.binding.motivoField;
                     et.setText(motivo);
                 }
                 break;

            case 5:
                 String note = (String) value;
                 if (note != null) {
                     TextInputEditText et = (TextInputEditText) this.fragment.binding.noteField;
                     et.setText(note);
                     ((TextInputEditText) this.fragment.binding.noteField).setSelection(note.length());
                     this.fragment.viewModel.noteText.j(this.fragment.getViewLifecycleOwner());
                 }
                 break;
                
            default:
                Boolean mProceed = (Boolean) value;
                // Only a true value proceeds; the bundle for the next screen carries just the
                // container ID taken from the screen's view model.
                if (mProceed != null && mProceed) {
                     // Show success message, reset and navigate
                     this.fragment.sharedViewModel.reset();
                     this.fragment.showSnackbar(this.fragment.getString(R.string.saved_ok));
                     RimozioneHorusUsViewModel vm = this.fragment.viewModel;
                     Bundle args = new Bundle();
                     args.putString("idContenitore", vm.contenitoreId);
                     this.fragment.navigateToAction(2131230922, args);
                }
                break;
        }
    }
}
