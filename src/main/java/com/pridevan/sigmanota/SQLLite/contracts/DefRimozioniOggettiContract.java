/*
 * Defines the DefRimozioniOggetti table keyed by int IdRimozione, with an object type id, a
 * required description of up to 255 characters, creating and last-modifying users, and text dates.
 * CREATE_TABLE_DEF_RIMOZIONI_OGGETTI is built from DefRimozioniOggettiTable's constants, so the
 * statement and the names stay in step.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class DefRimozioniOggettiContract {
    /**
     * insDate and updDate are required, while expDate and SincroData may be NULL; all four hold
     * text of up to 14 characters.
     */
    public static final String CREATE_TABLE_DEF_RIMOZIONI_OGGETTI = "CREATE TABLE " + DefRimozioniOggettiTable.TABLE_NAME + "( " +
            DefRimozioniOggettiTable.COLUMN_ID_RIMOZIONE + " [int] NOT NULL, " +
            DefRimozioniOggettiTable.COLUMN_ID_TIPO_OGGETTO + " [int] NOT NULL, " +
            DefRimozioniOggettiTable.COLUMN_DESCRIZIONE + " [nvarchar](255) NOT NULL, " +
            DefRimozioniOggettiTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NOT NULL, " +
            DefRimozioniOggettiTable.COLUMN_ID_UTENTE_ULTIMA_MODIFICA + " [int] NOT NULL, " +
            DefRimozioniOggettiTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, " +
            DefRimozioniOggettiTable.COLUMN_UPD_DATE + " [nvarchar](14) NOT NULL, " +
            DefRimozioniOggettiTable.COLUMN_EXP_DATE + " [nvarchar](14) NULL, " +
            DefRimozioniOggettiTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
            "PRIMARY KEY (" + DefRimozioniOggettiTable.COLUMN_ID_RIMOZIONE + ")" +
            " );";

    public static class DefRimozioniOggettiTable {
        public static final String TABLE_NAME = "DefRimozioniOggetti";

        /**
         * Each string is used verbatim in the CREATE statement, so its case becomes the column's
         * case.
         */
        public static final String COLUMN_ID_RIMOZIONE = "IdRimozione";
        public static final String COLUMN_ID_TIPO_OGGETTO = "idTipoOggetto";
        public static final String COLUMN_DESCRIZIONE = "Descrizione";
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "idUtenteCreazione";
        public static final String COLUMN_ID_UTENTE_ULTIMA_MODIFICA = "idUtenteUltimaModifica";
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        public static final String COLUMN_EXP_DATE = "expDate";
        public static final String COLUMN_SINCRO_DATA = "SincroData";
    }
}
