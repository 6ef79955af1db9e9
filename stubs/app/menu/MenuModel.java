// Stand-in for app.menu.MenuModel: a library-internal name that only the R8-merged hub classes reach: AppCompat internals (MenuBuilder/MenuPopupHelper adapters).
// Declaration only, with the members the hub code uses.
package app.menu;

public class MenuModel {
}
