// Stand-in for CameraX's CameraSelector: the lens-facing filters a camera must pass. The stand-in
// has one camera, facing back (1).
package app.camera;

import app.LensFacingFilter;

import java.util.LinkedHashSet;

public class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public final LinkedHashSet filters;

    public CameraSelector(LinkedHashSet filters) {
        this.filters = filters;
    }

    /** True when the stand-in camera (facing back) passes every filter. */
    public boolean selectsBackCamera() {
        for (Object filter : filters) {
            if (filter instanceof LensFacingFilter
                    && ((LensFacingFilter) filter).lensFacing != LENS_FACING_BACK) {
                return false;
            }
        }
        return true;
    }
}
