// Stand-in for app.cache.EntryFields: a library-internal name that only the R8-merged hub classes reach (L-glide? (new(int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.cache;

public class EntryFields {
    public EntryFields() { }
    public EntryFields(int p0) { }
}
