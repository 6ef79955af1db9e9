// Stand-in for ML Kit's BarcodeScanning: create(options) = getClient(options).
package app.collections;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import scanning.ScannerOptions;

public final class BarcodeScannerProvider {
    private BarcodeScannerProvider() {
    }

    public static BarcodeScanner create(ScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
