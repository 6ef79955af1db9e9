// Stand-in for a CameraX Camera2 capture-result helper under its R8 name (A.N_2), reached only by the
// camera case of the R8-merged SQLLite.synced.MultiCallback: f = whether the result's auto-exposure
// has settled (converged, or locked when that counts).
package A;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class N_2 {
    private N_2() {
    }

    public static boolean f(TotalCaptureResult result, boolean lockedCounts) {
        Integer state = result.get(CaptureResult.CONTROL_AE_STATE);
        if (state == null) {
            return true;
        }
        return state == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || (lockedCounts && state == CaptureResult.CONTROL_AE_STATE_LOCKED);
    }
}
