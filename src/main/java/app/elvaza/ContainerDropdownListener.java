/*
 * Handles taps in the selection dialogs of the container-replacement screen. It maps the tapped
 * text back to its position in items, stores that index on ContainerReplaceViewModel, publishes
 * the matching label and dismisses the dialog the tap came from. Action 0 picks the container type
 * and also rebuilds the model dialog, 1 picks the removal reason, 2 the warehouse entry, and any
 * other code the model.
 */
package app.elvaza;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus.SostituzioneContenitoreMantenendoHorusFragment;

import java.util.List;

import app.shim.BaseNavigationFragment;

public final class ContainerDropdownListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final SostituzioneContenitoreMantenendoHorusFragment fragment;
    /**
     * The labels the dialog was built from. Their positions must line up with the view model's
     * parallel lists, since the result of indexOf here is used as the index there. indexOf
     * compares with equals, so when two labels are equal the first match wins.
     */
    public final List items;

    public ContainerDropdownListener(SostituzioneContenitoreMantenendoHorusFragment fragment, List items, int action) {
        this.action = action;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.action) {
            case 0: {
                String item = (String) parent.getItemAtPosition(position);
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                // A new type makes the old model choice meaningless, so the model index goes back
                // to -1 and the button shows its placeholder. If the item is not found, indexOf
                // gives -1 and selectTipoContenitore keeps the previous model lists.
                fragment.mainViewModel.selectTipoContenitore(this.items.indexOf(item));
                fragment.mainViewModel.selectedModelloIndex = -1;
                fragment.binding.modelloButton.setText(fragment.getString(2131820988));
                ContainerReplaceViewModel homePageFragmentViewModel = fragment.mainViewModel;
                List modelloIds = homePageFragmentViewModel.modelloIds;
                List modelloLabels = homePageFragmentViewModel.modelloLabels;
                if (!BaseNavigationFragment.isListEmpty(modelloIds) && !BaseNavigationFragment.isListEmpty(modelloLabels)) {
                    // The model dialog is rebuilt for the models of the selected type
                    String string = fragment.getString(2131821075);
                    // The new model dialog reuses this class with action 3, which falls into the
                    // default case.
                    ContainerDropdownListener containerDropdownListener = new ContainerDropdownListener(fragment, modelloLabels, 3);
                    fragment.dialogConferma = BaseNavigationFragment.showSelectionDialog(string, modelloLabels, containerDropdownListener, fragment.context);
                    fragment.binding.modelloButton.setEnabled(true);
                } else {
                    fragment.showSnackbarWithDuration("Il tipo di contenitore selezionato non ha modelli!", -1);
                    fragment.binding.modelloButton.setEnabled(false);
                }
                fragment.dialogTipoContenitore.dismiss();
                break;
            }
            case 1: {
                String item = (String) parent.getItemAtPosition(position);
                int indexOf = this.items.indexOf(item);
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                ContainerReplaceViewModel homePageFragmentViewModel = fragment.mainViewModel;
                homePageFragmentViewModel.selectedMotivoIndex = indexOf;
                String value = (String) homePageFragmentViewModel.motivoLabels.get(indexOf);
                homePageFragmentViewModel.motivoLive.l(value);
                fragment.dialogMotivoRimozione.dismiss();
                break;
            }
            case 2: {
                String item = (String) parent.getItemAtPosition(position);
                int indexOf = this.items.indexOf(item);
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                ContainerReplaceViewModel homePageFragmentViewModel = fragment.mainViewModel;
                homePageFragmentViewModel.selectedPdrIndex = indexOf;
                String value = (String) homePageFragmentViewModel.pdrMagazzinoLabels.get(indexOf);
                homePageFragmentViewModel.pdrMagazzinoLive.l(value);
                fragment.dialogPdr.dismiss();
                break;
            }
            default: {
                String item = (String) parent.getItemAtPosition(position);
                SostituzioneContenitoreMantenendoHorusFragment fragment = this.fragment;
                ContainerReplaceViewModel homePageFragmentViewModel = fragment.mainViewModel;
                int indexOf = this.items.indexOf(item);
                homePageFragmentViewModel.selectedModelloIndex = indexOf;
                // When the label is not found, -1 is still stored, so the save path in
                // ContainerClickListener later reports a missing model.
                if (indexOf != -1) {
                    String value = (String) homePageFragmentViewModel.modelloLabels.get(indexOf);
                    homePageFragmentViewModel.modelloLive.l(value);
                }
                fragment.dialogConferma.dismiss();
                break;
            }
        }
    }
}
