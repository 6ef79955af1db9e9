/*
 * Callback for the fourth row action, called with the row's AssetReference.
 */
package app.shim;

import app.device.AssetReference;

public interface OnFourthActionListener {
    void onAction(AssetReference assetReference);
}
