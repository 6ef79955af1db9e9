// Stand-in for CameraX's LensFacingCameraFilter: keeps the cameras facing one way
// (0 front, 1 back).
package app;

public class LensFacingFilter {
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
