/*
 * Applies the fragment's LiveData updates to the screen, with one instance per observed value,
 * told apart by kind. Kind 0 shows error messages, and kinds 2, 3 and 5 copy text into inputs.
 * Kind 4 fills the note field, and kind 1 applies preselections when the dialog flag turns true.
 * Any other kind handles a completed save. Every branch ignores null values.
 */
package app.ticketing.horus;

import android.os.Bundle;

import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusus.TicketingSostituzioneHorusUsFragment;

/**
 * Side effect degli osservatori LiveData del frammento (messaggi di errore,
 * preselezioni, testi, esito salvataggio). Un'istanza per osservato,
 * distinta da {@code kind}.
 */
public final class ReplacementObserver implements E_2{
    public final int kind;
    public final TicketingSostituzioneHorusUsFragment fragment;
    public ReplacementObserver(TicketingSostituzioneHorusUsFragment fragment, int kind) {
        this.kind=kind; this.fragment=fragment;
    }
    @Override
    public final void a(Object raw){
        switch(kind){
            case 0:{
                Integer resId=(Integer)raw;
                if(resId!=null){
                    fragment.viewModel.errorMessage.k(null);
                    fragment.showSnackbarWithDuration(fragment.m(resId),-1);
                }
                break;
            }
            case 3:{
                String value=(String)raw;
                if(value!=null) fragment.binding.thirdInput.setText(value);
                break;
            }
            case 2:{
                String value=(String)raw;
                if(value!=null) fragment.binding.secondInput.setText(value);
                break;
            }
            case 5:{
                String value=(String)raw;
                if(value!=null) fragment.binding.firstInput.setText(value);
                break;
            }
            case 1:{
                Boolean visible=(Boolean)raw;
                ReplacementViewModel vm=fragment.viewModel;
                if(visible!=null&&visible){
                    // The flag is set back to false first, so a later false value skips this
                    // block.
                    vm.dialogVisible.k(false);
                    // A preselected index wins. Otherwise a list with exactly one entry is chosen
                    // automatically; for example, a single old unit gives oldIndex 0. Index and
                    // label are set together, so saving reads the same choice that is shown.
                    if(vm.preselectedOld!=-1){
                        vm.oldIndex=vm.preselectedOld;
                        vm.oldLabel.l((String)vm.oldLabels.get(vm.preselectedOld));
                    } else if(vm.oldIds.size()==1){
                        vm.oldIndex=0;
                        vm.oldLabel.l((String)vm.oldLabels.get(0));
                    }
                    // The reason has no single-entry fallback; only an explicit preselection
                    // applies.
                    if(vm.preselectedReason!=-1){
                        vm.reasonIndex=vm.preselectedReason;
                        vm.reasonLabel.l((String)vm.reasonLabels.get(vm.preselectedReason));
                    }
                    // An empty stored note leaves noteText as it was.
                    if(!vm.note.isEmpty()) vm.noteText.l(vm.note);
                    if(vm.preselectedNew!=-1){
                        vm.newIndex=vm.preselectedNew;
                        vm.newLabel.l((String)vm.newLabels.get(vm.preselectedNew));
                    } else if(vm.newIds.size()==1){
                        vm.newIndex=0;
                        vm.newLabel.l((String)vm.newLabels.get(0));
                    }
                }
                break;
            }
            case 4:{
                String value=(String)raw;
                if(value!=null){
                    fragment.binding.fourthInput.setText(value);
                    // Moves the cursor to the end of the inserted text, for example position 5 for
                    // "hello".
                    fragment.binding.fourthInput.setSelection(value.length());
                    fragment.viewModel.noteText.j(fragment.n());
                }
                break;
            }
            default:{
                Boolean saved=(Boolean)raw;
                if(saved!=null&&saved){
                    // saved is reset before navigating, so a later false value does not navigate
                    // again.
                    fragment.viewModel.saved.k(false);
                    android.os.Bundle args=new android.os.Bundle();
                    args.putString("idTicket",fragment.viewModel.ticketId);
                    fragment.navigateToAction(R.id.action_ticketingSostituzioneHorusUsFragment_to_confirmActionFragment,args);
                }
                break;
            }
        }
    }
}
