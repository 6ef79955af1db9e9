// Stand-in for CameraX's ImageProxy (R8 name): one camera frame handed to an analyzer. It must be
// closed, or an analysis that keeps only the latest frame gets no more frames.
package y;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.camera.core.ImageInfo;

public interface y_2 extends AutoCloseable {
    Image getImage();

    int getWidth();

    int getHeight();

    int getFormat();

    ImageInfo getImageInfo();

    Bitmap toBitmap();

    @Override
    void close();
}
