// Stand-in for state.InitializationException: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (CameraState)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package state;

public class InitializationException extends RuntimeException {
}
