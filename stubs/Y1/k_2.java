// Stand-in for Y1.k_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (Y1.t_2 g/i in b_2,c_2; Y1.k_2)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package Y1;

public class k_2 {
}
