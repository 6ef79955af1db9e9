// Stand-in for app.scheduling.TaskPlanner: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport or androidx internals (scheduling; ScheduledHost/TaskPlanner/StartupWorker = transport-runtime WorkInitializer/Uploader).
// Declaration only, with the members the hub code uses.
package app.scheduling;

public class TaskPlanner {
}
