// Stand-in for l.m_2: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package l;

public interface m_2 {
}
