// Stand-in for CameraX ImageProxy: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.camera;

import androidx.camera.core.ImageInfo;

public interface ImageFrame {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();
}
