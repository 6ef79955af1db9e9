// Stand-in for app.collections.s6_2: a library-internal name that only the navigation library code in app/navigation reaches
// (androidx.core BundleKt.bundleOf: a(pairs) = a Bundle of the (String key, value) pairs). Declaration with the members that code uses.
package app.collections;

import android.os.Bundle;

import a6.f_2;

public final class s6_2 {
    public static Bundle a(f_2[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (f_2 pair : pairs) {
            String key = (String) pair.a;
            Object value = pair.b;
            if (value == null || value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
            else if (value instanceof android.os.Parcelable) bundle.putParcelable(key, (android.os.Parcelable) value);
            else if (value instanceof java.io.Serializable) bundle.putSerializable(key, (java.io.Serializable) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
        }
        return bundle;
    }
}
