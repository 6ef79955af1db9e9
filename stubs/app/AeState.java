// Stand-in for app.AeState: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = androidx.camera.core.impl.CameraCaptureMetaData.AeState).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public class AeState extends app.AwbState {
    public static app.AeState UNKNOWN;
    public static app.AeState INACTIVE;
    public static app.AeState SEARCHING;
    public static app.AeState CONVERGED;
    public static app.AeState LOCKED;
    public static app.AeState FLASH_REQUIRED;
}
