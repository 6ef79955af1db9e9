// Stand-in for app.menu.MenuItemAdapter: a library-internal name that only the R8-merged hub classes reach: AppCompat internals (MenuBuilder/MenuPopupHelper adapters).
// Declaration only, with the members the hub code uses.
package app.menu;

/**
 * Every MenuItem method here throws UnsupportedOperationException, and neither constructor keeps
 * its arguments, so calling anything on this stub fails, unlike a real android.view.MenuItem
 * implementation, which returns or stores values.
 */
public class MenuItemAdapter implements android.view.MenuItem {
    public MenuItemAdapter() { }
    public MenuItemAdapter(android.content.Context p0, app.menucompat.CompatMenuItem p1) { }
    public int getItemId() { throw new UnsupportedOperationException(); }
    public int getGroupId() { throw new UnsupportedOperationException(); }
    public int getOrder() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setTitle(java.lang.CharSequence p0) { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setTitle(int p0) { throw new UnsupportedOperationException(); }
    public java.lang.CharSequence getTitle() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setTitleCondensed(java.lang.CharSequence p0) { throw new UnsupportedOperationException(); }
    public java.lang.CharSequence getTitleCondensed() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setIcon(android.graphics.drawable.Drawable p0) { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setIcon(int p0) { throw new UnsupportedOperationException(); }
    public android.graphics.drawable.Drawable getIcon() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setIntent(android.content.Intent p0) { throw new UnsupportedOperationException(); }
    public android.content.Intent getIntent() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setShortcut(char p0, char p1) { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setNumericShortcut(char p0) { throw new UnsupportedOperationException(); }
    public char getNumericShortcut() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setAlphabeticShortcut(char p0) { throw new UnsupportedOperationException(); }
    public char getAlphabeticShortcut() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setCheckable(boolean p0) { throw new UnsupportedOperationException(); }
    public boolean isCheckable() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setChecked(boolean p0) { throw new UnsupportedOperationException(); }
    public boolean isChecked() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setVisible(boolean p0) { throw new UnsupportedOperationException(); }
    public boolean isVisible() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setEnabled(boolean p0) { throw new UnsupportedOperationException(); }
    public boolean isEnabled() { throw new UnsupportedOperationException(); }
    public boolean hasSubMenu() { throw new UnsupportedOperationException(); }
    public android.view.SubMenu getSubMenu() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener p0) { throw new UnsupportedOperationException(); }
    public android.view.ContextMenu.ContextMenuInfo getMenuInfo() { throw new UnsupportedOperationException(); }
    public void setShowAsAction(int p0) { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setShowAsActionFlags(int p0) { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setActionView(android.view.View p0) { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setActionView(int p0) { throw new UnsupportedOperationException(); }
    public android.view.View getActionView() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setActionProvider(android.view.ActionProvider p0) { throw new UnsupportedOperationException(); }
    public android.view.ActionProvider getActionProvider() { throw new UnsupportedOperationException(); }
    public boolean expandActionView() { throw new UnsupportedOperationException(); }
    public boolean collapseActionView() { throw new UnsupportedOperationException(); }
    public boolean isActionViewExpanded() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener p0) { throw new UnsupportedOperationException(); }
}
