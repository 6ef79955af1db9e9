package app;

/**
 * R8 outline class (not a library): static helpers holding code that R8 pulled out of many app
 * methods. Each method is written from its call sites.
 */
public final class Logger2 {

    /** String concatenation of two parts (DbHelper appends a WHERE condition to a query). */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The error a shrunk encoder throws for any value: the message type it encoded is not part of
     * the app, so it has nothing it could write. Names the value's class.
     */
    public static RuntimeException createException(Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new ClassCastException("No message of this encoder's type is part of the app: " + type);
    }

    /** A field descriptor's read-only properties, copied from the map built for it. */
    public static java.util.Map unmodifiable(java.util.HashMap properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(properties));
    }

    /** A one-entry properties map: the annotation under its annotation type. */
    public static java.util.HashMap hashMapOf(Class key, Object value) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(key, value);
        return map;
    }

    /** A field descriptor's read-only properties, copied from the map built for it. */
    public static java.util.Map toPropertiesMap(java.util.HashMap properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(properties));
    }

    /** Debug log of a three-part message (prefix, id, outcome) under a tag. */
    public static void log(String prefix, String id, String outcome, String tag) {
        android.util.Log.d(tag, prefix + id + outcome);
    }

    /** Logs first + second + third at debug level under tag. */
    public static void logJoined(String first, String second, String third, String tag) {
        android.util.Log.d(tag, first + second + third);
    }

    /** Appends second and third to the builder and logs it at debug level under tag. */
    public static void logAppended(StringBuilder builder, String second, String third, String tag) {
        builder.append(second);
        builder.append(third);
        android.util.Log.d(tag, builder.toString());
    }

    /** Appends second and third to the builder and logs it at debug level under tag. */
    public static void log(StringBuilder builder, String second, String third, String tag) {
        builder.append(second);
        builder.append(third);
        android.util.Log.d(tag, builder.toString());
    }

    /** The two parts joined (a label and its value). */
    public static String join(String first, String second) {
        return first + second;
    }

    /** Logs prefix + value + suffix under tag. */
    public static void logConcat(String prefix, String value, String suffix, String tag) {
        android.util.Log.d(tag, prefix + value + suffix);
    }

    /** Logs the builder's text followed by value and suffix under tag. */
    public static void logAppend(StringBuilder builder, String value, String suffix, String tag) {
        android.util.Log.d(tag, builder.append(value).append(suffix).toString());
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Logs first + second + third at debug level under tag. */
    public static void debug(String first, String second, String third, String tag) {
        android.util.Log.d(tag, first + second + third);
    }

    /** A StringBuilder started with the given text, for appending to it. */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /** The error for a component set that should be empty: names the element the iterator reaches next. */
    public static IllegalStateException unexpectedElement(java.util.Iterator it) {
        return new IllegalStateException("Unexpected element: " + it.next());
    }
}
