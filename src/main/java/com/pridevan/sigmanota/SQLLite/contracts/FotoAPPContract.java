/*
 * Names the FotoAPP table and its columns, and builds its CREATE TABLE statement from those
 * constants so that creation and access share one spelling. Each row is keyed by a text ID of up
 * to 50 characters rather than by a number.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class FotoAPPContract {

    public static class FotoAPPTable {
        public static final String TABLE_NAME = "FotoAPP";
        public static final String COLUMN_ID = "ID";
        public static final String COLUMN_LOCAL_PATH = "LocalPath";
        public static final String COLUMN_IMEI_PHONE = "IMEIPhone";
        public static final String COLUMN_DATA_CREAZIONE_LOCALE = "DataCreazioneLocale";
        public static final String COLUMN_SERVER_URL = "ServerURL";
        /**
         * SendDateServer and SendDateAton are nullable, so a row can be inserted before either
         * date is known and filled in later by an update.
         */
        public static final String COLUMN_SEND_DATE_SERVER = "SendDateServer";
        public static final String COLUMN_SEND_DATE_ATON = "SendDateAton";
        public static final String COLUMN_ID_UTENTE = "idUtente";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * ID, LocalPath, IMEIPhone, DataCreazioneLocale and idUtente are NOT NULL, so an insert
     * missing any of them fails, and a repeated ID violates the primary key.
     */
    public static final String CREATE_TABLE_FOTO_APP =

            "CREATE TABLE " + FotoAPPTable.TABLE_NAME + "( " +
                    FotoAPPTable.COLUMN_ID + " [nvarchar] (50) NOT NULL, " +
                    FotoAPPTable.COLUMN_LOCAL_PATH + " [nvarchar] (500) NOT NULL, " +
                    FotoAPPTable.COLUMN_IMEI_PHONE + " [nvarchar] (50) NOT NULL, " +
                    FotoAPPTable.COLUMN_DATA_CREAZIONE_LOCALE + " [nvarchar] (14) NOT NULL, " +
                    FotoAPPTable.COLUMN_SERVER_URL + " [nvarchar] (500) NULL, " +
                    FotoAPPTable.COLUMN_SEND_DATE_SERVER + " [nvarchar] (14) NULL, " +
                    FotoAPPTable.COLUMN_SEND_DATE_ATON + " [nvarchar] (14) NULL, " +
                    FotoAPPTable.COLUMN_ID_UTENTE + " [int] NOT NULL, " +
                    FotoAPPTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
                    "PRIMARY KEY (" + FotoAPPTable.COLUMN_ID + ") " +
                    ");";
}
