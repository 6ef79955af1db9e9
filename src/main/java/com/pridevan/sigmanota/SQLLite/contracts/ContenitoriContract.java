/*
 * Defines the Contenitori table, keyed by a text idContenitore of up to 50 characters, and exposes
 * its 28 column names as constants in ContenitoriTable. CREATE_TABLE_CONTENITORI concatenates
 * those constants with their declared types, so the statement and the constants always match.
 * Besides the key, the required columns are object type and id, commessa, client, client user, the
 * creating and last-modifying users, state, DataCompilazione, insDate and updDate; every other
 * column may be NULL.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class ContenitoriContract {
    /**
     * The column fragments follow the same order as the constants in ContenitoriTable, so the
     * table's column order matches that list; each fragment ends with ", " so the PRIMARY KEY
     * clause can close the list.
     */
    public static final String CREATE_TABLE_CONTENITORI = "CREATE TABLE " + ContenitoriTable.TABLE_NAME + "( "+
            ContenitoriTable.COLUMN_ID_CONTENITORE + " [nvarchar](50) NOT NULL, " +
            ContenitoriTable.COLUMN_MATRICOLA + " [nvarchar](100) NULL, " +
            ContenitoriTable.COLUMN_ID_TIPO_OGGETTO + " [int] NOT NULL, " +
            ContenitoriTable.COLUMN_ID_OGGETTO + " [int] NOT NULL, " +
            ContenitoriTable.COLUMN_ID_MODELLO + " [int] NULL, " +
            ContenitoriTable.COLUMN_ID_COMMESSA + " [int] NOT NULL, " +
            ContenitoriTable.COLUMN_ID_CLIENTE + " [int] NOT NULL, " +
            ContenitoriTable.COLUMN_ID_CLIENTE_UTENTE + " [int] NOT NULL, " +
            ContenitoriTable.COLUMN_ID_PDR + " [int] NULL, " +
            ContenitoriTable.COLUMN_ID_COMUNE + " [nvarchar](10) NULL, " +
            ContenitoriTable.COLUMN_ID_ZONA + " [int] NULL, " +
            ContenitoriTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NOT NULL, " +
            ContenitoriTable.COLUMN_ID_UTENTE_ULTIMA_MODIFICA + " [int] NOT NULL, " +
            ContenitoriTable.COLUMN_ID_STATO + " [int] NOT NULL, " +
            ContenitoriTable.COLUMN_DESCRIZIONE + " [nvarchar](50) NULL, " +
            ContenitoriTable.COLUMN_NOTE + " [nvarchar](4000) NULL, " +
            ContenitoriTable.COLUMN_DATA_COMPILAZIONE + " [nvarchar](14) NOT NULL, " +
            ContenitoriTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, " +
            ContenitoriTable.COLUMN_UPD_DATE + " [nvarchar](14) NOT NULL, " +
            ContenitoriTable.COLUMN_CODICE_CONTENITORE + " [nvarchar](50) NULL, " +
            ContenitoriTable.COLUMN_TAG_CONTENITORE_HEX + " [nvarchar](255) NULL, " +
            ContenitoriTable.COLUMN_TAG_CONTENITORE_CHAR + " [nvarchar](255) NULL, " +
            ContenitoriTable.COLUMN_NAZIONE + " [nvarchar](5) NULL, " +
            ContenitoriTable.COLUMN_IMEI_PHONE + " [nvarchar](50) NULL, " +
            ContenitoriTable.COLUMN_ID_RIMOZIONE + " [int] NULL, " +
            ContenitoriTable.COLUMN_SOSTITUITO_DA + " [nvarchar](50)  NULL, " +
            ContenitoriTable.COLUMN_SOSTITUISCE + " [nvarchar](50)  NULL, " +
            ContenitoriTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
            "PRIMARY KEY (" + ContenitoriTable.COLUMN_ID_CONTENITORE + ")" +
            ");";

    public static class ContenitoriTable {
        public static final String TABLE_NAME = "Contenitori";
        public static final String COLUMN_ID_CONTENITORE = "idContenitore";
        public static final String COLUMN_MATRICOLA = "Matricola";
        public static final String COLUMN_ID_TIPO_OGGETTO = "idTipoOggetto";
        public static final String COLUMN_ID_OGGETTO = "idOggetto";
        public static final String COLUMN_ID_MODELLO = "idModello";
        public static final String COLUMN_ID_COMMESSA = "idCommessa";
        public static final String COLUMN_ID_CLIENTE = "idCliente";
        public static final String COLUMN_ID_CLIENTE_UTENTE = "idClienteUtente";
        public static final String COLUMN_ID_PDR = "idPdR";
        /**
         * idComune and Nazione have the same widths as the Comuni table's two-column key (10 and 5
         * characters), so a pair taken from Comuni fits here; both columns are nullable.
         */
        public static final String COLUMN_ID_COMUNE = "idComune";
        public static final String COLUMN_ID_ZONA = "idZona";
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "idUtenteCreazione";
        public static final String COLUMN_ID_UTENTE_ULTIMA_MODIFICA = "idUtenteUltimaModifica";
        public static final String COLUMN_ID_STATO = "idStato";
        public static final String COLUMN_DESCRIZIONE = "Descrizione";
        public static final String COLUMN_NOTE = "Note";
        public static final String COLUMN_DATA_COMPILAZIONE = "DataCompilazione";
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        public static final String COLUMN_CODICE_CONTENITORE = "CodiceContenitore";
        /**
         * tagContenitoreHEX and tagContenitoreChar are separate nullable text columns of up to 255
         * characters each, so either one may be set without the other.
         */
        public static final String COLUMN_TAG_CONTENITORE_HEX = "tagContenitoreHEX";
        public static final String COLUMN_TAG_CONTENITORE_CHAR = "tagContenitoreChar";
        public static final String COLUMN_NAZIONE = "Nazione";
        public static final String COLUMN_IMEI_PHONE = "IMEIPhone";
        /**
         * idRimozione is a nullable int, the same type as the IdRimozione key of
         * DefRimozioniOggetti.
         */
        public static final String COLUMN_ID_RIMOZIONE = "idRimozione";
        /**
         * SostituitoDa and Sostituisce are nullable text of up to 50 characters, the same width as
         * idContenitore.
         */
        public static final String COLUMN_SOSTITUITO_DA = "SostituitoDa";
        public static final String COLUMN_SOSTITUISCE = "Sostituisce";
        public static final String COLUMN_SINCRO_DATA = "SincroData";
    }
}
