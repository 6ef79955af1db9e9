/*
 * Names the Oggetti table and its columns, and builds its CREATE TABLE statement from them. Rows
 * are identified by the pair idOggetto and idTipo rather than by idOggetto alone.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class OggettiContract {

    public static class OggettiTable{
        public static final String TABLE_NAME = "Oggetti";
        public static final String COLUMN_ID_OGGETTO = "idOggetto";
        public static final String COLUMN_ID_TIPO = "idTipo";
        public static final String COLUMN_DESCRIZIONE = "Descrizione";
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "idUtenteCreazione";
        public static final String COLUMN_ID_PADRE = "idPadre";
        public static final String COLUMN_ID_TIPO_PADRE = "idTipoPadre";
        /**
         * RichiediCodice is a NOT NULL int with no default, so every insert must give it a value.
         */
        public static final String COLUMN_RICHIEDI_CODICE = "RichiediCodice";
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        public static final String COLUMN_EXP_DATE = "expDate";
        /**
         * The stored name contains the non-ASCII letter à, so it should be taken from this
         * constant rather than retyped, or a query would name a column that does not exist.
         */
        public static final String COLUMN_PROPRIETA_INT = "ProprietàINT";
        public static final String COLUMN_APICE_SERIALE = "ApiceSeriale";
        public static final String COLUMN_CODICE_COMPONENTE = "CodiceComponente";
        /**
         * Versione and idSottoTipo are also NOT NULL ints with no default, so inserts must set
         * them as well.
         */
        public static final String COLUMN_VERSIONE = "Versione";
        public static final String COLUMN_ID_SOTTO_TIPO = "idSottoTipo";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * The composite key lets the same idOggetto appear once per idTipo: rows (5, 1) and (5, 2) can
     * coexist, while a second (5, 1) violates the key. idPadre and idTipoPadre are nullable ints,
     * so a row without a parent stores null in both.
     */
    public static final String CREATE_TABLE_OGGETTI =

            "CREATE TABLE " + OggettiTable.TABLE_NAME + "( " +
                    OggettiTable.COLUMN_ID_OGGETTO + " [int] NOT NULL, " +
                    OggettiTable.COLUMN_ID_TIPO + " [int] NOT NULL, " +
                    OggettiTable.COLUMN_DESCRIZIONE + " [nvarchar](255) NULL, " +
                    OggettiTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NOT NULL, " +
                    OggettiTable.COLUMN_ID_PADRE + " [int] NULL, " +
                    OggettiTable.COLUMN_ID_TIPO_PADRE + " [int] NULL, " +
                    OggettiTable.COLUMN_RICHIEDI_CODICE + " [int] NOT NULL, " +
                    OggettiTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, " +
                    OggettiTable.COLUMN_UPD_DATE + " [nvarchar](14) NOT NULL, " +
                    OggettiTable.COLUMN_EXP_DATE + " [nvarchar](14) NULL, " +
                    OggettiTable.COLUMN_PROPRIETA_INT + " [int] NULL, " +
                    OggettiTable.COLUMN_APICE_SERIALE + " [nvarchar](255) NULL, " +
                    OggettiTable.COLUMN_CODICE_COMPONENTE + " [nvarchar](50) NULL, " +
                    OggettiTable.COLUMN_VERSIONE + " [int] NOT NULL, " +
                    OggettiTable.COLUMN_ID_SOTTO_TIPO + " [int] NOT NULL, " +
                    OggettiTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
                    "PRIMARY KEY (" + OggettiTable.COLUMN_ID_OGGETTO + ", " +OggettiTable.COLUMN_ID_TIPO + ") " +
                    ");";
}
