// Stand-in for CameraX ImageReaderProxy.OnImageAvailableListener: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses (DESIGN.md: smallest declaration that compiles).
package app;

public interface ImageAvailableListener {
}
