// Stand-in for ui.ViewHost: a library-internal name that only the R8-merged hub classes reach: an interface implemented by a hub class; the library is not identified.
// Declaration only, with the members the hub code uses.
package ui;

public interface ViewHost {
}
