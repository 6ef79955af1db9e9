// Stand-in for app.ErrorCallback: a library-internal name that only the R8-merged hub classes reach: probably CameraX's SessionConfig.ErrorListener.
// Declaration only, with the members the hub code uses.
package app;

public class ErrorCallback {
}
