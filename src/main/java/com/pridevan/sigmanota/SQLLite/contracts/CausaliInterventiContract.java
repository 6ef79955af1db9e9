/*
 * Defines the CausaliInterventi table with an int id key, a required description of up to 50
 * characters and a required int fotoObbligatoria; the statement resolves to "CREATE TABLE
 * CausaliInterventi( id [int] NOT NULL, descrizione [nvarchar](50) NOT NULL, fotoObbligatoria
 * [int] NOT NULL, PRIMARY KEY (id));".
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class CausaliInterventiContract {
    public static final String CREATE_TABLE_CAUSALI_INTERVENTI = "CREATE TABLE " + CausaliInterventiTable.TABLE_NAME + "( " +
            CausaliInterventiTable.COLUMN_ID_CAUSALE + " [int] NOT NULL, " +
            CausaliInterventiTable.COLUMN_DESCRIZIONE + " [nvarchar](50) NOT NULL, " +
            CausaliInterventiTable.COLUMN_FOTO_OBBLIGATORIA + " [int] NOT NULL, " +
            "PRIMARY KEY (" + CausaliInterventiTable.COLUMN_ID_CAUSALE + ")" +
            ");";

    public static class CausaliInterventiTable {
        public static final String TABLE_NAME = "CausaliInterventi";

        public static final String COLUMN_ID_CAUSALE = "id";
        public static final String COLUMN_DESCRIZIONE = "descrizione";
        public static final String COLUMN_FOTO_OBBLIGATORIA = "fotoObbligatoria";
    }
}
