/*
 * Defines the DecodificaMatCliente table, whose primary key spans idCliente, idMaterialeIN and
 * DescMaterialeOUT, so one client and input material may map to several output descriptions, but
 * each triple appears only once. SincroData is the only nullable column and holds text of up to 14
 * characters.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class DecodificaMatClienteContract {
    public static final String CREATE_TABLE_DECODIFICA_MAT_CLIENTE = "CREATE TABLE " + DecodificaMatClienteTable.TABLE_NAME + "( " +
            DecodificaMatClienteTable.COLUMN_ID_CLIENTE + "[idCliente] [int] NOT NULL, " +
            DecodificaMatClienteTable.COLUMN_ID_MATERIALE_IN + "[idMaterialeIN] [int] NOT NULL, " +
            DecodificaMatClienteTable.COLUMN_DESC_MATERIALE_OUT + "[DescMaterialeOUT] [nvarchar] (50) NOT NULL, " +
            DecodificaMatClienteTable.COLUMN_SINCRO_DATA + "[SincroData] [nvarchar](14) NULL, " +
            "PRIMARY KEY (" + DecodificaMatClienteTable.COLUMN_ID_CLIENTE + ", " +
            DecodificaMatClienteTable.COLUMN_ID_MATERIALE_IN + ", "+
            DecodificaMatClienteTable.COLUMN_DESC_MATERIALE_OUT + ")" +
            " );";

    /**
     * These column names are shared by the CREATE statement and its PRIMARY KEY clause.
     */
    public static class DecodificaMatClienteTable {
        public static final String TABLE_NAME = "DecodificaMatCliente";

        public static final String COLUMN_ID_CLIENTE = "idCliente";
        public static final String COLUMN_ID_MATERIALE_IN = "idMaterialeIN";
        public static final String COLUMN_DESC_MATERIALE_OUT = "DescMaterialeOUT";
        public static final String COLUMN_SINCRO_DATA = "SincroData";
    }
}
