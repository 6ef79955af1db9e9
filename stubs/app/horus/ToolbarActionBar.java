// Stand-in for androidx.appcompat.app.ToolbarActionBar: a toolbar view used as the activity's action bar.
// Shows the title on the toolbar (when it is a framework Toolbar) and shows/hides the toolbar view.
package app.horus;

import android.view.View;

public class ToolbarActionBar extends app.collections.ActionBarDelegate {
    public final View toolbar;
    public final AppCompatDelegateImpl.WindowCallback windowCallback;
    /** Menu callbacks the window routes to this action bar. */
    public final Runnable menuCallback;
    private CharSequence title;

    public ToolbarActionBar(View toolbar, CharSequence title, AppCompatDelegateImpl.WindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        this.menuCallback = () -> { };
        setTitle(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (toolbar instanceof android.widget.Toolbar) ((android.widget.Toolbar) toolbar).setTitle(title);
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        return toolbar.getVisibility() == View.VISIBLE;
    }
}
