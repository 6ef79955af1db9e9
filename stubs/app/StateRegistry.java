// Stand-in for app.StateRegistry: a library-internal name that only the R8-merged hub classes reach: CameraX's CameraStateRegistry.
// Declaration only, with the members the hub code uses.
package app;

public class StateRegistry {
}
