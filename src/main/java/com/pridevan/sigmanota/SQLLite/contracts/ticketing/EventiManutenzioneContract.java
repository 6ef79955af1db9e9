/*
 * Holds the name of the maintenance event table, its column names and the CREATE TABLE statement
 * built from them, so that queries and the schema share one set of strings. The nested class only
 * exposes name constants. The outer constant joins those names in a fixed order, adds bracketed
 * types and ends with a single-column primary key on ID.
 */
package com.pridevan.sigmanota.SQLLite.contracts.ticketing;

public final class EventiManutenzioneContract {
    public EventiManutenzioneContract() {}

    /**
     * These are names only. Renaming a constant changes both the DDL below and any query built
     * from it, but a table already created keeps its old column names.
     */
    public static class EventiManutenzioneTable {
        public static final String TABLE_NAME = "EventiManutenzione";

        /**
         * ID is text of up to 50 characters rather than a generated integer, so the inserting code
         * must supply it. Because it is the primary key, a repeated value is rejected.
         */
        public static final String COLUMN_ID = "ID";

        public static final String COLUMN_ID_TICKET = "idTicket";
        public static final String COLUMN_ID_SWM = "idSwm";
        /**
         * ID, idTipo, idSottoTipo and insDate are the only NOT NULL columns, so an insert that
         * omits any of them fails; every other column may be left NULL.
         */
        public static final String COLUMN_ID_TIPO = "idTipo";
        public static final String COLUMN_ID_SOTTO_TIPO = "idSottoTipo";
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_NOTE = "Note";
        /**
         * Both coordinates are declared decimal(10, 5): ten digits in all, five of them after the
         * point, so a value such as 12.34567 uses seven of the ten.
         */
        public static final String COLUMN_GPS_LAT = "GPSLat";
        public static final String COLUMN_GPS_LON = "GPSLon";
        public static final String COLUMN_ID_UTENTE = "idUtente";
        public static final String COLUMN_ID_PDR = "idPdr";
        public static final String COLUMN_ID_CONTENITORE = "idContenitore";
        public static final String COLUMN_ID_ELETTRONICA = "idElettronica";
        public static final String COLUMN_APP_DATE = "appDate";
        public static final String COLUMN_SESSIONE = "sessione";
        public static final String COLUMN_TEMPO_MANUTENZIONE = "tempoManutenzione";
        public static final String COLUMN_ID_CAUSALE = "idCausale";
        public static final String COLUMN_NOTE_CAUSALE = "noteCausale";

        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * Each fragment ends with ", " so that the PRIMARY KEY clause closes the column list. A new
     * column needs both a name constant and a line placed before that clause.
     */
    public static final String CREATE_TABLE_EVENTI_MANUTENZIONE = "CREATE TABLE "
            + EventiManutenzioneTable.TABLE_NAME + "( "
            + EventiManutenzioneTable.COLUMN_ID + " [nvarchar] (50) NOT NULL, "
            + EventiManutenzioneTable.COLUMN_ID_TICKET + " [int] NULL, "
            + EventiManutenzioneTable.COLUMN_ID_SWM + " [nvarchar] (50) NULL, "
            + EventiManutenzioneTable.COLUMN_ID_TIPO + " [int] NOT NULL, "
            + EventiManutenzioneTable.COLUMN_ID_SOTTO_TIPO + " [int] NOT NULL, "
            + EventiManutenzioneTable.COLUMN_INS_DATE + " [nvarchar] (14) NOT NULL, "
            + EventiManutenzioneTable.COLUMN_NOTE + " [nvarchar] (255) NULL, "
            + EventiManutenzioneTable.COLUMN_GPS_LAT + " [decimal](10, 5) NULL, "
            + EventiManutenzioneTable.COLUMN_GPS_LON + " [decimal](10, 5) NULL, "
            + EventiManutenzioneTable.COLUMN_ID_UTENTE + " [int] NULL, "
            + EventiManutenzioneTable.COLUMN_ID_PDR + " [nvarchar] (50) NULL, "
            + EventiManutenzioneTable.COLUMN_ID_CONTENITORE + " [nvarchar](50) NULL, "
            + EventiManutenzioneTable.COLUMN_ID_ELETTRONICA + " [int] NULL, "
            + EventiManutenzioneTable.COLUMN_APP_DATE + " [nvarchar] (14) NULL, "
            + EventiManutenzioneTable.COLUMN_SESSIONE + " [nvarchar(50)] NULL, "
            + EventiManutenzioneTable.COLUMN_TEMPO_MANUTENZIONE + " [int] NULL, "
            + EventiManutenzioneTable.COLUMN_ID_CAUSALE + " [int] NULL, "
            + EventiManutenzioneTable.COLUMN_NOTE_CAUSALE + " [nvarchar] (255) NULL, "
            + EventiManutenzioneTable.COLUMN_SINCRO_DATA + " [nvarchar](3) NULL, "
            + "PRIMARY KEY (" + EventiManutenzioneTable.COLUMN_ID + ") "
            + ");";

}
