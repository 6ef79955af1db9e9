// Stand-in for k.k_2: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package k;

public interface k_2 {
    default void C(k.m_2 p0) { throw new UnsupportedOperationException(); }
}
