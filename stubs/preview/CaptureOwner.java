// Stand-in for preview.CaptureOwner: a library-internal name that only the R8-merged hub classes reach: CameraX internals (PreviewView internals: PreviewStreamStateObserver, SurfaceViewImplementation...).
// Declaration only, with the members the hub code uses.
package preview;

public class CaptureOwner {
}
