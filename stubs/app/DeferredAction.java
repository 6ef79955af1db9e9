// Stand-in for app.DeferredAction: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app;

public class DeferredAction {
    public <R> R perform() { throw new UnsupportedOperationException(); }
}
