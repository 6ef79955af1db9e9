// Stand-in for d4.d_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package d4;

public class d_2 {
}
