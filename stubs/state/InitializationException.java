// Stand-in for state.InitializationException: a library-internal name that only the R8-merged hub classes reach: CameraX internals (CameraState).
// Declaration only, with the members the hub code uses.
package state;

public class InitializationException extends RuntimeException {
}
