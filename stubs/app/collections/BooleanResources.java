package app.collections;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for the androidx.core/material theme-attribute reader under the name
 * app.collections.BooleanResources: the boolean a theme attribute holds, or the default when the
 * theme does not set it.
 */
public final class BooleanResources {
    private BooleanResources() {
    }

    public static boolean read(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
