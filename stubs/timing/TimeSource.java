// Stand-in for timing.TimeSource: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport's Clock.
// Declaration only, with the members the hub code uses.
package timing;

public class TimeSource {
}
