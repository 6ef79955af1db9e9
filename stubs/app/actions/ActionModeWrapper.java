// Stand-in for app.actions.ActionModeWrapper: a library-internal name that only the R8-merged hub classes reach: AppCompat internals (ActionMode wrappers: SupportActionModeWrapper).
// Declaration only, with the members the hub code uses.
package app.actions;

public class ActionModeWrapper extends android.view.ActionMode {
    public Object wrapped;
    /**
     * Ignores both arguments, leaving wrapped null, and every method throws; AppCompat's
     * SupportActionModeWrapper forwards each call to the wrapped mode.
     */
    public ActionModeWrapper(android.content.Context p0, app.actions.CompatActionMode p1) { }
    public void setTitle(java.lang.CharSequence p0) { throw new UnsupportedOperationException(); }
    public void setTitle(int p0) { throw new UnsupportedOperationException(); }
    public void setSubtitle(java.lang.CharSequence p0) { throw new UnsupportedOperationException(); }
    public void setSubtitle(int p0) { throw new UnsupportedOperationException(); }
    public void setCustomView(android.view.View p0) { throw new UnsupportedOperationException(); }
    public void invalidate() { throw new UnsupportedOperationException(); }
    public void finish() { throw new UnsupportedOperationException(); }
    public android.view.Menu getMenu() { throw new UnsupportedOperationException(); }
    public java.lang.CharSequence getTitle() { throw new UnsupportedOperationException(); }
    public java.lang.CharSequence getSubtitle() { throw new UnsupportedOperationException(); }
    public android.view.View getCustomView() { throw new UnsupportedOperationException(); }
    public android.view.MenuInflater getMenuInflater() { throw new UnsupportedOperationException(); }
}
