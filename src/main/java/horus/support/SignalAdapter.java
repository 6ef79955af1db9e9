/*
 * Shows a list of signal levels, one row per byte of items, each displaying the level as an
 * unsigned number on a background colour chosen by its range. onCreateViewHolder looks up the
 * value TextView in the new row and wraps both in a ResultHolder inside a BeaconViewHolder.
 * onBindViewHolder reads that binding back to colour and label the row.
 */
package horus.support;

import recycler.AdapterDataHolder;
import recycler.BaseViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import app.binding.ResultHolder;
import app.collections.ViewFinder;

public final class SignalAdapter extends AdapterDataHolder {
    /**
     * Needs to be set before the adapter is queried, because getItemCount reads its length
     * directly; each byte is one row.
     */
    public byte[] items;

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder holder, int position) {
        BeaconViewHolder viewHolder = (BeaconViewHolder) holder;
        // Masking with 255 reads the byte as unsigned, 0 to 255: byte -1 becomes 255 and byte -56
        // becomes 200.
        int level = items[position] & 255;
        // Levels fall into 10-wide bands up to 130 (0-30, 31-40, up to 121-130), each with its own
        // background colour. Exactly 255 has its own colour, and 131-254 share a final one; 45,
        // for example, takes the third band. Every band uses the same text colour, and the Context
        // comes from the row's LinearLayout.
        if (level <= 30) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034242));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 40) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034231));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 50) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034232));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 60) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034233));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 70) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034234));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 80) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034235));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 90) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034236));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 100) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034237));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 110) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034238));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 120) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034239));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level <= 130) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034240));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else if (level == 255) {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034241));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        } else {
            ((TextView) viewHolder.binding.secondary).setBackgroundColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034243));
            ((TextView) viewHolder.binding.secondary).setTextColor(((LinearLayout) viewHolder.binding.primary).getContext().getColor(2131034925));
        }

        ((TextView) viewHolder.binding.secondary).setText(String.valueOf(level));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // The new row view is both searched for the value view and cast to LinearLayout below, so
        // the row layout's root needs to be a LinearLayout.
        View view = z0_2.e(viewGroup, 2131427469, viewGroup, false);
        TextView valueView = (TextView) ViewFinder.findChildViewById(view, 2131231486);
        // A missing value view fails at once, with the resource name in the message, instead of
        // failing later in onBindViewHolder.
        if (valueView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131231486));
            throw new NullPointerException(message);
        }
        LinearLayout layout = (LinearLayout) view;
        // onBindViewHolder casts binding.primary to LinearLayout and binding.secondary to
        // TextView, so this holder has to expose the row and its value view under those fields.
        ResultHolder binding = new ResultHolder(layout, 6, valueView);
        BeaconViewHolder viewHolder = new BeaconViewHolder(layout);
        // The binding is attached after construction; onBindViewHolder dereferences it without a
        // null check.
        viewHolder.binding = binding;
        return viewHolder;
    }
}
