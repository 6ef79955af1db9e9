/*
 * Turns a tapped row in one of the three selection dialogs into a selection index on the view
 * model, chosen by kind: 0 for the old unit, 1 for the removal reason, and any other value for the
 * new unit. Each branch stores the index, passes the matching label to the view model's live data
 * and dismisses its own dialog.
 */
package app.ticketing.horus;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusus.TicketingSostituzioneHorusUsFragment;

import java.util.List;

/**
 * Riga tappata nei tre dialog di selezione; {@code kind} indica il dialog.
 */
public final class ReplacementItemListener implements AdapterView.OnItemClickListener{
    public final int kind;
    public final TicketingSostituzioneHorusUsFragment fragment;
    public final List items;
    public ReplacementItemListener(TicketingSostituzioneHorusUsFragment fragment, List items, int kind) {
        this.kind=kind; this.fragment=fragment; this.items=items;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long l){
        switch(kind){
            default:{
                String label=(String)parent.getItemAtPosition(position);
                // The index is the first position of the tapped label in items, so duplicate
                // labels select the first copy. items must hold the labels in the same order as
                // the view model's label list, or the lookup below reads the wrong entry or fails
                // on -1.
                final int idx=items.indexOf(label);
                ReplacementViewModel vm=fragment.viewModel;
                vm.newIndex=idx;
                vm.newLabel.l((String)vm.newLabels.get(idx));
                fragment.horusUsDialog.dismiss();
                break;
            }
            case 0:{
                String label=(String)parent.getItemAtPosition(position);
                final int idx=items.indexOf(label);
                ReplacementViewModel vm=fragment.viewModel;
                vm.oldIndex=idx;
                vm.oldLabel.l((String)vm.oldLabels.get(idx));
                fragment.elettronicaDialog.dismiss();
                break;
            }
            case 1:{
                String label=(String)parent.getItemAtPosition(position);
                final int idx=items.indexOf(label);
                ReplacementViewModel vm=fragment.viewModel;
                vm.reasonIndex=idx;
                vm.reasonLabel.l((String)vm.reasonLabels.get(idx));
                fragment.motivoDialog.dismiss();
                break;
            }
        }
    }
}
