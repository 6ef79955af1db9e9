package horus.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridevan.sigmanota.horusmanager.R;

import java.util.List;
import java.util.function.IntConsumer;

import recycler.AdapterDataHolder;
import recycler.BaseViewHolder;

/**
 * Rows of two texts for the Horus LR configuration screens: the sections of the configuration
 * (a tap opens the section) and the parameters of one section (name and value).
 */
public final class SectionListAdapter extends AdapterDataHolder {
    public final List<String[]> rows;
    public final IntConsumer onRowClick;

    public SectionListAdapter(List<String[]> rows, IntConsumer onRowClick) {
        this.rows = rows;
        this.onRowClick = onRowClick;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.section_parameter_name)).setText(rows.get(position)[0]);
        ((TextView) row.findViewById(R.id.section_parameter_value)).setText(rows.get(position)[1]);
        if (onRowClick != null) {
            row.setOnClickListener(v -> onRowClick.accept(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_parameter, parent, false);
        return new BaseViewHolder(row) {
        };
    }
}
