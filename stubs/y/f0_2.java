// Stand-in for CameraX's ForwardingImageProxy (R8 name): an ImageProxy wrapping another one
// (source); closing it closes the source.
package y;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.camera.core.ImageInfo;

public abstract class f0_2 implements y_2 {
    public final y_2 source;

    protected f0_2(y_2 source) {
        this.source = source;
    }

    @Override
    public Image getImage() {
        return source.getImage();
    }

    @Override
    public int getWidth() {
        return source.getWidth();
    }

    @Override
    public int getHeight() {
        return source.getHeight();
    }

    @Override
    public int getFormat() {
        return source.getFormat();
    }

    @Override
    public ImageInfo getImageInfo() {
        return source.getImageInfo();
    }

    @Override
    public Bitmap toBitmap() {
        return source.toBitmap();
    }

    /**
     * Closing only closes the source here, while CameraX's ForwardingImageProxy also notifies its
     * registered close listeners.
     */
    @Override
    public void close() {
        source.close();
    }
}
