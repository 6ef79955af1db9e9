// Stand-in for pools.StateVerifierOwner: a library-internal name that only the R8-merged hub classes reach: Glide internals (FactoryPools, StateVerifier).
// Declaration only, with the members the hub code uses.
package pools;

public interface StateVerifierOwner {
    default pools.StateVerifier getStateVerifier() { throw new UnsupportedOperationException(); }
}
