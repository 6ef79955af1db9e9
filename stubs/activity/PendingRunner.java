// Stand-in for activity.PendingRunner: a library-internal name that only the R8-merged hub classes reach (L-unidentified (.pending)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package activity;

public class PendingRunner {
    public Runnable pending;
}
