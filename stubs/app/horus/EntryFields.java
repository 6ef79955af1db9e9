// Stand-in for a library-internal type under an invented name; only app.horus.TicketClickListener (a
// declaration nothing else uses) holds one. No members are used.
package app.horus;

public class EntryFields {
}
