// Stand-in for eventstore.StoredEvent: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport internals (transport-runtime SQLiteEventStore/PersistedEvent/EventInternal.Builder).
// Declaration only, with the members the hub code uses.
package eventstore;

public class StoredEvent {
    public StoredEvent() { }
    public long id;
    public interop.RecordBuilder record;
    public Object channel;
    public StoredEvent(long p0, java.lang.Object p1, java.lang.Object p2) { }
}
