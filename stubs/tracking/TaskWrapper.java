// Stand-in for tracking.TaskWrapper: a library-internal name that only the R8-merged hub classes reach: Play Services tasks internals (task source).
// Declaration only, with the members the hub code uses.
package tracking;

public class TaskWrapper {
    public Object source;
}
