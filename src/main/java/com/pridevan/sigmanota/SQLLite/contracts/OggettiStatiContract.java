/*
 * Names the OggettiStati table and its columns, and builds its CREATE TABLE statement from them,
 * keyed by the integer idStato. Each row carries several int flag columns alongside its
 * description and its creation, update and expiry dates.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class OggettiStatiContract {

    public static class OggettiStatiTable{
        public static final String TABLE_NAME = "OggettiStati";
        public static final String COLUMN_ID_STATO = "idStato";
        public static final String COLUMN_DESCRIZIONE = "Descrizione";
        /**
         * PdRAbilitato, ContAbilitato, EletAbilitato and MecAbilitato are NOT NULL ints with no
         * default, so an insert must set each one explicitly.
         */
        public static final String COLUMN_PDR_ABILITATO = "PdRAbilitato";
        public static final String COLUMN_CONT_ABILITATO = "ContAbilitato";
        public static final String COLUMN_ELET_ABILITATO = "EletAbilitato";
        public static final String COLUMN_MEC_ABILITATO = "MecAbilitato";
        /**
         * This stored name is spelled IdUtenteCreazione with a capital I, unlike idUtenteCreazione
         * in the other tables. SQLite matches column names without regard to case, but Java string
         * comparisons of the names would treat them as different.
         */
        public static final String COLUMN_ID_UTENTE_CREAZIONE = "IdUtenteCreazione";
        public static final String COLUMN_INS_DATE = "insDate";
        public static final String COLUMN_UPD_DATE = "updDate";
        /**
         * expDate is the only date here that may be null; insDate and updDate must be supplied.
         */
        public static final String COLUMN_EXP_DATE = "expDate";
        public static final String COLUMN_COMPONENTE_ABILITATO = "ComponenteAbilitato";
        public static final String COLUMN_OGGETTO_ATTIVO = "OggettoAttivo";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * ComponenteAbilitato and OggettoAttivo are also NOT NULL, so every insert must supply all six
     * int flag columns plus idStato, Descrizione, the creating user and both dates.
     */
    public static final String CREATE_TABLE_OGGETTI_STATI =

            "CREATE TABLE " + OggettiStatiTable.TABLE_NAME + "( " +
                    OggettiStatiTable.COLUMN_ID_STATO + " [int] NOT NULL, " +
                    OggettiStatiTable.COLUMN_DESCRIZIONE + " [nvarchar](50) NOT NULL, " +
                    OggettiStatiTable.COLUMN_PDR_ABILITATO + " [int] NOT NULL, " +
                    OggettiStatiTable.COLUMN_CONT_ABILITATO + " [int] NOT NULL, " +
                    OggettiStatiTable.COLUMN_ELET_ABILITATO + " [int] NOT NULL, " +
                    OggettiStatiTable.COLUMN_MEC_ABILITATO + " [int] NOT NULL, " +
                    OggettiStatiTable.COLUMN_ID_UTENTE_CREAZIONE + " [int] NOT NULL, " +
                    OggettiStatiTable.COLUMN_INS_DATE + " [nvarchar](14) NOT NULL, " +
                    OggettiStatiTable.COLUMN_UPD_DATE + " [nvarchar](14) NOT NULL, " +
                    OggettiStatiTable.COLUMN_EXP_DATE + " [nvarchar](14) NULL, " +
                    OggettiStatiTable.COLUMN_COMPONENTE_ABILITATO + " [int] NOT NULL, " +
                    OggettiStatiTable.COLUMN_OGGETTO_ATTIVO + " [int] NOT NULL, " +
                    OggettiStatiTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +
                    "PRIMARY KEY (" + OggettiStatiTable.COLUMN_ID_STATO + ") " +
                    ");";
}
