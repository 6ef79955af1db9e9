/*
 * Defines the name of the photo table, its five column names and the CREATE TABLE statement, which
 * makes every column NOT NULL and uses idFoto as a text primary key.
 */
package com.pridevan.sigmanota.SQLLite.contracts.ticketing;

public class SwmFotoContract {

    public SwmFotoContract() {}

    public static class SwmFotoTable {
        public static final String TABLE_NAME = "SwmFoto";

        public static final String COLUMN_ID_FOTO = "idFoto";
        public static final String COLUMN_ID_TICKET = "idTicket";
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_PATH = "path";
        /**
         * uploaded is an int rather than a boolean column, so the code that writes it and the code
         * that reads it must agree on the integer values used.
         */
        public static final String COLUMN_UPLOADED = "uploaded";



    }

    public static final String CREATE_TABLE_SWM_FOTO = "CREATE TABLE "
            + SwmFotoTable.TABLE_NAME + "( "
            + SwmFotoTable.COLUMN_ID_FOTO + " [nvarchar](50) NOT NULL, "
            + SwmFotoTable.COLUMN_ID_TICKET + " [int] NOT NULL, "
            + SwmFotoTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, "
            + SwmFotoTable.COLUMN_PATH + " [nvarchar] (500) NOT NULL, "
            + SwmFotoTable.COLUMN_UPLOADED + " [int] NOT NULL, "
            + "PRIMARY KEY (" + SwmFotoTable.COLUMN_ID_FOTO + ") "
            + ");";

}
