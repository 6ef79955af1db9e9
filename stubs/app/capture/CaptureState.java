// Stand-in for CameraX capture request state (aborted): a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.capture;

public class CaptureState {
    public boolean aborted;
}
