// Stand-in for dropdown.EndIconDelegate: a library-internal name that only the R8-merged hub classes reach (L-material (TextInputLayout DropdownMenuEndIconDelegate)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package dropdown;

public class EndIconDelegate {
    public <R> R refreshState(boolean p0) { throw new UnsupportedOperationException(); }
}
