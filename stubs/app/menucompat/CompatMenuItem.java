// Stand-in for app.menucompat.CompatMenuItem: a library-internal name that only the R8-merged hub classes reach: AppCompat's MenuItemImpl / SupportMenuItem.
// Declaration only, with the members the hub code uses.
package app.menucompat;

public class CompatMenuItem {
}
