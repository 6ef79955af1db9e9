// Stand-in for n6.l_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (decl in DelegateHub)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package n6;

public class l_2 {
}
