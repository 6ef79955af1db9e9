// Stand-in for camera.CaptureBundle: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public class CaptureBundle {
    public camera.Processor options;
    public static Object JPEG_QUALITY;
    public static Object ROTATION;
}
