/*
 * Reads the rows of a local SQLite database that are waiting to be sent and turns them into lists
 * of model objects. Most methods select rows whose SincroData is 'UPD' or 'INS'. The two photo and
 * session methods instead select on an uploaded or isSent flag equal to 0. Every method gets the
 * readable database from DbHelper, switches on write-ahead logging, runs its query and walks the
 * cursor. While walking, it reads nullable numbers through DataUtils and often swaps a missing
 * value for -1, "" or -1.0. It closes the cursor and returns a new list. No method writes to the
 * database or to shared fields, so the methods are independent and can be called in any order.
 */
package com.pridevan.sigmanota.SQLLite.synced;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.util.DataUtils;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;
import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;
import com.pridevan.sigmanota.SQLLite.Tabelle.EventiManutenzione;
import com.pridevan.sigmanota.SQLLite.Tabelle.FotoAPP;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;
import com.pridevan.sigmanota.SQLLite.Tabelle.SwmFoto;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Application;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Bin;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Created;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Location;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.NextUserGroupTicket;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Operation;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Sla;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.State;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Type;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.User;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.UserGroupTicket;

import java.util.ArrayList;

/**
 * The two injected helpers are the only instance state, and no method reassigns them, so one
 * instance can be reused for repeated upload passes. Each call builds a new list, and when no row
 * matches, the result is an empty list rather than null.
 */
public class RecordsToUpload {

    /**
     * The connection is not cached. Every method asks this helper for the readable database again
     * at its start.
     */
    private DbHelper dbHelper;
    /**
     * Used for three things: the nullable integer and double reads, which return null for a
     * missing value, the escapeQuotes call applied to free-text columns, and nothing else in this
     * class.
     */
    private DataUtils utility;


    /**
     * SQLite's LIKE ignores ASCII case by default, so codes starting with 'a' also count as
     * starting with 'A' and fall outside this list. A row whose codElettronica is NULL makes both
     * LIKE and NOT LIKE evaluate to NULL, so it appears in neither this list nor the US one. The
     * 'UPD' and 'INS' comparisons are plain equality and so are case-sensitive.
     */
    private static final String SELECT_ALL_HORUS_ID_TO_UPDATE
            = "SELECT * FROM Elettroniche WHERE codElettronica NOT LIKE 'A%' AND (SincroData = 'UPD' OR SincroData = 'INS')";

    /**
     * The exact complement of the previous query on the code prefix. Every flagged row with a
     * non-null code lands in exactly one of the two lists. For example, "A1002" goes here, while
     * "B77" goes to the ID list.
     */
    private static final String SELECT_ALL_HORUS_US_TO_UPDATE
            = "SELECT * FROM Elettroniche WHERE codElettronica LIKE 'A%' AND (SincroData = 'UPD' OR SincroData = 'INS')";

    /**
     * Rows whose SincroData holds any other value, or NULL, are never returned. The same flag rule
     * is used for Bocchette, Contenitori, EventiManutenzione and Tickets.
     */
    private static final String SELECT_ALL_PDR_TO_UPDATE
            = "SELECT * FROM PuntiDiRaccolta WHERE (SincroData = 'UPD' OR SincroData = 'INS')";

    private static final String SELECT_ALL_BOCCHETTE_TO_UPDATE
            = "SELECT * FROM Bocchette WHERE (SincroData = 'UPD' OR SincroData = 'INS')";

    private static final String SELECT_ALL_CONTENITORI_TO_UPDATE
            = "SELECT * FROM Contenitori WHERE (SincroData = 'UPD' OR SincroData = 'INS')";

    /**
     * Unlike the Elettroniche queries, this one has no extra column filter, so every flagged
     * maintenance event is returned whether or not it belongs to a ticket.
     */
    private static final String SELECT_ALL_EVENTI_MANUTENZIONE
            = "SELECT * FROM EventiManutenzione WHERE (SincroData = 'UPD' OR SincroData = 'INS')";

    /**
     * Selection here uses a numeric uploaded column instead of the SincroData flag. Only rows
     * where it equals 0 are returned.
     */
    private static final String SELECT_ALL_SWM_FOTO_TO_UPLOAD = "SELECT * FROM SwmFoto WHERE uploaded = 0";

    /**
     * Only sessions with isSent equal to 0 are returned. The method that uses this query keeps
     * just their idSessione.
     */
    private static final String SELECT_ALL_SESSIONI_DA_ANNULLARE = "SELECT * FROM SessioniDaAnnullare WHERE isSent = 0";


    /**
     * Neither argument is checked. A null helper only shows up later, as a NullPointerException on
     * the first call of any select method.
     */
    public RecordsToUpload(DbHelper dbHelper, DataUtils utility) {
        this.dbHelper = dbHelper;
        this.utility = utility;
    }

    /** HORUS TYPE ID **/
    public ArrayList<Elettroniche> selectDordeMexToUpload(){
        // Every method in this class starts with the same two steps: get the readable database,
        // then enable write-ahead logging on it before querying. With write-ahead logging, SQLite
        // lets these reads run alongside a writer on another connection.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        // The query text is fixed and needs no bound arguments, so the selection arguments are
        // null.
        Cursor c = db.rawQuery(SELECT_ALL_HORUS_ID_TO_UPDATE,null);
        // getCount forces the cursor to run the query and count all matching rows up front. The
        // value is only logged and does not affect the loop.
        Log.i("UP -- Lunghezza Cursore HORUS-ID", String.valueOf(c.getCount()));

        ArrayList<Elettroniche> arrayListaElettronicheID = new ArrayList<>();
        while (c.moveToNext()) {

            // getColumnIndexOrThrow raises IllegalArgumentException when a column is missing, so
            // renaming a column in the table stops the whole method instead of skipping one field.
            // idElettronica is read as a primitive int and gets no -1 substitution.
            int idElettronica = c.getInt(c.getColumnIndexOrThrow("idElettronica"));
            String codElettronica = c.getString(c.getColumnIndexOrThrow("codElettronica"));
            final String t = c.getString(c.getColumnIndexOrThrow("noteElettronica"));
            // Both note columns go through utility.escapeQuotes before being stored in the object.
            // The codes, SIM fields and dates further down are copied exactly as read.
            String noteElettronica = utility.escapeQuotes(t);

            // Each nullable integer column is read as an Integer that may be null. The if/else
            // blocks below turn a null into -1, so the built object never holds null for these
            // ids.
            Integer idTipoOggetto = utility.getIntOrNull(c, "idTipoOggetto");

            Integer idOggetto = utility.getIntOrNull(c, "idOggetto");
            // idPadre is kept as a String in this table, while selectBocchetteToUpload reads the
            // column of the same name as an Integer.
            String idPadre = c.getString(c.getColumnIndexOrThrow("idPadre"));
            Integer idTipoPadre = utility.getIntOrNull(c, "idTipoPadre");
            Integer idOggettoPadre = utility.getIntOrNull(c, "idOggettoPadre");
            Integer idStato = utility.getIntOrNull(c, "idStato");
            Integer idUtenteCreazione = utility.getIntOrNull(c, "idUtenteCreazione");
            Integer idUtenteUltimaModifica = utility.getIntOrNull(c, "idUtenteUltimaModifica");
            Integer idCliente = utility.getIntOrNull(c, "idCliente");
            Integer idClienteUtente = utility.getIntOrNull(c, "idClienteUtente");
            Integer idCommessa = utility.getIntOrNull(c, "idCommessa");
            Integer idLotto = utility.getIntOrNull(c, "idLotto");
            Integer verFirmware = utility.getIntOrNull(c, "verFirmware");
            final String u = c.getString(c.getColumnIndexOrThrow("noteFirmware"));
            String noteFirmware = utility.escapeQuotes(u);
            String simICCID = c.getString(c.getColumnIndexOrThrow("simICCID"));
            String simNumTel = c.getString(c.getColumnIndexOrThrow("simNumTel"));
            String simOperatore = c.getString(c.getColumnIndexOrThrow("simOperatore"));
            String insDate = c.getString(c.getColumnIndexOrThrow("insDate"));
            String updDate = c.getString(c.getColumnIndexOrThrow("updDate"));
            String idtotemBS = c.getString(c.getColumnIndexOrThrow("idtotemBS"));

            Integer idElettronicaInContenitore = utility.getIntOrNull(c, "idElettronicaInContenitore");
            Integer idRimozione = utility.getIntOrNull(c, "idRimozione");
            Integer sostituitoDa = utility.getIntOrNull(c, "SostituitoDa");
            Integer sostituisce = utility.getIntOrNull(c, "Sostituisce");

            // The flag that selected the row, 'UPD' or 'INS', is copied into the object unchanged.
            // The caller can therefore tell an update from a new record.
            String sincroData = c.getString(c.getColumnIndexOrThrow("SincroData"));

            // Every nullable integer field below follows one rule: the stored value if present,
            // otherwise -1. For example, an idLotto of NULL becomes -1 and an idLotto of 12 stays
            // 12. After mapping, a column that really held -1 looks the same as one that held
            // NULL.
            Elettroniche nuovaUpdate = new Elettroniche();
            nuovaUpdate.setIdElettronica(idElettronica);
            nuovaUpdate.setCodElettronica(codElettronica);

            if (idTipoOggetto != null) {
                nuovaUpdate.setIdTipoOggetto(idTipoOggetto);
            } else {
                nuovaUpdate.setIdTipoOggetto(-1);
            }

            if (idOggetto != null) {
                nuovaUpdate.setIdOggetto(idOggetto);
            } else {
                nuovaUpdate.setIdOggetto(-1);
            }

            nuovaUpdate.setNoteElettronica(noteElettronica);

            // IdCommessa
            if (idCommessa != null) {
                nuovaUpdate.setIdCommessa(idCommessa);
            } else {
                nuovaUpdate.setIdCommessa(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// IdCliente
            if (idCliente != null) {
                nuovaUpdate.setIdCliente(idCliente);
            } else {
                nuovaUpdate.setIdCliente(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// IdClienteUtente
            if (idClienteUtente != null) {
                nuovaUpdate.setIdClienteUtente(idClienteUtente);
            } else {
                nuovaUpdate.setIdClienteUtente(-1); // Aggiungere un comportamento personalizzato se necessario
            }



            // Unlike the numeric ids around it, idPadre gets no default, so a NULL in the column
            // reaches the object as null.
            nuovaUpdate.setIdPadre(idPadre);

            if (idTipoPadre != null) {
                nuovaUpdate.setIdTipoPadre(idTipoPadre);
            } else {
                nuovaUpdate.setIdTipoPadre(-1);
            }

            if (idOggettoPadre != null) {
                nuovaUpdate.setIdOggettoPadre(idOggettoPadre);
            } else {
                nuovaUpdate.setIdOggettoPadre(-1);
            }

// Controlla idUtenteCreazione
            if (idUtenteCreazione != null) {
                nuovaUpdate.setIdUtenteCreazione(idUtenteCreazione);
            } else {
                nuovaUpdate.setIdUtenteCreazione(-1);
            }

// Controlla idUtenteUltimaModifica
            if (idUtenteUltimaModifica != null) {
                nuovaUpdate.setIdUtenteUltimaModifica(idUtenteUltimaModifica);
            } else {
                nuovaUpdate.setIdUtenteUltimaModifica(-1);
            }

// Controlla idStato
            if (idStato != null) {
                nuovaUpdate.setIdStato(idStato);
            } else {
                nuovaUpdate.setIdStato(-1);
            }

// Controlla idLotto
            if (idLotto != null) {
                nuovaUpdate.setIdLotto(idLotto);
            } else {
                nuovaUpdate.setIdLotto(-1);
            }

// Controlla verFirmware
            if (verFirmware != null) {
                nuovaUpdate.setVerFirmware(verFirmware);
            } else {
                nuovaUpdate.setVerFirmware(-1);
            }

            // The string and date columns are copied as read, so any of them can be null in the
            // object.
            nuovaUpdate.setNoteFirmware(noteFirmware);
            nuovaUpdate.setInsDate(insDate);
            nuovaUpdate.setUpdDate(updDate);
            nuovaUpdate.setSimICCID(simICCID);
            nuovaUpdate.setSimNumTel(simNumTel);
            nuovaUpdate.setSimOperatore(simOperatore);
            nuovaUpdate.setIdtotemBS(idtotemBS);

// IdElettronicaInContenitore
            if (idElettronicaInContenitore != null) {
                nuovaUpdate.setIdElettronicaInContenitore(idElettronicaInContenitore);
            } else {
                nuovaUpdate.setIdElettronicaInContenitore(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// IdRimozione
            if (idRimozione != null) {
                nuovaUpdate.setIdRimozione(idRimozione);
            } else {
                nuovaUpdate.setIdRimozione(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// SostituitoDa
            if (sostituitoDa != null) {
                nuovaUpdate.setSostituitoDa(sostituitoDa);
            } else {
                nuovaUpdate.setSostituitoDa(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// Sostituisce
            if (sostituisce != null) {
                nuovaUpdate.setSostituisce(sostituisce);
            } else {
                nuovaUpdate.setSostituisce(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// SincroData
            nuovaUpdate.setSincroData(sincroData);

            // Rows are appended in the order the cursor returns them. The query has no ORDER BY,
            // so that order is not fixed.
            arrayListaElettronicheID.add(nuovaUpdate);

        }

        // All values have already been extracted into new Elettroniche objects, so the returned
        // list does not depend on the cursor once it is closed.
        c.close();

        return arrayListaElettronicheID;
    }

    /** HORUS TYPE US **/
    public ArrayList<Elettroniche> selectHorusUsToUpload(){
        // Same mapping as selectDordeMexToUpload, over the codes that start with 'A'. A column
        // added to Elettroniche has to be read in both methods to reach both lists.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        Cursor c = db.rawQuery(SELECT_ALL_HORUS_US_TO_UPDATE,null);
        // Only the log tag differs from the ID method. The count tells how many codes with the 'A'
        // prefix, in either case, are flagged.
        Log.i("UP -- Lunghezza Cursore HORUS-US", String.valueOf(c.getCount()));

        ArrayList<Elettroniche> arrayListaElettronicheUS = new ArrayList<>();
        while (c.moveToNext()) {

            int idElettronica = c.getInt(c.getColumnIndexOrThrow("idElettronica"));
            String codElettronica = c.getString(c.getColumnIndexOrThrow("codElettronica"));
            final String t = c.getString(c.getColumnIndexOrThrow("noteElettronica"));
            String noteElettronica = utility.escapeQuotes(t);

            Integer idTipoOggetto = utility.getIntOrNull(c, "idTipoOggetto");
            Integer idOggetto = utility.getIntOrNull(c, "idOggetto");
            String idPadre = c.getString(c.getColumnIndexOrThrow("idPadre"));
            Integer idTipoPadre = utility.getIntOrNull(c, "idTipoPadre");
            Integer idOggettoPadre = utility.getIntOrNull(c, "idOggettoPadre");
            Integer idStato = utility.getIntOrNull(c, "idStato");
            Integer idUtenteCreazione = utility.getIntOrNull(c, "idUtenteCreazione");
            Integer idUtenteUltimaModifica = utility.getIntOrNull(c, "idUtenteUltimaModifica");
            Integer idCliente = utility.getIntOrNull(c, "idCliente");
            Integer idClienteUtente = utility.getIntOrNull(c, "idClienteUtente");
            Integer idCommessa = utility.getIntOrNull(c, "idCommessa");
            Integer idLotto = utility.getIntOrNull(c, "idLotto");
            Integer verFirmware = utility.getIntOrNull(c, "verFirmware");
            final String u = c.getString(c.getColumnIndexOrThrow("noteFirmware"));
            String noteFirmware = utility.escapeQuotes(u);
            String simICCID = c.getString(c.getColumnIndexOrThrow("simICCID"));
            String simNumTel = c.getString(c.getColumnIndexOrThrow("simNumTel"));
            String simOperatore = c.getString(c.getColumnIndexOrThrow("simOperatore"));
            String insDate = c.getString(c.getColumnIndexOrThrow("insDate"));
            String updDate = c.getString(c.getColumnIndexOrThrow("updDate"));
            String idtotemBS = c.getString(c.getColumnIndexOrThrow("idtotemBS"));

            Integer idElettronicaInContenitore = utility.getIntOrNull(c, "idElettronicaInContenitore");
            Integer idRimozione = utility.getIntOrNull(c, "idRimozione");
            Integer sostituitoDa = utility.getIntOrNull(c, "SostituitoDa");
            Integer sostituisce = utility.getIntOrNull(c, "Sostituisce");

            // The same SincroData copy as in the ID method, so objects in both lists carry their
            // selecting flag.
            String sincroData = c.getString(c.getColumnIndexOrThrow("SincroData"));

            Elettroniche nuovaUpdate = new Elettroniche();
            nuovaUpdate.setIdElettronica(idElettronica);
            nuovaUpdate.setCodElettronica(codElettronica);

            if (idTipoOggetto != null) {
                nuovaUpdate.setIdTipoOggetto(idTipoOggetto);
            } else {
                nuovaUpdate.setIdTipoOggetto(-1);
            }

            if (idOggetto != null) {
                nuovaUpdate.setIdOggetto(idOggetto);
            } else {
                nuovaUpdate.setIdOggetto(-1);
            }

            nuovaUpdate.setNoteElettronica(noteElettronica);

            // IdCommessa
            if (idCommessa != null) {
                nuovaUpdate.setIdCommessa(idCommessa);
            } else {
                nuovaUpdate.setIdCommessa(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// IdCliente
            if (idCliente != null) {
                nuovaUpdate.setIdCliente(idCliente);
            } else {
                nuovaUpdate.setIdCliente(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// IdClienteUtente
            if (idClienteUtente != null) {
                nuovaUpdate.setIdClienteUtente(idClienteUtente);
            } else {
                nuovaUpdate.setIdClienteUtente(-1); // Aggiungere un comportamento personalizzato se necessario
            }



            nuovaUpdate.setIdPadre(idPadre);

            if (idTipoPadre != null) {
                nuovaUpdate.setIdTipoPadre(idTipoPadre);
            } else {
                nuovaUpdate.setIdTipoPadre(-1);
            }

            if (idOggettoPadre != null) {
                nuovaUpdate.setIdOggettoPadre(idOggettoPadre);
            } else {
                nuovaUpdate.setIdOggettoPadre(-1);
            }

// Controlla idUtenteCreazione
            if (idUtenteCreazione != null) {
                nuovaUpdate.setIdUtenteCreazione(idUtenteCreazione);
            } else {
                nuovaUpdate.setIdUtenteCreazione(-1);
            }

// Controlla idUtenteUltimaModifica
            if (idUtenteUltimaModifica != null) {
                nuovaUpdate.setIdUtenteUltimaModifica(idUtenteUltimaModifica);
            } else {
                nuovaUpdate.setIdUtenteUltimaModifica(-1);
            }

// Controlla idStato
            if (idStato != null) {
                nuovaUpdate.setIdStato(idStato);
            } else {
                nuovaUpdate.setIdStato(-1);
            }

// Controlla idLotto
            if (idLotto != null) {
                nuovaUpdate.setIdLotto(idLotto);
            } else {
                nuovaUpdate.setIdLotto(-1);
            }

// Controlla verFirmware
            if (verFirmware != null) {
                nuovaUpdate.setVerFirmware(verFirmware);
            } else {
                nuovaUpdate.setVerFirmware(-1);
            }

            nuovaUpdate.setNoteFirmware(noteFirmware);
            nuovaUpdate.setInsDate(insDate);
            nuovaUpdate.setUpdDate(updDate);
            nuovaUpdate.setSimICCID(simICCID);
            nuovaUpdate.setSimNumTel(simNumTel);
            nuovaUpdate.setSimOperatore(simOperatore);
            nuovaUpdate.setIdtotemBS(idtotemBS);

// IdElettronicaInContenitore
            if (idElettronicaInContenitore != null) {
                nuovaUpdate.setIdElettronicaInContenitore(idElettronicaInContenitore);
            } else {
                nuovaUpdate.setIdElettronicaInContenitore(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// IdRimozione
            if (idRimozione != null) {
                nuovaUpdate.setIdRimozione(idRimozione);
            } else {
                nuovaUpdate.setIdRimozione(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// SostituitoDa
            if (sostituitoDa != null) {
                nuovaUpdate.setSostituitoDa(sostituitoDa);
            } else {
                nuovaUpdate.setSostituitoDa(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// Sostituisce
            if (sostituisce != null) {
                nuovaUpdate.setSostituisce(sostituisce);
            } else {
                nuovaUpdate.setSostituisce(-1); // Aggiungere un comportamento personalizzato se necessario
            }

// SincroData
            nuovaUpdate.setSincroData(sincroData);

            // This list and the one from selectDordeMexToUpload never share a row, because their
            // WHERE clauses split on the code prefix.
            arrayListaElettronicheUS.add(nuovaUpdate);
        }

        c.close();

        return arrayListaElettronicheUS;
    }

    /** PUNTI DI RACCOLTA **/
    public ArrayList<PuntiDiRaccolta> selectPdrToUpload(){

        // The list starts with capacity 0 and grows as rows are added. If the query fails before
        // any row is read, it comes back empty.
        ArrayList<PuntiDiRaccolta> arrayListPdR = new ArrayList<>(0);
        // The single variable is pointed at a new PuntiDiRaccolta at the top of each row. Earlier
        // list entries are therefore never overwritten by later rows.
        PuntiDiRaccolta lanvaRen;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        // Only this method wraps its query and loop in a try. Any exception, such as a missing
        // column from getColumnIndexOrThrow, is printed, and the method returns the rows mapped
        // before the failure. In the other methods the same exception propagates to the caller.
        try {
            Cursor c = db.rawQuery(SELECT_ALL_PDR_TO_UPDATE, null);
            Log.i("UP -- Lunghezza Cursore PDR", String.valueOf(c.getCount()));

            while (c.moveToNext()) {
                // ID del Punto di Raccolta
                lanvaRen = new PuntiDiRaccolta();
                // The key is textual, so a NULL idPdR is replaced by "" further down rather than
                // by -1.
                String Id = c.getString(c.getColumnIndexOrThrow("idPdR"));
                String idIsolaBS = c.getString(c.getColumnIndexOrThrow("idIsolaBS"));

                // IdCliente
                Integer idCliente = utility.getIntOrNull(c, "idCliente");

                // idStato
                Integer idStato = utility.getIntOrNull(c, "idStato");
                String idComune = c.getString(c.getColumnIndexOrThrow("idComune"));

                // idZona
                Integer idZona = utility.getIntOrNull(c, "idZona");

                // idUtenteCreazione
                Integer idUtenteCreazione = utility.getIntOrNull(c, "idUtenteCreazione");

                // idUtenteUltimaModifica
                Integer idUtenteUltimaModifica = utility.getIntOrNull(c, "idUtenteUltimaModifica");
                String Descrizione = c.getString(c.getColumnIndexOrThrow("Descrizione"));
                String Indirizzo = c.getString(c.getColumnIndexOrThrow("Indirizzo"));
                String Civico = c.getString(c.getColumnIndexOrThrow("Civico"));
                // The column name contains an accented letter and must match the table schema
                // character for character, or getColumnIndexOrThrow fails.
                String Città = c.getString(c.getColumnIndexOrThrow("Città"));
                String CAP = c.getString(c.getColumnIndexOrThrow("CAP"));
                String Telefono = c.getString(c.getColumnIndexOrThrow("Telefono"));
                String Fax = c.getString(c.getColumnIndexOrThrow("Fax"));
                String Note = c.getString(c.getColumnIndexOrThrow("Note"));

                // GPSLat
                Double GPSLat = utility.getDoubleOrNull(c, "GPSLat");

                // GPSLon
                Double GPSLon = utility.getDoubleOrNull(c, "GPSLon");
                String insDate = c.getString(c.getColumnIndexOrThrow("insDate"));
                String updDate = c.getString(c.getColumnIndexOrThrow("updDate"));

                // idClienteUtente
                Integer idClienteUtente = utility.getIntOrNull(c, "idClienteUtente");
                // Nazione and NazioneComune are copied with no default, so NULL stays null.
                String nazione = c.getString(c.getColumnIndexOrThrow("Nazione"));
                String nazioneComune = c.getString(c.getColumnIndexOrThrow("NazioneComune"));

                String sincroData = c.getString(c.getColumnIndexOrThrow("SincroData"));


                // PuntiDiRaccolta
                // idPdR - key
                if (Id != null) {
                    lanvaRen.setIdPdR(Id);
                } else {
                    lanvaRen.setIdPdR("");
                }

                lanvaRen.setIdIsolaBS(idIsolaBS);

// idCliente
                if (idCliente != null) {
                    lanvaRen.setIdCliente(idCliente);
                } else {
                    lanvaRen.setIdCliente(-1);
                }

// idStato
                if (idStato != null) {
                    lanvaRen.setIdStato(idStato);
                } else {
                    lanvaRen.setIdStato(-1);
                }

                lanvaRen.setIdComune(idComune);

// idZona
                if (idZona != null) {
                    lanvaRen.setIdZona(idZona);
                } else {
                    lanvaRen.setIdZona(-1);
                }

// idUtenteCreazione
                if (idUtenteCreazione != null) {
                    lanvaRen.setIdUtenteCreazione(idUtenteCreazione);
                } else {
                    lanvaRen.setIdUtenteCreazione(-1);
                }

// idUtenteUltimaModifica
                if (idUtenteUltimaModifica != null) {
                    lanvaRen.setIdUtenteUltimaModifica(idUtenteUltimaModifica);
                } else {
                    lanvaRen.setIdUtenteUltimaModifica(-1);
                }

                lanvaRen.setDescrizione(Descrizione);
                lanvaRen.setIndirizzo(Indirizzo);
                lanvaRen.setCivico(Civico);
                lanvaRen.setCittà(Città);
                lanvaRen.setCAP(CAP);
                lanvaRen.setTelefono(Telefono);
                lanvaRen.setFax(Fax);
                lanvaRen.setNote(Note);

// GPSLat
                if (GPSLat != null) {
                    lanvaRen.setGPSLat(GPSLat);
                } else {
                    lanvaRen.setGPSLat(-1.0); // Aggiungere un comportamento personalizzato se necessario
                }

// GPSLon
                if (GPSLon != null) {
                    lanvaRen.setGPSLon(GPSLon);
                } else {
                    lanvaRen.setGPSLon(-1.0); // Aggiungere un comportamento personalizzato se necessario
                }
                lanvaRen.setInsDate(insDate);
                lanvaRen.setUpdDate(updDate);

// idClienteUtente
                if (idClienteUtente != null) {
                    lanvaRen.setIdClienteUtente(idClienteUtente);
                } else {
                    lanvaRen.setIdClienteUtente(-1);
                }
                lanvaRen.setNazione(nazione);
                lanvaRen.setNazioneComune(nazioneComune);
                lanvaRen.setSincroData(sincroData);

                // Breve operazione finale di aggiunta all'array di Punti di
                // Raccolta da Aggiornare per poter poi inviare i dati al Server
                arrayListPdR.add(lanvaRen);
            }

            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }



        return arrayListPdR;
    }

    /** BOCCHETTE **/
    public ArrayList<Bocchette> selectBocchetteToUpload(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        Cursor c = db.rawQuery(SELECT_ALL_BOCCHETTE_TO_UPDATE,null);
        Log.i("UP -- Lunghezza Cursore BOCCHETTE", String.valueOf(c.getCount()));

        // A single boxed -1 serves as the default for every nullable id in this method. It plays
        // the same role as the literal -1 in the Elettroniche methods.
        Integer nullInteger = -1;

        ArrayList<Bocchette> arrayListBocchette = new ArrayList<>();
        while (c.moveToNext()) {

            // Verifica e gestisci idBocchetta
            String idBocchetta = c.getString(c.getColumnIndexOrThrow("idBocchetta"));


            // Verifica e gestisci codBocchetta
            String codBocchetta = c.getString(c.getColumnIndexOrThrow("codBocchetta"));

            // Gestione del campo idMateriale
            Integer idMateriale = utility.getIntOrNull(c, "idMateriale");

            // Gestione di altri campi con valori null
            Integer idTipoOggetto = utility.getIntOrNull(c, "idTipoOggetto");

            Integer idOggetto = utility.getIntOrNull(c, "idOggetto");

            // Read as a nullable Integer here, so a NULL idPadre becomes -1. In Elettroniche the
            // column of the same name is a String with no default.
            Integer idPadre = utility.getIntOrNull(c, "idPadre");

            Integer idTipoPadre = utility.getIntOrNull(c, "idTipoPadre");

            Integer idOggettoPadre = utility.getIntOrNull(c, "idOggettoPadre");

            Integer idStato = utility.getIntOrNull(c, "idStato");

            Integer idUtenteCreazione = utility.getIntOrNull(c, "idUtenteCreazione");

            Integer idUtenteUltimaModifica = utility.getIntOrNull(c, "idUtenteUltimaModifica");

            Integer idCliente = utility.getIntOrNull(c, "idCliente");

            Integer idClienteUtente = utility.getIntOrNull(c, "idClienteUtente");

            Integer idCommessa = utility.getIntOrNull(c, "idCommessa");

            // Only the Note column is passed through escapeQuotes in this method. The id, code,
            // date and IMEIPhone strings are copied as read.
            final String note = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("Note"))
            );

            String insDate = c.getString(c.getColumnIndexOrThrow("insDate"));

            String updDate = c.getString(c.getColumnIndexOrThrow("updDate"));

            Integer idBocchettaInContenitore = utility.getIntOrNull(c, "idBocchettaInContenitore");

            // This column name is upper-case in the query result. getColumnIndexOrThrow has to be
            // given the name as the schema spells it.
            String imeiPhone = c.getString(c.getColumnIndexOrThrow("IMEIPhone"));

            String sincroData = c.getString(c.getColumnIndexOrThrow("SincroData"));

            Bocchette nuovoRecord = new Bocchette();

            nuovoRecord.setIdBocchetta(idBocchetta);
            nuovoRecord.setCodBocchetta(codBocchetta);

            // Every if/else from here on stores the nullable value or nullInteger. For example, an
            // idMateriale of NULL becomes -1 and an idMateriale of 3 stays 3.
            if(idMateriale != null) {
                nuovoRecord.setIdMateriale(idMateriale);
            }else {
                nuovoRecord.setIdMateriale(nullInteger);
            }
            if(idTipoOggetto != null) {
                nuovoRecord.setIdTipoOggetto(idTipoOggetto);
            }else {
                nuovoRecord.setIdTipoOggetto(nullInteger);
            }
            if(idOggetto != null) {
                nuovoRecord.setIdOggetto(idOggetto);
            }else {
                nuovoRecord.setIdOggetto(nullInteger);
            }
            if(idPadre != null) {
                nuovoRecord.setIdPadre(idPadre);
            }else {
                nuovoRecord.setIdPadre(nullInteger);
            }
            if(idTipoPadre != null) {
                nuovoRecord.setIdTipoPadre(idTipoPadre);
            }else {
                nuovoRecord.setIdTipoPadre(nullInteger);
            }
            if(idOggettoPadre != null) {
                nuovoRecord.setIdOggettoPadre(idOggettoPadre);
            }else {
                nuovoRecord.setIdOggettoPadre(nullInteger);
            }
            if(idStato != null) {
                nuovoRecord.setIdStato(idStato);
            }else {
                nuovoRecord.setIdStato(nullInteger);
            }
            if(idStato != null) {
                nuovoRecord.setIdStato(idStato);
            }else {
                nuovoRecord.setIdStato(nullInteger);
            }
            if(idUtenteCreazione != null) {
                nuovoRecord.setIdUtenteCreazione(idUtenteCreazione);
            }else {
                nuovoRecord.setIdUtenteCreazione(nullInteger);
            }
            nuovoRecord.setNote(note);
            if(idCommessa != null) {
                nuovoRecord.setIdCommessa(idCommessa);
            }else {
                nuovoRecord.setIdCommessa(nullInteger);
            }
            if(idCliente != null) {
                nuovoRecord.setIdCliente(idCliente);
            }else {
                nuovoRecord.setIdCliente(nullInteger);
            }
            if(idClienteUtente != null) {
                nuovoRecord.setIdClienteUtente(idClienteUtente);
            }else {
                nuovoRecord.setIdClienteUtente(nullInteger);
            }
            if(idUtenteUltimaModifica != null) {
                nuovoRecord.setIdUtenteUltimaModifica(idUtenteUltimaModifica);
            }else {
                nuovoRecord.setIdUtenteUltimaModifica(nullInteger);
            }
            if(idBocchettaInContenitore != null) {
                nuovoRecord.setIdBocchettaInContenitore(idBocchettaInContenitore);
            }else {
                nuovoRecord.setIdBocchettaInContenitore(nullInteger);
            }
            // The string fields are set as read, so IMEIPhone, insDate, updDate and SincroData may
            // be null in the record.
            nuovoRecord.setIMEIPhone(imeiPhone);
            nuovoRecord.setInsDate(insDate);
            nuovoRecord.setUpdDate(updDate);
            nuovoRecord.setSincroData(sincroData);
            // The record is added in cursor order. The query has no ORDER BY.
            arrayListBocchette.add(nuovoRecord);
        }

        c.close();

        return arrayListBocchette;
    }

    /** CONTENITORI **/
    public ArrayList<Contenitori> selectContenitoriToUpload(){
        ArrayList<Contenitori> arrayListContenitori = new ArrayList<>();
        // A boxed -1 used as the default for every nullable integer id in this method.
        Integer nullInteger = -1;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        Cursor c = db.rawQuery(SELECT_ALL_CONTENITORI_TO_UPDATE,null);
        Log.i("UP -- Lunghezza Cursore CONTENITORI", String.valueOf(c.getCount()));
        while (c.moveToNext()) {

            // idContenitore and Matricola are copied as read, with no "" or -1 default.
            String idContenitore = c.getString(c.getColumnIndexOrThrow("idContenitore"));
            String matricola = c.getString(c.getColumnIndexOrThrow("Matricola"));

            Integer idTipoOggetto = utility.getIntOrNull(c, "idTipoOggetto");

            Integer idOggetto = utility.getIntOrNull(c, "idOggetto");

            Integer idModello = utility.getIntOrNull(c, "idModello");

            Integer idCommessa = utility.getIntOrNull(c, "idCommessa");

            Integer idCliente = utility.getIntOrNull(c, "idCliente");

            Integer idClienteUtente = utility.getIntOrNull(c, "idClienteUtente");

            // idPdR and idComune are text columns and are copied without a default. Only the
            // integer ids get the -1 replacement.
            String idPdR = c.getString(c.getColumnIndexOrThrow("idPdR"));
            String idComune = c.getString(c.getColumnIndexOrThrow("idComune"));

            Integer idZona = utility.getIntOrNull(c, "idZona");

            Integer idUtenteCreazione = utility.getIntOrNull(c, "idUtenteCreazione");

            Integer idUtenteUltimaModifica = utility.getIntOrNull(c, "idUtenteUltimaModifica");

            Integer idStato = utility.getIntOrNull(c, "idStato");

            // Descrizione and Note pass through escapeQuotes. The other text columns in this
            // method are copied unchanged.
            final String descrizione = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("Descrizione"))
            );

            final String note = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("Note"))
            );

            String dataCompilazione = c.getString(c.getColumnIndexOrThrow("DataCompilazione"));
            String insDate = c.getString(c.getColumnIndexOrThrow("insDate"));
            String updDate = c.getString(c.getColumnIndexOrThrow("updDate"));
            String CodiceContenitore = c.getString(c.getColumnIndexOrThrow("CodiceContenitore"));
            String Nazione = c.getString(c.getColumnIndexOrThrow("Nazione"));
            String IMEIPhone = c.getString(c.getColumnIndexOrThrow("IMEIPhone"));

            Integer idRimozione = utility.getIntOrNull(c, "idRimozione");

            // In this table SostituitoDa and Sostituisce are read as Strings and set without a
            // default. Elettroniche reads the same names as nullable Integers mapped to -1.
            String SostituitoDa = c.getString(c.getColumnIndexOrThrow("SostituitoDa"));
            String Sostituisce = c.getString(c.getColumnIndexOrThrow("Sostituisce"));
            // Both tag columns are copied as plain strings. No conversion between the two is done
            // here.
            String tagContenitoreHEX = c.getString(c.getColumnIndexOrThrow("tagContenitoreHEX"));
            String tagContenitoreChar = c.getString(c.getColumnIndexOrThrow("tagContenitoreChar"));

            String sincroData = c.getString(c.getColumnIndexOrThrow("SincroData"));

            Contenitori nuovoRecord = new Contenitori();

            nuovoRecord.setIdContenitore(idContenitore);
            nuovoRecord.setMatricola(matricola);
            // From here the nullable integers follow the value-or-nullInteger rule. For example, a
            // NULL idModello becomes -1.
            if(idTipoOggetto != null) {
                nuovoRecord.setIdTipoOggetto(idTipoOggetto);
            }else {
                nuovoRecord.setIdTipoOggetto(nullInteger);
            }
            if(idOggetto != null) {
                nuovoRecord.setIdOggetto(idOggetto);
            }else {
                nuovoRecord.setIdOggetto(nullInteger);
            }
            if(idModello != null) {
                nuovoRecord.setIdModello(idModello);
            }else {
                nuovoRecord.setIdModello(nullInteger);
            }
            if(idCommessa != null) {
                nuovoRecord.setIdCommessa(idCommessa);
            }else {
                nuovoRecord.setIdCommessa(nullInteger);
            }
            if(idCliente != null) {
                nuovoRecord.setIdCliente(idCliente);
            }else {
                nuovoRecord.setIdCliente(nullInteger);
            }
            if(idClienteUtente != null) {
                nuovoRecord.setIdClienteUtente(idClienteUtente);
            }else {
                nuovoRecord.setIdClienteUtente(nullInteger);
            }
            nuovoRecord.setIdPdR(idPdR);
            nuovoRecord.setIdComune(idComune);
            if(idZona != null) {
                nuovoRecord.setIdZona(idZona);
            }else {
                nuovoRecord.setIdZona(nullInteger);
            }
            if(idUtenteCreazione != null) {
                nuovoRecord.setIdUtenteCreazione(idUtenteCreazione);
            }else {
                nuovoRecord.setIdUtenteCreazione(nullInteger);
            }
            if(idUtenteUltimaModifica != null) {
                nuovoRecord.setIdUtenteUltimaModifica(idUtenteUltimaModifica);
            }else {
                nuovoRecord.setIdUtenteUltimaModifica(nullInteger);
            }
            if(idStato != null) {
                nuovoRecord.setIdStato(idStato);
            }else {
                nuovoRecord.setIdStato(nullInteger);
            }
            nuovoRecord.setDescrizione(descrizione);
            nuovoRecord.setNote(note);
            nuovoRecord.setDataCompilazione(dataCompilazione);
            nuovoRecord.setInsDate(insDate);
            nuovoRecord.setUpdDate(updDate);
            nuovoRecord.setCodiceContenitore(CodiceContenitore);
            nuovoRecord.setNazione(Nazione);
            nuovoRecord.setIMEIPhone(IMEIPhone);
            if(idRimozione != null) {
                nuovoRecord.setIdRimozione(idRimozione);
            }else {
                nuovoRecord.setIdRimozione(nullInteger);
            }
            nuovoRecord.setSostituitoDa(SostituitoDa);
            nuovoRecord.setSostituisce(Sostituisce);
            nuovoRecord.setTagContenitoreHEX(tagContenitoreHEX);
            nuovoRecord.setTagContenitoreChar(tagContenitoreChar);
            nuovoRecord.setSincroData(sincroData);

            // The record is added in cursor order. The cursor is closed only after the last row.
            arrayListContenitori.add(nuovoRecord);
        }

        c.close();

        return arrayListContenitori;

    }

    /** EVENTI MANUTENZIONE **/
    public ArrayList<EventiManutenzione> selectEventiManutenzioneToUpload() {
        ArrayList<EventiManutenzione> arrayListEventoManutenzione = new ArrayList<>();

        // The default here is a double, -1.0, and it is used only for the two GPS coordinates.
        Double nullDouble = -1d;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        Cursor c = db.rawQuery(SELECT_ALL_EVENTI_MANUTENZIONE,null);
        Log.d("UP -- Lunghezza Cursore EVENTIMANUTENZIONE", String.valueOf(c.getCount()));
        while (c.moveToNext()) {

            // The event key is read as a String with no default. A NULL ID reaches the record as
            // null.
            String upload_ID = c.getString(c.getColumnIndexOrThrow("ID"));
            // idTipo, idSottoTipo, idUtente and tempoManutenzione are read straight with getInt.
            // Unlike the nullable ids in this method, they go into the record without any -1
            // substitution.
            int idTipo = c.getInt(c.getColumnIndexOrThrow("idTipo"));
            int idSottoTipo = c.getInt(c.getColumnIndexOrThrow("idSottoTipo"));
            String insDate = c.getString(c.getColumnIndexOrThrow("insDate"));
            // The note is escaped first, and a null result is replaced by "" in the block below.
            String note = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("Note"))
            );

            Double GPSLat = utility.getDoubleOrNull(c, "GPSLat");

            Double GPSLon = utility.getDoubleOrNull(c, "GPSLon");


            int idUtente = c.getInt(c.getColumnIndexOrThrow("idUtente"));
            // idPdr gets a "" default further down, while idContenitore is passed on exactly as
            // read, null included.
            String idPdr = c.getString(c.getColumnIndexOrThrow("idPdr"));
            String idContenitore = c.getString(c.getColumnIndexOrThrow("idContenitore"));

            Integer idElettronica = utility.getIntOrNull(c, "idElettronica");
            int tempoManutenzione = c.getInt(c.getColumnIndexOrThrow("tempoManutenzione"));
            String appDate = c.getString(c.getColumnIndexOrThrow("appDate"));

            // When idCausale or noteCausale is null, its setter is not called at all. The record
            // then keeps whatever value it starts with, instead of -1 or "".
            Integer idCausale = utility.getIntOrNull(c, "idCausale");
            String noteCausale = c.getString(c.getColumnIndexOrThrow("noteCausale"));


            String sessione = c.getString(c.getColumnIndexOrThrow("sessione"));
            String sincroData = c.getString(c.getColumnIndexOrThrow("SincroData"));


            EventiManutenzione nuovoRecord = new EventiManutenzione();
            nuovoRecord.setID(upload_ID);
            nuovoRecord.setIdTipo(idTipo);
            nuovoRecord.setIdSottoTipo(idSottoTipo);
            nuovoRecord.setInsDate(insDate);

            // Four text fields are defaulted to "" when null: note, idPdr, appDate and sessione.
            // For example, a NULL sessione becomes "" and "S-1" stays "S-1".
            if (note != null)
                nuovoRecord.setNote(note);
            else
                nuovoRecord.setNote("");

            // A missing coordinate becomes -1.0 through nullDouble, the same convention as in
            // selectPdrToUpload.
            if(GPSLat != null){
                nuovoRecord.setGPSLat(GPSLat);
            }else{
                nuovoRecord.setGPSLat(nullDouble);
            }

            if(GPSLon != null) {
                nuovoRecord.setGPSLon(GPSLon);
            }else {
                nuovoRecord.setGPSLon(nullDouble);
            }

            nuovoRecord.setIdUtente(idUtente);

            if (idPdr != null) {
                nuovoRecord.setIdPdr(idPdr);
            } else {
                nuovoRecord.setIdPdr("");
            }

            nuovoRecord.setIdContenitore(idContenitore);

            // A missing idElettronica becomes -1. A present one is stored as is.
            if (idElettronica != null) {
                nuovoRecord.setIdElettronica(idElettronica);
            } else {
                nuovoRecord.setIdElettronica(-1); // Aggiungere un comportamento personalizzato se necessario
            }

            if(appDate != null){
                nuovoRecord.setAppDate(appDate);
            }else{
                nuovoRecord.setAppDate("");
            }

            if(sessione != null){
                nuovoRecord.setSessione(sessione);
            }else {
                nuovoRecord.setSessione("");
            }

            nuovoRecord.setTempoManutenzione(tempoManutenzione);

            if(idCausale != null){
                nuovoRecord.setIdCausale(idCausale);
            }
            if (noteCausale != null){
                nuovoRecord.setNoteCausale(noteCausale);
            }

            nuovoRecord.setSincroData(sincroData);

            arrayListEventoManutenzione.add(nuovoRecord);
        }
        // The cursor is closed after the last event and before the list is returned.
        c.close();

        return arrayListEventoManutenzione;

    }

    /** FOTO APP ALLEGATI**/
    public ArrayList<FotoAPP> selectFotoAppToUpload(){
        ArrayList<FotoAPP> arrayFotoAllegati = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        // The query string is rebuilt on each call. With the INNER JOIN, a photo with no
        // FotoAPPOggetto row is left out, and a photo linked by two rows comes back twice with the
        // same ID. Only FotoAPP.SincroData is filtered, and the link rows are taken whatever their
        // own state.
        String selectAllFotoAppToUpdate = "SELECT FotoAPP.*," +
                " FotoAPPOggetto.idOggetto, FotoAPPOggetto.idOggettoPhone, FotoAPPOggetto.idTipoOggetto, FotoAPPOggetto.idEventoManutenzione" +
                " FROM FotoAPP" +
                " INNER JOIN FotoAPPOggetto ON FotoAPP.ID = FotoAPPOggetto.IDFoto " +
                "WHERE (FotoAPP.SincroData = 'UPD' OR FotoAPP.SincroData = 'INS')";

        Cursor c = db.rawQuery(selectAllFotoAppToUpdate,null);
        Log.d("UP -- Lunghezza Cursore FOTOAPP", String.valueOf(c.getCount()));
        while (c.moveToNext()) {
            FotoAPP nuovaFoto = new FotoAPP();

            // "ID", "LocalPath" and the other photo fields come from FotoAPP.*. idOggetto,
            // idOggettoPhone, idTipoOggetto and idEventoManutenzione come from the columns listed
            // explicitly from FotoAPPOggetto.
            String idFoto = c.getString(c.getColumnIndexOrThrow("ID"));
            String localPath = c.getString(c.getColumnIndexOrThrow("LocalPath"));
            String imeiPhone = c.getString(c.getColumnIndexOrThrow("IMEIPhone"));
            String dataFoto = c.getString(c.getColumnIndexOrThrow("DataCreazioneLocale"));
            String serverURL = c.getString(c.getColumnIndexOrThrow("ServerURL"));
            String sendDateServer = c.getString(c.getColumnIndexOrThrow("SendDateServer"));
            String sendDateAton = c.getString(c.getColumnIndexOrThrow("SendDateAton"));
            String idOggetto = c.getString(c.getColumnIndexOrThrow("idOggetto"));
            String idOggettoPhone = c.getString(c.getColumnIndexOrThrow("idOggettoPhone"));
            // idTipoOggetto and idUtente are read with getInt and no null check, so no -1 default
            // is applied to them.
            int idTipoOggetto = c.getInt(c.getColumnIndexOrThrow("idTipoOggetto"));
            int idUtente = c.getInt(c.getColumnIndexOrThrow("idUtente"));
            String idEventoManutenzione = c.getString(c.getColumnIndexOrThrow("idEventoManutenzione"));
            String SincroData = c.getString(c.getColumnIndexOrThrow("SincroData"));

            nuovaFoto.setID(idFoto);
            nuovaFoto.setLocalPath(localPath);
            nuovaFoto.setIMEIPhone(imeiPhone);
            nuovaFoto.setDataCreazioneLocale(dataFoto);
            nuovaFoto.setServerURL(serverURL);
            nuovaFoto.setSendDateServer(sendDateServer);
            nuovaFoto.setSendDateAton(sendDateAton);
            nuovaFoto.setSincroData(SincroData);
            nuovaFoto.setIdOggetto(idOggetto);
            nuovaFoto.setIdOggettoPhone(idOggettoPhone);
            nuovaFoto.setIdTipoOggetto(idTipoOggetto);
            nuovaFoto.setIdUtente(idUtente);
            nuovaFoto.setIdEventoManutenzione(idEventoManutenzione);

            // One object is added per joined row, not per distinct photo.
            arrayFotoAllegati.add(nuovaFoto);
        }

        c.close();

        return arrayFotoAllegati;
    }

    /**
     * Same join and mapping as selectFotoAppToUpload, but this query keeps only link rows with a
     * non-null idTicket and also reads that id. The other photo query has no idTicket filter, so a
     * photo linked to a ticket appears in both results.
     */
    public ArrayList<FotoAPP> selectFotoAppTicketToUpload(){
        ArrayList<FotoAPP> arrayFotoAllegati = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        String selectAllFotoAppToUpdate = "SELECT FotoAPP.*," +
                " FotoAPPOggetto.idOggetto, FotoAPPOggetto.idOggettoPhone, FotoAPPOggetto.idTipoOggetto, FotoAPPOggetto.idEventoManutenzione, FotoAPPOggetto.idTicket" +
                " FROM FotoAPP" +
                " INNER JOIN FotoAPPOggetto ON FotoAPP.ID = FotoAPPOggetto.IDFoto " +
                "WHERE (FotoAPP.SincroData = 'UPD' OR FotoAPP.SincroData = 'INS') AND FotoAPPOggetto.idTicket IS NOT NULL";

        Cursor c = db.rawQuery(selectAllFotoAppToUpdate,null);
        Log.d("UP -- Lunghezza Cursore FOTOAPPTicket", String.valueOf(c.getCount()));
        while (c.moveToNext()) {
            FotoAPP nuovaFoto = new FotoAPP();

            String idFoto = c.getString(c.getColumnIndexOrThrow("ID"));
            String localPath = c.getString(c.getColumnIndexOrThrow("LocalPath"));
            String imeiPhone = c.getString(c.getColumnIndexOrThrow("IMEIPhone"));
            String dataFoto = c.getString(c.getColumnIndexOrThrow("DataCreazioneLocale"));
            String serverURL = c.getString(c.getColumnIndexOrThrow("ServerURL"));
            String sendDateServer = c.getString(c.getColumnIndexOrThrow("SendDateServer"));
            String sendDateAton = c.getString(c.getColumnIndexOrThrow("SendDateAton"));
            String idOggetto = c.getString(c.getColumnIndexOrThrow("idOggetto"));
            String idOggettoPhone = c.getString(c.getColumnIndexOrThrow("idOggettoPhone"));
            int idTipoOggetto = c.getInt(c.getColumnIndexOrThrow("idTipoOggetto"));
            int idUtente = c.getInt(c.getColumnIndexOrThrow("idUtente"));
            String idEventoManutenzione = c.getString(c.getColumnIndexOrThrow("idEventoManutenzione"));
            // The WHERE clause guarantees idTicket is not NULL for these rows, so reading it as a
            // primitive int needs no null branch.
            int idTicket = c.getInt(c.getColumnIndexOrThrow("idTicket"));
            String SincroData = c.getString(c.getColumnIndexOrThrow("SincroData"));

            nuovaFoto.setID(idFoto);
            nuovaFoto.setLocalPath(localPath);
            nuovaFoto.setIMEIPhone(imeiPhone);
            nuovaFoto.setDataCreazioneLocale(dataFoto);
            nuovaFoto.setServerURL(serverURL);
            nuovaFoto.setSendDateServer(sendDateServer);
            nuovaFoto.setSendDateAton(sendDateAton);
            nuovaFoto.setSincroData(SincroData);
            nuovaFoto.setIdOggetto(idOggetto);
            nuovaFoto.setIdOggettoPhone(idOggettoPhone);
            nuovaFoto.setIdTipoOggetto(idTipoOggetto);
            nuovaFoto.setIdUtente(idUtente);
            nuovaFoto.setIdEventoManutenzione(idEventoManutenzione);
            nuovaFoto.setIdTicket(idTicket);

            arrayFotoAllegati.add(nuovaFoto);
        }

        c.close();

        return arrayFotoAllegati;
    }

    /**
     * Returns only the idSessione values of the SessioniDaAnnullare rows with isSent equal to 0.
     * The other columns are ignored. The list is empty when nothing matches.
     */
    public ArrayList<String> selectSessioniDaAnnullareToUpload() {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        Cursor c = db.rawQuery(SELECT_ALL_SESSIONI_DA_ANNULLARE,null);
        Log.d("UP -- Lunghezza Cursore SwmFoto", String.valueOf(c.getCount()));

        ArrayList<String> sessioniDaAnnullare = new ArrayList<>();

        while (c.moveToNext()) {
            // The value is added as read, so a NULL idSessione becomes a null entry in the list.
            String idSessione = c.getString(c.getColumnIndexOrThrow("idSessione"));
            sessioniDaAnnullare.add(idSessione);
        }

        c.close();

        return sessioniDaAnnullare;
    }

    /**
     * Maps each SwmFoto row with uploaded equal to 0 into a SwmFoto object built through its
     * five-argument constructor.
     */
    public ArrayList<SwmFoto> selectSwmFotoToUpload() {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        Cursor c = db.rawQuery(SELECT_ALL_SWM_FOTO_TO_UPLOAD,null);
        Log.d("UP -- Lunghezza Cursore SwmFoto", String.valueOf(c.getCount()));

        ArrayList<SwmFoto> swmFoto = new ArrayList<>();

        while (c.moveToNext()) {
            String idFoto = c.getString(c.getColumnIndexOrThrow("idFoto"));
            int idTicket = c.getInt(c.getColumnIndexOrThrow("idTicket"));
            String insDate = c.getString(c.getColumnIndexOrThrow("insDate"));
            String path = c.getString(c.getColumnIndexOrThrow("path"));
            // The flag becomes true for any value of 1 or more. Because the WHERE clause keeps
            // only rows where uploaded equals 0, it comes out false for the rows returned here;
            // for example, 0 gives 0 >= 1, which is false.
            boolean uploaded = c.getInt(c.getColumnIndexOrThrow("uploaded")) >= 1;

            swmFoto.add(new SwmFoto(idFoto, idTicket, insDate, path, uploaded));
        }

        c.close();

        return swmFoto;
    }

    /**
     * Builds one Ticket per flagged row of Tickets. For each ticket, a second query on
     * EventiManutenzione collects its operations. With N tickets, that makes N + 1 queries. The
     * flat columns with a _ticket suffix are regrouped into nested objects: Type, Sla, Location,
     * Point, Bin, State, User and the user groups.
     */
    public ArrayList<Ticket> selectTicketsToUpload(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.enableWriteAheadLogging();

        // Passing null as the column list returns every column of Tickets. The selection has no
        // placeholders, so its argument array is null.
        Cursor c = db.query(
                "Tickets",                // Nome della tabella
                null,                    // Colonne da restituire
                "(SincroData = 'UPD' OR SincroData = 'INS')",  // Clausola WHERE (se presente)
                null,                    // Valori dei parametri nella clausola WHERE (se presenti)
                null,                    // GROUP BY
                null,                    // HAVING
                null                     // ORDER BY
        );
        Log.d("UP -- Lunghezza Cursore tickets", String.valueOf(c.getCount()));

        ArrayList<Ticket> arrayListTickets = new ArrayList<>();
        while (c.moveToNext()) {
            Cursor cOperations;

            // This id is used only as the parameter of the inner lookup. The Ticket itself
            // receives idTicketOrNull, read separately below.
            Integer idTicket = c.getInt(c.getColumnIndexOrThrow("idTicket_ticket"));

            ArrayList<Operation> arrayListOperazioni = new ArrayList<>();

            // The id is bound as text through the placeholder; for example, ticket 42 is passed as
            // "42". Only idTipo and idSottoTipo are fetched, and there is no ORDER BY, so the
            // operation order is not fixed.
            cOperations = db.query(
                    "EventiManutenzione",          // Nome della tabella
                    new String[]{"idTipo", "idSottoTipo"}, // Colonne da restituire
                    "idTicket = ?",                // Clausola WHERE
                    new String[]{String.valueOf(idTicket)},          // Valori dei parametri nella clausola WHERE
                    null,                    // GROUP BY
                    null,                    // HAVING
                    null                     // ORDER BY
            );

            while (cOperations.moveToNext()) {
                // Estrai gli attributi dal cursore per costruire un oggetto Operation
                Integer idTipo = cOperations.getInt(cOperations.getColumnIndexOrThrow("idTipo"));
                Integer idSottoTipo = cOperations.getInt(cOperations.getColumnIndexOrThrow("idSottoTipo"));

                // Only the type and subtype come from the row. The first two constructor arguments
                // are given null.
                Operation operation = new Operation(null, null, idTipo, idSottoTipo);

                arrayListOperazioni.add(operation);
            }

            // Closed for each ticket before the outer loop moves on, so no more than two cursors
            // are open at once.
            cOperations.close();


            Boolean assigned_me_ticket = null;
            Integer slaState_ticket = null;

            Type type_ticket = null;
            Application application_ticket = null;
            Location location_ticket =  null;
            Bin bin_ticket = null;
            State state_ticket = null;
            User user_ticket = null;
            Created created_ticket = null;
            UserGroupTicket userGroupTicket = null;
            NextUserGroupTicket nextUserGroupTicket = null;

            Ticket nuovoRecord;

            // Il ticket viene caricato con l'id letto come nullable
            Integer idTicketOrNull = utility.getIntOrNull(c, "idTicket_ticket");

            // Gives three states: null when the column is NULL, true when the value is greater
            // than 0, and false otherwise. For example, 2 gives true, 0 gives false and NULL gives
            // null.
            if(!c.isNull(c.getColumnIndexOrThrow("assignedMe_ticket"))){
                assigned_me_ticket = c.getInt(c.getColumnIndexOrThrow("assignedMe_ticket")) > 0;
            }

            // In this method, nullable integers are passed on as null. Unlike the other tables,
            // they are not replaced by -1.
            Integer idType = utility.getIntOrNull(c, "id_type_ticket");
            Integer ref_id_tipo_type = utility.getIntOrNull(c, "ref_id_tipo_type_ticket");
            Integer ref_id_sotto_tipo_type = utility.getIntOrNull(c, "ref_id_sotto_tipo_type_ticket");

            // escapeQuotes is applied only to the description and note texts. Codes, ids, dates,
            // origin and place id are passed as read.
            final String description_type = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("description_type_ticket"))
            );

            Integer priority_type = utility.getIntOrNull(c, "priority_type_ticket");

            Boolean is_sigma_app_type = null;
            // The same three-way mapping as assignedMe_ticket: NULL gives null, greater than 0
            // gives true, anything else gives false.
            if(!c.isNull(c.getColumnIndexOrThrow("is_sigma_app_type_ticket"))){
                is_sigma_app_type = c.getInt(c.getColumnIndexOrThrow("is_sigma_app_type_ticket")) > 0;
            }

            Integer category_type = utility.getIntOrNull(c, "category_type_ticket");

            Integer idUserGroupTicket_type = utility.getIntOrNull(c, "id_userGroupTicket_type_ticket");

            final String description_userGroupTicket_type = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("description_userGroupTicket_type_ticket"))
            );

            final String description_sla_type = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("description_sla_type_ticket"))
            );

            Integer duration_sla_type = utility.getIntOrNull(c, "duration_sla_type_ticket");

            final String date = c.getString(c.getColumnIndexOrThrow("date_ticket"));

            Integer id_application = utility.getIntOrNull(c, "id_application_ticket");

            final String value_application = c.getString(c.getColumnIndexOrThrow("value_application_ticket"));

            final String origin = c.getString(c.getColumnIndexOrThrow("origin_ticket"));

            final String notes = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("notes_ticket"))
            );

            final String operationNotes = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("operationNotes_ticket"))
            );

            final String placeId_location = c.getString(c.getColumnIndexOrThrow("placeId_location_ticket"));

            final String formattedAddress_location = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("formattedAddress_location_ticket"))
            );

            // The coordinates may stay null and go into Point as they are. There is no -1.0
            // default here, unlike in selectPdrToUpload.
            Double lat_point_location = utility.getDoubleOrNull(c, "lat_point_location_ticket");
            Double lng_point_location = utility.getDoubleOrNull(c, "lng_point_location_ticket");

            final String idPdr_bin = c.getString(c.getColumnIndexOrThrow("idPdr_bin_ticket"));
            final String code_bin = c.getString(c.getColumnIndexOrThrow("code_bin_ticket"));
            final String horusCode_bin = c.getString(c.getColumnIndexOrThrow("horusCode_bin_ticket"));
            Integer id_state = utility.getIntOrNull(c, "id_state_ticket");

            final String description_state = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("description_state_ticket"))
            );

            final String code_state = c.getString(c.getColumnIndexOrThrow("code_state_ticket"));
            final String startedAt = c.getString(c.getColumnIndexOrThrow("startedAt_ticket"));
            final String endedAt = c.getString(c.getColumnIndexOrThrow("endedAt_ticket"));
            Integer manpowerHours_ticket = utility.getIntOrNull(c, "manpowerHours_ticket");
            Integer usersCount_ticket = utility.getIntOrNull(c, "usersCount_ticket");

            Integer horusOperationType_ticket = utility.getIntOrNull(c, "horusOperationType_ticket");
            final String horusCodeRepaired = c.getString(c.getColumnIndexOrThrow("horusCodeRepaired_ticket"));
            final String horusCodeInstalled = c.getString(c.getColumnIndexOrThrow("horusCodeInstalled_ticket"));

            Integer id_user_ticket = utility.getIntOrNull(c, "id_user_ticket");
            final String description_user = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("description_user_ticket"))
            );

            Integer atonIdUtente_user = utility.getIntOrNull(c, "atonIdUtente_user_ticket");

            final String date_created = c.getString(c.getColumnIndexOrThrow("date_created_ticket"));
            final String user_created = c.getString(c.getColumnIndexOrThrow("user_created_ticket"));
            final String modified = c.getString(c.getColumnIndexOrThrow("modified_ticket"));

            Integer userGroupTicketId = utility.getIntOrNull(c, "id_userGroupTicket_ticket");
            final String description_userGroupTicket = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("description_userGroupTicket_ticket"))
            );
            Integer nextUserGroupTicketId = utility.getIntOrNull(c, "id_nextUserGroupTicket_ticket");
            final String description_nextUserGroupTicket = utility.escapeQuotes(
                    c.getString(c.getColumnIndexOrThrow("description_nextUserGroupTicket_ticket"))
            );

            Integer fullCount = utility.getIntOrNull(c, "fullCount_ticket");
            // Assigned directly from the nullable read, so it stays null when the column is NULL.
            slaState_ticket = utility.getIntOrNull(c, "slaState_ticket");

            final String dateExpiration = c.getString(c.getColumnIndexOrThrow("dateExpiration_ticket"));

            // This group comes from the *_type_ticket columns and is nested inside Type together
            // with the Sla. The ticket's own group is built separately from the
            // *_userGroupTicket_ticket columns.
            userGroupTicket = new UserGroupTicket(idUserGroupTicket_type, description_userGroupTicket_type);

            Sla sla = new Sla(description_sla_type, duration_sla_type);

            // Type gathers the nine values read from the *_type_ticket columns, including the
            // nested group and Sla. Any of the nullable ones may be null.
            type_ticket = new Type(idType, ref_id_tipo_type, ref_id_sotto_tipo_type, description_type, priority_type, is_sigma_app_type, category_type, userGroupTicket, sla);

            application_ticket = new Application(id_application ,value_application);

            // Built from two nullable Doubles, so the Point may carry null coordinates.
            com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Point point = new com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Point(lat_point_location, lng_point_location);

            location_ticket = new Location(placeId_location, formattedAddress_location, point);

            bin_ticket = new Bin(idPdr_bin, code_bin, horusCode_bin);

            state_ticket = new State(id_state, description_state, code_state);

            user_ticket = new User(id_user_ticket, atonIdUtente_user, description_user);

            created_ticket = new Created(date_created, user_created);

            // Unlike the group nested in Type, this one is handed straight to the Ticket
            // constructor, along with the next group built below.
            UserGroupTicket userGroupToTicket = new UserGroupTicket(userGroupTicketId, description_userGroupTicket);

            NextUserGroupTicket nextUserGroupToTicket = new NextUserGroupTicket(nextUserGroupTicketId, description_nextUserGroupTicket);

            // These two columns have no _ticket suffix, unlike the rest of the Tickets columns
            // read above.
            String eventiDiManutenzioneEseguiti = c.getString(c.getColumnIndexOrThrow("eventiDiManutenzioneEseguiti"));
            String atonTypeId = c.getString(c.getColumnIndexOrThrow("atonTypeId"));

            // The Ticket constructor takes 32 positional arguments. Several neighbouring ones
            // share a type, such as the Strings and the Integers, so swapping two of them compiles
            // without error. The fifth argument is always false and the twenty-second always null,
            // and neither comes from the row. SincroData is read inline as the last argument.
            nuovoRecord = new Ticket(idTicketOrNull, assigned_me_ticket, type_ticket, date, false, application_ticket, origin, notes, operationNotes,location_ticket,
                    bin_ticket, state_ticket, startedAt, endedAt, manpowerHours_ticket, usersCount_ticket, horusOperationType_ticket, horusCodeRepaired, horusCodeInstalled,
                    user_ticket, arrayListOperazioni, null, created_ticket, modified, userGroupToTicket, nextUserGroupToTicket, fullCount, slaState_ticket,
                    dateExpiration, eventiDiManutenzioneEseguiti, atonTypeId, c.getString(c.getColumnIndexOrThrow("SincroData")));

            arrayListTickets.add(nuovoRecord);
        }

        // The outer cursor is closed once every ticket and its operations have been mapped.
        c.close();

        return arrayListTickets;
    }
}
