package app.collections;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for the androidx.core/material theme-attribute reader under the name
 * app.collections.IntResources: the integer (or dimension in pixels) a theme attribute holds, or
 * the default when the theme does not set it.
 */
public final class IntResources {
    private IntResources() {
    }

    public static int read(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        if (value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }
}
