// Stand-in for app.events.EventRepository: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport = EventStore (transport-runtime)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.events;

public class EventRepository {
}
