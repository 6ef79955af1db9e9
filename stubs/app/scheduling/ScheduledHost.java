// Stand-in for app.scheduling.ScheduledHost: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera? (scheduler)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.scheduling;

public class ScheduledHost {
    public java.util.concurrent.ScheduledExecutorService scheduler;
}
