/*
 * Handles all of the fragment's button taps in one listener, choosing the action by kind, which is
 * fixed at construction. Kinds 0, 2 and 3 open the selection dialogs. Kinds 1, 4 and 5 navigate
 * with arguments taken from the view model. Any other kind validates the three selections and adds
 * a replacement request to the cart. The save path reads the indices and the parallel id and label
 * lists that ReplacementItemListener and ReplacementObserver fill in.
 */
package app.ticketing.horus;

import android.os.Bundle;
import android.view.View;

import K3.v_2;

import M3.o_2;

import app.shim.OneShotLiveData;

import app.main.ui.TicketCartViewModel;

import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusus.TicketingSostituzioneHorusUsFragment;

/**
 * Listener dei bottoni del frammento (apertura dialog, navigazione,
 * salvataggio). {@code kind} indica il bottone.
 */
public final class ReplacementClickListener implements View.OnClickListener{
    public final int kind;
    public final TicketingSostituzioneHorusUsFragment fragment;
    public ReplacementClickListener(TicketingSostituzioneHorusUsFragment fragment, int kind) {
        this.kind=kind; this.fragment=fragment;
    }
    @Override
    public final void onClick(View view){
        switch(kind){
            case 0: fragment.elettronicaDialog.show(); return;
            case 1:{
                Bundle args=fragment.viewModel.buildArguments();
                // path tells the destination which flow opened it. Kind 4 passes 26 with the same
                // action.
                args.putInt("path",25);
                fragment.navigateToAction(2131230962,args);
                return;
            }
            case 2: fragment.motivoDialog.show(); return;
            case 3: fragment.horusUsDialog.show(); return;
            case 4:{
                Bundle args=fragment.viewModel.buildArguments();
                args.putInt("path",26);
                fragment.navigateToAction(2131230962,args);
                return;
            }
            case 5:{
                // The draft is reset before the arguments are built, and the source is marked with
                // provenienza 18.
                fragment.ticketingViewModel.resetDraft();
                Bundle args=fragment.viewModel.buildArguments();
                args.putInt("provenienza",18);
                fragment.navigateToAction(2131230964,args);
                return;
            }
            default:{
                // Valida le tre selezioni, poi accoda l'evento di manutenzione con l'operazione sul db.
                fragment.viewModel.fetchLastLocation(fragment.context);
                ReplacementViewModel vm=fragment.viewModel;
                TicketCartViewModel cart=vm.apiClient;
                OneShotLiveData errorMessage=vm.errorMessage;
                int oldIndex=vm.oldIndex;
                // The checks run in the order old unit, reason, new unit. Only the first missing
                // selection is reported, and nothing is added to the cart.
                if(oldIndex==-1){
                    errorMessage.l(2131821145);
                } else if(vm.reasonIndex==-1){
                    errorMessage.l(2131821148);
                } else if(vm.newIndex==-1){
                    errorMessage.l(2131821143);
                } else {
                    // Ids and labels are parallel lists read with the same index, so index 2 picks
                    // the id and the label of the same unit.
                    String oldId=(String)vm.oldIds.get(oldIndex);
                    String oldLabel=(String)vm.oldLabels.get(vm.oldIndex);
                    String newId=(String)vm.newIds.get(vm.newIndex);
                    String newLabel=(String)vm.newLabels.get(vm.newIndex);
                    String pdrId=vm.database.selectIdPdrContenitore(vm.containerId);
                    String reasonId=(String)vm.reasonIds.get(vm.reasonIndex);
                    String noteValue=(String)vm.noteText.d();
                    // A null note is sent as an empty string.
                    String removalNote=noteValue==null?"":noteValue;
                    json.RequestParams event=new json.RequestParams();
                    event.g("idTipo","9");
                    event.g("idSottotipo","1");
                    event.g("note","sostituisce "+oldLabel);
                    event.f("gpsLat",vm.latitude);
                    event.f("gpsLon",vm.longitude);
                    event.g("idPdr",pdrId);
                    event.g("idContenitore",vm.containerId);
                    event.g("idElettronica",newId);
                    event.g("sessione",(String)cart.draft.value);
                    event.g("tempoManutenzione","30");
                    event.g("variabileCiclo","0");
                    json.RequestParams operation=new json.RequestParams();
                    operation.g("idHorusOld",oldId);
                    operation.g("codHorusOld",oldLabel);
                    operation.g("idHorusNew",newId);
                    operation.g("codHorusNew",newLabel);
                    operation.g("idMotivoRimozione",reasonId);
                    operation.g("noteRimozione",removalNote);
                    json.RequestParams request=new json.RequestParams();
                    // The description reads like "A12 -> B34" for old label A12 and new label B34.
                    request.g("descrizione",oldLabel+" -> "+newLabel);
                    Boolean no=Boolean.FALSE;
                    request.e("isManutenzione",no);
                    request.e("isDordeMex",no);
                    // The event and the db operation are nested into the request's members under
                    // their own keys, next to the description and the two false flags.
                    o_2 members=request.b;
                    members.put("eventoManutenzione",event);
                    members.put("dbOperation",operation);
                    cart.addItem(request);
                    // The observer's default branch waits for a true saved value; it then resets
                    // the flag and opens the confirmation screen.
                    vm.saved.l(Boolean.TRUE);
                }
                return;
            }
        }
    }
}
