/*
 * Reacts to view-model emissions for a TeldaRixFragment, with kind picking which update an
 * instance performs. The branches refresh the Horus code list, the bocchette adapter, snackbar
 * messages, two text views, a toggled panel, the selected warning position and two item
 * collections held by the fragment. Several branches only null-check the emitted value and then
 * read the current data from the view model, so they depend on the view model already holding the
 * new lists. The flags autoSave and isInitialVisible act once: the first matching emission clears
 * them, and later ones take the other path.
 */
package teldarix;

import S0.i;

import android.view.View;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;

import app.device.AssetReference;
import app.device.ChoiceAdapter;
import app.shim.ConnectorAdapter;

import com.pridevan.sigmanota.presentation.main.fragments.teldarix.TeldaRixFragment;

import java.util.List;

public final class TeldaRixObserver implements Observer {
    /**
     * 0 Horus codes, 1 bocchette, 2 message, 3 invalid row, 4 serial, 5 name, 6 toggle, 7
     * warnings, 8 selected items; any other value appends to pendingItems.
     */
    public final int kind;
    public final TeldaRixFragment fragment;

    public TeldaRixObserver(TeldaRixFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                List act = (List) value;
                if (act != null) {
                    TeldaRixFragment fragment = this.fragment;
                    // While autoSave is set, this builds the adapter for horusCodesList; clearing
                    // the flag afterwards means the decoration is added once and later lists reuse
                    // this adapter.
                    if (fragment.viewModel.autoSave) {
                        List<String> horusCodes = (List<String>) fragment.viewModel.horusCodes.d();
                        List<String> horusIds = (List<String>) fragment.viewModel.horusIds.d();

                        // Kind 2 falls to TeldaRixClickListener's default branch, which opens the
                        // materials dialog.
                        TeldaRixClickListener teldaRixClickListener = new TeldaRixClickListener(fragment, 2);
                        ChoiceAdapter listAdapter = new ChoiceAdapter(0);
                        listAdapter.entries = horusCodes;
                        listAdapter.selectedIndex = 0;
                        listAdapter.context = teldaRixClickListener;

                        fragment.itemAdapter = listAdapter;
                        fragment.binding.horusCodesList.setAdapter(listAdapter);

                        i decoration = new i(fragment.context, 1);
                        fragment.binding.horusCodesList.g(decoration);
                        fragment.viewModel.autoSave = false;

                    } else {
                        // If the first-build branch never ran, itemAdapter is null and the new
                        // codes are not shown.
                        ChoiceAdapter listAdapter = fragment.itemAdapter;
                        if (listAdapter != null) {
                            List<String> orderedCodes = (List<String>) fragment.viewModel.horusCodes.d();
                            List<String> horusIds = (List<String>) fragment.viewModel.horusIds.d();


                            // Update the adapter with the new list
                            listAdapter.entries = orderedCodes;
                            listAdapter.selectedIndex = 0;
                            // Relies on context being the TeldaRixClickListener set when the
                            // adapter was built; any other type makes this cast fail.
                            TeldaRixClickListener dordeMexClickListener = (TeldaRixClickListener) listAdapter.context;
                            TeldaRixViewModel viewModel = dordeMexClickListener.fragment.viewModel;
                            // The adapter and the view model both go back to index 0, so both
                            // point at the first entry of the new list.
                            viewModel.selectedIndex = 0;
                            // Notify the adapter of the list change
                            listAdapter.d();
                        }
                    }
                }
                break;
            }
            case 1: {
                List parentOption = (List) value;
                if (parentOption != null) {
                    TeldaRixFragment fragment = this.fragment;
                    // Update the adapter with the new list
                    ConnectorAdapter listAdapter = fragment.adapter;
                    // The adapter takes the emitted list itself, while the code below reads the
                    // selected bocchetta from bocchetteList.d().
                    listAdapter.items = parentOption;
                    listAdapter.d();
                    if (!parentOption.isEmpty()) {
                        TeldaRixViewModel viewModel = fragment.viewModel;
                        // -1 means no bocchetta is selected, and then no Horus id is set.
                        if (viewModel.selectedBocchettaIndex != -1) {
                            List<String> idHorusUsList = (List<String>) viewModel.statusMap.get("idHorusUs");
                            if (idHorusUsList != null && !idHorusUsList.isEmpty()) {
                                List<String> codHorusUsList = (List<String>) viewModel.statusMap.get("codHorusUs");
                                if (codHorusUsList != null && !codHorusUsList.isEmpty()) {
                                    String dordeMex = viewModel.dordeMex;
                                    if (dordeMex != null) {
                                        // codHorusUs and idHorusUs are parallel: codes [A, B] with
                                        // ids [1, 2] and dordeMex B set id 2 on the selected
                                        // bocchetta.
                                        if (codHorusUsList.contains(dordeMex)) {
                                            AssetReference selectedBocchetta = (AssetReference) ((List) viewModel.bocchetteList.d()).get(viewModel.selectedBocchettaIndex);
                                            int dordeMexIndex = codHorusUsList.indexOf(viewModel.dordeMex);
                                            selectedBocchetta.setHorusUserId((String) idHorusUsList.get(dordeMexIndex));
                                        } else {
                                            // An unknown dordeMex changes nothing and only posts
                                            // the message.
                                            viewModel.messageEvent.l(2131820704);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // The value is passed to fragment.m to get the text; null shows nothing.
                Integer message = (Integer) value;
                TeldaRixFragment fragment = this.fragment;
                if (message != null) {
                    String e = fragment.m(message);
                    fragment.showSnackbarWithDuration(e, -1);
                }
                break;
            }
            case 3: {
                Integer invalidRowNumber = (Integer) value;
                if (invalidRowNumber != null) {
                    TeldaRixFragment fragment = this.fragment;
                    // Writes null back through k before showing; a null emission stops at the
                    // check above and shows nothing.
                    fragment.viewModel.invalidRowEvent.k(null);
                    int mess = 2131820601;
                    String part1 = fragment.m(mess);

                    // The text joins m(2131820601), the row number and m(2131821005); for example,
                    // row 7 gives first part + "7" + second part.
                    String e = part1 + invalidRowNumber + fragment.m(2131821005);
                    fragment.showSnackbarWithDuration(e, -1);
                }
                break;
            }
            case 4: {
                String serial = (String) value;
                TeldaRixFragment fragment = this.fragment;
                if (serial != null) {
                    fragment.binding.serialText.setText(serial);
                } else {
                    // A null value leaves the current text unchanged.
                    fragment.getClass();
                }
                break;
            }
            case 5: {
                String usName = (String) value;
                TeldaRixFragment fragment = this.fragment;
                if (usName != null) {
                    fragment.binding.usNameText.setText(usName);
                } else {
                    fragment.getClass();
                }
                break;
            }
            case 6: {
                Boolean Bool = (Boolean) value;
                if (Bool != null) {
                    TeldaRixFragment fragment = this.fragment;
                    // The first non-null emission only clears isInitialVisible; each later one
                    // flips hideActions, whatever the value is, and calls d().
                    if (fragment.isInitialVisible) {
                        // Reset the flag so later changes toggle the adapter
                        fragment.isInitialVisible = false;
                    } else {
                        boolean start = fragment.adapter.hideActions;
                        fragment.adapter.hideActions = !start;
                        fragment.adapter.d();

                    }
                    // Icon and visibility follow the value directly: true shows the header and
                    // content, and false sets both to GONE.
                    if (Bool) {
                        fragment.binding.toggleIcon.setImageResource(2131165407);
                        fragment.binding.toggledHeader.setVisibility(View.VISIBLE);
                        fragment.binding.toggledContent.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.toggleIcon.setImageResource(2131165413);
                        fragment.binding.toggledHeader.setVisibility(View.GONE);
                        fragment.binding.toggledContent.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 7: {
                List<String> warningsList = (List<String>) value;
                if (warningsList != null) {
                    TeldaRixViewModel viewModel = this.fragment.viewModel;
                    D_2 progressState = viewModel.progressState;
                    // Reads the list from viewModel.warnings rather than from the emitted value,
                    // which is only checked for null.
                    List<String> warnings = (List<String>) viewModel.warnings.d();
                    if (warnings != null && !warnings.isEmpty()) {
                        // When it is not -1, unsetIndex must lie within the bounds of warnings.
                        if (viewModel.unsetIndex != -1) {
                            viewModel.selectedUsPosition = viewModel.unsetIndex;

                            String warning = warnings.get(viewModel.unsetIndex);
                            progressState.k(warning);
                        }
                        // The locationName check runs second, so it overrides the unsetIndex
                        // choice: warnings [X, Y, Z], unsetIndex 0 and locationName Z leave
                        // selectedUsPosition at 2, with Z as the last value set on progressState.
                        if (viewModel.locationName != null) {
                            if (warnings.contains(viewModel.locationName)) {
                                viewModel.selectedUsPosition = warnings.indexOf(viewModel.locationName);
                                progressState.k(viewModel.locationName);
                            } else {
                                viewModel.messageEvent.l(2131820704);
                            }
                        }

                    }
                }
                break;
            }
            case 8: {
                List items = (List) value;
                TeldaRixFragment fragment = this.fragment;
                // Appends rather than replaces, so repeated emissions accumulate in selectedItems;
                // the name text gets its click listener only once items arrive.
                fragment.selectedItems.addAll(items);
                fragment.binding.usNameText.setOnClickListener(new TeldaRixButtonListener(fragment, 6));
                break;
            }
            default: {
                List<AssetReference> bocchette = (List<AssetReference>) value;
                TeldaRixFragment fragment = this.fragment;
                // Appends every emitted bocchetta to pendingItems without clearing it first.
                fragment.pendingItems.addAll(bocchette);
                break;
            }
        }
    }
}
