/*
 * Names the SessioniDaAnnullare table, one row per session id with a sent flag, and builds its
 * CREATE TABLE statement.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public class SessioniDaAnnullareContract {

    public static class SessioniDaAnnullareTable {
        public static final String TABLE_NAME = "SessioniDaAnnullare";
        public static final String COLUMN_ID_SESSIONE = "idSessione";
        public static final String COLUMN_IS_SENT = "isSent";

    }

    /**
     * isSent defaults to 0, so a row inserted with only idSessione starts with isSent 0, and a
     * repeated idSessione violates the key.
     */
    public static final String CREATE_TABLE_SESSIONI_DA_ANNULLARE =

            "CREATE TABLE " + SessioniDaAnnullareTable.TABLE_NAME + "( " +
                    SessioniDaAnnullareTable.COLUMN_ID_SESSIONE + " [nvarchar](50) NOT NULL, " +
                    SessioniDaAnnullareTable.COLUMN_IS_SENT + " BOOLEAN DEFAULT 0, " +
                    "PRIMARY KEY (" + SessioniDaAnnullareTable.COLUMN_ID_SESSIONE + ") " +
                    ");";
}
