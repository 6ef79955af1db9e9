// Stand-in for CameraX Camera2's capture-result listener under its R8 name (r.J_2): a = a capture
// result arrived; true when the listener is done.
package r;

import android.hardware.camera2.TotalCaptureResult;

public interface J_2 {
    boolean a(TotalCaptureResult result);
}
