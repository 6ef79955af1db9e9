// Stand-in for preview.ResultCallback: a library-internal name that only the R8-merged hub classes reach: CameraX internals (PreviewView internals: PreviewStreamStateObserver, SurfaceViewImplementation...).
// Declaration only, with the members the hub code uses.
package preview;

public class ResultCallback {
    public ResultCallback() { }
    public ResultCallback(completer.Completion p0, camera.CaptureCallbackHost p1) { }
}
