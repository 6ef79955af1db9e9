// Stand-in for errors.VisionException: a library-internal name that only the R8-merged hub classes reach: ML Kit's MlKitException.
// Declaration only, with the members the hub code uses.
package errors;

public class VisionException extends RuntimeException {
}
