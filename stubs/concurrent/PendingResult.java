// Stand-in for concurrent.PendingResult: a library-internal name that only the R8-merged hub classes reach: probably CameraX internals (concurrent helpers).
// Declaration only, with the members the hub code uses.
package concurrent;

public class PendingResult {
}
