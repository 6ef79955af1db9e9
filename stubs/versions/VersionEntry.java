// Stand-in for versions.VersionEntry: a library-internal name that only the R8-merged hub classes reach (L-firebase (LibraryVersion)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package versions;

public class VersionEntry {
    public VersionEntry() { }
    public VersionEntry(java.lang.String p0, java.lang.String p1) { }
}
