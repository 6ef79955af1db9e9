// Stand-in for cart.CartState: a library-internal name that only the R8-merged hub classes reach (L-glide = LockedResource pool?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package cart;

public class CartState {
    public void release(app.resource.LockedResource p0) { throw new UnsupportedOperationException(); }
}
