// Stand-in for preview.InputSource: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (PreviewView internals: PreviewStreamStateObserver, SurfaceViewImplementation...)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package preview;

public class InputSource extends preview.PreviewOutput {
    public InputSource() { }
    public InputSource(androidx.camera.view.PreviewView p0, preview.DeferredSource p1) { }
}
