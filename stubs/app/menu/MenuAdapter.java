// Stand-in for app.menu.MenuAdapter: a library-internal name that only the R8-merged hub classes reach: AppCompat internals (MenuBuilder/MenuPopupHelper adapters); the menu declared once in k.m_2.
// Declaration only, with the members the hub code uses.
package app.menu;

public class MenuAdapter extends k.m_2 {
    public MenuAdapter() { }
    public MenuAdapter(android.content.Context p0, app.menu.MenuModel p1) { }
}
