// Stand-in for common.SerialExecutor: a library-internal name that only the R8-merged hub classes reach: probably CameraX's SequentialExecutor.
// Declaration only, with the members the hub code uses.
package common;

public class SerialExecutor {
}
