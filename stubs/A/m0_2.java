// Stand-in for A.m0_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package A;

public class m0_2 {
}
