// Stand-in for preview.StateObserver: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (PreviewView internals: PreviewStreamStateObserver, SurfaceViewImplementation...)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package preview;

public class StateObserver {
    public StateObserver() { }
    public StateObserver(java.lang.Object p0, preview.StateObserver p1, preview.PreviewOutput p2) { }
}
