// Stand-in for scheduling.SimpleRunnable: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport / androidx.camera (schedulers)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package scheduling;

public class SimpleRunnable {
    public SimpleRunnable() { }
    public SimpleRunnable(int p0) { }
}
