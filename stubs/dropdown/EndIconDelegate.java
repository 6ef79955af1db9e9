// Stand-in for dropdown.EndIconDelegate: a library-internal name that only the R8-merged hub classes reach: Material Components internals (TextInputLayout DropdownMenuEndIconDelegate).
// Declaration only, with the members the hub code uses.
package dropdown;

public class EndIconDelegate {
    public <R> R refreshState(boolean p0) { throw new UnsupportedOperationException(); }
}
