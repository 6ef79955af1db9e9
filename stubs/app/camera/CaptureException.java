// Stand-in for CameraX ImageCaptureException: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.camera;

public class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
