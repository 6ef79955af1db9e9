// Stand-in for app.CaptureTags: a library-internal name that only the R8-merged hub classes reach: probably CameraX's TagBundle.
// Declaration only, with the members the hub code uses.
package app;

public class CaptureTags {
}
