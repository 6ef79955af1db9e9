/*
 * Row-selection callback; CheckableClickListener calls it with the row in modes 0 and 3.
 */
package app.device;

public interface PrimaryClickListener {
    void onItemSelected(int i);
}
