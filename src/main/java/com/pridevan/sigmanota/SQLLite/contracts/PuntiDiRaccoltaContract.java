/*
 * Names the PuntiDiRaccolta table and its columns, and builds its CREATE TABLE statement from
 * them. Rows are keyed by a text idPdR of up to 50 characters. Each row carries client, state and
 * zone references, an address, GPS coordinates, and creation and update data.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class PuntiDiRaccoltaContract {

    public static class PuntiDiRaccoltaTable{
        public static final String TABLE_NAME = "PuntiDiRaccolta";
        public static final String COLUMN_ID_PDR = "idPdR";
        /**
         * idIsolaBS and idComune are nullable text of up to 10 characters each, while idZona is a
         * nullable int.
         */
        public static final String COLUMN_ID_ISOLA_BS = "idIsolaBS";
        public static final String COLUMN_ID_CLIENTE = "idCliente";
        public static final String COLUMN_ID_STATO = "idStato";
        public static final String COLUMN_ID_COMUNE = "idComune";
        public static final String COLUMN_ID_ZONA = "idZona";
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "idUtenteCreazione";
        public static final String COLUMN_ID_UTENTE_ULTIMA_MODIFICA = "idUtenteUltimaModifica";
        public static final String COLUMN_DESCRIZIONE = "Descrizione";
        public static final String COLUMN_INDIRIZZO = "Indirizzo";
        public static final String COLUMN_CIVICO = "Civico";
        /**
         * The stored name contains the non-ASCII letter à, so it should be taken from this
         * constant rather than retyped.
         */
        public static final String COLUMN_CITTA = "Città";
        /**
         * CAP and Civico are text columns, so a value such as 00123 keeps its leading zeros
         * instead of being read as a number.
         */
        public static final String COLUMN_CAP = "CAP";
        public static final String COLUMN_TELEFONO = "Telefono";
        public static final String COLUMN_FAX = "Fax";
        public static final String COLUMN_NOTE = "Note";
        /**
         * GPSLat and GPSLon are declared decimal(10, 5), meaning up to ten digits with five after
         * the point, for example 45.12345. Under SQLite this gives numeric affinity, and the
         * precision is not enforced.
         */
        public static final String COLUMN_GPS_LAT = "GPSLat";
        public static final String COLUMN_GPS_LON = "GPSLon";
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        public static final String COLUMN_ID_CLIENTE_UTENTE = "idClienteUtente";
        /**
         * Nazione may hold up to 50 characters, while NazioneComune is declared for at most 5.
         */
        public static final String COLUMN_NAZIONE = "Nazione";
        public static final String COLUMN_NAZIONE_COMUNE = "NazioneComune";
        public static final String COLUMN_IMEI_PHONE = "IMEIPhone";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * Eight columns are NOT NULL: idPdR, idCliente, idStato, idUtenteCreazione,
     * idUtenteUltimaModifica, insDate, updDate and idClienteUtente. An insert missing any of them
     * fails, as does a repeated idPdR. The two blank lines inside the concatenation add nothing to
     * the string.
     */
    public static final String CREATE_TABLE_PUNTI_DI_RACCOLTA =

            "CREATE TABLE " + PuntiDiRaccoltaTable.TABLE_NAME + "( " +
                    PuntiDiRaccoltaTable.COLUMN_ID_PDR + " [nvarchar](50) NOT NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_ID_ISOLA_BS + " [nvarchar](10) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_ID_CLIENTE + " [int] NOT NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_ID_STATO + " [int] NOT NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_ID_COMUNE + " [nvarchar](10) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_ID_ZONA + " [int] NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NOT NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_ID_UTENTE_ULTIMA_MODIFICA + " [int] NOT NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_DESCRIZIONE + " [nvarchar](50) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_INDIRIZZO + " [nvarchar](255) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_CIVICO + " [nvarchar](10) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_CITTA + " [nvarchar](50) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_CAP + " [nvarchar](10) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_TELEFONO + " [nvarchar](50) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_FAX + " [nvarchar](50) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_NOTE + " [nvarchar](4000) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_GPS_LAT + " [decimal](10, 5) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_GPS_LON + " [decimal](10, 5) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_UPD_DATE + " [nvarchar](14) NOT NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_ID_CLIENTE_UTENTE + " [int] NOT NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_NAZIONE + " [nvarchar](50) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_NAZIONE_COMUNE + " [nvarchar](5) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_IMEI_PHONE + " [nvarchar](50) NULL, " +
                    PuntiDiRaccoltaTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +


                    "PRIMARY KEY (" + PuntiDiRaccoltaTable.COLUMN_ID_PDR + ")" +
                    ");";
}
