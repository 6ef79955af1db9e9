// Stand-in for eventstore.MetadataEntry: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport internals (transport-runtime SQLiteEventStore/PersistedEvent/EventInternal.Builder).
// Declaration only, with the members the hub code uses.
package eventstore;

public class MetadataEntry {
    public MetadataEntry() { }
    public MetadataEntry(java.lang.String p0, java.lang.String p1) { }
    public P6.ByteString name;
    public Object value;
}
