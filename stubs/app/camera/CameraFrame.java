// Part of the CameraX stand-in: the ImageProxy over one FrameImage (a frame of the image file).
package app.camera;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.camera.core.ImageInfo;

public final class CameraFrame implements y.y_2 {
    private final FrameImage image;
    private final Bitmap bitmap;
    private final ImageInfo info;

    public CameraFrame(FrameImage image, Bitmap bitmap, ImageInfo info) {
        this.image = image;
        this.bitmap = bitmap;
        this.info = info;
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public ImageInfo getImageInfo() {
        return info;
    }

    @Override
    public Bitmap toBitmap() {
        // Returns a copy of the bitmap given to the constructor instead of converting the YUV
        // planes, as CameraX's ImageProxy.toBitmap does.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public void close() {
        image.close();
    }
}
