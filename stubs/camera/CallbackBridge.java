// Stand-in for camera.CallbackBridge: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public class CallbackBridge {
    public CallbackBridge() { }
    public CallbackBridge(completer.Completion p0, int p1, host.Registry p2) { }
}
