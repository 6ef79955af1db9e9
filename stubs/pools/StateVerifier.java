// Stand-in for pools.StateVerifier: a library-internal name that only the R8-merged hub classes reach: Glide internals (FactoryPools, StateVerifier).
// Declaration only, with the members the hub code uses.
package pools;

public class StateVerifier {
    public void throwIfRecycled() { throw new UnsupportedOperationException(); }
}
