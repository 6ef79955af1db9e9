// Stand-in for app.DeferredSurface: a library-internal name that only the R8-merged hub classes reach: CameraX's DeferrableSurface.
// Declaration only, with the members the hub code uses.
package app;

public class DeferredSurface {
}
