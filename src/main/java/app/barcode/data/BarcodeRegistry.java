/*
 * Bundles an array of barcode entries, copied on construction, with a lookup map kept by
 * reference, plus two static registry slots.
 */
package app.barcode.data;

import java.util.HashMap;
import java.util.Map;

public final class BarcodeRegistry {
    public static BarcodeRegistry defaultRegistry;
    public static BarcodeRegistry fallbackRegistry;

    public final BarcodeData[] entries;

    public final Map index;

    public BarcodeRegistry(BarcodeData[] entries, HashMap index) {
        this.entries = entries.clone();
        this.index = index;
    }
}
