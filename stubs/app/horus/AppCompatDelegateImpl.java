// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: what getDelegate() returns. Holds the host, the
// installed action bar (a toolbar set with setSupportActionBar), its title and menu inflater, and the window
// callback that routes menu events to the action bar.
package app.horus;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuInflater;

public class AppCompatDelegateImpl {
    /** The window callback wrapper: actionBarCallback gets the menu events meant for the action bar. */
    public static final class WindowCallback {
        public Runnable actionBarCallback;
    }

    public final Object host;
    public final WindowCallback windowCallback = new WindowCallback();
    public app.collections.ActionBarDelegate actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    private boolean subDecorInstalled;

    public AppCompatDelegateImpl(Object host) {
        this.host = host;
    }

    /** The sub-decor (content parent) is the framework's own window content here; nothing to build. */
    public void ensureSubDecor() {
        subDecorInstalled = true;
    }

    public void invalidateOptionsMenu() {
        if (host instanceof Activity) ((Activity) host).invalidateOptionsMenu();
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return host instanceof Activity && ((Activity) host).getWindow().superDispatchKeyEvent(event);
    }

    public void closePanel(Object panel, boolean doCallback) {
    }

    public Object getPanel(int featureId) {
        return null;
    }

    public boolean isSubDecorInstalled() {
        return subDecorInstalled;
    }

    public void setSupportActionBar(android.view.View toolbar) {
        ensureSubDecor();
        menuInflater = null;
        if (actionBar != null) actionBar.destroy();
        actionBar = null;
        if (toolbar != null) {
            ToolbarActionBar bar = new ToolbarActionBar(toolbar,
                    host instanceof Activity ? ((Activity) host).getTitle() : title, windowCallback);
            actionBar = bar;
            windowCallback.actionBarCallback = bar.menuCallback;
        } else {
            windowCallback.actionBarCallback = null;
        }
        invalidateOptionsMenu();
    }
}
