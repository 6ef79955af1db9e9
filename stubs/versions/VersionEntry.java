// Stand-in for versions.VersionEntry: a library-internal name that only the R8-merged hub classes reach: Firebase internals (LibraryVersion).
// Declaration only, with the members the hub code uses.
package versions;

public class VersionEntry {
    public VersionEntry() { }
    public VersionEntry(java.lang.String p0, java.lang.String p1) { }
}
