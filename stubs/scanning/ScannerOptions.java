// Stand-in for ML Kit's BarcodeScannerOptions: the formats to look for (ML Kit's format bits,
// 0 = all formats).
package scanning;

public class ScannerOptions {
    public final int formats;

    public ScannerOptions(int formats) {
        this.formats = formats;
    }
}
