// Stand-in for E0.I_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment = Fragment-related (p())?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package E0;

public class I_2 {
    public E0.MenuProviderRef a;
}
