// Stand-in for Y1.k_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package Y1;

public class k_2 {
}
