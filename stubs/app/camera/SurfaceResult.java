// Stand-in for CameraX SurfaceRequest.Result: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.camera;

import android.view.Surface;

public class SurfaceResult {
    public SurfaceResult(int code, Surface surface) {
        throw new UnsupportedOperationException();
    }
}
