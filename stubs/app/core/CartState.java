// Stand-in for app.core.CartState: a library-internal name that only the R8-merged hub classes reach (L-unidentified (get())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.core;

public class CartState {
    public <R> R get() { throw new UnsupportedOperationException(); }
}
