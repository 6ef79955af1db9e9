/*
 * Binds rows that each show a title and three labelled values taken from parallel lists at the
 * same position. The titles list sets the row count. Each line is rendered as HTML so the value
 * appears bold after its label. A missing value shows a placeholder in a separate color, and a row
 * with no values shows only its title. The row equal to selectedIndex gets its own text color and
 * background. Every row gets a click listener built from the adapter and its position.
 */
package app.device;

import app.DetailBinding;

import app.adapter.AdapterDataHolder;
import app.adapter.RecyclerHolder;

import callbacks.FragmentCallback;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class DetailAdapter extends AdapterDataHolder {

    /**
     * When non-null, each value list is read at every bound position, so it needs an entry for
     * each title. A null list or a null entry counts as missing.
     */
    public List phoneValues = null;
    public List emailValues = null;
    public ArrayList nameValues = null;
    public List titles;

    /**
     * Position of the highlighted row; -1 means no row is highlighted.
     */
    public int selectedIndex;

    public FragmentCallback callback;

    @Override
    public int getItemCount() {
        // A null titles list gives zero rows, so nothing is bound until titles is set.
        if (this.titles != null) {
            return this.titles.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int pos) {
        final DetailRowHolder detailHolder = (DetailRowHolder) holder;
        // The holder's adapter position, not the pos argument, indexes every list and is captured
        // by the click listener.
        final int position = detailHolder.getAdapterPosition();
        final View itemView = detailHolder.itemView;
        final DetailBinding binding = detailHolder.binding;
        final ConstraintLayout container = (ConstraintLayout) binding.root;
        final TextView titleView = (TextView) binding.titleView;
        final TextView emailView = (TextView) binding.thirdTextView;
        final TextView phoneView = (TextView) binding.secondTextView;
        final TextView idView = (TextView) binding.firstTextView;
        final Context context = container.getContext();

        // The background depends on where the row sits. Position 0 gets the first-row drawable,
        // the last index gets the last-row drawable, and any other row gets the middle one. With
        // three titles, rows 0, 2 and 1 get first, last and middle; a single row counts as first.
        if (position == 0) {
            container.setBackground(context.getDrawable(2131165438));
        } else if (position == this.titles.size() - 1) {
            container.setBackground(context.getDrawable(2131165440));
        } else {
            container.setBackground(context.getDrawable(2131165442));
        }

        String idString, phoneString, emailString;
        // A present value uses the normal color. A missing one shows the label with a bold
        // placeholder in another color. &lt; and &gt; are escaped so Html.fromHtml renders literal
        // angle brackets around the placeholder.
        if (this.nameValues != null && this.nameValues.get(position) != null) {
            idString = z0_2.i(
                    new StringBuilder().append(itemView.getContext().getString(2131820865))
                            .append("&nbsp;&nbsp;&nbsp;<b>"),
                    (String) this.nameValues.get(position),
                    "</b>"
            );
            idView.setTextColor(context.getColor(2131034148));
        } else {
            idString = itemView.getContext().getString(2131820865)
                    + "&nbsp;&nbsp;&nbsp;<b>&lt;"
                    + itemView.getContext().getString(2131821010)
                    + "&gt;</b>";
            idView.setTextColor(context.getColor(2131034227));
        }

        if (this.phoneValues != null && this.phoneValues.get(position) != null) {
            phoneString = z0_2.i(
                    new StringBuilder().append(itemView.getContext().getString(2131820659))
                            .append("&nbsp;<b>"),
                    (String) this.phoneValues.get(position),
                    "</b>"
            );
            phoneView.setTextColor(context.getColor(2131034148));
        } else {
            phoneString = itemView.getContext().getString(2131820659)
                    + "&nbsp;<b>&lt;"
                    + itemView.getContext().getString(2131821010)
                    + "&gt;</b>";
            phoneView.setTextColor(context.getColor(2131034227));
        }

        if (this.emailValues != null && this.emailValues.get(position) != null) {
            emailString = z0_2.i(
                    new StringBuilder().append(itemView.getContext().getString(2131820888))
                            .append("&nbsp;<b>"),
                    (String) this.emailValues.get(position),
                    "</b>"
            );
            emailView.setTextColor(context.getColor(2131034148));
        } else {
            emailString = itemView.getContext().getString(2131820888)
                    + "&nbsp;<b>&lt;"
                    + itemView.getContext().getString(2131821010)
                    + "&gt;</b>";
            emailView.setTextColor(context.getColor(2131034227));
        }

        // When no value is present at this row, all three lines become empty strings, overriding
        // the placeholders built above, so only the title shows.
        if ((this.nameValues == null && this.phoneValues == null && this.emailValues == null) ||
                ((this.nameValues == null || this.nameValues.get(position) == null)
                        && (this.phoneValues == null || this.phoneValues.get(position) == null)
                        && (this.emailValues == null || this.emailValues.get(position) == null))) {
            idString = "";
            phoneString = "";
            emailString = "";
        }
        // FROM_HTML_MODE_LEGACY turns &nbsp; into non-breaking spaces and <b> into bold.
        idView.setText(Html.fromHtml(idString, Html.FROM_HTML_MODE_LEGACY));
        phoneView.setText(Html.fromHtml(phoneString, Html.FROM_HTML_MODE_LEGACY));
        emailView.setText(Html.fromHtml(emailString, Html.FROM_HTML_MODE_LEGACY));

        titleView.setText((CharSequence) this.titles.get(position));
        titleView.setTextColor(context.getColor(2131034148));

        // This runs after the default colors and background so the selection overrides them. It
        // recolors all four text views and swaps in the selected background, using the same
        // first/last/middle rule.
        if (this.selectedIndex != -1 && this.selectedIndex == position) {
            idView.setTextColor(context.getColor(2131034925));
            phoneView.setTextColor(context.getColor(2131034925));
            emailView.setTextColor(context.getColor(2131034925));
            titleView.setTextColor(context.getColor(2131034925));

            if (position == 0) {
                container.setBackground(context.getDrawable(2131165432));
            } else if (position == this.titles.size() - 1) {
                container.setBackground(context.getDrawable(2131165434));
            } else {
                container.setBackground(context.getDrawable(2131165436));
            }
        }

        // Each bind sets a new listener, replacing the one left from the row's previous position.
        container.setOnClickListener(new com.google.android.material.datepicker.B_2(this, position, 1));
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder keeps the binding so onBindViewHolder reaches the views without lookups.
        final DetailBinding binding = DetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        final DetailRowHolder holder = new DetailRowHolder((ConstraintLayout) binding.root);
        holder.binding = binding;
        return holder;
    }
}
