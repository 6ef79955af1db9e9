// Stand-in for app.core.CartState: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.core;

public class CartState {
    public <R> R get() { throw new UnsupportedOperationException(); }
}
