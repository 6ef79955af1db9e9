/*
 * Each button's kind, fixed at construction, picks its action on the fragment's LanvaRenViewModel.
 * Choices go through choose, which shows a searchable dialog and stores the picked item's position
 * in an index holder of the view model. The zone and town lists depend on the client and nation
 * positions already stored, and a missing one yields errorMessage instead of a dialog. The GPS
 * button copies the repository's current location into lastLocation, and save reads three text
 * fields straight from the view.
 */
package app.lanvaren;

import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.lanvaren.LanvaRenFragment;

import java.util.ArrayList;
import java.util.List;

import app.shim.BaseNavigationFragment;

/**
 * The new-PdR form's buttons. 0: choose the client; 1: choose the zone of the chosen client;
 * 2: choose the nation; 3: choose the town of the chosen nation; 4: take the current GPS
 * position; 5: save.
 */
public final class LanvaRenClickListener implements View.OnClickListener {
    public final LanvaRenFragment fragment;
    public final int kind;

    public LanvaRenClickListener(LanvaRenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LanvaRenViewModel viewModel = fragment.viewModel;
        switch (kind) {
            case 0:
                choose(R.string.lanvaren_scegli_cliente, viewModel.nomiZone, viewModel.sectionIndex);
                return;
            case 1: {
                // zoneNames is a list of lists indexed by client position: with client 2, the
                // dialog lists zoneNames.get(2).
                int client = LanvaRenViewModel.indexOf(viewModel.sectionIndex);
                // A negative index means no client is chosen yet, and the same prompt string
                // serves as the error message.
                if (client < 0) {
                    viewModel.errorMessage.l(R.string.lanvaren_scegli_cliente);
                    return;
                }
                choose(R.string.lanvaren_scegli_zona, (List) viewModel.zoneNames.get(client), viewModel.zoneIndex);
                return;
            }
            case 2:
                choose(R.string.menu_pdr_addpdr_indicaCountryCode, viewModel.idNazioni, viewModel.localityIndex);
                return;
            case 3: {
                int nation = LanvaRenViewModel.indexOf(viewModel.localityIndex);
                if (nation < 0) {
                    viewModel.errorMessage.l(R.string.menu_pdr_addpdr_indicaCountryCode);
                    return;
                }
                choose(R.string.menu_pdr_addpdr_indicaCity, (List) viewModel.localityNames.get(nation), viewModel.cityIndex);
                return;
            }
            case 4: {
                // A null location reports the problem and leaves lastLocation unchanged.
                Location location = (Location) ((D_2) viewModel.repository.third).d();
                if (location == null) {
                    viewModel.errorMessage.l(R.string.problem_getting_location);
                    return;
                }
                viewModel.lastLocation.k(location);
                return;
            }
            default: {
                View root = (View) fragment.binding.root;
                // The third argument to save is always null; the other three are the current texts
                // of views found by id.
                viewModel.save(text(root, 2131231438), text(root, 2131231672), null, text(root, 2131231682));
            }
        }
    }

    private static String text(View root, int id) {
        CharSequence value = ((TextView) root.findViewById(id)).getText();
        return value == null ? null : value.toString();
    }

    /** A searchable list of names; the name picked sets its position in the full list. */
    private void choose(int titleRes, List names, D_2 choice) {
        // A null list opens an empty dialog rather than failing.
        List items = names == null ? new ArrayList() : names;
        // The one-element array lets the listener reach the dialog, which is only created after
        // the listener.
        Dialog[] shown = new Dialog[1];
        AdapterView.OnItemClickListener listener = (parent, item, position, id) -> {
            Object picked = parent.getItemAtPosition(position);
            if (choice == fragment.viewModel.localityIndex) {
                // The nation has no observer of its own: its field and the town chosen for another
                // nation are set here.
                ((TextView) fragment.binding.nazioneInput).setText(String.valueOf(picked));
                ((TextView) fragment.binding.comuneInput).setText("");
                fragment.viewModel.cityIndex.k(-1);
            }
            // The stored value is the position in the full list, found by indexOf, so a filtered
            // dialog still yields the right index; with duplicate names the first occurrence wins.
            choice.k(items.indexOf(picked));
            shown[0].dismiss();
        };
        shown[0] = BaseNavigationFragment.showSelectionDialog(fragment.getString(titleRes), items, listener, fragment.context);
        fragment.pendingDialog = shown[0];
        shown[0].show();
    }
}
