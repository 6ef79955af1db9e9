// Stand-in for versions.VersionSource: a library-internal name that only the R8-merged hub classes reach: androidx profileinstaller internals (version source).
// Declaration only, with the members the hub code uses.
package versions;

public class VersionSource {
    public int getPrimaryVersion(android.content.Context p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
    public int getFallbackVersion(android.content.Context p0, java.lang.String p1, boolean p2) { throw new UnsupportedOperationException(); }
}
