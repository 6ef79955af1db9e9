/*
 * Handles taps in the HorusUs and reason selection dialogs. The tapped item is looked up in the
 * list given at construction, and its index becomes the view model's selection. The matching name
 * is then passed to horusUsText or motivoText, and the dialog that was used is dismissed.
 */
package rimozione.horusus;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.rimozionehorusus.RimozioneHorusUsFragment;

import java.util.List;

public final class SelectionDialogListener implements AdapterView.OnItemClickListener {
    public final RimozioneHorusUsFragment fragment;
    public final List items;
    public final int mode; // 0 = HorusUs, otherwise Motivo

    public SelectionDialogListener(RimozioneHorusUsFragment fragment, List items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                // HorusUs Selection
                String selectedHorusUs = (String) parent.getItemAtPosition(position);
                // The index is found by value with indexOf, so items must hold the adapter's
                // entries and a duplicate resolves to its first occurrence; the same index is then
                // used on horusUsNames, which must line up with items.
                int index = items.indexOf(selectedHorusUs);
                
                RimozioneHorusUsViewModel viewModel = fragment.viewModel;
                viewModel.selectedHorusUs = index;
                String name = (String) viewModel.horusUsNames.get(index);
                viewModel.horusUsText.l(name);
                
                fragment.idDialog.dismiss();
                break;
            default:
                // Motivo Selection
                String selectedMotivo = (String) parent.getItemAtPosition(position);
                // This is the same lookup for reasons: the position in items is stored as
                // selectedMotivo and reused on motivoNames, so those two lists must line up.
                int index2 = items.indexOf(selectedMotivo);
                
                RimozioneHorusUsViewModel viewModel2 = fragment.viewModel;
                viewModel2.selectedMotivo = index2;
                String name2 = (String) viewModel2.motivoNames.get(index2);
                viewModel2.motivoText.l(name2);
                
                fragment.reasonDialog.dismiss();
                break;
        }
    }
}
