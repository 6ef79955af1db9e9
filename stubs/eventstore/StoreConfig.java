// Stand-in for eventstore.StoreConfig: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport (transport-runtime SQLiteEventStore/PersistedEvent/EventInternal.Builder)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package eventstore;

public class StoreConfig {
    public int loadBatchSize;
}
