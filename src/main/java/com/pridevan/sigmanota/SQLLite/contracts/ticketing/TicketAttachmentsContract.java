/*
 * Supplies the attachment table's name and column names and the statement that creates it, keyed
 * on three integer columns taken together.
 */
package com.pridevan.sigmanota.SQLLite.contracts.ticketing;

public final class TicketAttachmentsContract {

    public TicketAttachmentsContract() {
    }

    public static class TicketAttachmentsTable {
        public static final String TABLE_NAME = "TicketAttachments";

        public static final String COLUMN_APPLICATION_ID = "applicationId";

        public static final String COLUMN_TICKET_ID = "ticketId";

        public static final String COLUMN_ID = "id";


        public static final String COLUMN_SRC = "src";
        public static final String COLUMN_CREATED_AT = "createdAt";
        public static final String COLUMN_USER = "user";

    }


    /**
     * The primary key spans applicationId, ticketId and id, so an id only has to be unique within
     * its application and ticket. For example, rows (1, 42, 1) and (1, 43, 1) can both exist,
     * while inserting (1, 42, 1) twice is rejected. Only src, createdAt and user may be NULL.
     */
    public static final String CREATE_TABLE_TICKET_ATTACHMENTS = "CREATE TABLE "
            + TicketAttachmentsTable.TABLE_NAME + "( "
            + TicketAttachmentsTable.COLUMN_APPLICATION_ID + "[int] NOT NULL" + ", "
            + TicketAttachmentsTable.COLUMN_TICKET_ID + "[int] NOT NULL" + ", "
            + TicketAttachmentsTable.COLUMN_ID + "[int] NOT NULL" + ", "
            + TicketAttachmentsTable.COLUMN_SRC + "[nvarchar] (255) NULL, "
            + TicketAttachmentsTable.COLUMN_CREATED_AT + "[nvarchar] (50) NULL, "
            + TicketAttachmentsTable.COLUMN_USER + "[nvarchar] (255) NULL, "
            + "PRIMARY KEY (" + TicketAttachmentsTable.COLUMN_APPLICATION_ID + ", " + TicketAttachmentsTable.COLUMN_TICKET_ID + ", " + TicketAttachmentsTable.COLUMN_ID + ") "
            + ");";
}
