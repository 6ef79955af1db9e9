// Stand-in for CameraX DeferrableSurface.SurfaceClosedException / request cancellation: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.camera;

public class RequestCancelledException extends Exception {
}
