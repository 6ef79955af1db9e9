// Stand-in for common.SerialExecutor: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera? = SequentialExecutor).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package common;

public class SerialExecutor {
}
