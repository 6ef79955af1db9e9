// Stand-in for o1.k_2: a library-internal name that only the R8-merged hub classes reach: Glide internals.
// Declaration only, with the members the hub code uses.
package o1;

public interface k_2 {
    k3.a_2 apply(Object input) throws Exception;
}
