// Stand-in for CameraX CameraCaptureResultImageInfo (tag bundle, timestamp): a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.metadata;

public class CameraImageInfo {
    public CameraImageInfo(Object result, app.TagBundle tagBundle, long timestamp) {
        throw new UnsupportedOperationException();
    }
}
