/*
 * Callback for the first row action, called with the row's AssetReference.
 */
package app.shim;

import app.device.AssetReference;

public interface OnFirstActionListener {
    void onAction(AssetReference assetReference);
}
