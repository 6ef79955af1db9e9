// Part of the CameraX stand-in: the "sensor". Each frame is the image file named by the system
// property sigmanota.camera.image, decoded with BitmapFactory (decoded again only when the file
// changes). Without the property, or with a file that does not decode, the camera sees nothing
// and delivers no frames.
package androidx.camera.lifecycle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class CameraFrameSource {
    /** System property naming the image file the camera "sees". */
    public static final String IMAGE_PROPERTY = "sigmanota.camera.image";
    /** System property: milliseconds between two frames (default 100). */
    public static final String INTERVAL_PROPERTY = "sigmanota.camera.frameIntervalMs";

    /** One captured frame: the decoded picture and its ARGB pixels. */
    public static final class Frame {
        public final Bitmap bitmap;
        public final int[] argb;
        public final int width;
        public final int height;
        public final long timestamp;
        public final File file;
        /** True for the first frame of a new or changed file. */
        public final boolean changed;

        Frame(Bitmap bitmap, int[] argb, long timestamp, File file, boolean changed) {
            this.bitmap = bitmap;
            this.argb = argb;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            this.timestamp = timestamp;
            this.file = file;
            this.changed = changed;
        }
    }

    private String lastKey;
    private Bitmap lastBitmap;
    private int[] lastPixels;

    public static File imageFile() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        return file.isFile() ? file : null;
    }

    public static long frameIntervalMs() {
        try {
            return Math.max(10L, Long.parseLong(System.getProperty(INTERVAL_PROPERTY, "100")));
        } catch (NumberFormatException e) {
            return 100L;
        }
    }

    /** The current frame, or null when there is no readable image. */
    public synchronized Frame capture() {
        File file = imageFile();
        if (file == null) {
            lastKey = null;
            return null;
        }
        String key = file.getAbsolutePath() + '|' + file.lastModified() + '|' + file.length();
        boolean changed = !key.equals(lastKey);
        if (changed) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                lastKey = null;
                return null;
            }
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            lastKey = key;
            lastBitmap = bitmap;
            lastPixels = pixels;
        }
        return new Frame(lastBitmap, lastPixels, System.nanoTime(), file, changed);
    }
}
