package sostituzione;

import androidx.lifecycle.LiveData;

import app.shim.OnItemSelectionListener;

import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionegenerica.TicketingManutenzioneGenericaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionepiton.TicketingManutenzionePitonFragment;

import java.util.List;

/**
 * A tick on a maintenance event of a ticketing screen's event list: the event in the screen's
 * view model takes the new selection, so "queue" sends exactly the ticked events. Kind 2 is the
 * generic maintenance screen, 14 the PitOn screen.
 */
public final class ItemClickListener implements OnItemSelectionListener {
    public final int kind;
    public final Object fragment;

    public ItemClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(int position, boolean isSelected) {
        LiveData events;
        switch (kind) {
            case 2:
                events = ((TicketingManutenzioneGenericaFragment) fragment).viewModel.ticketEventsData;
                break;
            case 14:
                events = ((TicketingManutenzionePitonFragment) fragment).viewModel.events;
                break;
            default:
                return;
        }
        List list = (List) events.getValue();
        if (list != null && position >= 0 && position < list.size()) {
            ((Event) list.get(position)).setSelected(isSelected);
        }
    }
}
