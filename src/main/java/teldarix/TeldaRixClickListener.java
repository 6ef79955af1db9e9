/*
 * Handles row actions on a TeldaRixFragment item, with the constructor's kind fixing which action
 * an instance performs; every branch first passes the item to selectBocchetta. Three branches open
 * a selection dialog built from two parallel lists held in view-model maps, and give the picked
 * label to a TeldaRixItemClickListener, which writes the matching id onto the item. The remaining
 * branch packs view-model state into a Bundle and calls navigateToAction. Each dialog is stored on
 * a fragment field before show() because the item listener dismisses it through that field.
 */
package teldarix;

import android.os.Bundle;

import app.device.AssetReference;

import app.shim.BaseNavigationFragment;
import app.shim.OnFirstActionListener;
import app.shim.OnFourthActionListener;
import app.shim.OnSecondActionListener;
import app.shim.OnThirdActionListener;

import app.util.DataUtils;

import com.pridevan.sigmanota.presentation.main.fragments.teldarix.TeldaRixFragment;

import java.io.Serializable;
import java.util.List;

public final class TeldaRixClickListener implements OnThirdActionListener, OnFourthActionListener, OnFirstActionListener, OnSecondActionListener {
    /**
     * Picks the branch of onAction: 0, 1 and 3 have their own cases, and any other value,
     * including the 2 that TeldaRixObserver passes, takes the default one.
     */
    public final int kind;
    public final TeldaRixFragment fragment;

    public TeldaRixClickListener(TeldaRixFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public void onAction(AssetReference item) {
        // Kind 0 builds item-listener kind 2, kind 3 builds kind 0 and the default builds kind 1,
        // so a pick sets the Horus user id, the object id or the material id respectively.
        switch (this.kind) {
            case 0:
                TeldaRixFragment fragment = this.fragment;
                fragment.viewModel.selectBocchetta(item);
                List<String> idliste = (List<String>) fragment.viewModel.statusMap.get("idHorusUs");
                List<String> opt = (List<String>) fragment.viewModel.statusMap.get("codHorusUs");
                // codHorusUs supplies the labels and idHorusUs the ids at the same positions; if
                // either is empty, the item stays selected and no dialog opens.
                if (!BaseNavigationFragment.isListEmpty(opt) && !BaseNavigationFragment.isListEmpty(idliste)) {
                    int title = 2131821072;
                    String sele = fragment.m(title);
                    TeldaRixItemClickListener itemСlickListener = new TeldaRixItemClickListener(fragment, opt, item, idliste, 2);

                    // Kept in confirmDialog because the item listener's default branch dismisses
                    // that field after a pick.
                    fragment.confirmDialog = BaseNavigationFragment.showSelectionDialog(sele, opt, itemСlickListener, fragment.context);
                    fragment.confirmDialog.show(); // Show the dialog only if lists are valid
                }
                break;
            case 1:
                TeldaRixFragment fragment2 = this.fragment;
                fragment2.viewModel.selectBocchetta(item);
                TeldaRixViewModel viewModel = fragment2.viewModel;
                viewModel.getClass();

                int action = 2131230773;
                Bundle dataBundle = new Bundle();

                // The Bundle carries the container id, the selected index into the bocchette list,
                // that list itself, the client id, the spinner state and position, and a path
                // value of 11.
                dataBundle.putString("idContenitore", viewModel.containerId);
                dataBundle.putInt("position", viewModel.selectedBocchettaIndex);
                dataBundle.putSerializable("bocchetteList", (Serializable) viewModel.bocchetteList.d());
                dataBundle.putString("codiceDordeMex", viewModel.clientId);
                boolean spinnerVisible = Boolean.TRUE.equals(viewModel.usSpinnerVisible.d());
                dataBundle.putBoolean("usSpinnerVisible", spinnerVisible);
                dataBundle.putInt("usSpinnerPosition", viewModel.selectedUsPosition);
                dataBundle.putInt("path", 11);

                fragment2.navigateToAction(action, dataBundle);

                break;
            case 3:
                TeldaRixFragment fragment3 = this.fragment;
                fragment3.viewModel.selectBocchetta(item);
                List<String> deviceList = (List<String>) fragment3.viewModel.codeMap.get("tipiBocchetta");
                List<String> deviceIds = (List<String>) fragment3.viewModel.codeMap.get("idBocchette");
                if (!BaseNavigationFragment.isListEmpty(deviceList) && !BaseNavigationFragment.isListEmpty(deviceIds)) {
                    int title = 2131821080;
                    String sele = fragment3.m(title);
                    TeldaRixItemClickListener itemСlickListener = new TeldaRixItemClickListener(fragment3, deviceList, item, deviceIds, 0);

                    fragment3.scanDialog = BaseNavigationFragment.showSelectionDialog(sele, deviceList, itemСlickListener, fragment3.context);
                    fragment3.scanDialog.show(); // Show the dialog only if lists are valid
                }
                break;
            default:
                TeldaRixFragment fragment4 = this.fragment;
                fragment4.viewModel.selectBocchetta(item);
                List<String> uscats = (List<String>) fragment4.viewModel.idMap.get("idMateriali");
                List<String> uslist = (List<String>) fragment4.viewModel.idMap.get("descMateriali");
                if (uslist != null) {
                    uslist = DataUtils.toUpperCaseList(uslist);
                }

                if (!BaseNavigationFragment.isListEmpty(uslist) && !BaseNavigationFragment.isListEmpty(uscats)) {
                    int title = 2131821074;
                    String sele = fragment4.m(title);
                    // Only the descriptions are upper-cased, not the ids in uscats; the converted
                    // list is both shown and passed as list1, so the picked text is looked up in
                    // the same list it was shown from.
                    TeldaRixItemClickListener itemСlickListener = new TeldaRixItemClickListener(fragment4, uslist, item, uscats, 1);

                    fragment4.usDialog = BaseNavigationFragment.showSelectionDialog(sele, uslist, itemСlickListener, fragment4.context);
                    fragment4.usDialog.show(); // Show the dialog only if lists are valid
                }
                break;
        }
    }


}
