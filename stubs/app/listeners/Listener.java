// Stand-in for a library-internal listener interface under an invented name; only
// app.horus.TicketClickListener (a declaration nothing else uses) implements it. No members are used.
package app.listeners;

public interface Listener {
}
