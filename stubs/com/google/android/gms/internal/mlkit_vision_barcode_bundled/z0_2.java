package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * R8 outline class (not a library): static helpers holding code that R8 pulled out of many app
 * methods. Each method is written from its call sites.
 */
public final class z0_2 {

    /** ContentValues with two columns: new ContentValues(), put(k1, v1), put(k2, v2) (DbHelper updates). */
    public static android.content.ContentValues d(String k1, String v1, String k2, String v2) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(k1, v1);
        values.put(k2, v2);
        return values;
    }

    /** Stamps who changed a row and when: put(userColumn, user), put(dateColumn, DbString.getDate()). */
    public static void r(android.content.ContentValues values, String userColumn, String user, String dateColumn) {
        values.put(userColumn, user);
        values.put(dateColumn, com.pridevan.sigmanota.SQLLite.DbString.getDate());
    }

    /**
     * Encoder field descriptors: the properties map of one field, holding its proto tag annotation
     * under the annotation type (Protobuf.class, FieldProperty.class).
     */
    public static java.util.HashMap l(Class annotationType, java.lang.annotation.Annotation tag) {
        java.util.HashMap properties = new java.util.HashMap();
        properties.put(annotationType, tag);
        return properties;
    }

    /**
     * Encoder field descriptors: after one field's properties, the tag annotation for the next
     * field, of the same kind as the one in properties (ProtobufImpl or TaggedProperty), numbered tag.
     */
    public static java.lang.annotation.Annotation n(java.util.HashMap properties, int tag) {
        Object previous = properties.values().iterator().next();
        if (previous instanceof app.rules.TaggedProperty) {
            return new app.rules.TaggedProperty(tag);
        }
        return new app.rules.ProtobufImpl(tag);
    }

    /** Encoder field descriptors: the finished, read-only properties map of the last field. */
    public static java.util.Map s(java.util.HashMap properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(properties));
    }

    /**
     * Encoder field descriptors (another bundled encoder copy): the properties map of one field,
     * holding its FieldTagValue under the annotation type.
     */
    public static java.util.HashMap k(Class annotationType, app.collections.FieldTagValue tag) {
        java.util.HashMap properties = new java.util.HashMap();
        properties.put(annotationType, tag);
        return properties;
    }

    /**
     * Encoder field descriptors (another bundled encoder copy): after one field's properties, the
     * FieldTagValue for the next field, numbered tag.
     */
    public static app.collections.FieldTagValue m(java.util.HashMap properties, int tag) {
        return new app.collections.FieldTagValue(tag);
    }

    /** Ends a toString: builder.append(value).append(suffix).toString() (e.g. "… [256 code]"). */
    public static String i(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * View-binding inflate: the layout layoutId inflated with the context of parent, laid out for
     * root and attached to it when attachToRoot (the adapters pass their list and false).
     */
    public static android.view.View e(android.view.ViewGroup parent, int layoutId, android.view.ViewGroup root, boolean attachToRoot) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Logs first + second + third at debug level under tag and hands back the message id. */
    public static Integer f(String first, String second, String third, String tag, int messageId) {
        android.util.Log.d(tag, first + second + third);
        return Integer.valueOf(messageId);
    }

    /** The message followed by the number. */
    public static String g(int value, String message) {
        return message + value;
    }
}
