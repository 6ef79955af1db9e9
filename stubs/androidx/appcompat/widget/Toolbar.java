package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for appcompat Toolbar: the framework Toolbar (title, navigation icon, menu).
 * setBackInvokedCallbackEnabled only records the flag. C0 (R8 name) = the presenter of the
 * expanded action view, whose item collapses it.
 */
public class Toolbar extends android.widget.Toolbar {
    public final l.N0_2 C0 = new l.N0_2(new k.o_2(this));
    private boolean backInvokedCallbackEnabled;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        backInvokedCallbackEnabled = enabled;
    }

    public boolean isBackInvokedCallbackEnabled() {
        return backInvokedCallbackEnabled;
    }

    // appcompat Toolbar internals under their R8 names, reached only by the R8-merged hub classes
    // (declaration only): menu view b, menu host w0, menu item listener y0.
    public androidx.appcompat.widget.ActionMenuView b;
    public final l.MenuHostHelper w0 = new l.MenuHostHelper();
    public l.P0_2 y0;
}
