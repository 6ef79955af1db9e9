// Stand-in for CameraX AndroidImageReaderProxy: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.imagereader;

import android.view.Surface;

import app.camera.ImageFrame;

import java.util.concurrent.Executor;

public class WrappedImageReader {
    public int getHeight() { throw new UnsupportedOperationException(); }
    public int getWidth() { throw new UnsupportedOperationException(); }
    public void close() { throw new UnsupportedOperationException(); }
    public ImageFrame acquireLatestImage() { throw new UnsupportedOperationException(); }
    public int getImageFormat() { throw new UnsupportedOperationException(); }
    public Surface getSurface() { throw new UnsupportedOperationException(); }
    public void clearOnImageAvailableListener() { throw new UnsupportedOperationException(); }
    public void setOnImageAvailableListener(Object listener, Executor executor) { throw new UnsupportedOperationException(); }
    public int getMaxImages() { throw new UnsupportedOperationException(); }
    public ImageFrame acquireNextImage() { throw new UnsupportedOperationException(); }
}
