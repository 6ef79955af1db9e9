// Stand-in for l1.t_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package l1;

public interface t_2 {
}
