// Stand-in for CameraX's LensFacingCameraFilter under its R8 name.
package A;

public class i0_2 extends app.LensFacingFilter {
    public i0_2(int lensFacing) {
        super(lensFacing);
    }
}
