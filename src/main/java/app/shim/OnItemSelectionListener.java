/*
 * Receives a row's position and its new selected state after a toggle.
 */
package app.shim;

public interface OnItemSelectionListener {
    void onSelectionChanged(int position, boolean isSelected);
}
