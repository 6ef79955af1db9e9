// Stand-in for app.menucompat.CompatMenuItem: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat = MenuItemImpl / SupportMenuItem).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.menucompat;

public class CompatMenuItem {
}
