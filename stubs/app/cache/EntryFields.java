// Stand-in for app.cache.EntryFields: a library-internal name that only the R8-merged hub classes reach: probably Glide internals.
// Declaration only, with the members the hub code uses.
package app.cache;

public class EntryFields {
    public EntryFields() { }
    public EntryFields(int p0) { }
}
