// Stand-in for versions.IntEncoding: a library-internal name that only the R8-merged hub classes reach (L-androidx.profileinstaller (version source)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package versions;

public interface IntEncoding {
}
