// Stand-in for app.menu.MenuItemAdapter: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat (MenuBuilder/MenuPopupHelper adapters)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.menu;

public class MenuItemAdapter extends android.view.MenuItem {
    public MenuItemAdapter() { }
    public MenuItemAdapter(android.content.Context p0, app.menucompat.CompatMenuItem p1) { }
}
