// Stand-in for l.P0_2: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package l;

public class P0_2 extends T1.i {
}
