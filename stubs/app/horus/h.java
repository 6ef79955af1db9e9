// Stands for androidx.appcompat.app.AppCompatActivity under its R8 name: a FragmentActivity with an
// AppCompatDelegateImpl (getDelegate) and a support action bar. o() = getSupportActionBar().
package app.horus;

import android.view.MenuInflater;

public class h extends fragments.HostActivity {
    private AppCompatDelegateImpl delegate;

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) delegate = new AppCompatDelegateImpl(this);
        return delegate;
    }

    /**
     * This stays null here until a toolbar is set. AppCompat instead builds a window-decor action
     * bar when the theme provides one.
     */
    public app.collections.ActionBarDelegate getSupportActionBar() {
        return getDelegate().actionBar;
    }

    public app.collections.ActionBarDelegate o() {
        return getSupportActionBar();
    }

    public void setSupportActionBar(android.view.View toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        AppCompatDelegateImpl d = getDelegate();
        if (d.menuInflater == null) d.menuInflater = new MenuInflater(this);
        return d.menuInflater;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        AppCompatDelegateImpl d = getDelegate();
        d.title = title;
        if (d.actionBar != null) d.actionBar.setTitle(title);
    }
}
