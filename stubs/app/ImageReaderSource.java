// Stand-in for CameraX ImageReaderProxy: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app;

import android.view.Surface;

import app.camera.ImageFrame;

import java.util.concurrent.Executor;

public interface ImageReaderSource extends camera.ResultEvent {
    int getHeight();

    int getWidth();

    void close();

    ImageFrame acquireLatestImage();

    int getImageFormat();

    Surface getSurface();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);

    int getMaxImages();

    ImageFrame acquireNextImage();
}
