// Stand-in for androidx.appcompat.app.WindowDecorActionBar: the action bar the window decor supplies. Here the
// framework's own action bar of the activity.
package app.horus;

import android.app.ActionBar;
import android.app.Activity;

public class WindowDecorActionBar extends app.collections.ActionBarDelegate {
    private final Activity activity;

    public WindowDecorActionBar(Activity activity) {
        this.activity = activity;
    }

    private ActionBar bar() {
        return activity.getActionBar();
    }

    @Override
    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }

    @Override
    public CharSequence getTitle() {
        return activity.getTitle();
    }

    @Override
    public void show() {
        if (bar() != null) bar().show();
    }

    @Override
    public void hide() {
        if (bar() != null) bar().hide();
    }

    @Override
    public boolean isShowing() {
        return bar() != null && bar().isShowing();
    }
}
