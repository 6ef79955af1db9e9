// Stand-in for androidx.core Consumer as CameraX hands it the surface result: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.consumer;

public interface IndexedStep {
    void accept(Object value);
}
