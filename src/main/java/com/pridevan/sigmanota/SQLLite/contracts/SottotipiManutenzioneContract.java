/*
 * Names the SottotipiManutenzione table and its columns, and builds its CREATE TABLE statement
 * from them. Unlike most of these tables, it has no SincroData column.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class SottotipiManutenzioneContract {

    public static class SottotipiManutenzioneTable{
        public static final String TABLE_NAME = "SottotipiManutenzione";
        public static final String COLUMN_ID_TIPO = "idTipo";
        public static final String COLUMN_ID_SOTTO_TIPO = "idSottoTipo";
        public static final String COLUMN_DESCRIZIONE = "Descrizione";
        /**
         * tempoManutenzione and idTipoAnomaliaSwm are nullable ints, so readers must handle null
         * for both.
         */
        public static final String COLUMN_TEMPO_MANUTENZIONE = "tempoManutenzione";
        public static final String COLUMN_ID_TIPO_ANOMALIA_SWM = "idTipoAnomaliaSwm";
        public static final String COLUMN_EXP_DATE = "expDate";

    }

    /**
     * The key is the pair idTipo and idSottoTipo: subtype 2 may exist under type 1 and under type
     * 3, but a second (1, 2) row violates the key.
     */
    public static final String CREATE_TABLE_SOTTOTIPI_MANUTENZIONE =

            "CREATE TABLE " + SottotipiManutenzioneTable.TABLE_NAME + "( " +
                    SottotipiManutenzioneTable.COLUMN_ID_TIPO + " [int] NOT NULL, " +
                    SottotipiManutenzioneTable.COLUMN_ID_SOTTO_TIPO + " [int] NOT NULL, " +
                    SottotipiManutenzioneTable.COLUMN_DESCRIZIONE + " [nvarchar] (255) NULL, " +
                    SottotipiManutenzioneTable.COLUMN_TEMPO_MANUTENZIONE + " [int] NULL, " +
                    SottotipiManutenzioneTable.COLUMN_ID_TIPO_ANOMALIA_SWM + " [int] NULL, " +
                    SottotipiManutenzioneTable.COLUMN_EXP_DATE + " [nvarchar] (14) NULL, " +
                    "PRIMARY KEY (" + SottotipiManutenzioneTable.COLUMN_ID_TIPO + ", " + SottotipiManutenzioneTable.COLUMN_ID_SOTTO_TIPO + ") " +
                    ");";
}
