// Stand-in for app.AfState: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = CameraCaptureMetaData.AfState).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public class AfState {
    public static app.AeState UNKNOWN;
    public static app.AeState INACTIVE;
    public static app.AfState SCANNING;
    public static app.AfState PASSIVE_FOCUSED;
    public static app.AfState LOCKED_FOCUSED;
    public static app.AfState LOCKED_NOT_FOCUSED;
    public static app.AfState PASSIVE_NOT_FOCUSED;
}
