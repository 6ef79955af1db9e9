// Stand-in for H6.j_2: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses.
package H6;

public class j_2 extends G6.j_2 {
}
