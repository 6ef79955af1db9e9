// Stand-in for d4.d_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (getClass() in DelegateHub)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package d4;

public class d_2 {
}
