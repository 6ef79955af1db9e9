/*
 * Routes taps on the container swap screen's buttons, with the kind fixed at construction choosing
 * the action. Kinds 0 to 2 open the fragment's selection dialogs. Kinds 3 and 4 navigate with a
 * bundle built by the screen's view model. Any other kind is the confirm action: it refreshes the
 * coordinates from the location source, then checks that a removal reason, a new container and
 * both coordinates are set, posting a message resource and stopping at the first gap. Once all are
 * set, it either stores the swap data on the shared cart view model and navigates, or submits the
 * swap directly.
 */
package app.presentation.sostituzione;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import app.data.BocchettaData;
import app.main.ui.ShoppingCartViewModel;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitore.SostituzioneContenitoreFragment;

import h0.a_2;

/**
 * One instance is created per button with the fragment and a kind, and both are read on every tap,
 * so the fragment's dialogs and view models must exist before the first click.
 */
public final class SostituzioneClickListener implements View.OnClickListener {

    // Which button this listener handles
    public final int kind;
    public final SostituzioneContenitoreFragment fragment;

    public SostituzioneClickListener(SostituzioneContenitoreFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kinds 0 to 2 only show a dialog; the item listener of the same screen stores the
                // choice and dismisses that dialog when a row is picked.
                this.fragment.motivoDialog.show();
                return;
            case 1:
                this.fragment.pdrDialog.show();
                return;
            case 2:
                this.fragment.contenitoreDialog.show();
                return;
            case 3: {
                SostituzioneContenitoreFragment fragment = this.fragment;
                // The bundle carries the current form state, such as ids, selected indices and any
                // note, and the path key is added on top of it.
                Bundle bundle = fragment.viewModel.createBundle();
                bundle.putInt("path", 3);
                fragment.navigateToAction(2131230930, bundle);
                return;
            }
            case 4: {
                SostituzioneContenitoreFragment fragment = this.fragment;
                Bundle bundle = fragment.viewModel.createBundle();
                // Same bundle as kind 3, but tagged with provenienza 21 instead of a path key and
                // sent to a different action id.
                bundle.putInt("provenienza", 21);
                fragment.navigateToAction(2131230932, bundle);
                return;
            }
            default: {
                SostituzioneContenitoreFragment fragment = this.fragment;
                SostituzioneViewModel viewModel = fragment.viewModel;
                Context context = fragment.context;
                // Use the last known position only when fine location is granted
                if (a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // A null value only logs, so coordinates read on an earlier tap stay in the
                    // view model instead of being cleared.
                    D_2 lastLocation = (D_2) viewModel.locationRepository.third;
                    Location location = (Location) lastLocation.d();
                    if (location == null) {
                        Log.d("SostituzioneContenitoreFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("SostituzioneContenitoreFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        viewModel.latitude = location.getLatitude();
                        viewModel.longitude = location.getLongitude();
                    }
                }
                SostituzioneViewModel viewModel2 = fragment.viewModel;
                OneShotLiveData messages = viewModel2.messages;
                // The checks run in this order, so a tap with nothing chosen reports only the
                // missing removal reason; -1 means no choice has been recorded.
                if (viewModel2.selectedMotivoRimozione == -1) {
                    messages.l(2131821148);
                    return;
                } else if (viewModel2.selectedNewContenitore == -1) {
                    messages.l(2131820718);
                    return;
                } else if (viewModel2.latitude == null || viewModel2.longitude == null) {
                    messages.l(2131820672);
                    return;
                } else {
                    // With a photo required the swap data is stored and the scanner is opened first
                    if (fragment.contenitoreViewModel.isPhotoRequired()) {
                        ShoppingCartViewModel shoppingCartViewModel = fragment.contenitoreViewModel;
                        // Coordinates leave as decimal strings from Double.toString, so 45.5
                        // becomes "45.5".
                        String dLatitude = Double.toString(fragment.viewModel.latitude.doubleValue());
                        String dLongitude = Double.toString(fragment.viewModel.longitude.doubleValue());
                        SostituzioneViewModel viewModel3 = fragment.viewModel;
                        String idContenitore = viewModel3.idContenitore;
                        String codiceContenitore = viewModel3.codiceContenitore;
                        String newContenitoreId = (String) viewModel3.newContenitoreIds.get(viewModel3.selectedNewContenitore);
                        SostituzioneViewModel viewModel4 = fragment.viewModel;
                        // The warehouse index is not checked above, so it must already be a valid
                        // position in pdrMagazzinoIds, or get throws IndexOutOfBoundsException.
                        String pdrMagazzinoId = (String) viewModel4.pdrMagazzinoIds.get(viewModel4.selectedPdrMagazzino);
                        SostituzioneViewModel viewModel5 = fragment.viewModel;
                        String motivoRimozioneCode = (String) viewModel5.motivoRimozioneCodes.get(viewModel5.selectedMotivoRimozione);
                        String note = (String) fragment.viewModel.noteText.d();
                        // An unset note is replaced by an empty string, so the stored note is
                        // never null on this path.
                        if (note == null) {
                            note = "";
                        }
                        BocchettaData secondItem = new BocchettaData();
                        secondItem.latitude = dLatitude;
                        secondItem.longitude = dLongitude;
                        secondItem.idContenitore = idContenitore;
                        secondItem.codiceContenitore = codiceContenitore;
                        secondItem.newContenitoreId = newContenitoreId;
                        secondItem.pdrMagazzinoId = pdrMagazzinoId;
                        secondItem.motivoRimozioneCode = motivoRimozioneCode;
                        secondItem.note = note;
                        // The cart view model keeps the whole object for a later step, and only
                        // the container id travels in the bundle.
                        shoppingCartViewModel.secondItem = secondItem;
                        ShoppingCartViewModel shoppingCartViewModel2 = fragment.contenitoreViewModel;
                        Bundle bundle = new Bundle();
                        // This id comes from the cart view model's containerId, not from this
                        // screen's idContenitore.
                        bundle.putString("idContenitore", shoppingCartViewModel2.containerId);
                        bundle.putInt("provenienza", 29);
                        fragment.navigateToAction(2131230932, bundle);
                        return;
                    }
                    // Without a photo requirement, the same eight values are gathered in the same
                    // order and passed straight to swapContainers instead of being stored.
                    ShoppingCartViewModel shoppingCartViewModel3 = fragment.contenitoreViewModel;
                    String dLatitude = Double.toString(fragment.viewModel.latitude.doubleValue());
                    String dLongitude = Double.toString(fragment.viewModel.longitude.doubleValue());
                    SostituzioneViewModel viewModel3 = fragment.viewModel;
                    String idContenitore = viewModel3.idContenitore;
                    String codiceContenitore = viewModel3.codiceContenitore;
                    String newContenitoreId = (String) viewModel3.newContenitoreIds.get(viewModel3.selectedNewContenitore);
                    SostituzioneViewModel viewModel4 = fragment.viewModel;
                    String pdrMagazzinoId = (String) viewModel4.pdrMagazzinoIds.get(viewModel4.selectedPdrMagazzino);
                    SostituzioneViewModel viewModel5 = fragment.viewModel;
                    String motivoRimozioneCode = (String) viewModel5.motivoRimozioneCodes.get(viewModel5.selectedMotivoRimozione);
                    String note = (String) fragment.viewModel.noteText.d();
                    if (note == null) {
                        note = "";
                    }
                    shoppingCartViewModel3.swapContainers(dLatitude, dLongitude, idContenitore, codiceContenitore, newContenitoreId, pdrMagazzinoId, motivoRimozioneCode, note);
                    return;
                }
            }
        }
    }
}
