// Stand-in for fab.FabHolder: a library-internal name that only the R8-merged hub classes reach: Material Components internals (ExtendedFloatingActionButton internals).
// Declaration only, with the members the hub code uses.
package fab;

public class FabHolder {
    public com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;
}
