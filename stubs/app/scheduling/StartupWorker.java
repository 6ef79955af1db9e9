// Stand-in for app.scheduling.StartupWorker: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport or androidx internals (scheduling; ScheduledHost/TaskPlanner/StartupWorker = transport-runtime WorkInitializer/Uploader).
// Declaration only, with the members the hub code uses.
package app.scheduling;

public class StartupWorker {
    public StartupWorker() { }
    public StartupWorker(java.util.concurrent.Executor p0, app.events.EventRepository p1, app.scheduling.TaskPlanner p2, app.guard.CriticalSection p3) { }
}
