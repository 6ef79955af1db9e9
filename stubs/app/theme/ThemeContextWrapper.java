// Stand-in for app.theme.ThemeContextWrapper: a library-internal name that only the R8-merged hub classes reach: AppCompat's androidx.appcompat.view.ContextThemeWrapper.
// Declaration only, with the members the hub code uses.
package app.theme;

public class ThemeContextWrapper extends android.content.ContextWrapper {
    public ThemeContextWrapper(android.content.Context base) { super(base); }
}
