// Stand-in for cart.CartState: a library-internal name that only the R8-merged hub classes reach: probably Glide's LockedResource pool.
// Declaration only, with the members the hub code uses.
package cart;

public class CartState {
    public void release(app.resource.LockedResource p0) { throw new UnsupportedOperationException(); }
}
