// Stand-in for app.concurrent.ResultSourceProvider: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub MultiTypeHelper; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.concurrent;

public interface ResultSourceProvider {
}
