/*
 * Names the OggettiTipi table and its columns, and builds its CREATE TABLE statement from them,
 * keyed by the integer idTipo.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class OggettiTipiContract {

    public static class OggettiTipiTable{
        public static final String TABLE_NAME = "OggettiTipi";
        public static final String COLUMN_ID_TIPO = "idTipo";
        public static final String COLUMN_DESCRIZIONE = "Descrizione";
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "idUtenteCreazione";
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        /**
         * expDate and SincroData are the only nullable columns; all the others must be given on
         * insert.
         */
        public static final String COLUMN_EXP_DATE = "expDate";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * Because idTipo alone is the key, inserting a second row with an existing idTipo violates the
     * key, whatever its description.
     */
    public static final String CREATE_TABLE_OGGETTI_TIPI =

            "CREATE TABLE " + OggettiTipiTable.TABLE_NAME + "( " +
                    OggettiTipiTable.COLUMN_ID_TIPO + " [int] NOT NULL, " +
                    OggettiTipiTable.COLUMN_DESCRIZIONE + " [nvarchar](50) NOT NULL, " +
                    OggettiTipiTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NOT NULL, " +
                    OggettiTipiTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, " +
                    OggettiTipiTable.COLUMN_UPD_DATE + " [nvarchar](14) NOT NULL, " +
                    OggettiTipiTable.COLUMN_EXP_DATE + " [nvarchar](14) NULL, " +
                    OggettiTipiTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
                    "PRIMARY KEY (" + OggettiTipiTable.COLUMN_ID_TIPO + ") " +
                    ");";
}
