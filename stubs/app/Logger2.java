package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * R8 outline class: static helpers that R8 pulled out of repeated code. Each method is worked out
 * from its call sites and is self-contained.
 */
public final class Logger2 {
    private Logger2() {
    }

    /**
     * The error an encoder throws for a value of a message type that the app does not contain (the
     * shrunk encoder has nothing it could write): names the value's class.
     */
    public static RuntimeException createException(Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new ClassCastException("No message of this encoder's type is part of the app: " + type);
    }

    /** A field descriptor's read-only properties, copied from the map built for it. */
    public static Map unmodifiable(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** A one-entry properties map: the annotation under its annotation type. */
    public static HashMap hashMapOf(Class key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** A field descriptor's read-only properties, copied from the map built for it. */
    public static Map toPropertiesMap(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
