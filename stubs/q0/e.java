// Stand-in for q0.e: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package q0;

public class e {
}
