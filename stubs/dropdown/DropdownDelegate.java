// Stand-in for dropdown.DropdownDelegate: a library-internal name that only the R8-merged hub classes reach: Material Components internals (TextInputLayout DropdownMenuEndIconDelegate).
// Declaration only, with the members the hub code uses.
package dropdown;

public class DropdownDelegate {
    public android.widget.AutoCompleteTextView autoCompleteView;
    public void updatePopupState(boolean p0) { throw new UnsupportedOperationException(); }
    public boolean popupShowing;
}
