/*
 * Declares the ticket table: one row per ticket, keyed by an integer ticket id. The fields of each
 * related item (type, location, bin, state, user, groups) are stored as suffixed flat columns
 * rather than in joined tables. The nested class lists the names group by group, and the outer
 * constant joins them in the same order into one CREATE TABLE statement. Only the key is NOT NULL,
 * so a row can be inserted with just its id and filled in later.
 */
package com.pridevan.sigmanota.SQLLite.contracts.ticketing;

public final class TicketsContract {
    public TicketsContract() {
    }

    public static class TicketsTable {
        public static final String TABLE_NAME = "Tickets";

        public static final String COLUMN_ID_TICKET_TICKET = "idTicket_ticket";
        /**
         * assignedMe_ticket is an int with no DEFAULT, so a row inserted without it holds NULL
         * rather than 0, and readers must decide how to treat each case.
         */
        public static final String COLUMN_ASSIGNED_ME_TICKET = "assignedMe_ticket";


        public static final String COLUMN_ID_TYPE_TICKET = "id_type_ticket";

        /**
         * No foreign key ties these two references to idTipo and idSottoTipo in
         * EventiManutenzione, so any match between them is left to the code that reads both.
         */
        public static final String COLUMN_REF_ID_TIPO_TYPE_TICKET = "ref_id_tipo_type_ticket";
        public static final String COLUMN_REF_ID_SOTTO_TIPO_TYPE_TICKET = "ref_id_sotto_tipo_type_ticket";
        public static final String COLUMN_DESCRIPTION_TYPE_TICKET = "description_type_ticket";
        public static final String COLUMN_PRIORITY_TYPE_TICKET = "priority_type_ticket";
        public static final String COLUMN_IS_SIGMA_APP_TYPE_TICKET = "is_sigma_app_type_ticket";
        public static final String COLUMN_CATEGORY_TYPE_TICKET = "category_type_ticket";
        public static final String COLUMN_ID_USER_GROUP_TICKET_TYPE_TICKET = "id_userGroupTicket_type_ticket";
        public static final String COLUMN_DESCRIPTION_USER_GROUP_TICKET_TYPE_TICKET = "description_userGroupTicket_type_ticket";
        public static final String COLUMN_DESCRIPTION_SLA_TYPE_TICKET = "description_sla_type_ticket";
        public static final String COLUMN_DURATION_SLA_TYPE_TICKET = "duration_sla_type_ticket";


        /**
         * Dates here are plain text with a maximum width of 30 (date, startedAt, endedAt,
         * modified) or 25 (date_created, dateExpiration, timestamp). Ordering or comparing them is
         * a string comparison of whatever format the writer used.
         */
        public static final String COLUMN_DATE_TICKET = "date_ticket";
        /**
         * is_deleted_ticket is a nullable int, and nothing in the schema filters on it, so any
         * query that must skip deleted tickets has to test it explicitly.
         */
        public static final String COLUMN_IS_DELETED_TICKET = "is_deleted_ticket";
        public static final String COLUMN_ID_APPLICATION_TICKET = "id_application_ticket";
        public static final String COLUMN_VALUE_APPLICATION_TICKET = "value_application_ticket";
        public static final String COLUMN_ORIGIN_TICKET = "origin_ticket";
        public static final String COLUMN_NOTES_TICKET = "notes_ticket";
        /**
         * notes_ticket and operationNotes_ticket allow 500 characters each, nearly twice the 255
         * that EventiManutenzione allows for its Note column.
         */
        public static final String COLUMN_OPERATION_NOTES_TICKET = "operationNotes_ticket";

        /**
         * The location group stores the place id and address as text of up to 500 characters and
         * the point as two decimal(10, 5) columns, the same precision as GPSLat and GPSLon in
         * EventiManutenzione.
         */
        public static final String COLUMN_PLACE_ID_LOCATION_TICKET = "placeId_location_ticket";
        public static final String COLUMN_FORMATTED_ADDRESS_LOCATION_TICKET = "formattedAddress_location_ticket";
        public static final String COLUMN_LAT_POINT_LOCATION_TICKET = "lat_point_location_ticket";
        public static final String COLUMN_LNG_POINT_LOCATION_TICKET = "lng_point_location_ticket";

        /**
         * idPdr_bin_ticket is 50 characters wide, the same as idPdr in EventiManutenzione, while
         * horusCode_bin_ticket is capped at 10.
         */
        public static final String COLUMN_ID_PDR_BIN_TICKET = "idPdr_bin_ticket";
        public static final String COLUMN_CODE_BIN_TICKET = "code_bin_ticket";
        public static final String COLUMN_HORUS_CODE_BIN_TICKET = "horusCode_bin_ticket";

        /**
         * The state id, description and code match the columns of TicketState, with the same
         * 200-character text widths. No foreign key links them, so a change in that table does not
         * reach this row until the row is rewritten.
         */
        public static final String COLUMN_ID_STATE_TICKET = "id_state_ticket";
        public static final String COLUMN_DESCRIPTION_STATE_TICKET = "description_state_ticket";
        public static final String COLUMN_CODE_STATE_TICKET = "code_state_ticket";
        public static final String COLUMN_STARTED_AT_TICKET = "startedAt_ticket";
        public static final String COLUMN_ENDED_AT_TICKET = "endedAt_ticket";
        public static final String COLUMN_MANPOWER_HOURS_TICKET = "manpowerHours_ticket";
        public static final String COLUMN_USERS_COUNT_TICKET = "usersCount_ticket";
        public static final String COLUMN_HORUS_OPERATION_TYPE_TICKET = "horusOperationType_ticket";
        /**
         * horusCodeRepaired_ticket and horusCodeInstalled_ticket allow only 8 characters, fewer
         * than the 10 of horusCode_bin_ticket.
         */
        public static final String COLUMN_HORUS_CODE_REPAIRED_TICKET = "horusCodeRepaired_ticket";
        public static final String COLUMN_HORUS_CODE_INSTALLED_TICKET = "horusCodeInstalled_ticket";

        /**
         * The user group pairs an int user id and its description with a separate int
         * atonIdUtente, which has the same type as idUtente in EventiManutenzione.
         */
        public static final String COLUMN_ID_USER_TICKET = "id_user_ticket";
        public static final String COLUMN_DESCRIPTION_USER_TICKET = "description_user_ticket";
        public static final String COLUMN_ATON_ID_UTENTE_USER_TICKET = "atonIdUtente_user_ticket";

        public static final String COLUMN_DATE_CREATED_TICKET = "date_created_ticket";
        public static final String COLUMN_USER_CREATED_TICKET = "user_created_ticket";
        public static final String COLUMN_MODIFIED_TICKET = "modified_ticket";

        /**
         * The current group and the next group each have an int id and a 200-character
         * description, like TicketUserGroup, but neither is checked against that table.
         */
        public static final String COLUMN_ID_USER_GROUP_TICKET_TICKET = "id_userGroupTicket_ticket";
        public static final String COLUMN_DESCRIPTION_USER_GROUP_TICKET_TICKET = "description_userGroupTicket_ticket";
        public static final String COLUMN_ID_NEXT_USER_GROUP_TICKET_TICKET = "id_nextUserGroupTicket_ticket";
        public static final String COLUMN_DESCRIPTION_NEXT_USER_GROUP_TICKET_TICKET = "description_nextUserGroupTicket_ticket";

        public static final String COLUMN_FULL_COUNT_TICKET = "fullCount_ticket";
        public static final String COLUMN_SLA_STATE_TICKET = "slaState_ticket";
        public static final String COLUMN_DATE_EXPIRATION_TICKET = "dateExpiration_ticket";

        public static final String COLUMN_TIMESTAMP = "timestamp";

        /**
         * eventiDiManutenzioneEseguiti is the widest column at 4000 characters. It is one text
         * value that this schema neither parses nor links to EventiManutenzione rows.
         */
        public static final String COLUMN_EVENTI_DI_MANUTENZIONE_ESEGUITI = "eventiDiManutenzioneEseguiti";

        /**
         * SincroData has the same name and nvarchar(3) width as in EventiManutenzione, so code
         * that reads or sets it can follow one convention for both tables.
         */
        public static final String COLUMN_SINCRO_DATA = "SincroData";

        /**
         * atonTypeId is text of up to 10 characters, unlike the int ids elsewhere in this row.
         */
        public static final String COLUMN_ATON_TYPE_ID = "atonTypeId";

    }

    /**
     * The column order follows the nested class. Each fragment ends with ", " so that the PRIMARY
     * KEY clause closes the list, and a new column needs a line placed before that clause.
     */
    public static final String CREATE_TABLE_TICKETS = "CREATE TABLE "
            + TicketsTable.TABLE_NAME + "( "
            + TicketsTable.COLUMN_ID_TICKET_TICKET + " [int] NOT NULL" + ", "
            + TicketsTable.COLUMN_ASSIGNED_ME_TICKET + " [int] NULL" + ", "

            + TicketsTable.COLUMN_ID_TYPE_TICKET + " [int] NULL" + ", "

            + TicketsTable.COLUMN_REF_ID_TIPO_TYPE_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_REF_ID_SOTTO_TIPO_TYPE_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_DESCRIPTION_TYPE_TICKET + " [nvarchar] (200) NULL, "
            + TicketsTable.COLUMN_PRIORITY_TYPE_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_IS_SIGMA_APP_TYPE_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_CATEGORY_TYPE_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_ID_USER_GROUP_TICKET_TYPE_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_DESCRIPTION_USER_GROUP_TICKET_TYPE_TICKET + " [nvarchar] (200) NULL, "
            + TicketsTable.COLUMN_DESCRIPTION_SLA_TYPE_TICKET + " [nvarchar](200) NULL, "
            + TicketsTable.COLUMN_DURATION_SLA_TYPE_TICKET + " [int] NULL" + ", "


            + TicketsTable.COLUMN_DATE_TICKET + " [nvarchar] (30) NULL, "
            + TicketsTable.COLUMN_IS_DELETED_TICKET + " [int] NULL" + ", "

            + TicketsTable.COLUMN_ID_APPLICATION_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_VALUE_APPLICATION_TICKET + " [nvarchar] (200) NULL, "

            + TicketsTable.COLUMN_ORIGIN_TICKET + " [nvarchar] (50) NULL, "
            + TicketsTable.COLUMN_NOTES_TICKET + " [nvarchar] (500) NULL, "
            + TicketsTable.COLUMN_OPERATION_NOTES_TICKET + " [nvarchar] (500) NULL, "

            + TicketsTable.COLUMN_PLACE_ID_LOCATION_TICKET + " [nvarchar] (500) NULL, "
            + TicketsTable.COLUMN_FORMATTED_ADDRESS_LOCATION_TICKET + " [nvarchar] (500) NULL, "
            + TicketsTable.COLUMN_LAT_POINT_LOCATION_TICKET + " [decimal](10, 5) NULL, "
            + TicketsTable.COLUMN_LNG_POINT_LOCATION_TICKET + " [decimal](10, 5) NULL, "

            + TicketsTable.COLUMN_ID_PDR_BIN_TICKET + " [nvarchar] (50) NULL, "
            + TicketsTable.COLUMN_CODE_BIN_TICKET + " [nvarchar] (50) NULL, "
            + TicketsTable.COLUMN_HORUS_CODE_BIN_TICKET + " [nvarchar] (10) NULL, "

            + TicketsTable.COLUMN_ID_STATE_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_DESCRIPTION_STATE_TICKET + " [nvarchar] (200) NULL, "
            + TicketsTable.COLUMN_CODE_STATE_TICKET + " [nvarchar] (200) NULL, "
            + TicketsTable.COLUMN_STARTED_AT_TICKET + " [nvarchar] (30) NULL, "
            + TicketsTable.COLUMN_ENDED_AT_TICKET + " [nvarchar] (30) NULL, "
            + TicketsTable.COLUMN_MANPOWER_HOURS_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_USERS_COUNT_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_HORUS_OPERATION_TYPE_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_HORUS_CODE_REPAIRED_TICKET + " [nvarchar] (8) NULL, "
            + TicketsTable.COLUMN_HORUS_CODE_INSTALLED_TICKET + " [nvarchar] (8) NULL, "

            + TicketsTable.COLUMN_ID_USER_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_DESCRIPTION_USER_TICKET + " [nvarchar] (200) NULL, "
            + TicketsTable.COLUMN_ATON_ID_UTENTE_USER_TICKET + " [int] NULL" + ", "

            + TicketsTable.COLUMN_DATE_CREATED_TICKET + " [nvarchar] (25) NULL, "
            + TicketsTable.COLUMN_USER_CREATED_TICKET + " [nvarchar] (200) NULL, "
            + TicketsTable.COLUMN_MODIFIED_TICKET + " [nvarchar] (30) NULL, "

            + TicketsTable.COLUMN_ID_USER_GROUP_TICKET_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_DESCRIPTION_USER_GROUP_TICKET_TICKET + " [nvarchar] (200) NULL, "
            + TicketsTable.COLUMN_ID_NEXT_USER_GROUP_TICKET_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_DESCRIPTION_NEXT_USER_GROUP_TICKET_TICKET + " [nvarchar] (200) NULL, "

            + TicketsTable.COLUMN_FULL_COUNT_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_SLA_STATE_TICKET + " [int] NULL" + ", "
            + TicketsTable.COLUMN_DATE_EXPIRATION_TICKET + " [nvarchar] (25) NULL, "

            + TicketsTable.COLUMN_TIMESTAMP + " [nvarchar] (25) NULL, "

            + TicketsTable.COLUMN_EVENTI_DI_MANUTENZIONE_ESEGUITI + " [nvarchar] (4000) NULL, "

            + TicketsTable.COLUMN_SINCRO_DATA + " [nvarchar] (3) NULL, "

            + TicketsTable.COLUMN_ATON_TYPE_ID + " [nvarchar] (10) NULL, "

            + "PRIMARY KEY (" + TicketsTable.COLUMN_ID_TICKET_TICKET + ") "
            + ");";
}
