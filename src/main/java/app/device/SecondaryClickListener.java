/*
 * Row callback that CheckableClickListener calls in mode 2 and in any mode other than 0 to 4.
 */
package app.device;

public interface SecondaryClickListener {
    void onSecondaryClick(int i);
}
