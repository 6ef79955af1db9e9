// Stand-in for activity.PendingRunner: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package activity;

public class PendingRunner {
    public Runnable pending;
}
