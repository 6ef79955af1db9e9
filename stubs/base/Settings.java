// Stand-in for base.Settings: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package base;

public class Settings {
}
