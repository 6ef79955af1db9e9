// Stand-in for CameraX ProcessingRequest (id, tag key and values): a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.capture;

public class CaptureRequest {
    public int id;
    public String tagKey;
    public java.util.List tagValues;
}
