// Stand-in for pools.StateVerifier: a library-internal name that only the R8-merged hub classes reach (L-glide (FactoryPools, StateVerifier)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package pools;

public class StateVerifier {
    public void throwIfRecycled() { throw new UnsupportedOperationException(); }
}
