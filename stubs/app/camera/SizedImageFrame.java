// Stand-in for CameraX SettableImageProxy: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.camera;

import android.util.Size;

import androidx.camera.core.ImageInfo;

import app.imaging.IntEncoding;

public class SizedImageFrame implements ImageFrame {
    public SizedImageFrame(ImageFrame frame, Size size, IntEncoding info) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getWidth() { throw new UnsupportedOperationException(); }

    @Override
    public int getHeight() { throw new UnsupportedOperationException(); }

    @Override
    public ImageInfo getImageInfo() { throw new UnsupportedOperationException(); }
}
