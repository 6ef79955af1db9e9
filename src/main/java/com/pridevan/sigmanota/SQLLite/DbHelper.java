package com.pridevan.sigmanota.SQLLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import com.pridevan.sigmanota.SQLLite.Tabelle.CausaliInterventi;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Attachment;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.collections.LocaleProvider;

import app.util.DataUtils;

import app.shim.CredentialsPreferences;

/**
 * Single open helper for the "SIGMA_NOTA" database at schema version 11. One shared instance is
 * handed out by getInstance, and it keeps the user id and device id that were read when it was
 * built.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static DbHelper sInstance;
    private static final String TAG = "DbHelper";
    private Map<String, String> countryCodeNationMap = new HashMap<>();
    private Context mContext;
    private DataUtils utility = DataUtils.getInstance();
    private String idUtente;
    private String deviceId;

    /**
     * Synchronized so two threads cannot both see a null instance and build two helpers. The
     * application context is passed so the shared instance never holds on to an Activity.
     */
    public synchronized static DbHelper getInstance(Context c) {
        if (sInstance == null)
            sInstance = new DbHelper(c.getApplicationContext());
        return sInstance;
    }

    public DbHelper(Context context) {
        // Raising the version number makes SQLiteOpenHelper run its upgrade step the next time the
        // database is opened.
        super(context, "SIGMA_NOTA", null, 11);

        mContext = context.getApplicationContext();

        /* Nazioni abilitate e il loro codice nazione secondo l'ISO 3166.
           Indentare le nazioni in ordine alfabetico quando si aggiunge una riga. */
        countryCodeNationMap.put("ES", "Spagna");
        countryCodeNationMap.put("IT", "Italia");
        countryCodeNationMap.put("PT", "Portogallo");

        // Read once, here. Because the helper is shared, a later change of user or device id is
        // picked up only after closeDatabase clears the instance and getInstance builds a new one.
        idUtente = CredentialsPreferences.getInstance(context).getUserId();
        deviceId = LocaleProvider.getDeviceId();
    }

    /**
     * Precondition: getInstance must have run since the last call, otherwise sInstance is null and
     * close() throws. After this, the next getInstance opens a new helper.
     */
    public static void closeDatabase() {
        sInstance.close();
        sInstance = null;
    }

    /**
     * Reads the collection point in island idIsolaBS whose idClienteUtente matches one row of
     * Elettroniche with that base station id. LIMIT 1 means only a single idClienteUtente is ever
     * compared, even when several rows share the base station id. Only the first matching point is
     * read.
     */
    public Map<String, String> selectPdrDataForTicket(String idIsolaBS, String sws_base_station_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String stringQuery = "SELECT idPdR, Descrizione, Indirizzo, Civico, idComune, idZona, GPSLat, GPSLon, Note" +
                " FROM PuntiDiRaccolta" +
                " WHERE idIsolaBS" + " = ?" +
                " AND idClienteUtente IN (" +
                " SELECT idClienteUtente" +
                " FROM Elettroniche" +
                " WHERE SWS_BaseStation_id" + " = ?" +
                " LIMIT 1" +
                ")";
        String Descrizione = null;
        String idPdR = null;
        String idZona = null;
        String Indirizzo = null;
        String Civico = null;
        String idComune = null;
        String GPSLat = null;
        String GPSLon = null;
        String Note = null;
        Map<String, String> map = new HashMap<>();

        try {
            Cursor cursor = db.rawQuery(stringQuery, new String[] {idIsolaBS, sws_base_station_id});
            // With no matching row moveToFirst returns false, so the first getString throws. The
            // catch then leaves every field null.
            cursor.moveToFirst();

            Descrizione = cursor.getString(cursor.getColumnIndexOrThrow("Descrizione"));
            idPdR = cursor.getString(cursor.getColumnIndexOrThrow("idPdR"));
            Indirizzo = cursor.getString(cursor.getColumnIndexOrThrow("Indirizzo"));
            Civico = cursor.getString(cursor.getColumnIndexOrThrow("Civico"));
            idComune = cursor.getString(cursor.getColumnIndexOrThrow("idComune"));
            idZona = cursor.getString(cursor.getColumnIndexOrThrow("idZona"));
            GPSLat = cursor.getString(cursor.getColumnIndexOrThrow("GPSLat"));
            GPSLon = cursor.getString(cursor.getColumnIndexOrThrow("GPSLon"));
            Note = cursor.getString(cursor.getColumnIndexOrThrow("Note"));

            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, "Error while trying to select data of Pdr for a ticket");
            Log.e(TAG, e.toString());
        }

        // The map always holds these nine keys, with null values when nothing was found. Comune
        // and Zona hold the looked-up name and description, not the raw ids.
        map.put("idPdR", idPdR);
        map.put("Descrizione", Descrizione);
        map.put("Indirizzo", Indirizzo);
        map.put("Civico", Civico);
        map.put("Comune", selectNomeComune(idComune));
        map.put("Zona", selectDescrizioneZona(idZona));
        map.put("GPSLat", GPSLat);
        map.put("GPSLon",GPSLon);
        map.put("NotePdr", Note);

        return map;
    }

    /**
     * Same lookup keyed directly by idPdR. The result has no "idPdR" key, only the other eight.
     */
    public Map<String, String> selectPdrDataForTicket(String idPdR) {
        SQLiteDatabase db = this.getReadableDatabase();
        String stringQuery = "SELECT Descrizione, Indirizzo, Civico, idComune, idZona, GPSLat, GPSLon, Note" +
                " FROM PuntiDiRaccolta" +
                " WHERE idPdR" + " = ?";
        String Descrizione = null;
        String idZona = null;
        String Indirizzo = null;
        String Civico = null;
        String idComune = null;
        String GPSLat = null;
        String GPSLon = null;
        String Note = null;
        Map<String, String> map = new HashMap<>();

        try {
            Cursor cursor = db.rawQuery(stringQuery, new String[] {idPdR});
            cursor.moveToFirst();

            Descrizione = cursor.getString(cursor.getColumnIndexOrThrow("Descrizione"));
            Indirizzo = cursor.getString(cursor.getColumnIndexOrThrow("Indirizzo"));
            Civico = cursor.getString(cursor.getColumnIndexOrThrow("Civico"));
            idComune = cursor.getString(cursor.getColumnIndexOrThrow("idComune"));
            idZona = cursor.getString(cursor.getColumnIndexOrThrow("idZona"));
            GPSLat = cursor.getString(cursor.getColumnIndexOrThrow("GPSLat"));
            GPSLon = cursor.getString(cursor.getColumnIndexOrThrow("GPSLon"));
            Note = cursor.getString(cursor.getColumnIndexOrThrow("Note"));

            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, "Error while trying to select data of Pdr for a ticket");
            Log.e(TAG, e.toString());
        }

        map.put("Descrizione", Descrizione);
        map.put("Indirizzo", Indirizzo);
        map.put("Civico", Civico);
        map.put("Comune", selectNomeComune(idComune));
        map.put("Zona", selectDescrizioneZona(idZona));
        map.put("GPSLat", GPSLat);
        map.put("GPSLon",GPSLon);
        map.put("NotePdr", Note);

        return map;
    }

    /**
     * True only when the first Contenitori row for codContenitore has SincroData exactly "INS". A
     * missing row, a null SincroData or any other value all give false.
     */
    private boolean contenitoreIsToBeInserted(String codContenitore) {
        Boolean isToBeInserted = false;
        String sincroData = null;
        SQLiteDatabase db = this.getReadableDatabase();

        String columns[] = {"SincroData"};
        String where = "idContenitore" + " = ?";
        String escapedCodContenitore = utility.escapeQuotes(codContenitore);
        String args[] = {escapedCodContenitore};
        Cursor cursor = db.query("Contenitori", columns, where, args, null, null, null);

        if(cursor.moveToNext()) {
            try {
                sincroData = cursor.getString(cursor.getColumnIndexOrThrow("SincroData"));
            } catch (Exception e) {
                Log.e(TAG, "Error while trying to select SincroData");
            }
        }
        cursor.close();
        if(sincroData == null) {
            isToBeInserted = false;
        } else if(sincroData.equals("INS")) {
            isToBeInserted = true;
        }
        return isToBeInserted;
    }

    //  Return true if a table exists inside the database.
    private boolean doesTableExist(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[] {tableName});
        // The value is negated twice, so the method returns true exactly when sqlite_master lists
        // at least one table with that name.
        boolean doesTableExist = !(cursor.getCount() > 0);
        cursor.close();
        return !doesTableExist;
    }

    private String fromListToString(List<String> codici, String nomeCampo) {

        /* Return:
        /  - a comma separated string containing every element of a list, each of them is wrapped
        /  in a pair of single quotes. E.g.: 'AA', 'ZE', 'RT'.
        /  - an empty string "" (length 0) if the list is EMPTY.
        /  - an empty string "" (length 0) if the list is NULL. */

        StringBuilder codiciString = new StringBuilder();

        try {
            // A null list only logs nomeCampo and yields "", the same result as an empty list.
            // Callers cannot tell the two apart.
            if(codici == null)
                throw new Exception(nomeCampo);
            else
                for(int i = 0; i < codici.size(); i++) {
                    String nuovoStringhettaCodice = "'" + codici.get(i) + "'";
                    // The separator goes before every element except the first, so there is no
                    // trailing comma. For example, ["AA", "ZE"] gives "'AA', 'ZE'".
                    if(i != 0)
                        nuovoStringhettaCodice = ", " + nuovoStringhettaCodice;
                    codiciString.append(nuovoStringhettaCodice);
                }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return codiciString.toString();
    }

    /**
     * The id is pasted into the SQL text rather than bound, which is why escapeQuotes runs first.
     * A missing row makes getString throw, the catch handles it, and the result is false.
     */
    private boolean elettronicaIsToBeInserted(String constraintElettronica) {
        Boolean isToBeInserted = false;
        String sincroData = null;
        constraintElettronica = utility.escapeQuotes(constraintElettronica);
        String query = "SELECT SincroData FROM Elettroniche WHERE " + "idElettronica" + " = '" + constraintElettronica + "'";
        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(query, null);
            cursor.moveToFirst();
            sincroData = cursor.getString(cursor.getColumnIndexOrThrow("SincroData"));
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, "Error while trying to select SincroData");
        }

        if(sincroData != null)
            if(sincroData.equals("INS"))
                isToBeInserted = true;
        return isToBeInserted;
    }

    /**
     * Same rule as elettronicaIsToBeInserted, applied to Bocchette by idBocchetta.
     */
    private boolean bocchettaIsToBeInserted(String constraintBocchetta) {
        Boolean isToBeInserted = false;
        constraintBocchetta = utility.escapeQuotes(constraintBocchetta);
        String sincroData = null;
        String query = "SELECT SincroData FROM Bocchette WHERE " + "idBocchetta" + " = '" + constraintBocchetta + "'";
        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(query, null);
            cursor.moveToFirst();
            sincroData = cursor.getString(cursor.getColumnIndexOrThrow("SincroData"));
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, "Error while trying to select SincroData");
        }

        if(sincroData != null)
            if(sincroData.equals("INS"))
                isToBeInserted = true;
        return isToBeInserted;
    }

    /**
     * Same rule applied to PuntiDiRaccolta by idPdR. Failures are logged at debug level here,
     * unlike the two methods above.
     */
    private boolean pdrIsToBeInserted(String constraintPdr) {
        Boolean isToBeInserted = false;
        constraintPdr = utility.escapeQuotes(constraintPdr);
        String sincroData = null;
        String query = "SELECT SincroData FROM PuntiDiRaccolta WHERE " + "idPdR" + " = '" + constraintPdr + "'";
        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(query, null);
            cursor.moveToFirst();
            sincroData = cursor.getString(cursor.getColumnIndexOrThrow("SincroData"));
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "Error while trying to select SincroData");
        }

        if(sincroData != null)
            if(sincroData.equals("INS"))
                isToBeInserted = true;
        return isToBeInserted;
    }

    /**
     * The TAG parameter shadows the class TAG, so these messages go under the caller's tag.
     */
    private boolean updateClientIdsOfDordeMex(String TAG, String idCliente, String idClienteUtente, String dordeMex) {
        if(updateIdClienteAndIdClienteUtenteOfElettronica(idCliente, idClienteUtente, dordeMex)) {
            Log.d(TAG, "Aggiornamento idCliente e idClienteUtente dell'HORUS-ID riuscito!");
            return true;
        }
        Log.d(TAG, "Errore! Aggiornamento idCliente e idClienteUtente dell'HORUS-ID non riuscito!");
        return false;
    }

    private boolean updateClientIdsOfBocchetta(String TAG, String idCliente, String idClienteUtente, String idBocchetta) {
        if(updateIdClienteAndIdClienteUtenteOfBocchetta(idCliente, idClienteUtente, idBocchetta)) {
            Log.d(TAG, "Aggiornamento idCliente e idClienteUtente della bocchetta riuscito!");
            return true;
        }
        Log.d(TAG, "Errore! Aggiornamento idCliente e idClienteUtente della bocchetta non riuscito!");
        return false;
    }

    private boolean updateClientIdsOfContenitore(String TAG, String idCliente, String idClienteUtente, String idContenitore) {
        if(updateIdClienteAndIdClienteUtenteOfContenitore(idCliente, idClienteUtente, idContenitore)) {
            Log.d(TAG, "Aggiornamento idCliente e idClienteUtente del contenitore riuscito!");
            return true;
        }
        Log.d(TAG, "Errore! Aggiornamento idCliente e idClienteUtente del contenitore non riuscito!");
        return false;
    }

    /**
     * Uses the same Elettroniche update as the HORUS-ID variant, but keyed by the base station id.
     * Only the log text differs.
     */
    private boolean updateClientIdsOfHorusUs(String TAG, String idCliente, String idClienteUtente, String sws_base_station_id) {
        if(updateIdClienteAndIdClienteUtenteOfElettronica(idCliente, idClienteUtente, sws_base_station_id)) {
            Log.d(TAG, "Aggiornamento idCliente e idClienteUtente dell'HORUS-US riuscito!");
            return true;
        }
        Log.d(TAG, "Errore! Aggiornamento idCliente e idClienteUtente dell'HORUS-US non riuscito!");
        return false;
    }

    /**
     * Name: getNazione
     * Description: Get the nation name from a country code
     * @param countryCode: country code
     * @return The nation name if the parameter refers to a valid country code.
     * Otherwise, null is returned.
     */
    private String getNazione(String countryCode) {
        // The lookup is exact and case sensitive: "IT" gives "Italia", while "it" or any code
        // missing from the map gives null.
        countryCode = utility.escapeQuotes(countryCode);
        return countryCodeNationMap.get(countryCode);
    }

    /**
     * Name: selectIdContenitore
     * Description: Select id of a container in Contenitori using its barcode
     * @param barcodeContenitore: barcode of the container
     * @return the id of the container if it is found in Contenitori table,
     * otherwise null.
     */
    private String selectIdContenitore(String barcodeContenitore) {
        String tableName = "Contenitori";
        String[] columns = {"idContenitore"};
        String whereClause = "CodiceContenitore" + " = ?";
        String[] args = {barcodeContenitore};
        String idContenitore = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // try-with-resources closes the cursor even when the read throws. Only the first match for
        // the barcode is returned.
        try(Cursor cursor = db.query(tableName, columns, whereClause, args, null, null, null)) {
            if(cursor.moveToNext())
                idContenitore = cursor.getString(cursor.getColumnIndexOrThrow("idContenitore"));
        } catch (Exception exc) {
            Log.d(TAG, "Error while trying to select idContenitore from Contenitori");
        }

        return idContenitore;
    }

    /**
     * Name: insertAttachments
     * Description: Inserts attachments of a ticket inside the database.
     * @param ticket: ticket which contains the attachments to save.
     * @return true if every attachment was inserted or an exception occurred,
     * false if an insert failed.
     */
    private boolean insertAttachments(Ticket ticket) {
        // All attachments go in one transaction. The first failed insert returns false before
        // setTransactionSuccessful, so endTransaction rolls back every row of the ticket. The
        // exception path also skips setTransactionSuccessful, so nothing is kept there either,
        // even though it returns true.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        // These reads sit before the try, so ticket.getApplication() must not be null. An
        // exception thrown here reaches the caller instead of being logged.
        int applicationId = ticket.getApplication().getId();
        int ticketId = ticket.getIdTicket();
        ArrayList<Attachment> attachmentArrayList = ticket.getAttachmentArrayList();
        try {
            for(Attachment currentAttachment : attachmentArrayList) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("applicationId", applicationId);
                contentValues.put("ticketId", ticketId);
                contentValues.put("id", currentAttachment.getId());
                contentValues.put("src", currentAttachment.getSrc());
                contentValues.put("createdAt", currentAttachment.getCreatedAt());
                contentValues.put("user", currentAttachment.getUser());

                if (db.insert("TicketAttachments", null, contentValues) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();
            return true;
        } catch (Exception excAttachment) {
            Log.e(TAG, excAttachment.toString());
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Name: addCausaliMultipli
     * Description: Populates the table CausaliInterventi inside the database.
     * @param listaCausali List of records to insert in the table CausaliInterventi.
     * @return true if every record was inserted or an exception occurred,
     * false if an insert failed.
     */
    public boolean addCausaliMultipli(List<CausaliInterventi> listaCausali) {
        // Same all-or-nothing transaction as insertAttachments. One rejected row rolls back the
        // whole list.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for(CausaliInterventi causale : listaCausali) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", causale.getIdCausale());
                contentValues.put("descrizione", causale.getDescrizione());
                contentValues.put("fotoObbligatoria", causale.getFotoObbligatoria());
                if (db.insert("CausaliInterventi", null, contentValues) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts every bocchetta in one transaction. A single failed insert returns false, and none
     * of the rows are kept. An empty list commits nothing and returns true.
     */
    public boolean addBocchetteMultiple(List<Bocchette> listaBocchette) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for(Bocchette bocchetta : listaBocchette) {
                ContentValues contentBocchetta = new ContentValues();
                contentBocchetta.put("idBocchetta", bocchetta.getIdBocchetta());
                contentBocchetta.put("codBocchetta", bocchetta.getCodBocchetta());
                contentBocchetta.put("idMateriale", bocchetta.getIdMateriale());
                contentBocchetta.put("idTipoOggetto", bocchetta.getIdTipoOggetto());
                contentBocchetta.put("idOggetto", bocchetta.getIdOggetto());
                // Only the three parent columns pass through nullIfZero; every other id is stored
                // as given.
                contentBocchetta.put("idPadre", utility.nullIfZero(bocchetta.getIdPadre()));
                contentBocchetta.put("idTipoPadre", utility.nullIfZero(bocchetta.getIdTipoPadre()));
                contentBocchetta.put("idOggettoPadre", utility.nullIfZero(bocchetta.getIdOggettoPadre()));
                contentBocchetta.put("idStato", bocchetta.getIdStato());
                contentBocchetta.put("idUtenteCreazione", bocchetta.getIdUtenteCreazione());
                contentBocchetta.put("idUtenteUltimaModifica", bocchetta.getIdUtenteUltimaModifica());
                contentBocchetta.put("idCliente", bocchetta.getIdCliente());
                contentBocchetta.put("idClienteUtente", bocchetta.getIdClienteUtente());
                contentBocchetta.put("idCommessa", bocchetta.getIdCommessa());
                contentBocchetta.put("Note", bocchetta.getNote());
                contentBocchetta.put("insDate", bocchetta.getInsDate());
                contentBocchetta.put("updDate", bocchetta.getUpdDate());
                contentBocchetta.put("idBocchettaInContenitore", bocchetta.getIdBocchettaInContenitore());

                if (db.insert("Bocchette", null, contentBocchetta) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Name: addBocchettePostGet
     * Description: Insert a bocchetta into the table Bocchette inside the db.
     * @param bocchetta: bocchetta that will be added to the table Bocchette.
     * @return true if it was successfully inserted, otherwise false.
     */
    public boolean addBocchettePostGet(Bocchette bocchetta) {
        // A single insert with no explicit transaction. Unlike addBocchetteMultiple, codBocchetta,
        // Note and IMEIPhone are stored after escapeQuotes, and IMEIPhone is written only on this
        // path.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentBocchetta = new ContentValues();
        contentBocchetta.put("idBocchetta", bocchetta.getIdBocchetta());
        contentBocchetta.put("codBocchetta", utility.escapeQuotes(bocchetta.getCodBocchetta()));
        contentBocchetta.put("idMateriale", bocchetta.getIdMateriale());
        contentBocchetta.put("idTipoOggetto", bocchetta.getIdTipoOggetto());
        contentBocchetta.put("idOggetto", bocchetta.getIdOggetto());
        contentBocchetta.put("idPadre", utility.nullIfZero(bocchetta.getIdPadre()));
        contentBocchetta.put("idTipoPadre", utility.nullIfZero(bocchetta.getIdTipoPadre()));
        contentBocchetta.put("idOggettoPadre", utility.nullIfZero(bocchetta.getIdOggettoPadre()));
        contentBocchetta.put("idStato", bocchetta.getIdStato());
        contentBocchetta.put("idUtenteCreazione", bocchetta.getIdUtenteCreazione());
        contentBocchetta.put("idUtenteUltimaModifica", bocchetta.getIdUtenteUltimaModifica());
        contentBocchetta.put("idCliente", bocchetta.getIdCliente());
        contentBocchetta.put("idClienteUtente", bocchetta.getIdClienteUtente());
        contentBocchetta.put("idCommessa", bocchetta.getIdCommessa());
        contentBocchetta.put("Note", utility.escapeQuotes(bocchetta.getNote()));
        contentBocchetta.put("insDate", bocchetta.getInsDate());
        contentBocchetta.put("updDate", bocchetta.getUpdDate());
        contentBocchetta.put("idBocchettaInContenitore", bocchetta.getIdBocchettaInContenitore());
        contentBocchetta.put("IMEIPhone", utility.escapeQuotes(bocchetta.getIMEIPhone()));

        long insertResult = db.insert("Bocchette", null, contentBocchetta);
        // insert returns -1 on failure and otherwise the new rowid, which SQLite normally assigns
        // from 1 upward. So a result greater than 0 means the row was stored.
        return (insertResult > 0);
    }

}
