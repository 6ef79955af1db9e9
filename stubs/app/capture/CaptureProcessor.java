// Stand-in for CameraX TakePictureRequest processing (tracker, detail): a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.capture;

public class CaptureProcessor {
    public static class Tracker {
        public void complete() { throw new UnsupportedOperationException(); }
    }

    public Tracker tracker;
    public app.DetailBinding detail;
}
