// Stand-in for app.DeferredSurface: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = DeferrableSurface).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public class DeferredSurface {
}
