// Stand-in for CameraX ImageReaderProxy.OnImageAvailableListener: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app;

public interface ImageAvailableListener {
}
