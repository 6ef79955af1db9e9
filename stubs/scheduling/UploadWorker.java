// Stand-in for scheduling.UploadWorker: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport / androidx.camera (schedulers)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package scheduling;

public class UploadWorker {
    public eventstore.SqlEventStore guard;
    public eventstore.EventRepository eventStore;
}
