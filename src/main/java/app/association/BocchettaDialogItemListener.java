/*
 * Applies a choice from a nozzle's type or material dialog directly to the tapped
 * `AssetReference`. The tapped label is looked up in `labels`, and the entry at the same index in
 * the parallel `values` list is stored. Kind 0 sets the object id and dismisses `errorDialog`; any
 * other kind sets the material id and dismisses `warningDialog`. These are the fields in which the
 * nozzle click handler keeps those dialogs. The list adapter is refreshed after each change.
 */
package app.association;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;

import java.util.List;

import app.device.AssetReference;

public final class BocchettaDialogItemListener implements AdapterView.OnItemClickListener
{
    public final int kind;
    public final AssociazioneFragment fragment;
    public final List labels;
    public final AssetReference assetReference;
    public final List values;

    public BocchettaDialogItemListener(final AssociazioneFragment fragment, final List labels, final AssetReference assetReference, final List values, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.labels = labels;
        this.assetReference = assetReference;
        this.values = values;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        switch (this.kind) {
            default: {
                final String item = (String)adapterView.getItemAtPosition(position);
                final AssociazioneFragment fragment = this.fragment;
                // For example, labels [A, B] with values [7, 9] and a tap on B store 9. A label
                // that is not found gives -1, and `get` throws.
                this.assetReference.setMaterialId((String) this.values.get(this.labels.indexOf(item)));
                // The reference is changed in place, so the adapter must be told to redraw for the
                // new value to show.
                fragment.adapter.d();
                fragment.warningDialog.dismiss();
                return;
            }
            case 0: {
                final String item = (String)adapterView.getItemAtPosition(position);
                final AssociazioneFragment fragment = this.fragment;
                this.assetReference.setObjectId((String) this.values.get(this.labels.indexOf(item)));
                fragment.adapter.d();
                fragment.errorDialog.dismiss();
                return;
            }
        }
    }
}
