/*
 * Names the SottotipiOggetti table and its columns, and builds its CREATE TABLE statement from
 * them.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class SottotipiOggettiContract {

    public static class SottotipiOggettiTable{
        public static final String TABLE_NAME = "SottotipiOggetti";
        public static final String COLUMN_ID_SOTTO_TIPO = "idSottoTipo";
        public static final String COLUMN_ID_TIPO_OGGETTO = "idTipoOggetto";
        public static final String COLUMN_DESCRIZIONE = "Descrizione";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * The key is idSottoTipo alone, not paired with idTipoOggetto, so a subtype id can appear only
     * once across all object types: (4, 1) and (4, 2) cannot both be stored.
     */
    public static final String CREATE_TABLE_SOTTOTIPI_OGGETTI =

        "CREATE TABLE " + SottotipiOggettiTable.TABLE_NAME + "( " +
                SottotipiOggettiTable.COLUMN_ID_SOTTO_TIPO + " [int] NOT NULL," +
                SottotipiOggettiTable.COLUMN_ID_TIPO_OGGETTO + " [int] NOT NULL," +
                SottotipiOggettiTable.COLUMN_DESCRIZIONE + " [nvarchar](255) NOT NULL," +
                SottotipiOggettiTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
                "PRIMARY KEY (" + SottotipiOggettiTable.COLUMN_ID_SOTTO_TIPO + "));";

}
