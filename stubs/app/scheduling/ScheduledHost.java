// Stand-in for app.scheduling.ScheduledHost: a library-internal name that only the R8-merged hub classes reach: probably CameraX internals (scheduler).
// Declaration only, with the members the hub code uses.
package app.scheduling;

public class ScheduledHost {
    public java.util.concurrent.ScheduledExecutorService scheduler;
}
