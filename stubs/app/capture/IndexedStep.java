// Stand-in for CameraX CaptureNode input edge (its error consumer): a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.capture;

import java.util.function.Consumer;

public class IndexedStep {
    public Consumer errorConsumer;
}
