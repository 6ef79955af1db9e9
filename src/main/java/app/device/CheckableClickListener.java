/*
 * Click handler that sends a tapped row to one of the listeners on a TicketAdapter, chosen by a
 * mode fixed at construction. Each case reads its listener from the adapter at click time and
 * skips it when null, so listeners can be set after rows are bound. Mode 0 also flips that row's
 * Boolean in the adapter's hasHighlight list and then calls the adapter's e with the row.
 */
package app.device;

import android.view.View;

import java.util.ArrayList;

public final class CheckableClickListener implements View.OnClickListener {

    public final int mode;

    public final TicketAdapter adapter;

    /**
     * Row index captured when the listener is built and never reread, so it matches the row only
     * while the adapter's rows keep their order.
     */
    public final int position;

    public CheckableClickListener(TicketAdapter ticketAdapter, int position, int mode) {
        this.mode = mode;
        this.adapter = ticketAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Modes 1 to 4 each call one listener: 1 primaryCallback, 2 primaryActions, 3
        // statusCallback, 4 secondaryCallback; any other value goes to secondaryActions.
        switch (this.mode) {
            case 0: {
                TicketAdapter ticketAdapter = this.adapter;
                PrimaryClickListener primaryClickListener = ticketAdapter.statusCallback;
                int i = this.position;
                if (primaryClickListener != null) {
                    primaryClickListener.onItemSelected(i);
                }
                ArrayList arrayList = ticketAdapter.hasHighlight;
                // The element must be a non-null Boolean and position must lie within the list, or
                // the unboxing or the index throws; true becomes false and false becomes true.
                arrayList.set(i, !(Boolean) arrayList.get(i));
                ticketAdapter.e(i);
                return;
            }
            case 1: {
                ItemClickListener itemClickListener = this.adapter.primaryCallback;
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(this.position);
                }
                return;
            }
            case 2: {
                SecondaryClickListener secondaryClickListener = this.adapter.primaryActions;
                if (secondaryClickListener != null) {
                    secondaryClickListener.onSecondaryClick(this.position);
                }
                return;
            }
            case 3: {
                PrimaryClickListener primaryClickListener = this.adapter.statusCallback;
                if (primaryClickListener != null) {
                    primaryClickListener.onItemSelected(this.position);
                }
                return;
            }
            case 4: {
                ItemClickListener itemClickListener = this.adapter.secondaryCallback;
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(this.position);
                }
                return;
            }
            default: {
                SecondaryClickListener secondaryClickListener = this.adapter.secondaryActions;
                if (secondaryClickListener != null) {
                    secondaryClickListener.onSecondaryClick(this.position);
                }
                return;
            }
        }
    }
}
