package s0;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core ViewCompat under its R8 name: a = the per-view map of property
 * animators; setOnApplyWindowInsetsListener routes the framework's insets to an m_2 listener.
 * Also stands (as subclasses) under the names app.insets/app.view ViewCompatHelper.
 */
public class H_2 {
    public static final WeakHashMap a = new WeakHashMap();

    protected H_2() {
    }

    public static void setOnApplyWindowInsetsListener(android.view.View view, m_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            g0_2 result = listener.k(v, new g0_2(insets));
            return result == null ? insets : result.toWindowInsets();
        });
    }

    public static void requestApplyInsets(android.view.View view) {
        view.requestApplyInsets();
    }
}
