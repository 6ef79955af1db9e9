// Stand-in for o1.j_2: a library-internal name that only the R8-merged hub classes reach: Glide internals.
// Declaration only, with the members the hub code uses.
package o1;

public class j_2 extends RuntimeException {
}
