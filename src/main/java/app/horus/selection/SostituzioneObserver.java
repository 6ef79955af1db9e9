/*
 * Reacts to view-model updates for the replacement screen, one observer per stream, with the
 * constructor's index choosing the handler. Handlers show messages from string resource ids, copy
 * selected texts into the binding's inputs, and apply preselected choices once loading reports
 * success. On a successful replacement they reset the cart and leave the screen. Every handler
 * ignores a null value.
 */
package app.horus.selection;

import android.os.Bundle;

import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusus.SostituzioneHorusUsFragment;

/**
 * Observer for LiveData changes.
 */
public final class SostituzioneObserver implements E_2 {
    public final SostituzioneHorusUsFragment fragment;
    /**
     * Chooses the handler in a; index 0 and any value above 6 or below 0 all show a message.
     */
    public final int id;

    public SostituzioneObserver(SostituzioneHorusUsFragment fragment, int positionIndex) {
        this.id = positionIndex;
        this.fragment = fragment;
    }

    @Override
    public void a(Object data) {
        switch (id) {
            case 0: {
                // Show the message for the given string resource
                Integer resourceId = (Integer) data;
                if (resourceId != null) {
                    fragment.showSnackbarWithDuration(fragment.resolveString(resourceId), -1);
                }
                return;
            }
            case 1: {
                Boolean success = (Boolean) data;
                if (success != null && success.booleanValue()) {
                    HorusUsViewModel viewModel = fragment.viewModel;
                    Boolean closed = Boolean.FALSE;
                    // Boolean.FALSE is handed to errorMessage through k before the preselections
                    // are applied.
                    viewModel.errorMessage.k(closed);

                    // Apply the preselected values, or the only available option
                    HorusUsViewModel vm = fragment.viewModel;
                    // A horusUsCount of -1 means no preset; in that case a single entry in
                    // motivoLabels selects index 0. With horusUsCount 3, selectedOldIndex becomes
                    // 3 and oldHorusUsOptions.get(3) goes to oldHorusUsLive.
                    if (vm.horusUsCount != -1) {
                        vm.selectedOldIndex = vm.horusUsCount;
                        Object value = vm.oldHorusUsOptions.get(vm.horusUsCount);
                        vm.oldHorusUsLive.l(value);
                    } else if (vm.motivoLabels.size() == 1) {
                        vm.selectedOldIndex = 0;
                        Object value = vm.oldHorusUsOptions.get(0);
                        vm.oldHorusUsLive.l(value);
                    }

                    // requestCode has no fallback; with -1 the motivo selection stays unset.
                    if (vm.requestCode != -1) {
                        vm.selectedMotivoIndex = vm.requestCode;
                        Object value = vm.newHorusUsLabels.get(vm.requestCode);
                        vm.motivoLive.l(value);
                    }

                    // A non-empty horusCode becomes the initial note value.
                    if (!vm.horusCode.isEmpty()) {
                        vm.noteLive.l(vm.horusCode);
                    }

                    // The new unit follows the same pattern: maxItems is the preset, else a single
                    // entry in oldHorusUsLabels selects index 0.
                    if (vm.maxItems != -1) {
                        vm.selectedNewIndex = vm.maxItems;
                        Object value = vm.newHorusUsIds.get(vm.maxItems);
                        vm.newHorusUsLive.l(value);
                    } else if (vm.oldHorusUsLabels.size() == 1) {
                        vm.selectedNewIndex = 0;
                        Object value = vm.newHorusUsIds.get(0);
                        vm.newHorusUsLive.l(value);
                    }
                }
                return;
            }
            case 2: {
                String selection = (String) data;
                if (selection != null) {
                    // Cases 2, 3 and 5 write into thirdInput, firstInput and secondInput
                    // respectively.
                    fragment.binding.thirdInput.setText(selection);
                }
                return;
            }
            case 3: {
                String selection = (String) data;
                if (selection != null) {
                    fragment.binding.firstInput.setText(selection);
                }
                return;
            }
            case 4: {
                // Update note field
                String text = (String) data;
                if (text != null) {
                    fragment.binding.fourthInput.setText(text);
                    // Puts the cursor after the last character so typing continues at the end.
                    fragment.binding.fourthInput.setSelection(text.length());
                    // Feeds the field's resulting text back to noteLive through j after setting
                    // it.
                    fragment.viewModel.noteLive.j(fragment.getInputText());
                }
                return;
            }
            case 5: {
                String selection = (String) data;
                if (selection != null) {
                    fragment.binding.secondInput.setText(selection);
                }
                return;
            }
            case 6: {
                Boolean success = (Boolean) data;
                if (success != null && success.booleanValue()) {
                    // The cart is reset before leaving, and the pop action gets the view model's
                    // containerId as idContenitore.
                    fragment.horusViewModel.reset();
                    fragment.showSnackbar(fragment.resolveString(R.string.sostituzione_success));
                    HorusUsViewModel viewModel = fragment.viewModel;
                    Bundle args = new Bundle();
                    args.putString("idContenitore", viewModel.containerId);
                    fragment.navigateToAction(R.id.action_sostituzionehorususfragment_pop, args);
                }
                return;
            }
            default: {
                // Show the message for the given string resource
                Integer resourceId = (Integer) data;
                if (resourceId != null) {
                    fragment.showSnackbarWithDuration(fragment.resolveString(resourceId), -1);
                }
                return;
            }
        }
    }
}
