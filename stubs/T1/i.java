// Stand-in for T1.i: a library-internal name that only the R8-merged hub classes reach (L-unidentified (cast in DelegateHub)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package T1;

public class i {
    public java.util.List O;
}
