/*
 * Defines the Comuni table with a two-column primary key of IdComune and Nazione, so the same
 * IdComune may appear once for each Nazione value. CREATE_TABLE_COMUNI is built from ComuniTable's
 * constants; besides names and codes, the table holds decimal GPS coordinates, single-character
 * reference columns, a real altitude and text dates.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class ComuniContract {
    /**
     * IdComune is text of up to 10 characters and Nazione of up to 5, the same widths that
     * Contenitori uses for its idComune and Nazione columns.
     */
    public static final String CREATE_TABLE_COMUNI = "CREATE TABLE " + ComuniTable.TABLE_NAME + "( " +
            ComuniTable.COLUMN_ID_COMUNE + " [nvarchar](10) NOT NULL, " +
            ComuniTable.COLUMN_ISTAT + " [nvarchar](50) NULL, " +
            ComuniTable.COLUMN_NAZIONE + "[Nazione] [nvarchar](5) NOT NULL, " +
            ComuniTable.COLUMN_NOME_COMUNE + " [nvarchar](255) NOT NULL, " +
            ComuniTable.COLUMN_PROVINCIA_COMUNE + " [nvarchar](50) NULL, " +
            ComuniTable.COLUMN_REGIONE_COMUNE + " [nvarchar](50) NULL, " +
            ComuniTable.COLUMN_CODICE_PROVINCIA + " [nvarchar](50) NULL, " +
            ComuniTable.COLUMN_ABILIT_DATE + " [nvarchar](14) NULL, " +
            ComuniTable.COLUMN_UPD_DATE + " [nvarchar](14) NULL, " +
            ComuniTable.COLUMN_GPS_LAT + " [decimal](10, 5) NULL, " +
            ComuniTable.COLUMN_GPS_LON + " [decimal](10, 5) NULL, " +
            ComuniTable.COLUMN_GPS_RIF_LAT + " [nvarchar](1) NULL, " +
            ComuniTable.COLUMN_GPS_RIF_LON + " [nvarchar](1) NULL, " +
            ComuniTable.COLUMN_GPS_ALT + " [real] NULL, " +
            ComuniTable.COLUMN_NOTE + " [nvarchar](4000) NULL, " +
            ComuniTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
            "PRIMARY KEY (" + ComuniTable.COLUMN_ID_COMUNE + ", " + ComuniTable.COLUMN_NAZIONE + ") " +
            ");";

    public static class ComuniTable {
        public static final String TABLE_NAME = "Comuni";

        /**
         * These are the column names; COLUMN_NAZIONE is also the second column of the primary key.
         */
        public static final String COLUMN_ID_COMUNE = "IdComune";
        public static final String COLUMN_ISTAT = "ISTAT";
        public static final String COLUMN_NAZIONE = "Nazione";
        public static final String COLUMN_NOME_COMUNE = "NomeComune";
        public static final String COLUMN_PROVINCIA_COMUNE = "ProvinciaComune";
        public static final String COLUMN_REGIONE_COMUNE = "RegioneComune";
        public static final String COLUMN_CODICE_PROVINCIA = "CodiceProvincia";
        public static final String COLUMN_ABILIT_DATE = "AbilitDate";
        public static final String COLUMN_UPD_DATE = "UpdDate";
        public static final String COLUMN_GPS_LAT = "GPSLat";
        public static final String COLUMN_GPS_LON = "GPSLon";
        public static final String COLUMN_GPS_RIF_LAT = "GPSRifLat";
        public static final String COLUMN_GPS_RIF_LON = "GPSRifLon";
        public static final String COLUMN_GPS_ALT = "GPSAlt";
        public static final String COLUMN_NOTE = "Note";
        public static final String COLUMN_SINCRO_DATA = "SincroData";
    }
}
