/*
 * Supplies rows for a list widget from two parallel lists: the first list's entry goes into one
 * text view and the second list's entry into the other. The row count comes from the second list.
 * Rows are recycled through a ListItemHolder kept as the root view's tag, so child views are
 * looked up only when a new row is created. getItem and getItemId return fixed values, null and 0,
 * rather than list data.
 */
package app.device;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import app.binding.ResultHolder;

import app.collections.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class SimpleListAdapter extends BaseAdapter {

    public final List firstValues;
    public final ArrayList secondValues;

    public SimpleListAdapter(ArrayList firstList, ArrayList secondList) {
        super();

        this.firstValues = firstList;
        this.secondValues = secondList;
    }

    @Override
    public int getCount() {
        // secondValues must be non-null. firstValues, when non-empty, needs at least as many
        // entries as secondValues.
        return secondValues.size();
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        ListItemHolder viewHolder;

        // A fresh row needs both child views; if either is missing, a NullPointerException is
        // thrown naming its resource.
        if (view == null) {
            View itemView = z0_2.e(parent, 2131427365, parent, false);
            TextView firstView = (TextView) ViewFinder.findChildViewById(itemView, 2131231402);
            if (firstView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(2131231402)));
            }
            TextView secondView = (TextView) ViewFinder.findChildViewById(itemView, 2131231541);
            if (secondView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(2131231541)));
            }
            ConstraintLayout layout = (ConstraintLayout) itemView;
            ResultHolder binding = new ResultHolder(layout, firstView, secondView, 1);

            viewHolder = new ListItemHolder();
            viewHolder.binding = binding;
            viewHolder.root = layout;

            // The tag lets a recycled view hand back its holder in the else branch, so any
            // recycled view passed in must have come from this adapter.
            viewHolder.root.setTag(viewHolder);
        } else {
            viewHolder = (ListItemHolder) view.getTag();
        }

        // A null or empty list skips setText, leaving that text view as it was.
        if (this.firstValues != null && this.firstValues.size() != 0) {
            ((TextView) viewHolder.binding.secondary).setText((CharSequence) this.firstValues.get(pos));
        }

        if (this.secondValues != null && this.secondValues.size() != 0) {
            ((TextView) viewHolder.binding.primary).setText((CharSequence) this.secondValues.get(pos));
        }

        return viewHolder.root;
    }

}
