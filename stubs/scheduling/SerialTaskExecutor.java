// Stand-in for scheduling.SerialTaskExecutor: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport / androidx.camera (schedulers)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package scheduling;

public class SerialTaskExecutor {
    public <R> R submit(dispatch.FragmentCallback p0) { throw new UnsupportedOperationException(); }
}
