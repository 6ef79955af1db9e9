// Stand-in for scheduling.SerialTaskExecutor: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport or CameraX internals (schedulers).
// Declaration only, with the members the hub code uses.
package scheduling;

public class SerialTaskExecutor {
    public <R> R submit(dispatch.FragmentCallback p0) { throw new UnsupportedOperationException(); }
}
