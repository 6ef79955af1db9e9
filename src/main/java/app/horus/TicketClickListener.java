/*
 * Listener holding the EntryFields owner given at construction, nothing more.
 */
package app.horus;

import app.listeners.Listener;

public final class TicketClickListener implements Listener {
    public final EntryFields owner;

    public TicketClickListener(EntryFields owner) {
        this.owner = owner;
    }
}
