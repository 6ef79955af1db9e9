// Stand-in for app.AwbState: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = CameraCaptureMetaData.AwbState).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public class AwbState {
    public static app.AeState UNKNOWN;
    public static app.AeState INACTIVE;
    public static app.AwbState METERING;
    public static app.AeState CONVERGED;
    public static app.AeState LOCKED;
}
