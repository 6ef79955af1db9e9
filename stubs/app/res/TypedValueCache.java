package app.res;

import android.util.TypedValue;

/** Stand-in for androidx.core ResourcesCompat's per-thread TypedValue under the name app.res.TypedValueCache. */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> values = new ThreadLocal<>();

    private TypedValueCache() {
    }
}
