// Stand-in for detail.DetailHolder: a library-internal name that only the R8-merged hub classes reach (L-androidx.profileinstaller? (new())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package detail;

public class DetailHolder {
}
