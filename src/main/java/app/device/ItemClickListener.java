/*
 * Callback taking a row position; TicketAdapter calls it on card clicks.
 */
package app.device;

public interface ItemClickListener {

    void onItemSelected(int pos);
}
