/*
 * Applies a pick from one of TeldaRixClickListener's selection dialogs: the clicked label is found
 * in list1, the id at the same index in list2 is written onto the stored item, d() is called on
 * the fragment's adapter, and the dialog that belongs to this kind is dismissed.
 */
package teldarix;

import android.view.View;
import android.widget.AdapterView;

import app.device.AssetReference;

import com.pridevan.sigmanota.presentation.main.fragments.teldarix.TeldaRixFragment;

import java.util.List;

public final class TeldaRixItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 sets the object id and closes scanDialog, 1 sets the material id and closes usDialog, and
     * any other value sets the Horus user id and closes confirmDialog.
     */
    public final int kind;
    public final TeldaRixFragment fragment;
    public final List list1;
    public final List list2;
    public final AssetReference item;

    public TeldaRixItemClickListener(TeldaRixFragment fragment, List list1, AssetReference item, List list2, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.list1 = list1;
        this.item = item;
        this.list2 = list2;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                String selected = (String) parent.getItemAtPosition(position);
                // indexOf returns the first match, so with duplicate labels every copy maps to the
                // first one's id; list2 must hold the ids in the same order and at least as many
                // entries as list1.
                int selectedIndex = this.list1.indexOf(selected);
                String selectedId = (String) this.list2.get(selectedIndex);
                AssetReference sc = this.item;
                sc.setObjectId(selectedId);

                TeldaRixFragment fragment = this.fragment;
                fragment.adapter.d();

                // Dismisses through the fragment field, which TeldaRixClickListener set before
                // showing this dialog.
                fragment.scanDialog.dismiss();
                break;
            }
            case 1: {
                String selected = (String) parent.getItemAtPosition(position);
                int selectedIndex = this.list1.indexOf(selected);
                String selectedId = (String) this.list2.get(selectedIndex);
                AssetReference sc = this.item;
                sc.setMaterialId(selectedId);

                TeldaRixFragment fragment = this.fragment;
                fragment.adapter.d();

                fragment.usDialog.dismiss();
                break;
            }
            default: {
                String selected = (String) parent.getItemAtPosition(position);
                int selectedIndex = this.list1.indexOf(selected);
                String selectedId = (String) this.list2.get(selectedIndex);
                AssetReference sc = this.item;
                sc.setHorusUserId(selectedId);

                TeldaRixFragment fragment = this.fragment;
                fragment.adapter.d();

                fragment.confirmDialog.dismiss();
                break;
            }
        }
    }
}
