/*
 * Handles picks in several list selection dialogs with one class. The type from the constructor
 * decides which screen's fragment or listener obj1 is, which list obj2 is, and what the pick
 * updates. Most branches read the clicked text from the adapter and find its position in a list
 * with indexOf. They store that index, and values read at it, in the screen's view model, then
 * dismiss the dialog that screen keeps. Because indexOf returns the first match, two equal entries
 * both resolve to the first one's index.
 */
package app.presentation.main;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;
import com.pridevan.sigmanota.presentation.main.fragments.causale.CausaleFragment;
import com.pridevan.sigmanota.presentation.main.fragments.causaleticket.CausaleTicketFragment;
import com.pridevan.sigmanota.presentation.main.fragments.lanvaren.LanvaRenFragment;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionepartielettroniche.SostituzionePartiElettronicheFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartielettroniche.TicketingSostituzionePartiElettronicheFragment;

import java.util.List;

import app.device.AssetReference;
import app.lanvaren.LanvaRenClickListener;
import app.lanvaren.LanvaRenViewModel;
import app.sostituzione.partielettroniche.SostituzionePartiViewModel;
import app.ticketing.parts.PartiElettronicheViewModel;

/**
 * `type` decides what obj1 and obj2 are. Types 0 and 1 take a fragment and its name list, 2 to 5 a
 * LanvaRenClickListener and a string list, 6 and 7 a fragment and a list, and the default an
 * AssociazioneFragment and an AssetReference.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final Object obj1;
    public final Object obj2;

    public ItemClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.obj1 = obj;
        this.obj2 = obj2;
    }

    /**
     * Callback method to be invoked when an item in this AdapterView has
     * been clicked.
     * <p>
     * Implementers can call getItemAtPosition(position) if they need
     * to access the data associated with the selected item.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A wrong obj1 or obj2 for the type throws ClassCastException at the casts below.
        switch (type){
            case 0:
                CausaleFragment causaleFragment = (CausaleFragment) obj1;
                List causaleNames = (List) obj2;
                causaleFragment.getClass();
                // The text is used rather than the position, so the adapter's order need not match
                // causaleNames. Text that is not in the list gives -1, and selectIndex then throws
                // when it calls get with -1.
                String causaleSelected = (String) parent.getItemAtPosition(position);
                causaleFragment.viewModel.selectIndex(causaleNames.indexOf(causaleSelected));
                causaleFragment.dialog.dismiss();
                break;
            case 1:
                CausaleTicketFragment causaleTicketFragment = (CausaleTicketFragment) obj1;
                List causaleTicketNames = (List) obj2;
                causaleTicketFragment.getClass();
                String instruction = (String) parent.getItemAtPosition(position);
                // Same steps as type 0, but on the causale ticket screen and its own view model.
                causaleTicketFragment.causaleViewModel.selectCausale(causaleTicketNames.indexOf(instruction));
                causaleTicketFragment.dialog.dismiss();
                break;
            case 2:
                LanvaRenClickListener clickListener = (LanvaRenClickListener) obj1;
                List sections = (List) obj2;
                int resId = position;
                LanvaRenFragment lanvaRenFragment = clickListener.fragment;
                Integer oldValue = (Integer) lanvaRenFragment.viewModel.sectionIndex.d();
                // If sectionIndex holds null, the pick is ignored and the dialog stays open.
                if(oldValue != null){
                    String section = (String) parent.getItemAtPosition(resId);
                    int newValue = sections.indexOf(section);
                    lanvaRenFragment.viewModel.sectionIndex.l(newValue);
                    // oldValue is unboxed here, so numbers are compared rather than Integer
                    // objects. Changing section, say from 2 to 0, clears the zone choice to -1.
                    // Picking the same section again keeps the zone choice.
                    if(oldValue != newValue){
                        lanvaRenFragment.viewModel.zoneIndex.l(-1);
                    }
                    lanvaRenFragment.pendingDialog.dismiss();
                }
                break;
            case 3:
                clickListener = (LanvaRenClickListener) obj1;
                List cities = (List) obj2;
                resId = position;
                String city = (String) parent.getItemAtPosition(resId);
                lanvaRenFragment = clickListener.fragment;
                ((TextInputEditText) lanvaRenFragment.binding.input).setText(city);
                LanvaRenViewModel viewModel = lanvaRenFragment.viewModel;
                viewModel.cityIndex.l(cities.indexOf(city));
                // Unlike a section pick, this clears the locality choice to -1 on every pick, even
                // when the same entry is chosen again.
                lanvaRenFragment.viewModel.localityIndex.l(-1);
                lanvaRenFragment.confirmDialog.dismiss();
                break;
            case 4:
                clickListener = (LanvaRenClickListener) obj1;
                cities = (List) obj2;
                resId = position;
                city = (String) parent.getItemAtPosition(resId);
                lanvaRenFragment = clickListener.fragment;
                viewModel = lanvaRenFragment.viewModel;
                // Only the index is stored; unlike types 2 and 3, no other choice is cleared.
                viewModel.localityIndex.l(cities.indexOf(city));
                lanvaRenFragment.errorDialog.dismiss();
                break;
            case 5:
                clickListener = (LanvaRenClickListener) obj1;
                cities = (List) obj2;
                resId = position;
                city = (String) parent.getItemAtPosition(resId);
                lanvaRenFragment = clickListener.fragment;
                viewModel = lanvaRenFragment.viewModel;
                viewModel.zoneIndex.l(cities.indexOf(city));
                lanvaRenFragment.infoDialog.dismiss();
                break;
            case 6:
                SostituzionePartiElettronicheFragment sostituzionePartiElettronicheFragment = (SostituzionePartiElettronicheFragment) obj1;
                List tipi = (List) obj2;
                // The index found in the passed tipi list is then used on the view model's own
                // tipi and sottotipi lists, so all three must be in the same order.
                int index = tipi.indexOf((String) parent.getItemAtPosition(position));
                SostituzionePartiViewModel viewModel1 = sostituzionePartiElettronicheFragment.listViewModel;
                viewModel1.selectedIndex = index;
                String tipo = (String) viewModel1.tipi.get(index);
                // selectedId comes from sottotipi at that index and is copied into the shared view
                // model's electronicId two lines below.
                viewModel1.selectedId = (String) viewModel1.sottotipi.get(index);
                viewModel1.selectedTipoLive.k(tipo);
                sostituzionePartiElettronicheFragment.sharedViewModel.electronicId = sostituzionePartiElettronicheFragment.listViewModel.selectedId;
                sostituzionePartiElettronicheFragment.dialog.dismiss();
                break;
            case 7:
                TicketingSostituzionePartiElettronicheFragment sostituzionePartiElettronicheFragment1 = (TicketingSostituzionePartiElettronicheFragment) obj1;
                List nomi = (List) obj2;
                sostituzionePartiElettronicheFragment1.getClass();
                // Same pattern as type 6, with names and ids as the parallel lists; nothing is
                // copied to a shared model here.
                int index1 = nomi.indexOf((String) parent.getItemAtPosition(position));
                PartiElettronicheViewModel viewModel2 = sostituzionePartiElettronicheFragment1.viewModel;
                viewModel2.selectedIndex = index1;
                String nome = (String) viewModel2.names.get(index1);
                viewModel2.selectedId = (String) viewModel2.ids.get(index1);
                viewModel2.selectedNameLive.l(nome);
                sostituzionePartiElettronicheFragment1.dialog.dismiss();
                break;
            default:
                AssociazioneFragment associazioneFragment = (AssociazioneFragment) obj1;
                AssetReference assetReference = (AssetReference) obj2;
                int resId1 = position;
                // The text is found in selectedItems, and the entry at the same index in items
                // becomes the asset reference's user id, so those two lists must stay parallel.
                String account = (String) parent.getItemAtPosition(resId1);
                int index2 = associazioneFragment.selectedItems.indexOf(account);
                assetReference.setHorusUserId((String) associazioneFragment.items.get(index2));
                associazioneFragment.adapter.d();
                associazioneFragment.deleteDialog.dismiss();
        }
    }
}
