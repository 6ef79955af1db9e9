// Stand-in for timing.TimeSource: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport = Clock).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package timing;

public class TimeSource {
}
