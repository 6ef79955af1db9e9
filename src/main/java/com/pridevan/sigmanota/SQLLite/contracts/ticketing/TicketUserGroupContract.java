/*
 * Defines the user group table's name and column names and the statement that creates it, with id
 * as the integer primary key.
 */
package com.pridevan.sigmanota.SQLLite.contracts.ticketing;

public class TicketUserGroupContract {
    public TicketUserGroupContract() {}

    public static class TicketUserGroupTable {
        public static final String TABLE_NAME = "TicketUserGroup";

        public static final String COLUMN_ID = "id";

        public static final String COLUMN_DESCRIPTION = "description";
        /**
         * is_member and basestation_id are NOT NULL integers, so each insert must set both; only
         * description may be left NULL.
         */
        public static final String COLUMN_IS_MEMBER = "is_member";
        public static final String COLUMN_BASESTATION_ID = "basestation_id";
    }


    /**
     * Some columns are referenced through the outer class name and others directly; both forms
     * resolve to the same nested constants.
     */
    public static final String CREATE_TABLE_USER_GROUP_TICKET = "CREATE TABLE "
            + TicketUserGroupContract.TicketUserGroupTable.TABLE_NAME + "( "
            + TicketUserGroupContract.TicketUserGroupTable.COLUMN_ID + " [int] NOT NULL" + ", "
            + TicketUserGroupContract.TicketUserGroupTable.COLUMN_DESCRIPTION + " [nvarchar] (200) NULL, "
            + TicketUserGroupTable.COLUMN_IS_MEMBER + " [int] NOT NULL" + ", "
            + TicketUserGroupTable.COLUMN_BASESTATION_ID + " [int] NOT NULL" + ", "
            + "PRIMARY KEY (" + TicketUserGroupContract.TicketUserGroupTable.COLUMN_ID  + ") "
            + ");";

}
