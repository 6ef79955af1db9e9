/*
 * Gives the ticket state table's name, its four column names and the statement that creates it
 * with an integer primary key on id.
 */
package com.pridevan.sigmanota.SQLLite.contracts.ticketing;

public final class TicketStateContract {

    public TicketStateContract() {
    }

    public static class TicketStateTable {
        public static final String TABLE_NAME = "TicketState";

        public static final String COLUMN_ID = "id";

        public static final String COLUMN_DESCRIPTION = "description";
        /**
         * code is NOT NULL but has no UNIQUE constraint, so two states may share a code; only id
         * is guaranteed to be distinct.
         */
        public static final String COLUMN_CODE = "code";
        public static final String COLUMN_ORDER_BY = "orderby";
    }


    public static final String CREATE_TABLE_TICKET_STATE = "CREATE TABLE "
            + TicketStateTable.TABLE_NAME + "( "
            + TicketStateTable.COLUMN_ID + " [int] NOT NULL" + ", "
            + TicketStateTable.COLUMN_DESCRIPTION + " [nvarchar] (200) NULL, "
            + TicketStateTable.COLUMN_CODE + " [nvarchar] (200) NOT NULL, "
            + TicketStateTable.COLUMN_ORDER_BY + " [nvarchar] (200) NULL, "
            + "PRIMARY KEY (" + TicketStateTable.COLUMN_ID + ") "
            + ");";
}
