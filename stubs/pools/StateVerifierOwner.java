// Stand-in for pools.StateVerifierOwner: a library-internal name that only the R8-merged hub classes reach (L-glide (FactoryPools, StateVerifier)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package pools;

public interface StateVerifierOwner {
    default pools.StateVerifier getStateVerifier() { throw new UnsupportedOperationException(); }
}
