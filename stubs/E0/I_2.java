// Stand-in for E0.I_2: a library-internal name that only the R8-merged hub classes reach: probably androidx fragment internals.
// Declaration only, with the members the hub code uses.
package E0;

public class I_2 {
    public E0.MenuProviderRef a;
}
