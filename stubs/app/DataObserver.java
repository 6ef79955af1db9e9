// Stand-in for app.DataObserver: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub MultiAdapter)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public interface DataObserver {
    void onSurfaceRequested(camera.OutputRequest request);
}
