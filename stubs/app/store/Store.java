// Stand-in for app.store.Store: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.store;

public class Store {
}
