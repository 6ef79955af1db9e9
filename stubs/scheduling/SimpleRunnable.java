// Stand-in for scheduling.SimpleRunnable: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport or CameraX internals (schedulers).
// Declaration only, with the members the hub code uses.
package scheduling;

public class SimpleRunnable {
    public SimpleRunnable() { }
    public SimpleRunnable(int p0) { }
}
