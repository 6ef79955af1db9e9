/*
 * Reacts to LiveData changes for the association fragment, with `kind` choosing what a new value
 * does. Across all kinds, a null value causes no action. Several string kinds copy the value into
 * a text view and then write `fragment.n()` back into a view-model field through `j`. Other kinds
 * toggle the expandable section, replace the adapter list, show snackbars, or navigate after a
 * confirmation. Kind 7 fills the fragment's US lists, builds their selection dialog, and can
 * prefill container type, model and nozzles from a parent element. The fragment's fields (dialogs,
 * `adapter`, `items`, `selectedItems`) and its view model are the shared state.
 */
package app.association;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.device.AssetReference;
import app.shim.AppPreferences;
import app.shim.BaseNavigationFragment;
import app.shim.ConnectorAdapter;

public final class AssociazioneLiveDataObserver implements Observer
{
    /**
     * Chooses the branch in `onChanged`; any value other than 0 to 15 takes the default branch,
     * which updates the spinner value.
     */
    public final int kind;
    public final AssociazioneFragment fragment;

    public AssociazioneLiveDataObserver(final AssociazioneFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                final String text = (String)o;
                if (text != null) {
                    this.fragment.binding.spinnerValueText.setText((CharSequence) text);
                    // Same pattern as kinds 0, 1, 2, 3 and 15: show the text, then store
                    // `fragment.n()` in the matching view-model field.
                    this.fragment.viewModel.spinnerValue.j(this.fragment.n());
                    return;
                }
                break;
            }
            case 15: {
                final String text = (String)o;
                if (text != null) {
                    this.fragment.binding.horusUsText.setText((CharSequence) text);
                    this.fragment.viewModel.selectedHorusUs.j(this.fragment.n());
                    return;
                }
                break;
            }
            case 14: {
                final Boolean value = (Boolean)o;
                if (value != null) {
                    boolean confirmed;
                    // Unboxing compare; true only when the value is `Boolean.TRUE`, and a false
                    // value leads to the plain return below with no action.
                    if (value == true) {
                        confirmed = true;
                    }
                    else {
                        confirmed = false;
                    }
                    if (confirmed) {
                        this.fragment.showSnackbar(this.fragment.m(2131820591));
                        final AssociationViewModel viewModel = this.fragment.viewModel;
                        // A selected id found in `warehouses` navigates with only the cached
                        // container code. Any other id is treated as a PdR, and its container map,
                        // description and id go into the bundle.
                        if (viewModel.warehouses.contains(viewModel.selectedWarehouse)) {
                            final Bundle bundle = new Bundle();
                            bundle.putString("idContenitore", viewModel.cachedCode);
                            this.fragment.navigateToAction(2131230776, bundle);
                        }
                        else {
                            final Bundle pdrBundle = new Bundle();
                            // `putSerializable` needs a `Serializable`, so the map from the
                            // database must be one or this cast throws `ClassCastException`.
                            pdrBundle.putSerializable("Map", (Serializable)viewModel.database.selectContenitoriPdRFromIdPdR(viewModel.selectedWarehouse));
                            pdrBundle.putString("pdrDesc", viewModel.database.selectDescrizioneOfPdR(viewModel.selectedWarehouse));
                            pdrBundle.putString("idPdR", viewModel.selectedWarehouse);
                            this.fragment.navigateToAction(2131230777, pdrBundle);
                        }
                        return;
                    }
                    return;
                }
                break;
            }
            case 13: {
                final String text = (String)o;
                if (text != null) {
                    this.fragment.binding.infoText.setText((CharSequence) text);
                }
                return;
            }
            case 12: {
                final String text = (String)o;
                if (text != null) {
                    this.fragment.binding.horusUsSelectText.setText((CharSequence) text);
                }
                return;
            }
            case 11: {
                final Boolean expanded = (Boolean)o;
                if (expanded != null) {
                    final AssociazioneFragment fragment = this.fragment;
                    // The first emission only clears `firstStart` and leaves `hideActions` as it
                    // is; each later emission flips it. For example, emissions true, false, true
                    // leave it unchanged, then flipped, then flipped back.
                    if (fragment.firstStart) {
                        fragment.firstStart = false;
                    }
                    else {
                        final ConnectorAdapter adapter = fragment.adapter;
                        adapter.hideActions = !adapter.hideActions;
                        adapter.d();
                    }
                    if (expanded) {
                        this.fragment.binding.expandIcon.setImageResource(2131165407);
                        // 0 and 8 are `View.VISIBLE` and `View.GONE`, so the section and footer
                        // are shown or removed together with the icon change.
                        this.fragment.binding.expandableSection.setVisibility(0);
                        this.fragment.binding.expandableFooter.setVisibility(0);
                    }
                    else {
                        this.fragment.binding.expandIcon.setImageResource(2131165413);
                        this.fragment.binding.expandableSection.setVisibility(8);
                        this.fragment.binding.expandableFooter.setVisibility(8);
                    }
                    return;
                }
                break;
            }
            case 10: {
                final Integer count = (Integer)o;
                if (count != null) {
                    final AssociazioneFragment fragment = this.fragment;
                    fragment.viewModel.pendingUpdate.k(null);
                    // Text is a prefix resource, the count, then a suffix resource; a count of 3
                    // gives prefix + "3" + suffix.
                    fragment.showSnackbarWithDuration(fragment.m(2131820601) + count + fragment.m(2131821005), -1);
                    return;
                }
                break;
            }
            case 9: {
                final Integer messageId = (Integer)o;
                final AssociazioneFragment fragment = this.fragment;
                if (messageId != null) {
                    // Only this one message id also disables the confirm button; every non-null id
                    // still shows its snackbar.
                    if (messageId == 2131820662) {
                        fragment.binding.confirmButton.setEnabled(false);
                    }
                    fragment.showSnackbarWithDuration(fragment.m(messageId), -1);
                    return;
                }
                return;
            }
            case 8: {
                final List list = (List)o;
                if (list != null) {
                    final AssociazioneFragment fragment = this.fragment;
                    final ConnectorAdapter adapter = fragment.adapter;
                    adapter.items = list;
                    // `d()` refreshes the adapter after its list is replaced, so the new items are
                    // drawn.
                    adapter.d();
                    if (!list.isEmpty()) {
                        final AssociationViewModel viewModel = fragment.viewModel;
                        // Runs only when a nozzle is selected (position not -1), both lists are
                        // non-empty and `cachedId` is set. `cachedId` is matched as a code, and
                        // the id at the same index is assigned. For example, codes [A, B] with ids
                        // [10, 20] and `cachedId` B give index 1, so id 20 is set on the selected
                        // nozzle. A code that is not listed posts error 2131820704.
                        if (viewModel.bocchettaPosition != -1) {
                            final List ids = (List) viewModel.containerMap.get("idHorusUs");
                            if (!AssociationViewModel.isListNullOrEmpty(ids)) {
                                final List codes = (List) viewModel.containerMap.get("codHorusUs");
                                if (!AssociationViewModel.isListNullOrEmpty(codes)) {
                                    final String cachedId = viewModel.cachedId;
                                    if (cachedId != null) {
                                        if (codes.contains(cachedId)) {
                                            ((AssetReference) ((List) viewModel.bocchetteList.d()).get(viewModel.bocchettaPosition)).setHorusUserId((String) ids.get(codes.indexOf(viewModel.cachedId)));
                                        }
                                        else {
                                            viewModel.errorEvent.l(2131820704);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                break;
            }
            case 7: {
                final Map map = (Map)o;
                final AssociazioneFragment fragment = this.fragment;
                final ArrayList selectedItems = fragment.selectedItems;
                final ArrayList items = fragment.items;
                if (map != null) {
                    final List ids = (List) map.get("idHorusUs");
                    final List codes = (List) map.get("codHorusUs");
                    // `addAll` appends, so each non-null emission adds to any entries already in
                    // `items` and `selectedItems`. Both keys must be present, because
                    // `addAll(null)` throws.
                    items.addAll(ids);
                    selectedItems.addAll(codes);
                    if (!BaseNavigationFragment.isListEmpty(selectedItems) && !BaseNavigationFragment.isListEmpty(items)) {
                        // The dialog and the click handler on the US field are set up only when
                        // both lists hold entries.
                        fragment.infoDialog = BaseNavigationFragment.showSelectionDialog(fragment.m(2131821072), selectedItems, new AssociazioneItemClickListener(fragment, 1), fragment.context);
                        fragment.binding.horusUsSelectText.setOnClickListener(new AssociazioneClickListener(fragment, 7));
                    }
                    final AssociationViewModel viewModel = fragment.viewModel;
                    final DbHelper database = viewModel.database;
                    final AppPreferences settings = viewModel.settings;
                    // When flagged, fill container type, model and nozzles from the parent container.
                    fillFromParent: {
                        // One-shot flag that is cleared after the prefill attempt. The `break
                        // fillFromParent` taken when `horusUsData` has no value skips the
                        // clearing, so the flag stays set for a later emission.
                        if (settings.prefs.getBoolean("checkIdPadre", false)) {
                            final String parentId = database.selectIdPadreOfElettronica(viewModel.elementId);
                            parentData: {
                                if (parentId != null) {
                                    final Map<String, List<String>> containerData = database.selectDatiFromContenitore(parentId);
                                    if (containerData != null && !containerData.isEmpty()) {
                                        final List<String> types = containerData.get("tipoContenitore");
                                        if (types != null && !types.isEmpty()) {
                                            final String type = types.get(0);
                                            // The `parseInt(String.valueOf(...))` round trip
                                            // returns the same int. An unknown type gives -1,
                                            // which is both stored and passed to
                                            // `selectContainerType` in one expression.
                                            final int containerTypePosition = Integer.parseInt(String.valueOf(viewModel.containerTypes.indexOf(type)));
                                            viewModel.selectContainerType(viewModel.containerTypePosition = containerTypePosition);
                                            final List<String> models = containerData.get("modelloContenitore");
                                            if (models != null && !models.isEmpty()) {
                                                final String model = models.get(0);
                                                final int containerModelPosition = Integer.parseInt(String.valueOf(viewModel.containerModels.indexOf(model)));
                                                viewModel.selectContainerModel(viewModel.containerModelPosition = containerModelPosition);
                                            }
                                        }
                                        // Nozzles are loaded and posted whenever container data
                                        // exists, whether or not a type or model was found.
                                        final List<AssetReference> bocchette = viewModel.database.selectBocchetteOfDordeMex(viewModel.elementId);
                                        viewModel.bocchetteList.l(bocchette);
                                        // The user prefill continues only for two or more nozzles
                                        // that all share one non-null user id. For example, [X, X,
                                        // X] passes, while [X, null] or [X, Y] jumps to the flag
                                        // reset.
                                        if (!AssociationViewModel.isListNullOrEmpty(bocchette) && bocchette.size() >= 2) {
                                            if (!AssociationViewModel.isListNullOrEmpty(bocchette)) {
                                                if (bocchette.size() != 1) {
                                                    final String firstId = bocchette.get(0).getHorusUserId();
                                                    if (firstId == null) {
                                                        break parentData;
                                                    }
                                                    for (int index = 1; index < bocchette.size(); ++index) {
                                                        final String otherId = bocchette.get(index).getHorusUserId();
                                                        if (otherId == null || !otherId.equals(firstId)) {
                                                            break parentData;
                                                        }
                                                    }
                                                }
                                            }
                                            // The shared user id is resolved to an electronics
                                            // code. If that code appears in `codHorusUs`, its
                                            // index becomes the spinner position, the code is
                                            // posted to `lastError` and the spinner is toggled
                                            // visible.
                                            final String codElettronica = viewModel.database.selectCodElettronicaFromidElettronica(bocchette.get(0).getHorusUserId());
                                            final Map horusUsData = (Map) viewModel.horusUsData.d();
                                            if (horusUsData == null) {
                                                break fillFromParent;
                                            }
                                            final List codList = (List) horusUsData.getOrDefault("codHorusUs", null);
                                            if (codList != null && codList.contains(codElettronica)) {
                                                viewModel.usSpinnerPosition = codList.indexOf(codElettronica);
                                                viewModel.lastError.k((String) codList.get(viewModel.usSpinnerPosition));
                                                viewModel.toggleUsSpinnerVisible();
                                            }
                                        }
                                    }
                                }
                            }
                            final SharedPreferences.Editor edit = settings.prefs.edit();
                            edit.putBoolean("checkIdPadre", false);
                            edit.apply();
                        }
                    }
                    // After the parent step, `pendingIndex` and then `cachedName` can each
                    // override `usSpinnerPosition`, so `cachedName` wins when both are set.
                    // `pendingIndex` must be within `codList`, or `get` throws.
                    final D_2 lastError = viewModel.lastError;
                    final Map usData = (Map) viewModel.horusUsData.d();
                    if (usData != null) {
                        final List codList = (List) usData.getOrDefault("codHorusUs", null);
                        if (!AssociationViewModel.isListNullOrEmpty(codList)) {
                            if (viewModel.pendingIndex != -1) {
                                final int pendingIndex = viewModel.pendingIndex;
                                viewModel.usSpinnerPosition = pendingIndex;
                                lastError.k((String) codList.get(pendingIndex));
                            }
                            if (viewModel.cachedName != null) {
                                if (codList.contains(viewModel.cachedName)) {
                                    viewModel.usSpinnerPosition = codList.indexOf(viewModel.cachedName);
                                    lastError.k(viewModel.cachedName);
                                }
                                else {
                                    // Same error id as in kind 8, posted when the cached name is
                                    // not among the codes.
                                    viewModel.errorEvent.l(2131820704);
                                }
                            }
                        }
                    }
                    return;
                }
                break;
            }
            case 6: {
                final String text = (String)o;
                final AssociazioneFragment fragment = this.fragment;
                if (text != null) {
                    fragment.binding.containerModelText.setText((CharSequence) text);
                    return;
                }
                return;
            }
            case 5: {
                final String text = (String)o;
                final AssociazioneFragment fragment = this.fragment;
                if (text != null) {
                    fragment.binding.detailText.setText((CharSequence) text);
                    return;
                }
                return;
            }
            case 4: {
                final String text = (String)o;
                if (text != null) {
                    this.fragment.binding.hardwareTypeText.setText((CharSequence)text);
                    // The preference defaults to -1 when absent, and only the value 1 makes the
                    // hardware type field selectable. Otherwise its compound drawables are
                    // removed.
                    if (this.fragment.viewModel.settings.prefs.getInt("CambioHardwareTypeHorus", -1) == 1) {
                        final AssociazioneFragment fragment = this.fragment;
                        final List pendingVolumes = fragment.viewModel.pendingVolumes;
                        // The kind 1 dialog listener dismisses `loadingDialog`, the field assigned
                        // here, and fills the hardware type from `pendingVolumes` by index.
                        fragment.loadingDialog = BaseNavigationFragment.showSelectionDialog(fragment.m(2131821070), pendingVolumes, new AssociazioneDialogItemListener(fragment, pendingVolumes, 1), fragment.context);
                        fragment.binding.hardwareTypeText.setOnClickListener(new AssociazioneClickListener(fragment, 5));
                        return;
                    }
                    this.fragment.binding.hardwareTypeText.setCompoundDrawables(null, null, null, null);
                    return;
                }
                break;
            }
            case 3: {
                final String text = (String)o;
                if (text != null) {
                    this.fragment.binding.containerTagCharText.setText((CharSequence)text);
                    this.fragment.viewModel.containerTagChar.j(this.fragment.n());
                    return;
                }
                break;
            }
            case 2: {
                final String text = (String)o;
                if (text != null) {
                    this.fragment.binding.containerTagText.setText((CharSequence)text);
                    this.fragment.viewModel.containerTag.j(this.fragment.n());
                    return;
                }
                break;
            }
            case 1: {
                final String text = (String)o;
                if (text != null) {
                    this.fragment.binding.statusValueText.setText((CharSequence)text);
                    this.fragment.viewModel.statusText.j(this.fragment.n());
                    return;
                }
                break;
            }
            case 0: {
                final String text = (String)o;
                if (text != null) {
                    this.fragment.binding.elementCodeText.setText((CharSequence)text);
                    this.fragment.viewModel.elementCode.j(this.fragment.n());
                    return;
                }
                break;
            }
        }
    }
}
