/*
 * Callback for the second row action, called with the row's AssetReference.
 */
package app.shim;

import app.device.AssetReference;

public interface OnSecondActionListener {
    void onAction(AssetReference assetReference);
}
