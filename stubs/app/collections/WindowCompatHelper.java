package app.collections;

import android.view.Window;

/**
 * Stand-in for androidx.core WindowCompat under the name app.collections.WindowCompatHelper:
 * whether the window's content is laid out inside the system bars (true) or drawn under them
 * (false, the app then applies the insets itself).
 */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void configureWindowInsets(Window window, boolean decorFitsSystemWindows) {
        setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
