package app.horus.selection;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusus.SostituzioneHorusUsFragment;

import java.util.List;

/**
 * Handles a pick in one of the selection dialogs of the Horus US substitution screen.
 * kind 0: new Horus US, kind 1: removal reason, otherwise: old Horus US.
 */
public final class HorusUsItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 0 selects a new Horus US, 1 a removal reason, and any other value the old Horus US, each
     * with its own dialog.
     */
    public final int kind;
    public final SostituzioneHorusUsFragment fragment;
    public final List items;

    public HorusUsItemClickListener(SostituzioneHorusUsFragment fragment, List items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                String selectedMotivo = (String) parent.getItemAtPosition(position);
                // indexOf maps the picked text back to its place in items, using the first match
                // if two texts are equal.
                int selectedIndex = items.indexOf(selectedMotivo);
                SostituzioneHorusUsFragment fragment = this.fragment;

// Persist the selection through the shared view-model.
                HorusUsViewModel viewModel = fragment.viewModel;
                viewModel.selectedNewIndex = selectedIndex;
                // The index found in items is reused on newHorusUsIds, so both lists must keep the
                // same order and length.
                String newHorusUsId = (String) viewModel.newHorusUsIds.get(selectedIndex);
                viewModel.newHorusUsLive.l(newHorusUsId);
// Dismiss the dialog
                fragment.freeHorusDialog.dismiss();
                return;
            }
            case 1: {
                String selectedMotivo = (String) parent.getItemAtPosition(position);
                int selectedIndex = items.indexOf(selectedMotivo);
                SostituzioneHorusUsFragment fragment = this.fragment;

// Persist the selection through the shared view-model.
                HorusUsViewModel viewModel = fragment.viewModel;
                viewModel.selectedMotivoIndex = selectedIndex;
                // motivoOptions must run parallel to items, like newHorusUsIds above.
                String selectedMotivoRaw = (String) viewModel.motivoOptions.get(selectedIndex);
                viewModel.motivoLive.l(selectedMotivoRaw);

// Dismiss the dialog
                fragment.removalReasonDialog.dismiss();
                return;
            }
            default: {
                String selectedMotivo = (String) parent.getItemAtPosition(position);
                int selectedIndex = items.indexOf(selectedMotivo);
                SostituzioneHorusUsFragment fragment = this.fragment;

// Persist the selection through the shared view-model.
                HorusUsViewModel viewModel = fragment.viewModel;
                viewModel.selectedOldIndex = selectedIndex;
                // oldHorusUsOptions must run parallel to items as well.
                String selectedContainerType = (String) viewModel.oldHorusUsOptions.get(selectedIndex);
                viewModel.oldHorusUsLive.l(selectedContainerType);

// Dismiss the dialog
                fragment.electronicsDialog.dismiss();
                return;
            }
        }
    }
}
