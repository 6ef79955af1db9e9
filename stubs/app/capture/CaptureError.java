// Stand-in for CameraX ProcessingNode capture error: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.capture;

import app.camera.CaptureException;

public class CaptureError {
    public CaptureError(int stageId, CaptureException cause) {
        throw new UnsupportedOperationException();
    }
}
