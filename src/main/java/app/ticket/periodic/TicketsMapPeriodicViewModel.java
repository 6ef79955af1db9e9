package app.ticket.periodic;

import app.ticket.map.TicketsMapNotPeriodicViewModel;

/**
 * State of the periodic ticket map (TicketsMapPeriodicFragment, attivazione factory 2): the
 * tickets shown as markers, the selected one and the device location; the same state as the
 * non-periodic map's TicketsMapNotPeriodicViewModel.
 */
public final class TicketsMapPeriodicViewModel extends TicketsMapNotPeriodicViewModel {
}
