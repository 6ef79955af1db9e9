// Stand-in for eventstore.SqlEventStore: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport internals (transport-runtime SQLiteEventStore/PersistedEvent/EventInternal.Builder).
// Declaration only, with the members the hub code uses.
package eventstore;

public class SqlEventStore {
    public static String toInClause(java.lang.Iterable p0) { throw new UnsupportedOperationException(); }
    public android.database.sqlite.SQLiteDatabase getDatabase() { throw new UnsupportedOperationException(); }
    public eventstore.StoreConfig config;
    public <R> R recordDropped(long p0, java.lang.Object p1, java.lang.String p2) { throw new UnsupportedOperationException(); }
    public java.util.ArrayList<eventstore.StoredEvent> loadEvents(android.database.sqlite.SQLiteDatabase database, transport.Channel channel, int limit) { throw new UnsupportedOperationException(); }
}
