/*
 * Names the Elettroniche table and its columns, and builds one CREATE TABLE statement from those
 * same constants. Code that creates the table and code that reads or writes it therefore share a
 * single spelling of each identifier. The nested class carries only names. The statement on the
 * outer class adds the types, the nullability and the single-column primary key. Renaming a column
 * means changing its constant here, and the statement picks up the new name automatically.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class ElettronicheContract {

    /**
     * Each value is a compile-time constant, so Java copies it into every class that uses it;
     * after changing one, every class that references it must be recompiled too.
     */
    public static class ElettronicheTable{
        public static final String TABLE_NAME = "Elettroniche";
        public static final String COLUMN_ID_ELETTRONICA = "idElettronica";
        public static final String COLUMN_COD_ELETTRONICA = "codElettronica";
        public static final String COLUMN_NOTE_ELETTRONICA = "noteElettronica";
        /**
         * With idOggetto, this pair has the same shape as the two-column key of Oggetti, but the
         * statement declares no foreign key, so nothing checks that a matching row exists.
         */
        public static final String COLUMN_ID_TIPO_OGGETTO = "idTipoOggetto";
        public static final String COLUMN_ID_OGGETTO = "idOggetto";
        /**
         * idPadre is text of up to 50 characters in this table, while the idPadre column of
         * Oggetti is an int, so values moved between the two need conversion.
         */
        public static final String COLUMN_ID_PADRE = "idPadre";
        public static final String COLUMN_ID_TIPO_PADRE = "idTipoPadre";
        public static final String COLUMN_ID_OGGETTO_PADRE = "idOggettoPadre";
        public static final String COLUMN_ID_STATO = "idStato";
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "idUtenteCreazione";
        public static final String COLUMN_ID_UTENTE_ULTIMA_MODIFICA = "idUtenteUltimaModifica";
        public static final String COLUMN_ID_CLIENTE = "idCliente";
        public static final String COLUMN_ID_CLIENTE_UTENTE = "idClienteUtente";
        public static final String COLUMN_ID_COMMESSA = "idCommessa";
        public static final String COLUMN_ID_LOTTO = "idLotto";
        public static final String COLUMN_VER_FIRMWARE = "verFirmware";
        public static final String COLUMN_NOTE_FIRMWARE = "noteFirmware";
        /**
         * simICCID, simNumTel and simOperatore are nullable text, so a row can be stored before
         * any SIM data is known.
         */
        public static final String COLUMN_SIM_ICCID = "simICCID";
        public static final String COLUMN_SIM_NUM_TEL = "simNumTel";
        public static final String COLUMN_SIM_OPERATORE = "simOperatore";
        /**
         * insDate and updDate are NOT NULL text of at most 14 characters; an insert that omits
         * either fails.
         */
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        /**
         * The stored name uses a lowercase t, idtotemBS, and the column is nullable text of up to
         * 10 characters.
         */
        public static final String COLUMN_ID_TOTEM_BS = "idtotemBS";
        /**
         * idElettronicaInContenitore, idRimozione, SostituitoDa and Sostituisce are nullable ints,
         * so a new row can leave all four empty.
         */
        public static final String COLUMN_ID_ELETTRONICA_IN_CONTENITORE = "idElettronicaInContenitore";
        public static final String COLUMN_ID_RIMOZIONE = "idRimozione";
        public static final String COLUMN_SOSTITUITO_DA = "SostituitoDa";
        public static final String COLUMN_SOSTITUISCE = "Sostituisce";
        /**
         * In the CREATE statement SincroData comes before SWS_BaseStation_id, the reverse of this
         * list, so positional reads of a full-row query follow the statement's order.
         */
        public static final String COLUMN_SWS_BASESTATION_ID = "SWS_BaseStation_id";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * Every part of the concatenation is a constant, so the whole statement is a string fixed at
     * compile time. idElettronica is the NOT NULL primary key with no default, so each insert must
     * supply its own id, and a repeated id violates the key. Under SQLite, bracketed types such as
     * [int] and [nvarchar](10) get integer and text affinity, and the lengths are not enforced.
     */
    public static final String CREATE_TABLE_ELETTRONICHE =

            "CREATE TABLE " + ElettronicheTable.TABLE_NAME + "( " +
                    ElettronicheTable.COLUMN_ID_ELETTRONICA + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_COD_ELETTRONICA + " [nvarchar](10) NOT NULL, " +
                    ElettronicheTable.COLUMN_NOTE_ELETTRONICA + " [nvarchar](4000) NULL, " +
                    ElettronicheTable.COLUMN_ID_TIPO_OGGETTO + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_ID_OGGETTO + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_ID_PADRE + " [nvarchar](50) NULL, " +
                    ElettronicheTable.COLUMN_ID_TIPO_PADRE + " [int] NULL, " +
                    ElettronicheTable.COLUMN_ID_OGGETTO_PADRE + " [int] NULL, " +
                    ElettronicheTable.COLUMN_ID_STATO + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_ID_UTENTE_ULTIMA_MODIFICA + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_ID_CLIENTE + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_ID_CLIENTE_UTENTE + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_ID_COMMESSA + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_ID_LOTTO + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_VER_FIRMWARE + " [int] NOT NULL, " +
                    ElettronicheTable.COLUMN_NOTE_FIRMWARE + " [nvarchar](4000) NULL, " +
                    ElettronicheTable.COLUMN_SIM_ICCID + " [nvarchar](100) NULL, " +
                    ElettronicheTable.COLUMN_SIM_NUM_TEL + " [nvarchar](50) NULL, " +
                    ElettronicheTable.COLUMN_SIM_OPERATORE + " [nvarchar](50) NULL, " +
                    ElettronicheTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, " +
                    ElettronicheTable.COLUMN_UPD_DATE + " [nvarchar](14) NOT NULL, " +
                    ElettronicheTable.COLUMN_ID_TOTEM_BS + " [nvarchar](10) NULL, " +
                    ElettronicheTable.COLUMN_ID_ELETTRONICA_IN_CONTENITORE + " [int] NULL, " +
                    ElettronicheTable.COLUMN_ID_RIMOZIONE + " [int] NULL, " +
                    ElettronicheTable.COLUMN_SOSTITUITO_DA + " [int] NULL, " +
                    ElettronicheTable.COLUMN_SOSTITUISCE + " [int] NULL, " +
                    ElettronicheTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
                    ElettronicheTable.COLUMN_SWS_BASESTATION_ID + " [int] NULL, " +
                    "PRIMARY KEY (" + ElettronicheTable.COLUMN_ID_ELETTRONICA + ") " +
                    ");";
}
