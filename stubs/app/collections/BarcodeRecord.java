// Stand-in for ML Kit's internal barcode record: format (ML Kit format bit), text (raw value),
// points (corner points in the image), count (number of points).
package app.collections;

import android.graphics.Point;
import android.graphics.Rect;

public class BarcodeRecord implements scanner.BarcodeInfo {
    public int format;
    public String text;
    public Point[] points;
    public int count;

    public BarcodeRecord(int format, String text, Point[] points) {
        this.format = format;
        this.text = text;
        this.points = points;
        this.count = points == null ? 0 : points.length;
    }

    @Override
    public int getFormat() {
        return format;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Point[] getPoints() {
        return points;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Rect computeBounds() {
        if (points == null || points.length == 0) {
            return null;
        }
        Rect bounds = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
        for (Point point : points) {
            bounds.union(point.x, point.y);
        }
        return bounds;
    }
}
