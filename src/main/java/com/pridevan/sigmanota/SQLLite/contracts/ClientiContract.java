/*
 * Defines the Clienti table keyed by int idCliente, with a required client name of up to 255
 * characters and nullable creation-user and date columns; CREATE_TABLE_CLIENTI is built from the
 * ClientiTable constants and ends with "PRIMARY KEY (idCliente) );".
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class ClientiContract {
    public static final String CREATE_TABLE_CLIENTI = "CREATE TABLE " + ClientiTable.TABLE_NAME + "( "+
            ClientiTable.COLUMN_ID_CLIENTE + " [int] NOT NULL, " +
            ClientiTable.COLUMN_NOME_CLIENTE + " [nvarchar] (255) NOT NULL, " +
            ClientiTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NULL, " +
            ClientiTable.COLUMN_INS_DATE + " [nvarchar] (14) NULL, " +
            ClientiTable.COLUMN_UPD_DATE + " [nvarchar] (14) NULL, " +
            ClientiTable.COLUMN_EXP_DATE + " [nvarchar] (14) NULL, " +
            "PRIMARY KEY (" + ClientiTable.COLUMN_ID_CLIENTE + ")" +
            " );";

    public static class ClientiTable {
        public static final String TABLE_NAME = "Clienti";

        public static final String COLUMN_ID_CLIENTE = "idCliente";
        public static final String COLUMN_NOME_CLIENTE = "NomeCliente";
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "idUtenteCreazione";
        /**
         * insDate, updDate and expDate are all nullable text of up to 14 characters, unlike
         * Bocchette, where insDate and updDate are NOT NULL.
         */
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        public static final String COLUMN_EXP_DATE = "expDate";

    }
}
