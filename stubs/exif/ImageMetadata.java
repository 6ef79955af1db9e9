// Stand-in for androidx.exifinterface's ExifInterface under the name the photo code uses: reads a
// JPEG's EXIF tags (from a file path or a stream) through the framework's android.media.ExifInterface.
// readInt(default, tag) = getAttributeInt(tag, default).
package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ImageMetadata {
    private final ExifInterface exif;

    public ImageMetadata(String path) throws IOException {
        this.exif = new ExifInterface(path);
    }

    public ImageMetadata(InputStream in) throws IOException {
        this.exif = new ExifInterface(in);
    }

    public int readInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
