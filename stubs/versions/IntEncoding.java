// Stand-in for versions.IntEncoding: a library-internal name that only the R8-merged hub classes reach: androidx profileinstaller internals (version source).
// Declaration only, with the members the hub code uses.
package versions;

public interface IntEncoding {
}
