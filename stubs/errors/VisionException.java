// Stand-in for errors.VisionException: a library-internal name that only the R8-merged hub classes reach (L-mlkit = MlKitException).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package errors;

public class VisionException extends RuntimeException {
}
