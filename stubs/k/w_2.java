// Stand-in for k.w_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat? (package k ~ androidx.appcompat.view.menu: m_2 = MenuBuilder, o_2 = MenuItemImpl (collapseActionView), x_2 = MenuPresenter.Callback, w_2)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package k;

public class w_2 {
    public boolean b() { throw new UnsupportedOperationException(); }
    public android.widget.PopupWindow i;
}
