/*
 * Callback for the third row action, called with the row's AssetReference.
 */
package app.shim;

import app.device.AssetReference;

public interface OnThirdActionListener {
    void onAction(AssetReference assetReference);
}
