/*
 * Callbacks for becoming ready or being suspended with an int cause.
 */
package api;

public interface ConnectionListener {
    void onSuspended(int cause);
    void onReady();
}
