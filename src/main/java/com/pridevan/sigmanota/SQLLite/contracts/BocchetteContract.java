/*
 * Defines the Bocchette table: CREATE_TABLE_BOCCHETTE is a CREATE TABLE statement assembled from
 * the column-name constants in BocchetteTable, so each name is written once and the statement and
 * the constants agree on it. The statement declares 20 columns, marks which of them may be NULL,
 * and makes idBocchetta the primary key.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class BocchetteContract {
    /**
     * Every piece is a compile-time constant, so the whole statement is a single constant string;
     * each column fragment ends with ", " so the PRIMARY KEY clause can follow the last column
     * directly. The result begins "CREATE TABLE Bocchette( idBocchetta [nvarchar](50) NOT NULL,
     * codBocchetta [nvarchar](50) NULL, ..." and ends "PRIMARY KEY (idBocchetta) );".
     */
    public static final String CREATE_TABLE_BOCCHETTE = "CREATE TABLE " + BocchetteTable.TABLE_NAME + "( " +
            BocchetteTable.COLUMN_ID_BOCCHETTA + " [nvarchar](50) NOT NULL, " +
            BocchetteTable.COLUMN_COD_BOCCHETTA + " [nvarchar](50) NULL, " +
            BocchetteTable.COLUMN_ID_MATERIALE + " [int] NOT NULL, " +
            BocchetteTable.COLUMN_ID_TIPO_OGGETTO + " [int] NOT NULL, " +
            BocchetteTable.COLUMN_ID_OGGETTO + " [int] NOT NULL, " +
            BocchetteTable.COLUMN_ID_PADRE + " [int] NULL, " +
            BocchetteTable.COLUMN_ID_TIPO_PADRE + " [int] NULL, " +
            BocchetteTable.COLUMN_ID_OGGETTO_PADRE + " [int] NULL, " +
            BocchetteTable.COLUMN_ID_STATO + " [int] NOT NULL, " +
            BocchetteTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NOT NULL, " +
            BocchetteTable.COLUMN_ID_UTENTE_ULTIMA_MODIFICA + " [int] NOT NULL, " +
            BocchetteTable.COLUMN_ID_CLIENTE + " [int] NOT NULL, " +
            BocchetteTable.COLUMN_ID_CLIENTE_UTENTE + " [int] NOT NULL, " +
            BocchetteTable.COLUMN_ID_COMMESSA + " [int] NOT NULL, " +
            BocchetteTable.COLUMN_NOTE + " [nvarchar](4000) NULL, " +
            BocchetteTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, " +
            BocchetteTable.COLUMN_UPD_DATE + " [nvarchar](14) NOT NULL, " +
            BocchetteTable.COLUMN_ID_BOCCHETTA_IN_CONTENITORE + " [int] NULL, " +
            BocchetteTable.COLUMN_IMEI_PHONE + " [nvarchar] (50) NULL, " +
            BocchetteTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
            "PRIMARY KEY (" + BocchetteTable.COLUMN_ID_BOCCHETTA + ")" +
            " );";

    /**
     * These are the column names used by the CREATE statement above. The key idBocchetta is
     * declared as nvarchar(50), while the parent, object and container reference columns are
     * declared as int.
     */
    public static class BocchetteTable {
        public static final String TABLE_NAME = "Bocchette";

        public static final String COLUMN_ID_BOCCHETTA = "idBocchetta";
        public static final String COLUMN_COD_BOCCHETTA = "codBocchetta";
        public static final String COLUMN_ID_MATERIALE = "idMateriale";
        public static final String COLUMN_ID_TIPO_OGGETTO = "idTipoOggetto";
        public static final String COLUMN_ID_OGGETTO = "idOggetto";
        public static final String COLUMN_ID_PADRE = "idPadre";
        public static final String COLUMN_ID_TIPO_PADRE = "idTipoPadre";
        public static final String COLUMN_ID_OGGETTO_PADRE = "idOggettoPadre";
        public static final String COLUMN_ID_STATO = "idStato";
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "idUtenteCreazione";
        public static final String COLUMN_ID_UTENTE_ULTIMA_MODIFICA = "idUtenteUltimaModifica";
        public static final String COLUMN_ID_CLIENTE = "idCliente";
        public static final String COLUMN_ID_CLIENTE_UTENTE = "idClienteUtente";
        public static final String COLUMN_ID_COMMESSA = "idCommessa";
        public static final String COLUMN_NOTE = "Note";
        /**
         * insDate, updDate and SincroData are declared as nvarchar(14), so each date is kept as
         * text of up to 14 characters; insDate and updDate are NOT NULL, and SincroData may be
         * NULL.
         */
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        public static final String COLUMN_ID_BOCCHETTA_IN_CONTENITORE = "idBocchettaInContenitore";
        public static final String COLUMN_IMEI_PHONE = "IMEIPhone";
        public static final String COLUMN_SINCRO_DATA = "SincroData";
    }
}
