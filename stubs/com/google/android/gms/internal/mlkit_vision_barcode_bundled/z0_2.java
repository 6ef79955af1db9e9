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
}
