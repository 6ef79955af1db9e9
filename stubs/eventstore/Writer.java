// Stand-in for eventstore.Writer: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport internals (transport-runtime SQLiteEventStore/PersistedEvent/EventInternal.Builder).
// Declaration only, with the members the hub code uses.
package eventstore;

public interface Writer {
    void applySettings(host.Settings settings);
}
