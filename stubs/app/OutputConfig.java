// Stand-in for app.OutputConfig: a library-internal name that only the R8-merged hub classes reach: CameraX's SessionConfig.OutputConfig.
// Declaration only, with the members the hub code uses.
package app;

public class OutputConfig {
    public Object surface;
    public Object sharedSurfaces;
}
