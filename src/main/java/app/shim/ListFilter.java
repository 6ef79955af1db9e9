/*
 * Filters a ContactAdapter's strings by case-insensitive substring. performFiltering builds the
 * matches from the adapter's originalItems, and publishResults copies them into the adapter's
 * filteredItems and tells the adapter to redraw. The filter holds no state of its own beyond the
 * adapter it works on.
 */
package app.shim;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class ListFilter extends Filter {
    public final ContactAdapter adapter;

    public ListFilter(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        ContactAdapter adapter = this.adapter;

        // A null or empty constraint returns the originalItems list object itself, so every item
        // is shown.
        if (constraint == null || constraint.length() == 0) {
            results.count = adapter.originalItems.size();
            results.values = adapter.originalItems;
        } else {
            // Both the constraint and each item are lower-cased before comparing, so "ros" matches
            // "Rossi".
            String filterString = constraint.toString().toLowerCase();
            List<String> filteredItems = new ArrayList<>();
            for (int i = 0; i < adapter.originalItems.size(); i++) {
                String item = ((String) adapter.originalItems.get(i)).toLowerCase();
                if (item.contains(filterString)) {
                    // The match is added in its original case, not the lower-cased copy.
                    filteredItems.add((String) adapter.originalItems.get(i));
                }
            }
            results.count = filteredItems.size();
            results.values = filteredItems;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        ContactAdapter adapter = this.adapter;
        // The displayed list is emptied first, so it ends up holding only this result's strings.
        adapter.filteredItems.clear();
        // Entries that are not strings are skipped.
        if (results.values instanceof List) {
            for (Object item : (List) results.values) {
                if (item instanceof String) {
                    adapter.filteredItems.add((String) item);
                }
            }
        }
        // The adapter redraws only after filteredItems has been fully rebuilt.
        adapter.notifyDataSetChanged();
    }
}
