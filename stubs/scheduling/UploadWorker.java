// Stand-in for scheduling.UploadWorker: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport or CameraX internals (schedulers).
// Declaration only, with the members the hub code uses.
package scheduling;

public class UploadWorker {
    public eventstore.SqlEventStore guard;
    public eventstore.EventRepository eventStore;
}
