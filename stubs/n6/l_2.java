// Stand-in for n6.l_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package n6;

public class l_2 {
}
