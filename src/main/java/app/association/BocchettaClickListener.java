/*
 * Handles the four per-nozzle actions of the association list through one `onAction`, with `kind`
 * choosing the action. Every kind first makes the tapped nozzle the view model's selected one.
 * Kind 0 opens a nozzle-type dialog that sets the reference's object id. Kind 1 opens a material
 * dialog that sets its material id. Kind 2 opens the US dialog served by `ItemClickListener` kind
 * 8. Any other kind navigates to a detail screen with a state bundle. The dialog kinds store their
 * dialog in a fragment field that the matching listener dismisses, and open it only when both of
 * their lists are non-empty.
 */
package app.association;

import android.os.Bundle;

import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;

import java.util.List;

import app.device.AssetReference;
import app.presentation.main.ItemClickListener;
import app.shim.BaseNavigationFragment;
import app.shim.OnFirstActionListener;
import app.shim.OnFourthActionListener;
import app.shim.OnSecondActionListener;
import app.shim.OnThirdActionListener;
import app.util.DataUtils;

public final class BocchettaClickListener implements OnFirstActionListener, OnSecondActionListener, OnThirdActionListener, OnFourthActionListener
{
    public final int kind;
    public final AssociazioneFragment fragment;

    public BocchettaClickListener(final AssociazioneFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAction(final AssetReference assetReference) {
        switch (this.kind) {
            case 0: {
                final AssociazioneFragment fragment = this.fragment;
                fragment.viewModel.selectBocchetta(assetReference);
                final List types = (List) fragment.viewModel.horusUsMap.get("tipiBocchetta");
                final List ids = (List) fragment.viewModel.horusUsMap.get("idBocchette");
                // `tipiBocchetta` labels and `idBocchette` ids are treated as parallel lists. With
                // either list empty, nothing happens beyond the selection.
                if (!BaseNavigationFragment.isListEmpty(types) && !BaseNavigationFragment.isListEmpty(ids)) {
                    // `types` is both the dialog items and the listener's `labels`, so the tapped
                    // label's index picks the id at the same position.
                    fragment.errorDialog = BaseNavigationFragment.showSelectionDialog(fragment.m(2131821080), types, new BocchettaDialogItemListener(fragment, types, assetReference, ids, 0), fragment.context);
                    fragment.errorDialog.show();
                    return;
                }
                break;
            }
            case 2: {
                final AssociazioneFragment fragment = this.fragment;
                fragment.viewModel.selectBocchetta(assetReference);
                if (!BaseNavigationFragment.isListEmpty(fragment.selectedItems) && !BaseNavigationFragment.isListEmpty(fragment.items)) {
                    // Reuses the fragment's `selectedItems` and `items` lists, the ones filled by
                    // the observer's kind 7 branch, and passes the tapped reference to the
                    // listener.
                    fragment.deleteDialog = BaseNavigationFragment.showSelectionDialog(fragment.m(2131821072), fragment.selectedItems, new ItemClickListener(fragment, 8, assetReference), fragment.context);
                    fragment.deleteDialog.show();
                    return;
                }
                break;
            }
            case 1: {
                final AssociazioneFragment fragment = this.fragment;
                fragment.viewModel.selectBocchetta(assetReference);
                final List materialIds = (List) fragment.viewModel.bocchetteMap.get("idMateriali");
                final List descriptions = (List) fragment.viewModel.bocchetteMap.get("descMateriali");
                List labels = descriptions;
                if (descriptions != null) {
                    // Descriptions are upper-cased for display; the same upper-cased list is
                    // passed as the listener's labels, so `indexOf` still finds the tapped entry
                    // and its material id.
                    labels = DataUtils.toUpperCaseList(descriptions);
                }
                if (!BaseNavigationFragment.isListEmpty(labels) && !BaseNavigationFragment.isListEmpty(materialIds)) {
                    (fragment.warningDialog = BaseNavigationFragment.showSelectionDialog(fragment.m(2131821074), labels, new BocchettaDialogItemListener(fragment, labels, assetReference, materialIds, 1), fragment.context)).show();
                    return;
                }
                break;
            }
            default: {
                final AssociazioneFragment fragment = this.fragment;
                fragment.viewModel.selectBocchetta(assetReference);
                final AssociationViewModel viewModel = fragment.viewModel;
                // The state bundle gains the nozzle position, the `spinnerValue` and `statusText`
                // values under "matricola" and "codCont", and a fixed `path` of 5.
                final Bundle stateBundle = viewModel.buildStateBundle();
                stateBundle.putInt("position", viewModel.bocchettaPosition);
                stateBundle.putString("matricola", (String) viewModel.spinnerValue.d());
                stateBundle.putString("codCont", (String) viewModel.statusText.d());
                stateBundle.putInt("path", 5);
                fragment.navigateToAction(2131230775, stateBundle);
                break;
            }
        }
    }
}
