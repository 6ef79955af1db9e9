// Stand-in for app.capture.CaptureMetadata: a library-internal name that only the R8-merged hub classes reach: CameraX internals (ImageCapture internals: TakePictureRequest/ImageCaptureException...).
// Declaration only, with the members the hub code uses.
package app.capture;

public class CaptureMetadata {
    public CaptureMetadata() { }
    public CaptureMetadata(int p0) { }
}
