/*
 * Defines the ClientiChiavi table, which stores key and mapping values per row alongside a client
 * id, and exposes the table name and column names as constants. CREATE_TABLE_CLIENTI_CHIAVI is
 * built from ClientiChiaviTable's constants; only id, idCliente and idClienteMappatura are NOT
 * NULL, and id is the primary key. Unlike the other contract classes here, this one is not
 * declared final, so it can be subclassed.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public class ClientiChiaviContract {
    /**
     * The badge, BLE, MQTT and derive columns are all nullable text of up to 255 characters, and
     * the two SWS columns are nullable ints, so a row can exist with only its three ids set. The
     * last two column fragments end in two spaces, which only adds whitespace before the PRIMARY
     * KEY clause.
     */
    public static final String CREATE_TABLE_CLIENTI_CHIAVI = "CREATE TABLE " + ClientiChiaviTable.TABLE_NAME + "( " +
            ClientiChiaviTable.COLUMN_ID + " [int] NOT NULL, " +
            ClientiChiaviTable.COLUMN_ID_CLIENTE + " [int] NOT NULL, " +
            ClientiChiaviTable.COLUMN_ID_CLIENTE_MAPPATURA + " [int] NOT NULL, " +
            ClientiChiaviTable.COLUMN_NOME_CLIENTE_MAPPATURA + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_ID_LINGUA_MAPPATURA + " [int] NULL, " +
            ClientiChiaviTable.COLUMN_VER_MAPPATURA + " [nvarchar] (10) NULL, " +
            ClientiChiaviTable.COLUMN_BADGE_KEY_A + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_BADGE_KEY_B + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_BADGE_KEY_A_PUB + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_BADGE_KEY_B_PUB + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_AUTH_BLE + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_KEY_1_BLE + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_KEY_2_BLE + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_MQTT_AES_KEY + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_MQTT_AES_IV + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_DERIVE_MASTER_PRIVATE + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_DERIVE_MASTER_PUBLIC + " [nvarchar] (255) NULL, " +
            ClientiChiaviTable.COLUMN_SWS_BASESTATION_ID + " [int] NULL,  " +
            ClientiChiaviTable.COLUMN_SWS_APPLICATIONID_ID + " [int] NULL,  " +
            "PRIMARY KEY (" + ClientiChiaviTable.COLUMN_ID + ")" + " );";

    /**
     * These strings are also the ones the CREATE statement uses, so changing one renames that
     * column in newly created tables.
     */
    public static class ClientiChiaviTable {
        public static final String TABLE_NAME = "ClientiChiavi";

        public static final String COLUMN_ID = "id";
        public static final String COLUMN_ID_CLIENTE = "idCliente";
        public static final String COLUMN_ID_CLIENTE_MAPPATURA = "idClienteMappatura";
        public static final String COLUMN_NOME_CLIENTE_MAPPATURA = "NomeClienteMappatura";
        public static final String COLUMN_ID_LINGUA_MAPPATURA = "idLinguaMappatura";
        public static final String COLUMN_VER_MAPPATURA = "verMappatura";
        public static final String COLUMN_BADGE_KEY_A = "BadgeKeyA";
        public static final String COLUMN_BADGE_KEY_B = "BadgeKeyB";
        public static final String COLUMN_BADGE_KEY_A_PUB = "BadgeKeyAPub";
        public static final String COLUMN_BADGE_KEY_B_PUB = "BadgeKeyBPub";
        public static final String COLUMN_AUTH_BLE = "AUTHBLE";
        public static final String COLUMN_KEY_1_BLE = "KEY1BLE";
        public static final String COLUMN_KEY_2_BLE = "KEY2BLE";
        /**
         * The key and the IV are separate nullable columns, so each can be stored and read on its
         * own.
         */
        public static final String COLUMN_MQTT_AES_KEY = "MQTTAESKEY";
        public static final String COLUMN_MQTT_AES_IV = "MQTTAESIV";
        public static final String COLUMN_DERIVE_MASTER_PRIVATE = "DeriveMasterPrivate";
        public static final String COLUMN_DERIVE_MASTER_PUBLIC = "DeriveMasterPublic";
        public static final String COLUMN_SWS_BASESTATION_ID = "SWS_BaseStation_id";
        public static final String COLUMN_SWS_APPLICATIONID_ID = "SWS_ApplicationID_id";
    }
}
