// Stand-in for androidx.appcompat.app.ActionBar under the name the code uses: an action bar that shows a
// title and can be shown, hidden and destroyed. R8 names: f() = hide(), p() = show().
package app.collections;

public abstract class ActionBarDelegate {
    public abstract void setTitle(CharSequence title);

    public abstract CharSequence getTitle();

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    public final void f() {
        hide();
    }

    public final void p() {
        show();
    }

    public void destroy() {
    }
}
