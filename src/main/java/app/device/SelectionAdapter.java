/*
 * Binds rows of two texts, taken from primaryTexts and secondaryTexts at the same position, with
 * primaryTexts setting the row count. Each bind first applies the default text color and a
 * first/middle/last background. For the row equal to selectedIndex, it then swaps in the selected
 * color and background. Every row's root gets a ClickDispatcher built from the adapter, a fixed
 * code and the holder.
 */
package app.device;

import app.adapter.AdapterDataHolder;
import app.adapter.RecyclerHolder;

import app.clicks.ClickDispatcher;

import callbacks.FragmentCallback;

import app.shim.ServiceContainer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

public final class SelectionAdapter extends AdapterDataHolder {

    public List primaryTexts = null;
    public List secondaryTexts = null;
    public List extraTexts = null;

    public int selectedIndex;

    public FragmentCallback callback;

    @Override
    public int getItemCount() {
        // primaryTexts must be set before the list is shown, and secondaryTexts needs at least as
        // many entries.
        return primaryTexts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int pos) {
        final SelectionRowHolder selectionHolder = (SelectionRowHolder) holder;
        final View itemView = selectionHolder.itemView;
        final Context context = itemView.getContext();
        // This uses the pos argument directly to pick both texts and the background.
        final int position = pos;
        final ServiceContainer binding = selectionHolder.binding;

        ((TextView) binding.third).setText((CharSequence) this.primaryTexts.get(position));
        ((TextView) binding.second).setText((CharSequence) this.secondaryTexts.get(position));

        ((TextView) binding.third).setTextColor(context.getColor(2131034148));
        ((TextView) binding.second).setTextColor(context.getColor(2131034148));

        // The background follows the row's place: first, last, or else the middle drawable. The
        // selected branch below may replace it.
        if (position == 0) {
            itemView.setBackground(context.getDrawable(2131165438));
        } else if (position == this.primaryTexts.size() - 1) {
            itemView.setBackground(context.getDrawable(2131165440));
        } else {
            itemView.setBackground(context.getDrawable(2131165442));
        }

        // selectedIndex -1 never matches a row. Otherwise only the row equal to it is restyled,
        // keeping the same first/last/middle rule.
        if (this.selectedIndex != -1 && this.selectedIndex == position) {
            ((TextView) binding.third).setTextColor(context.getColor(2131034925));
            ((TextView) binding.second).setTextColor(context.getColor(2131034925));

            if (position == 0) {
                itemView.setBackground(context.getDrawable(2131165432));
            } else if (position == this.primaryTexts.size() - 1) {
                itemView.setBackground(context.getDrawable(2131165434));
            } else {
                itemView.setBackground(context.getDrawable(2131165436));
            }
        }

        ((ConstraintLayout) binding.first).setOnClickListener(new ClickDispatcher(this, 3, selectionHolder));
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceContainer binding = ServiceContainer.inflate(LayoutInflater.from(parent.getContext()), parent);
        // binding.first becomes the holder's itemView, which is also the view that each bind gives
        // a click listener.
        final SelectionRowHolder selectionHolder = new SelectionRowHolder((ConstraintLayout) binding.first);
        selectionHolder.binding = binding;
        return selectionHolder;
    }
}
