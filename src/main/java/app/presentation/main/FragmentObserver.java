/*
 * Reacts to observed values on the causale screen, with the int from the constructor choosing
 * which handler runs and how the incoming object is cast. The handlers build the causale selection
 * dialog, show a message, fill or lock the note field, show or hide a view group, and navigate
 * onward. A value of the wrong type for the chosen handler throws ClassCastException in a(). A
 * null value is ignored by every handler.
 */
package app.presentation.main;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.E_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.causale.CausaleFragment;

import java.util.List;

import app.main.ui.ShoppingCartViewModel;
import app.shim.BaseNavigationFragment;

public final class FragmentObserver implements E_2 {
    public final int type;
    public final CausaleFragment fragment;

    public FragmentObserver(CausaleFragment causaleFragment, int type) {
        this.type = type;
        this.fragment = causaleFragment;
    }

    @Override
    public final void a(Object obj) {
        switch (type) {
            case 0:
                causaleChanged(this.fragment, (Boolean) obj);
                break;
            case 1:
                causaleChangedType1(this.fragment, (Integer) obj);
                break;
            case 2:
                causaleChangedType2(this.fragment, (String) obj);
                break;
            case 3:
                causaleChangedType3(this.fragment, (Boolean) obj);
                break;
            case 4:
                causaleChangedType4(this.fragment, (Boolean) obj);
                break;
            case 5:
                causaleChangedType5(this.fragment, (Boolean) obj);
                break;
            // Types 6 and above, and negative types, land here.
            default:
                causaleChangedType6(this.fragment, (Boolean) obj);
                break;
        }
    }

    private void causaleChanged(CausaleFragment causaleFragment, Boolean bool) {
        // Reacts only to true; false or null leave the screen unchanged.
        if (bool != null && bool) {
            CausaleViewModel viewModel = causaleFragment.viewModel;
            viewModel.loading.k(false);
            List list = causaleFragment.viewModel.causaleNames;
            // The dialog is stored on the fragment because a type 0 ButtonClickListener shows it
            // and a type 0 ItemClickListener dismisses it after a pick. The same names list goes
            // to that listener so it can map the picked text back to an index.
            causaleFragment.dialog = BaseNavigationFragment.showSelectionDialog(causaleFragment.getString(R.string.infoCausale), list, new ItemClickListener(causaleFragment, 0, list), causaleFragment.context);
            CausaleViewModel viewModel2 = causaleFragment.viewModel;
            // With exactly one causale there is nothing to choose, so index 0 is selected and
            // saving is enabled at once. With two or more causali the user must pick one from the
            // dialog.
            if (viewModel2.causaleIds.size() == 1) {
                viewModel2.selectIndex(0);
                viewModel2.saveEnabled.k(true);
            }
        }
    }

    private void causaleChangedType1(CausaleFragment causaleFragment, Integer num) {
        causaleFragment.getClass();
        if (num != null) {
            // num is used as a string resource id and resolved to text before it is shown.
            causaleFragment.showSnackbarWithDuration(causaleFragment.getString(num), -1);
        }
    }

    private void causaleChangedType2(CausaleFragment causaleFragment, String str) {
        if (str != null) {
            ((TextInputEditText) causaleFragment.binding.input).setText(str);
        } else {
            causaleFragment.getClass();
        }
    }

    private void causaleChangedType3(CausaleFragment causaleFragment, Boolean bool) {
        // A true value disables the input layout, so the field stays locked while the value is
        // true.
        if (bool != null) {
            ((TextInputLayout) causaleFragment.binding.inputLayout).setEnabled(!bool);
        } else {
            causaleFragment.getClass();
        }
    }

    private void causaleChangedType4(CausaleFragment causaleFragment, Boolean bool) {
        causaleFragment.getClass();
        if (bool != null) {
            // Invisible keeps the group's layout space.
            if (bool) {
                ((Group) causaleFragment.binding.group).setVisibility(View.VISIBLE);
            } else {
                ((Group) causaleFragment.binding.group).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void causaleChangedType5(CausaleFragment causaleFragment, Boolean bool) {
        causaleFragment.getClass();
        // Only true navigates. The bundle carries the container id from the fragment's
        // ShoppingCartViewModel and a provenienza of 24.
        if (bool != null && bool) {
            ShoppingCartViewModel shoppingCartViewModel = causaleFragment.causaleViewModel;
            shoppingCartViewModel.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("idContenitore", shoppingCartViewModel.containerId);
            bundle.putInt("provenienza", 24);
            causaleFragment.navigateToAction(R.id.action_causaleOut, bundle);
        }
    }

    private void causaleChangedType6(BaseNavigationFragment baseNavigationFragment, Boolean bool) {
        baseNavigationFragment.getClass();
        // Only true navigates, and no arguments bundle is passed.
        if (bool != null && bool) {
            baseNavigationFragment.navigateToAction(R.id.action_locationLoaded, null);
        }
    }
}
