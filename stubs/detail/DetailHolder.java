// Stand-in for detail.DetailHolder: a library-internal name that only the R8-merged hub classes reach: probably androidx profileinstaller internals.
// Declaration only, with the members the hub code uses.
package detail;

public class DetailHolder {
}
