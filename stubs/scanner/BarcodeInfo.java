// Stand-in for ML Kit's internal barcode source (what a Barcode reads its values from).
package scanner;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeInfo {
    int getFormat();

    String getText();

    Point[] getPoints();

    int getCount();

    Rect computeBounds();
}
