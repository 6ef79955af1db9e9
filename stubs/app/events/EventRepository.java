// Stand-in for app.events.EventRepository: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport's EventStore (transport-runtime).
// Declaration only, with the members the hub code uses.
package app.events;

public class EventRepository {
}
