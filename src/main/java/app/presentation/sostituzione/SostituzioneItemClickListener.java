/*
 * Records a pick from one of the swap screen's three selection dialogs in the view model, then
 * closes that dialog. The picked row's text is mapped back to an index by searching the items list
 * given at construction. That index becomes the stored selection and also looks up the display
 * name in the view model's matching name list, which is then pushed to the matching text holder.
 */
package app.presentation.sostituzione;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitore.SostituzioneContenitoreFragment;

import java.util.List;

public final class SostituzioneItemClickListener implements AdapterView.OnItemClickListener {

    // Which selection list this listener handles: 0 motivo, 1 new contenitore, otherwise pdr magazzino
    public final int kind;
    public final SostituzioneContenitoreFragment fragment;
    public final List items;

    public SostituzioneItemClickListener(SostituzioneContenitoreFragment fragment, List items, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                String itemAtPosition = (String) parent.getItemAtPosition(position);
                // indexOf returns the first match, so duplicate labels always resolve to the
                // earliest position. items must contain every row label, because a missing one
                // gives -1 and the following get then throws.
                int indexOf = this.items.indexOf(itemAtPosition);
                SostituzioneViewModel viewModel = this.fragment.viewModel;
                viewModel.selectedMotivoRimozione = indexOf;
                // The name is read from motivoRimozioneNames at the index found in items, so both
                // lists must share one order.
                String motivoBySelectedId = (String) viewModel.motivoRimozioneNames.get(indexOf);
                viewModel.motivoRimozioneText.l(motivoBySelectedId);
                this.fragment.motivoDialog.dismiss();
                return;
            case 1:
                String itemAtPosition2 = (String) parent.getItemAtPosition(position);
                int indexOf2 = this.items.indexOf(itemAtPosition2);
                SostituzioneViewModel viewModel2 = this.fragment.viewModel;
                viewModel2.selectedNewContenitore = indexOf2;
                String newContenitoreName = (String) viewModel2.newContenitoreNames.get(indexOf2);
                viewModel2.newContenitoreText.l(newContenitoreName);
                this.fragment.contenitoreDialog.dismiss();
                return;
            default:
                String itemAtPosition3 = (String) parent.getItemAtPosition(position);
                int indexOf3 = this.items.indexOf(itemAtPosition3);
                SostituzioneViewModel viewModel3 = this.fragment.viewModel;
                viewModel3.selectedPdrMagazzino = indexOf3;
                String pdrMagazzinoName = (String) viewModel3.pdrMagazzinoNames.get(indexOf3);
                viewModel3.pdrMagazzinoText.l(pdrMagazzinoName);
                this.fragment.pdrDialog.dismiss();
                return;
        }
    }
}
