// Stand-in for pools.FactoryPools: a library-internal name that only the R8-merged hub classes reach: Glide internals (FactoryPools, StateVerifier).
// Declaration only, with the members the hub code uses.
package pools;

public class FactoryPools {
    public static <R> R createPool(int p0, profile.media.ProfileInstallerConsumer p1) { throw new UnsupportedOperationException(); }
}
