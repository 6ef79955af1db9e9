// Stand-in for k.m_2: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package k;

/**
 * Every android.view.Menu method in this stub throws UnsupportedOperationException. Under the Menu
 * contract, add returns the new MenuItem, size gives the item count and findItem looks an item up
 * by id, so code that fills or reads this menu cannot run against the stub.
 */
public class m_2 implements android.view.Menu {
    public android.view.MenuItem add(java.lang.CharSequence p0) { throw new UnsupportedOperationException(); }
    public android.view.MenuItem add(int p0) { throw new UnsupportedOperationException(); }
    public android.view.MenuItem add(int p0, int p1, int p2, java.lang.CharSequence p3) { throw new UnsupportedOperationException(); }
    public android.view.MenuItem add(int p0, int p1, int p2, int p3) { throw new UnsupportedOperationException(); }
    public android.view.SubMenu addSubMenu(java.lang.CharSequence p0) { throw new UnsupportedOperationException(); }
    public android.view.SubMenu addSubMenu(int p0) { throw new UnsupportedOperationException(); }
    public android.view.SubMenu addSubMenu(int p0, int p1, int p2, java.lang.CharSequence p3) { throw new UnsupportedOperationException(); }
    public android.view.SubMenu addSubMenu(int p0, int p1, int p2, int p3) { throw new UnsupportedOperationException(); }
    public int addIntentOptions(int p0, int p1, int p2, android.content.ComponentName p3, android.content.Intent[] p4, android.content.Intent p5, int p6, android.view.MenuItem[] p7) { throw new UnsupportedOperationException(); }
    public void removeItem(int p0) { throw new UnsupportedOperationException(); }
    public void removeGroup(int p0) { throw new UnsupportedOperationException(); }
    public void clear() { throw new UnsupportedOperationException(); }
    public void setGroupCheckable(int p0, boolean p1, boolean p2) { throw new UnsupportedOperationException(); }
    public void setGroupVisible(int p0, boolean p1) { throw new UnsupportedOperationException(); }
    public void setGroupEnabled(int p0, boolean p1) { throw new UnsupportedOperationException(); }
    public boolean hasVisibleItems() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem findItem(int p0) { throw new UnsupportedOperationException(); }
    public int size() { throw new UnsupportedOperationException(); }
    public android.view.MenuItem getItem(int p0) { throw new UnsupportedOperationException(); }
    public void close() { throw new UnsupportedOperationException(); }
    public boolean performShortcut(int p0, android.view.KeyEvent p1, int p2) { throw new UnsupportedOperationException(); }
    public boolean isShortcutKey(int p0, android.view.KeyEvent p1) { throw new UnsupportedOperationException(); }
    public boolean performIdentifierAction(int p0, int p1) { throw new UnsupportedOperationException(); }
    public void setQwertyMode(boolean p0) { throw new UnsupportedOperationException(); }
}
