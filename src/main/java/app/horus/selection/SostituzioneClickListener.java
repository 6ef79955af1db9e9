/*
 * Handles clicks on the replacement screen, one listener per button, with the constructor's index
 * choosing the action. Indexes 0 to 5 either open one of the fragment's dialogs or navigate with
 * arguments from the view model, tagged with a path or provenienza number. Any other index submits
 * the replacement. It first tries to refresh the coordinates stored on the view model, then checks
 * the three selections and the location in turn. It then either hands a BocchettaData to the cart
 * for the configuration screen or asks the cart to replace the unit at once. Validation failures
 * are posted to the view model's repository as string resource ids.
 */
package app.horus.selection;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import app.data.BocchettaData;
import app.main.ui.ShoppingCartViewModel;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusus.SostituzioneHorusUsFragment;

/**
 * Click listener for button clicks and navigation actions.
 */
public final class SostituzioneClickListener implements View.OnClickListener {
    public final SostituzioneHorusUsFragment fragment;
    /**
     * Chooses the branch in onClick; every value above 5 and every negative value reaches the
     * submit branch.
     */
    public final int id;

    public SostituzioneClickListener(SostituzioneHorusUsFragment fragment, int positionIndex) {
        this.id = positionIndex;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0: {
                fragment.electronicsDialog.show();
                return;
            }
            case 1: {
                Bundle bundle = fragment.viewModel.buildArguments();
                // The navigations in cases 1 and 4 both reuse the view model's arguments and
                // differ only in the path value, 16 or 17, and in the destination.
                bundle.putInt("path", 16);
                fragment.navigateToAction(R.id.action_containeritemfragment_to_selectImeiSubId, bundle);
                return;
            }
            case 2: {
                fragment.removalReasonDialog.show();
                return;
            }
            case 3: {
                fragment.freeHorusDialog.show();
                return;
            }
            case 4: {
                Bundle bundle = fragment.viewModel.buildArguments();
                bundle.putInt("path", 17);
                fragment.navigateToAction(R.id.action_containeritemfragment_to_modelDetailsFragment, bundle);
                return;
            }
            case 5: {
                Bundle bundle = fragment.viewModel.buildArguments();
                // This button tags the configuration screen with provenienza 16; the submit branch
                // opens the same destination with 28.
                bundle.putInt("provenienza", 16);
                fragment.navigateToAction(R.id.action_containeritemfragment_to_configurazioneFragment, bundle);
                return;
            }
            default: {
                // Get location if permission granted
                HorusUsViewModel viewModel = fragment.viewModel;
                Context context = fragment.context;
                // 0 is Android's value for a granted permission; any other result skips the
                // location read and keeps whatever coordinates were stored earlier.
                int permission = h0.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION");
                if (permission == 0) {
                    // The current value held by the session's third field; a null value is only
                    // logged and leaves the stored coordinates untouched.
                    Location location = (Location) ((D_2) viewModel.session.third).d();
                    if (location == null) {
                        Log.d("SostituzioneHorusUsFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("SostituzioneHorusUsFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        // Latitude is kept in minAmount and longitude in maxAmount, and the checks
                        // below read them under those names.
                        viewModel.minAmount = location.getLatitude();
                        viewModel.maxAmount = location.getLongitude();
                    }
                }

                // Check the selections, then build the data object or replace directly
                HorusUsViewModel vm = fragment.viewModel;
                OneShotLiveData repository = vm.repository;
                String noteText;

                // Checks run in a fixed order and only the first failure is reported. For example,
                // selectedOldIndex 2 with selectedMotivoIndex -1 posts only
                // error_causale_not_selected. -1 marks a selection never made.
                if (vm.selectedOldIndex == -1) {
                    repository.l(Integer.valueOf(R.string.error_horus_us_not_selected));
                } else if (vm.selectedMotivoIndex == -1) {
                    repository.l(Integer.valueOf(R.string.error_causale_not_selected));
                } else if (vm.selectedNewIndex == -1) {
                    repository.l(Integer.valueOf(R.string.error_mode_not_selected));
                } else if (vm.minAmount != null && vm.maxAmount != null) {
                    // Both branches resolve the same eight values and differ only in whether the
                    // cart keeps them for the configuration screen or replaces the unit now.
                    if (fragment.horusViewModel.isPhotoRequired()) {
                        ShoppingCartViewModel cart = fragment.horusViewModel;
                        String lat = Double.toString(fragment.viewModel.minAmount.doubleValue());
                        String lon = Double.toString(fragment.viewModel.maxAmount.doubleValue());

                        // Resolve labels
                        HorusUsViewModel hvm = fragment.viewModel;
                        // Indexes pair with lists this way: selectedOldIndex reads motivoLabels
                        // and oldHorusUsOptions, selectedMotivoIndex reads motivoOptions, and
                        // selectedNewIndex reads oldHorusUsLabels and newHorusUsIds. An index past
                        // a list's end throws IndexOutOfBoundsException.
                        String causaleLabel = (String) hvm.motivoLabels.get(hvm.selectedOldIndex);
                        hvm = fragment.viewModel;
                        String causaleOption = (String) hvm.oldHorusUsOptions.get(hvm.selectedOldIndex);
                        hvm = fragment.viewModel;
                        String modoLabel = (String) hvm.motivoOptions.get(hvm.selectedMotivoIndex);
                        hvm = fragment.viewModel;
                        String matricolaLabel = (String) hvm.oldHorusUsLabels.get(hvm.selectedNewIndex);
                        hvm = fragment.viewModel;
                        String modelCode = (String) hvm.newHorusUsIds.get(hvm.selectedNewIndex);
                        noteText = (String) fragment.viewModel.noteLive.d();
                        // A missing note becomes an empty string, so BocchettaData and
                        // replaceHorusUs get a non-null note from this listener.
                        String notes = noteText != null ? noteText : "";

                        BocchettaData data = new BocchettaData();
                        data.latitude = lat;
                        data.longitude = lon;
                        data.causaleLabel = causaleLabel;
                        data.causaleOption = causaleOption;
                        data.modoLabel = modoLabel;
                        data.matricolaLabel = matricolaLabel;
                        data.modelCode = modelCode;
                        data.notes = notes;
                        // Nothing is replaced here. The data stays on the cart while the
                        // configuration screen opens with provenienza 28 and the cart's
                        // containerId.
                        cart.bocchettaItem = data;

                        ShoppingCartViewModel target = fragment.horusViewModel;
                        Bundle bundle = new Bundle();
                        bundle.putString("idContenitore", target.containerId);
                        bundle.putInt("provenienza", 28);
                        fragment.navigateToAction(R.id.action_containeritemfragment_to_configurazioneFragment, bundle);
                    } else {
                        ShoppingCartViewModel cart = fragment.horusViewModel;
                        String lat = Double.toString(fragment.viewModel.minAmount.doubleValue());
                        String lon = Double.toString(fragment.viewModel.maxAmount.doubleValue());

                        // Resolve labels
                        HorusUsViewModel hvm = fragment.viewModel;
                        String causaleLabel = (String) hvm.motivoLabels.get(hvm.selectedOldIndex);
                        hvm = fragment.viewModel;
                        String causaleOption = (String) hvm.oldHorusUsOptions.get(hvm.selectedOldIndex);
                        hvm = fragment.viewModel;
                        String modoLabel = (String) hvm.motivoOptions.get(hvm.selectedMotivoIndex);
                        hvm = fragment.viewModel;
                        String matricolaLabel = (String) hvm.oldHorusUsLabels.get(hvm.selectedNewIndex);
                        hvm = fragment.viewModel;
                        String modelCode = (String) hvm.newHorusUsIds.get(hvm.selectedNewIndex);
                        noteText = (String) fragment.viewModel.noteLive.d();
                        String notes = noteText != null ? noteText : "";

                        // Coordinates are passed as the strings Double.toString makes; for
                        // example, 45.1 becomes "45.1".
                        cart.replaceHorusUs(lat, lon, causaleLabel, causaleOption, modoLabel, matricolaLabel, modelCode, notes);
                    }
                } else {
                    repository.l(Integer.valueOf(R.string.error_location_unknown));
                }
                return;
            }
        }
    }
}
