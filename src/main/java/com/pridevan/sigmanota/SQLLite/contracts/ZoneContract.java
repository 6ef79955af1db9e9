/*
 * Names the Zone table and its columns, and builds its CREATE TABLE statement from them, keyed by
 * the integer idZona.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class ZoneContract {

    public static class ZoneTable{
        public static final String TABLE_NAME = "Zone";
        public static final String COLUMN_ID_ZONA = "idZona";
        public static final String COLUMN_ID_CLIENTE = "idCliente";
        public static final String COLUMN_ID_CLIENTE_UTENTE = "idClienteUtente";
        /**
         * idZonaBS is NOT NULL text of up to 10 characters, so every zone must carry one; only
         * Descrizione, expDate and SincroData may be null.
         */
        public static final String COLUMN_ID_ZONA_BS = "idZonaBS";
        public static final String COLUMN_DESCRIZIONE = "Descrizione";
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "idUtenteCreazione";
        public static final String COLUMN_ID_UTENTE_ULTIMA_MODIFICA = "idUtenteUltimaModifica";
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        public static final String COLUMN_EXP_DATE = "expDate";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * idZona alone is the key, so two zones with the same idZona cannot coexist even under
     * different clients; idCliente and idClienteUtente take no part in uniqueness.
     */
    public static final String CREATE_TABLE_ZONE =

        "CREATE TABLE " + ZoneTable.TABLE_NAME + "( " +
                ZoneTable.COLUMN_ID_ZONA + " [int] NOT NULL, " +
                ZoneTable.COLUMN_ID_CLIENTE + " [int] NOT NULL, " +
                ZoneTable.COLUMN_ID_CLIENTE_UTENTE + " [int] NOT NULL, " +
                ZoneTable.COLUMN_ID_ZONA_BS + " [nvarchar](10) NOT NULL, " +
                ZoneTable.COLUMN_DESCRIZIONE + " [nvarchar](50) NULL, " +
                ZoneTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NOT NULL, " +
                ZoneTable.COLUMN_ID_UTENTE_ULTIMA_MODIFICA + " [int] NOT NULL, " +
                ZoneTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, " +
                ZoneTable.COLUMN_UPD_DATE + " [nvarchar](14) NOT NULL, " +
                ZoneTable.COLUMN_EXP_DATE + " [nvarchar](14) NULL, " +
                ZoneTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
                "PRIMARY KEY (" + ZoneTable.COLUMN_ID_ZONA + "));";

}
