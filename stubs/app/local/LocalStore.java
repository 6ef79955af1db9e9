// Stand-in for app.local.LocalStore: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.local;

public class LocalStore {
}
