package sostituzione;

import app.shim.OnItemSelectionListener;

import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionemeccanica.TicketingManutenzioneMeccanicaFragment;

import java.util.List;

/**
 * A tick on a maintenance event of the mechanical-maintenance ticketing screen (kind 13): the event
 * in the screen's view model takes the new selection, so "queue" sends exactly the ticked events.
 */
public final class FragmentClickListener implements OnItemSelectionListener {
    public final int kind;
    public final TicketingManutenzioneMeccanicaFragment fragment;

    public FragmentClickListener(int kind, TicketingManutenzioneMeccanicaFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(int position, boolean isSelected) {
        List list = (List) fragment.viewModel.eventsLiveData.getValue();
        if (list != null && position >= 0 && position < list.size()) {
            ((Event) list.get(position)).setSelected(isSelected);
        }
    }
}
