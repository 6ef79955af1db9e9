// Stand-in for tracking.TaskWrapper: a library-internal name that only the R8-merged hub classes reach (L-play-services-tasks (task source)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package tracking;

public class TaskWrapper {
    public Object source;
}
