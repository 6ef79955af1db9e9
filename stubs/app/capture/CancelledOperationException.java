// Stand-in for app.capture.CancelledOperationException: a library-internal name that only the R8-merged hub classes reach: CameraX internals (ImageCapture internals: TakePictureRequest/ImageCaptureException...).
// Declaration only, with the members the hub code uses.
package app.capture;

public class CancelledOperationException {
    public CancelledOperationException() { }
    public CancelledOperationException(java.lang.String p0, java.lang.Throwable p1) { }
}
