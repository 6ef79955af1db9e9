package app.tickets;

import notperiodic.TicketsListNotPeriodicViewModel;

/**
 * The non-periodic ticket list's view model under the name the view-model factory (id 10) builds
 * it by: TicketsListNotPeriodicViewModel holds all of it.
 */
public final class TicketsViewModel extends TicketsListNotPeriodicViewModel {
}
