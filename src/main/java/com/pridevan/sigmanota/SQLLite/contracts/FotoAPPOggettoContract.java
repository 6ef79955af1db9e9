/*
 * Names the FotoAPPOggetto table and its columns, and builds its CREATE TABLE statement from them.
 * Each row pairs an object, given by idOggetto and idTipoOggetto, with a photo given by IDFoto.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class FotoAPPOggettoContract {

    public static class FotoAPPOggettoTable {
        public static final String TABLE_NAME = "FotoAPPOggetto";
        public static final String COLUMN_ID_OGGETTO = "idOggetto";
        public static final String COLUMN_ID_TIPO_OGGETTO = "idTipoOggetto";
        public static final String COLUMN_ID_OGGETTO_PHONE = "idOggettoPhone";
        public static final String COLUMN_IMEI = "IMEI";
        /**
         * IDFoto is text of up to 50 characters, the same declared type as the ID key of FotoAPP,
         * though no foreign key links the two.
         */
        public static final String COLUMN_ID_FOTO = "IDFoto";
        public static final String COLUMN_ID_UTENTE = "idUtente";
        public static final String COLUMN_ID_EVENTO_MANUTENZIONE = "idEventoManutenzione";
        public static final String COLUMN_ID_TICKET = "idTicket";
        public static final String COLUMN_ID_SESSIONE = "idSessione";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * The primary key spans idOggetto, idTipoOggetto and IDFoto. One photo can be linked to many
     * objects and one object to many photos, but the same triple cannot be stored twice. For
     * example, (A1, 3, P9) and (A1, 3, P10) can coexist, while a second (A1, 3, P9) violates the
     * key. idOggetto is text here, while Oggetti declares it as int.
     */
    public static final String CREATE_TABLE_FOTO_APP_OGGETTO =

            "CREATE TABLE " + FotoAPPOggettoTable.TABLE_NAME + "( " +
                    FotoAPPOggettoTable.COLUMN_ID_OGGETTO + " [nvarchar](50) NOT NULL, " +
                    FotoAPPOggettoTable.COLUMN_ID_TIPO_OGGETTO + " [int] NOT NULL, " +
                    FotoAPPOggettoTable.COLUMN_ID_OGGETTO_PHONE + " [nvarchar](50) NOT NULL, " +
                    FotoAPPOggettoTable.COLUMN_IMEI + " [nvarchar](50) NULL, " +
                    FotoAPPOggettoTable.COLUMN_ID_FOTO + " [nvarchar](50) NOT NULL, " +
                    FotoAPPOggettoTable.COLUMN_ID_UTENTE + " [int] NOT NULL, " +
                    FotoAPPOggettoTable.COLUMN_ID_EVENTO_MANUTENZIONE + " [nvarchar](50) NULL, " +
                    FotoAPPOggettoTable.COLUMN_ID_TICKET + " [int] NULL, " +
                    FotoAPPOggettoTable.COLUMN_ID_SESSIONE + " [nvarchar](50) NULL, " +
                    FotoAPPOggettoTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
                    "PRIMARY KEY (" + FotoAPPOggettoTable.COLUMN_ID_OGGETTO + ", " + FotoAPPOggettoTable.COLUMN_ID_TIPO_OGGETTO + ", " + FotoAPPOggettoTable.COLUMN_ID_FOTO + ") " +
                    ");";
}
