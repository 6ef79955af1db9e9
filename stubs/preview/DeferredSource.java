// Stand-in for preview.DeferredSource: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (PreviewView internals: PreviewStreamStateObserver, SurfaceViewImplementation...)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package preview;

public class DeferredSource extends preview.PreviewOutput {
    public DeferredSource() { }
    public Object detached;
    public Object pendingFrame;
    public DeferredSource(androidx.camera.view.PreviewView p0, preview.DeferredSource p1) { }
}
