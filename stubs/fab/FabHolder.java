// Stand-in for fab.FabHolder: a library-internal name that only the R8-merged hub classes reach (L-material (ExtendedFloatingActionButton internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package fab;

public class FabHolder {
    public com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;
}
