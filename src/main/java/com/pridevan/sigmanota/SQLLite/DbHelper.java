package com.pridevan.sigmanota.SQLLite;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import app.Logger2;
import app.collections.LocaleProvider;
import app.device.AssetReference;
import app.shim.CredentialsPreferences;
import app.util.DataUtils;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import com.pridevan.sigmanota.SQLLite.Tabelle.CausaliInterventi;
import com.pridevan.sigmanota.SQLLite.Tabelle.Clienti;
import com.pridevan.sigmanota.SQLLite.Tabelle.ClientiChiavi;
import com.pridevan.sigmanota.SQLLite.Tabelle.Comuni;
import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;
import com.pridevan.sigmanota.SQLLite.Tabelle.DecodificaMatCliente;
import com.pridevan.sigmanota.SQLLite.Tabelle.DefRimozioniOggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;
import com.pridevan.sigmanota.SQLLite.Tabelle.Materiali;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.OggettiStati;
import com.pridevan.sigmanota.SQLLite.Tabelle.OggettiTipi;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;
import com.pridevan.sigmanota.SQLLite.Tabelle.SottotipiManutenzione;
import com.pridevan.sigmanota.SQLLite.Tabelle.SottotipiOggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Attachment;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.NextUserGroupTicket;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Operation;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.TicketState;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.TicketUserGroup;
import com.pridevan.sigmanota.SQLLite.Tabelle.Zone;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import text.QueryConcat;
import text.StringConcat;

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



    // ########################## Operazioni Tabella ClientiChiavi ###############################################
    public boolean addClientiChiaviMultipli(List<ClientiChiavi> clientiChiavi) {

        // This is opened before the try, so a failure to open the database for writing reaches the
        // caller instead of the catch below.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // inserisco tutte le righe
            for (ClientiChiavi addart : clientiChiavi) {
                // A fresh ContentValues per row is required because the keys below are added only
                // when non-null. Reusing one instance would carry a key set for an earlier row
                // into a row whose field is null.
                ContentValues values = new ContentValues();
                values.put("id", addart.getId());
                values.put("idCliente", addart.getIdCliente());
                values.put("idClienteMappatura", addart.getIdClienteMappatura());
                // non inserire i campi nulli
                if (addart.getNomeClienteMappatura() != null) {
                    // A key left out of the ContentValues lets SQLite apply the column's declared
                    // DEFAULT, or NULL if there is none, rather than an explicit NULL.
                    values.put("NomeClienteMappatura", addart.getNomeClienteMappatura());
                }
                if (addart.getIdLinguaMappatura() != null) {
                    values.put("idLinguaMappatura", addart.getIdLinguaMappatura());
                }
                if (addart.getVerMappatura() != null) {
                    values.put("verMappatura", addart.getVerMappatura());
                }
                if (addart.getBadgeKeyA() != null) {
                    values.put("BadgeKeyA", addart.getBadgeKeyA());
                }
                if (addart.getBadgeKeyB() != null) {
                    values.put("BadgeKeyB", addart.getBadgeKeyB());
                }
                if (addart.getBadgeKeyAPub() != null) {
                    values.put("BadgeKeyAPub", addart.getBadgeKeyAPub());
                }
                if (addart.getBadgeKeyBPub() != null) {
                    values.put("BadgeKeyBPub", addart.getBadgeKeyBPub());
                }
                if (addart.getAUTHBLE() != null) {
                    values.put("AUTHBLE", addart.getAUTHBLE());
                }
                if (addart.getKEY1BLE() != null) {
                    values.put("KEY1BLE", addart.getKEY1BLE());
                }
                if (addart.getKEY2BLE() != null) {
                    values.put("KEY2BLE", addart.getKEY2BLE());
                }
                if (addart.getMQTTAESKEY() != null) {
                    values.put("MQTTAESKEY", addart.getMQTTAESKEY());
                }
                if (addart.getMQTTAESIV() != null) {
                    values.put("MQTTAESIV", addart.getMQTTAESIV());
                }
                if (addart.getDeriveMasterPrivate() != null) {
                    values.put("DeriveMasterPrivate", addart.getDeriveMasterPrivate());
                }
                if (addart.getDeriveMasterPublic() != null) {
                    values.put("DeriveMasterPublic", addart.getDeriveMasterPublic());
                }
                if (addart.getSWS_BaseStation_id() != null) {
                    values.put("SWS_BaseStation_id", addart.getSWS_BaseStation_id());
                }
                if (addart.getSWS_ApplicationID_id() != null) {
                    values.put("SWS_ApplicationID_id", addart.getSWS_ApplicationID_id());
                }
                // db.insert returns -1 on a constraint failure, such as a duplicate key, instead
                // of throwing. Returning here skips setTransactionSuccessful, so endTransaction in
                // the finally block rolls back every row already inserted in this batch.
                if (db.insert("ClientiChiavi", null, values) == -1) {
                    return false;
                }
            }
            // This is reached only when every insert succeeded. An empty list commits an empty
            // transaction and returns true.
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            //Error in between database transaction
            Log.e("DbHelper", e.toString());
        } finally {
            // endTransaction must run on every exit, including the early return false, or the
            // connection stays inside the open transaction.
            db.endTransaction();
        }
        return true;
    }

    // ########################## Operazioni Tabella Clienti ###############################################
    public boolean addClientiMultipli(List<Clienti> clienti) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // inserisco tutte le righe
            for (Clienti addart : clienti) {
                // Here every column is put even when its getter returns null, which writes an
                // explicit NULL instead of the column default.
                ContentValues values = new ContentValues();
                values.put("idCliente", addart.getIdCliente());
                values.put("NomeCliente", addart.getNomeCliente());
                values.put("idUtenteCreazione", addart.getIdUtenteCreazione());
                values.put("insDate", addart.getInsDate());
                values.put("updDate", addart.getUpdDate());
                values.put("expDate", addart.getExpDate());
                // As for ClientiChiavi, a -1 returns false and the finally block rolls back all
                // rows of this batch.
                if (db.insert("Clienti", null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            //Error in between database transaction
            Log.e("DbHelper", e.toString());
        } finally {
            db.endTransaction();
        }
        return true;
    }

    // ########################## Operazioni Tabella Comuni ###############################################
    public boolean addComuniMultipli(List<Comuni> comuni) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // inserisco tutte le righe
            for (Comuni addart : comuni) {
                ContentValues values = new ContentValues();
                values.put("IdComune", addart.getIdComune());
                values.put("ISTAT", addart.getISTAT());
                values.put("Nazione", addart.getNazione());
                values.put("NomeComune", addart.getNomeComune());
                values.put("RegioneComune", addart.getRegioneComune());
                values.put("ProvinciaComune", addart.getProvinciaComune());
                values.put("CodiceProvincia", addart.getCodiceProvincia());
                values.put("AbilitDate", addart.getAbilitDate());
                values.put("UpdDate", addart.getUpdDate());
                // coordinate a 0 salvate come null
                Double gpsLat = addart.getGPSLat();
                // -0.0 also compares equal to 0.0, so it becomes null as well.
                if (gpsLat == null || gpsLat.doubleValue() == 0.0) {
                    gpsLat = null;
                }
                values.put("GPSLat", gpsLat);
                Double gpsLon = addart.getGPSLon();
                if (gpsLon == null || gpsLon.doubleValue() == 0.0) {
                    gpsLon = null;
                }
                values.put("GPSLon", gpsLon);
                // Unlike GPSLat and GPSLon, the reference coordinates are stored as given, so a 0
                // stays 0.
                values.put("GPSRifLat", addart.getGPSRifLat());
                values.put("GPSRifLon", addart.getGPSRifLon());
                Double gpsAlt = null;
                if (addart.getGPSAlt() != null) {
                    // The altitude is narrowed to float before the zero test, so the stored double
                    // carries float precision. For example, 0.1 is stored as 0.10000000149011612.
                    // A magnitude below the smallest float, such as 1e-50, rounds to 0 and is
                    // stored as null.
                    double alt = addart.getGPSAlt().floatValue();
                    if (alt != 0.0) {
                        gpsAlt = alt;
                    }
                }
                values.put("GPSAlt", gpsAlt);
                values.put("Note", addart.getNote());
                // A -1 on any row returns false and rolls back the whole batch.
                if (db.insert("Comuni", null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            //Error in between database transaction
            Log.e("DbHelper", e.toString());
        } finally {
            db.endTransaction();
        }
        return true;
    }

    // ########################## Operazioni Tabella elettroniche ###############################################
    public boolean addElettronicheMultiple(List<Elettroniche> elettroniche) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // inserisco tutte le righe
            for (Elettroniche addart : elettroniche) {
                ContentValues values = new ContentValues();
                values.put("idElettronica", addart.getIdElettronica());
                values.put("codElettronica", addart.getCodElettronica());
                values.put("noteElettronica", addart.getNoteElettronica());
                values.put("idTipoOggetto", addart.getIdTipoOggetto());
                values.put("idOggetto", addart.getIdOggetto());
                values.put("idPadre", addart.getIdPadre());
                values.put("idTipoPadre", addart.getIdTipoPadre());
                values.put("idOggettoPadre", addart.getIdOggettoPadre());
                values.put("idStato", addart.getIdStato());
                values.put("idUtenteCreazione", addart.getIdUtenteCreazione());
                values.put("idUtenteUltimaModifica", addart.getIdUtenteUltimaModifica());
                values.put("idCliente", addart.getIdCliente());
                values.put("idClienteUtente", addart.getIdClienteUtente());
                values.put("idCommessa", addart.getIdCommessa());
                values.put("idLotto", addart.getIdLotto());
                values.put("verFirmware", addart.getVerFirmware());
                values.put("noteFirmware", addart.getNoteFirmware());
                values.put("simICCID", addart.getSimICCID());
                values.put("simNumTel", addart.getSimNumTel());
                values.put("simOperatore", addart.getSimOperatore());
                values.put("insDate", addart.getInsDate());
                values.put("updDate", addart.getUpdDate());
                values.put("idtotemBS", addart.getIdtotemBS());
                values.put("idElettronicaInContenitore", addart.getIdElettronicaInContenitore());
                values.put("SWS_BaseStation_id", addart.getSWS_BaseStation_id());
                // A -1 on any row returns false and rolls back the whole batch.
                if (db.insert("Elettroniche", null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            //Error in between database transaction
            Log.e("DbHelper", e.toString());
        } finally {
            db.endTransaction();
        }
        return true;
    }

        // ########################## Operazioni Tabella decodificaMatCliente ###############################################
    public boolean addDecodificaMatClienteMultipli(List<DecodificaMatCliente> decodificaMatCliente) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // inserisco tutte le righe
            for (DecodificaMatCliente addart : decodificaMatCliente) {
                ContentValues values = new ContentValues();
                values.put("idCliente", addart.getIdCliente());
                values.put("idMaterialeIN", addart.getIdMaterialeIN());
                values.put("DescMaterialeOUT", addart.getDescMaterialeOUT());
                // A -1 on any row returns false and rolls back the whole batch.
                if (db.insert("DecodificaMatCliente", null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            //Error in between database transaction
            Log.e("DbHelper", e.toString());
        } finally {
            db.endTransaction();
        }
        return true;
    }


        // ########################## Operazioni Tabella defRimozioniOggetti ###############################################
    public boolean addDefRimozioniOggettiMultipli(List<DefRimozioniOggetti> defRimozioniOggetti) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // inserisco tutte le righe
            for (DefRimozioniOggetti addart : defRimozioniOggetti) {
                ContentValues values = new ContentValues();
                values.put("IdRimozione", addart.getIdRimozione());
                values.put("idTipoOggetto", addart.getIdTipoOggetto());
                values.put("Descrizione", addart.getDescrizione());
                values.put("idUtenteCreazione", addart.getIdUtenteCreazione());
                values.put("idUtenteUltimaModifica", addart.getIdUtenteUltimaModifica());
                values.put("insDate", addart.getInsDate());
                values.put("updDate", addart.getUpdDate());
                values.put("expDate", addart.getExpDate());
                // A -1 on any row returns false and rolls back the whole batch.
                if (db.insert("DefRimozioniOggetti", null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            //Error in between database transaction
            Log.e("DbHelper", e.toString());
        } finally {
            db.endTransaction();
        }
        return true;
    }

    // ########################## Operazioni Tabella contenitori ###############################################
    public boolean addContenitoriMultipli(List<Contenitori> contenitori) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // inserisco tutte le righe
            for (Contenitori addart : contenitori) {
                ContentValues values = new ContentValues();
                values.put("idContenitore", addart.getIdContenitore());
                values.put("Matricola", addart.getMatricola());
                values.put("idTipoOggetto", addart.getIdTipoOggetto());
                values.put("idOggetto", addart.getIdOggetto());
                // Only idModello and idZona pass through utility.nullIfZero. The other ids are
                // stored exactly as the getters return them.
                values.put("idModello", utility.nullIfZero(addart.getIdModello()));
                values.put("idCommessa", addart.getIdCommessa());
                values.put("idCliente", addart.getIdCliente());
                values.put("idClienteUtente", addart.getIdClienteUtente());
                values.put("idPdR", addart.getIdPdR());
                values.put("idComune", addart.getIdComune());
                values.put("idZona", utility.nullIfZero(addart.getIdZona()));
                values.put("idUtenteCreazione", addart.getIdUtenteCreazione());
                values.put("idUtenteUltimaModifica", addart.getIdUtenteUltimaModifica());
                values.put("idStato", addart.getIdStato());
                values.put("Descrizione", addart.getDescrizione());
                values.put("Note", addart.getNote());
                values.put("DataCompilazione", addart.getDataCompilazione());
                values.put("insDate", addart.getInsDate());
                values.put("updDate", addart.getUpdDate());
                values.put("CodiceContenitore", addart.getCodiceContenitore());
                values.put("Nazione", addart.getNazione());
                values.put("tagContenitoreHEX", addart.getTagContenitoreHEX());
                values.put("tagContenitoreChar", addart.getTagContenitoreChar());
                // A -1 on any row returns false and rolls back the whole batch.
                if (db.insert("Contenitori", null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            //Error in between database transaction
            Log.e("DbHelper", e.toString());
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /*
     * aggiunge un singolo contenitore
     * i campi testo passano da utility.escapeQuotes() prima dell'inserimento nel db sqlite
     */
    public boolean addContenitoriPostGet(Contenitori contenitore) {
        SQLiteDatabase db = this.getWritableDatabase();

        // inserisco la riga
        ContentValues values = new ContentValues();
        values.put("idContenitore", contenitore.getIdContenitore());
        // Text fields here go through utility.escapeQuotes, while addContenitoriMultipli stores
        // the same fields unchanged. The two paths can therefore write different text for the same
        // record.
        values.put("Matricola", utility.escapeQuotes(contenitore.getMatricola()));
        values.put("idTipoOggetto", contenitore.getIdTipoOggetto());
        values.put("idOggetto", contenitore.getIdOggetto());
        values.put("idModello", utility.nullIfZero(contenitore.getIdModello()));
        values.put("idCommessa", contenitore.getIdCommessa());
        values.put("idCliente", contenitore.getIdCliente());
        values.put("idClienteUtente", contenitore.getIdClienteUtente());
        values.put("idPdR", utility.escapeQuotes(contenitore.getIdPdR()));
        values.put("idComune", utility.escapeQuotes(contenitore.getIdComune()));
        values.put("idZona", utility.nullIfZero(contenitore.getIdZona()));
        values.put("idUtenteCreazione", contenitore.getIdUtenteCreazione());
        values.put("idUtenteUltimaModifica", contenitore.getIdUtenteUltimaModifica());
        values.put("idStato", contenitore.getIdStato());
        values.put("Descrizione", utility.escapeQuotes(contenitore.getDescrizione()));
        values.put("Note", utility.escapeQuotes(contenitore.getNote()));
        values.put("DataCompilazione", contenitore.getDataCompilazione());
        values.put("insDate", contenitore.getInsDate());
        values.put("updDate", contenitore.getUpdDate());
        values.put("CodiceContenitore", utility.escapeQuotes(contenitore.getCodiceContenitore()));
        values.put("Nazione", utility.escapeQuotes(contenitore.getNazione()));
        // IMEIPhone, idRimozione, SostituitoDa, Sostituisce and SincroData are written only by
        // this single-row path. addContenitoriMultipli leaves these columns to their defaults.
        values.put("IMEIPhone", utility.escapeQuotes(contenitore.getIMEIPhone()));
        values.put("idRimozione", utility.nullIfZero(contenitore.getIdRimozione()));
        values.put("SostituitoDa", utility.escapeQuotes(contenitore.getSostituitoDa()));
        values.put("Sostituisce", utility.escapeQuotes(contenitore.getSostituisce()));
        values.put("SincroData", contenitore.getSincroData());
        values.put("tagContenitoreHEX", utility.escapeQuotes(contenitore.getTagContenitoreHEX()));
        values.put("tagContenitoreChar", utility.escapeQuotes(contenitore.getTagContenitoreChar()));
        // insert returns the new row ID, or -1 on error. The > 0 test also reports a row ID of 0
        // or below as a failure. Without a surrounding transaction, the row commits on its own.
        return db.insert("Contenitori", null, values) > 0;
    }

    // ########################## Operazioni Tabella elettroniche ###############################################
    public boolean addElettronichePostGet(Elettroniche elettronica) {
        SQLiteDatabase db = this.getWritableDatabase();

        // inserisco la riga
        ContentValues values = new ContentValues();
        values.put("idElettronica", elettronica.getIdElettronica());
        values.put("codElettronica", elettronica.getCodElettronica());
        values.put("noteElettronica", utility.escapeQuotes(elettronica.getNoteElettronica()));
        values.put("idTipoOggetto", elettronica.getIdTipoOggetto());
        values.put("idOggetto", elettronica.getIdOggetto());
        // idPadre goes through escapeQuotes here, while idTipoPadre and idOggettoPadre go through
        // nullIfZero. addElettronicheMultiple stores all three as given.
        values.put("idPadre", utility.escapeQuotes(elettronica.getIdPadre()));
        values.put("idTipoPadre", utility.nullIfZero(elettronica.getIdTipoPadre()));
        values.put("idOggettoPadre", utility.nullIfZero(elettronica.getIdOggettoPadre()));
        values.put("idStato", elettronica.getIdStato());
        values.put("idUtenteCreazione", elettronica.getIdUtenteCreazione());
        values.put("idUtenteUltimaModifica", elettronica.getIdUtenteUltimaModifica());
        values.put("idCliente", elettronica.getIdCliente());
        values.put("idClienteUtente", elettronica.getIdClienteUtente());
        values.put("idCommessa", elettronica.getIdCommessa());
        values.put("idLotto", elettronica.getIdLotto());
        values.put("verFirmware", elettronica.getVerFirmware());
        values.put("noteFirmware", utility.escapeQuotes(elettronica.getNoteFirmware()));
        values.put("simICCID", utility.escapeQuotes(elettronica.getSimICCID()));
        values.put("simNumTel", utility.escapeQuotes(elettronica.getSimNumTel()));
        values.put("simOperatore", utility.escapeQuotes(elettronica.getSimOperatore()));
        values.put("insDate", elettronica.getInsDate());
        values.put("updDate", elettronica.getUpdDate());
        values.put("idtotemBS", utility.escapeQuotes(elettronica.getIdtotemBS()));
        values.put("idElettronicaInContenitore", elettronica.getIdElettronicaInContenitore());
        // SostituitoDa and Sostituisce pass through nullIfZero here, while the Contenitori
        // single-row path sends columns with the same names through escapeQuotes.
        values.put("SostituitoDa", utility.nullIfZero(elettronica.getSostituitoDa()));
        values.put("Sostituisce", utility.nullIfZero(elettronica.getSostituisce()));
        // This path writes SostituitoDa, Sostituisce and idRimozione but not SWS_BaseStation_id,
        // the reverse of addElettronicheMultiple.
        values.put("idRimozione", utility.nullIfZero(elettronica.getIdRimozione()));

        // As in addContenitoriPostGet, a row ID of 0 or below is reported as false, and the row
        // commits without an explicit transaction.
        return db.insert("Elettroniche", null, values) > 0;
    }



    // Funzione per inserire tutti gli eventi di manutenzione da un ticket
    public boolean addEventiManutenzioneMultipli(List<Ticket> ticketList) {

        SQLiteDatabase db = getWritableDatabase();

        // All inserts of this call go into a single transaction, so the events are committed
        // together or not at all. One transaction also avoids a separate commit for every row.
        db.beginTransaction();

        try {
            for (int i = 0; i < ticketList.size(); i++) {
                Ticket ticket = ticketList.get(i);

                // Tickets without operations add no rows. A list with no tickets commits an empty
                // transaction and returns true.
                if (ticket.getOperationArrayList().size() != 0) {

                    for (int j = 0; j < ticket.getOperationArrayList().size(); j++) {
                        Operation operation = ticket.getOperationArrayList().get(j);

                        // The time is read again for each operation, so every event ID carries the
                        // moment its row was built, not the moment the call started.
                        long unixTime = new Date().getTime();
                        // The ID joins the current time in milliseconds, the ticket index, the
                        // operation index and deviceId. For example, time 1000, ticket 2,
                        // operation 0 and device D give "1000_2_0_D". Rows built in the same
                        // millisecond still get distinct IDs within one call because the two
                        // indices differ.
                        String customID = unixTime + "_" + i + "_" + j + "_" + deviceId;

                        Log.d("DbHelper", "Id evento manutenzione: " + customID);

                        // Crea il valore da inserire
                        ContentValues contentValue = new ContentValues();
                        contentValue.put("ID", customID);
                        // idSwm holds the ticket id and links each maintenance event row back to
                        // its ticket.
                        contentValue.put("idSwm", ticket.getIdTicket());
                        contentValue.put("idTipo", operation.getIdTipo()); // Id tipo
                        contentValue.put("idSottoTipo", operation.getIdSottoTipo()); // Id sottotipo
                        // insDate comes from the ticket's start time, not from the time of
                        // insertion. Every operation of one ticket therefore gets the same
                        // insDate.
                        contentValue.put("insDate", DataUtils.toCompactDateString(ticket.getStartedAt())); // Data d'inserimento
                        // When the ticket has no user or no atonIdUtente, the column is left out
                        // of the row, and the table's default for idUtente applies.
                        if (ticket.getUser() != null && ticket.getUser().getAtonIdUtente() != null) {
                            contentValue.put("idUtente", ticket.getUser().getAtonIdUtente()); // Id utente
                        }
                        // A null manpowerminutes leaves tempoManutenzione out of the row instead
                        // of writing an explicit value.
                        if (operation.getManpowerminutes() != null) {
                            contentValue.put("tempoManutenzione", operation.getManpowerminutes()); // Tempo di manutenzione
                        }

                        if (db.insert("EventiManutenzione", null, contentValue) == -1) {
                            // Returning here skips setTransactionSuccessful, so the endTransaction
                            // in finally rolls back every event already inserted for earlier
                            // tickets and operations in this call.
                            return false;
                        }
                    }
                }
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("DbHelper", e.toString());
            return true;
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. Otherwise it
            // discards every insert made since beginTransaction.
            db.endTransaction();
        }

        return true;
    }

    // Funzione per inserire tutti i materiali all'interno della tabella materiali
    public boolean addMaterialiMultipli(List<Materiali> materialiList) {

        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        try {

            for(Materiali materiale : materialiList){
                // Crea il valore da inserire
                ContentValues contentValue = new ContentValues();
                contentValue.put("idMateriale", materiale.getIdMateriale());
                contentValue.put("Code", materiale.getCode());
                contentValue.put("DescColor", materiale.getDescColor());
                contentValue.put("RAL", utility.nullIfZero(materiale.getRAL()));
                contentValue.put("Pantone", materiale.getPantone());
                contentValue.put("DescMateriale", materiale.getDescMateriale());
                contentValue.put("RGB", materiale.getRGB());
                contentValue.put("CodificaIDTotem", materiale.getCodificaIDTotem());

                // An insert that returns -1 ends the loop, and the materials already inserted in
                // this call are rolled back with it.
                if (db.insert("Materiali", null, contentValue) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("DbHelper", e.toString());
            return true;
        } finally {
            db.endTransaction();
        }

        return true;
    }

    // Funzione per inserire tutti gli oggetti all'interno della tabella oggetti
    public boolean addOggettiMultipli(List<Oggetti> oggettiList) {

        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        try {

            for(Oggetti oggetto : oggettiList){

                // Crea il valore da inserire
                ContentValues contentValue = new ContentValues();
                contentValue.put("idOggetto", oggetto.getIdOggetto());
                contentValue.put("idTipo", oggetto.getIdTipo());
                contentValue.put("Descrizione", oggetto.getDescrizione());
                contentValue.put("idUtenteCreazione", oggetto.getIdUtenteCreazione());
                contentValue.put("idPadre", utility.nullIfZero(oggetto.getIdPadre()));
                contentValue.put("idTipoPadre", utility.nullIfZero(oggetto.getIdTipoPadre()));
                contentValue.put("RichiediCodice", oggetto.getRichiediCodice());
                contentValue.put("insDate",
                        oggetto.getInsDate());
                contentValue.put("updDate",
                        oggetto.getUpdDate());
                contentValue.put("expDate",
                        oggetto.getExpDate());
                // The column name contains an accented letter, written as a Unicode escape. It
                // must match the column defined in the Oggetti table exactly, or the insert fails.
                contentValue.put("Propriet\u00e0INT",
                        utility.nullIfZero(oggetto.getProprietàINT()));
                contentValue.put("ApiceSeriale",
                        oggetto.getApiceSeriale());
                contentValue.put("CodiceComponente",
                        oggetto.getCodiceComponente());
                contentValue.put("Versione", oggetto.getVersione());

                contentValue.put("idSottoTipo", oggetto.getIdSottoTipo());

                // Returning before setTransactionSuccessful rolls back all objects inserted so far
                // in this call.
                if (db.insert("Oggetti", null, contentValue) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("DbHelper", e.toString());
            return true;
        } finally {
            db.endTransaction();
        }

        return true;
    }

    // Funzione per inserire tutti gli elementi all'interno della tabella OggettiStati
    public boolean addOggettiStatiMultipli(List<OggettiStati> oggettiStatiList) {

        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        try {

            for(OggettiStati stato : oggettiStatiList){

                // Crea il valore da inserire
                ContentValues contentValue = new ContentValues();
                contentValue.put("idStato", stato.getIdStato());
                contentValue.put("Descrizione", stato.getDescrizione());
                contentValue.put("PdRAbilitato", stato.getPdRAbilitato());
                contentValue.put("ContAbilitato", stato.getContAbilitato());
                contentValue.put("EletAbilitato", stato.getEletAbilitato());
                contentValue.put("MecAbilitato", stato.getMecAbilitato());
                contentValue.put("IdUtenteCreazione",
                        stato.getIdUtenteCreazione());
                contentValue.put("insDate", stato.getInsDate());
                contentValue.put("updDate", stato.getUpdDate());
                contentValue.put("expDate", stato.getExpDate());
                contentValue.put(
                        "ComponenteAbilitato",
                        stato.getComponenteAbilitato());
                contentValue.put("OggettoAttivo",
                        stato.getOggettoAttivo());

                // A failed insert rolls back every state already written by this call.
                if (db.insert("OggettiStati", null, contentValue) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("DbHelper", e.toString());
            return true;
        }finally {
            db.endTransaction();
        }

        return true;
    }

    // Funzione per inserire tutti gli elementi all'interno della tabella OggettiTipi
    public boolean addOggettiTipiMultipli(List<OggettiTipi> oggettiTipiList) {


        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        try {

            for(OggettiTipi oggetto : oggettiTipiList){

                // Crea il valore da inserire
                ContentValues contentValue = new ContentValues();
                contentValue.put("idTipo", oggetto.getIdTipo());
                contentValue.put("Descrizione",
                        oggetto.getDescrizione());
                contentValue.put("idUtenteCreazione",
                        oggetto.getIdUtenteCreazione());
                contentValue.put("insDate", oggetto.getInsDate());
                contentValue.put("updDate", oggetto.getUpdDate());
                contentValue.put("expDate", oggetto.getExpDate());

                // A failed insert rolls back every type already written by this call.
                if (db.insert("OggettiTipi", null, contentValue) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("DbHelper", e.toString());
            return true;
        } finally {
            db.endTransaction();
        }

        return true;
    }


    // Funzione per inserire il punto di raccolta
    public boolean addPdrPostGet(PuntiDiRaccolta puntiDiRaccolta) {

        SQLiteDatabase db = getWritableDatabase();

        // Preparazione del contenuto da inserire nel database
        ContentValues contentValue = new ContentValues();
        contentValue.put("idPdR",
                puntiDiRaccolta.getIdPdR());
        // idIsolaBS passes through utility.escapeQuotes on this path only.
        // addPuntiDiRaccoltaMultipli stores the value as given.
        contentValue.put("idIsolaBS", utility.escapeQuotes(puntiDiRaccolta.getIdIsolaBS()));
        contentValue.put("idCliente",
                puntiDiRaccolta.getIdCliente());
        contentValue.put("idStato", puntiDiRaccolta.getIdStato());
        contentValue.put("idComune", puntiDiRaccolta.getIdComune());
        contentValue.put("idZona",
                utility.nullIfZero(puntiDiRaccolta.getIdZona()));
        contentValue.put("idUtenteCreazione",
                puntiDiRaccolta.getIdUtenteCreazione());
        contentValue.put("idUtenteUltimaModifica",
                puntiDiRaccolta.getIdUtenteUltimaModifica());
        contentValue.put("Descrizione",
                puntiDiRaccolta.getDescrizione());
        contentValue.put("Indirizzo",
                puntiDiRaccolta.getIndirizzo());
        contentValue.put("Civico",
                puntiDiRaccolta.getCivico());
        // Same accented column name as in Oggetti, written as a Unicode escape. It must match the
        // PuntiDiRaccolta column exactly.
        contentValue.put("Citt\u00e0",
                puntiDiRaccolta.getCittà());
        contentValue
                .put("CAP",
                        puntiDiRaccolta.getCAP());
        contentValue.put("Telefono",
                puntiDiRaccolta.getTelefono());
        contentValue.put("Fax", puntiDiRaccolta.getFax());
        contentValue.put("Note", puntiDiRaccolta.getNote());
        contentValue.put("GPSLat", puntiDiRaccolta.getGPSLat());
        contentValue.put("GPSLon", puntiDiRaccolta.getGPSLon());
        contentValue.put("insDate", puntiDiRaccolta.getInsDate());
        contentValue.put("updDate", puntiDiRaccolta.getUpdDate());
        contentValue.put("idClienteUtente",
                puntiDiRaccolta.getIdClienteUtente());
        contentValue.put("Nazione",
                        puntiDiRaccolta.getNazione());
        contentValue.put("NazioneComune",
                puntiDiRaccolta.getNazioneComune());
        // SincroData and IMEIPhone are set only by this single-point insert. The bulk insert of
        // collection points does not write them.
        contentValue.put("SincroData",
                puntiDiRaccolta.getSincroData());
        contentValue.put("IMEIPhone",
                puntiDiRaccolta.getIMEIPhone());

        // Esegue l'inserimento nel database del punto di raccolta e ritorna il risultato
        long risultato = db.insert("PuntiDiRaccolta", null, contentValue);
        // There is no explicit transaction here, and the single insert is atomic on its own.
        // insert returns the new row id, or -1 on error, and only a positive id counts as success.
        return (risultato > 0);
    }

    // Funzione per inserire tutti i punti di raccolta
    public boolean addPuntiDiRaccoltaMultipli(List<PuntiDiRaccolta> puntidiraccolta) {

        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        try{

            for(PuntiDiRaccolta puntoRaccolta : puntidiraccolta){
                // Preparazione del contenuto da inserire nel database
                ContentValues contentValue = new ContentValues();
                contentValue.put("idPdR",
                        puntoRaccolta.getIdPdR());
                contentValue.put("idIsolaBS",
                        puntoRaccolta.getIdIsolaBS());
                contentValue.put("idCliente",
                        puntoRaccolta.getIdCliente());
                contentValue.put("idStato",
                        puntoRaccolta.getIdStato());
                contentValue.put("idComune",
                        puntoRaccolta.getIdComune());
                contentValue.put("idZona",
                        utility.nullIfZero(puntoRaccolta.getIdZona()));
                contentValue.put("idUtenteCreazione",
                        puntoRaccolta.getIdUtenteCreazione());
                contentValue.put("idUtenteUltimaModifica",
                        puntoRaccolta.getIdUtenteUltimaModifica());
                contentValue.put("Descrizione",
                        puntoRaccolta.getDescrizione());
                contentValue.put("Indirizzo",
                        puntoRaccolta.getIndirizzo());
                contentValue.put("Civico",
                        puntoRaccolta.getCivico());
                contentValue.put("Citt\u00e0",
                        puntoRaccolta.getCittà());
                contentValue
                        .put("CAP",
                                puntoRaccolta.getCAP());
                contentValue.put("Telefono", puntoRaccolta.getTelefono());
                contentValue.put("Fax", puntoRaccolta.getFax());
                contentValue.put("Note", puntoRaccolta.getNote());
                contentValue.put("GPSLat",
                        puntoRaccolta.getGPSLat());
                contentValue.put("GPSLon",
                        puntoRaccolta.getGPSLon());
                contentValue.put("insDate",
                        puntoRaccolta.getInsDate());
                contentValue.put("updDate",
                        puntoRaccolta.getUpdDate());
                contentValue.put("idClienteUtente",
                        puntoRaccolta.getIdClienteUtente());
                contentValue.put("Nazione",
                        puntoRaccolta.getNazione());
                contentValue.put("NazioneComune", puntoRaccolta.getNazioneComune());

                // A failed insert rolls back every collection point already written by this call.
                if (db.insert("PuntiDiRaccolta", null, contentValue) == -1) {
                    return false;
                }

            }

            db.setTransactionSuccessful();

        } catch(Exception e){
            Log.e("DbHelper", e.toString());
            return true;
        }

        finally {
            db.endTransaction();
        }

        return true;
    }

    // Funzione per inserire tutti gli elementi all'interno della tabella SottotipiManutenzione
    public boolean addSottitipiMantenzioneMultipli(List<SottotipiManutenzione> sottotipiList) {

        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        try {

            for(SottotipiManutenzione sottotipoManutenzione : sottotipiList){

                // Crea il valore da inserire
                ContentValues contentValue = new ContentValues();
                contentValue.put("idTipo",
                        sottotipoManutenzione.getIdTipo());
                contentValue.put("idSottoTipo",
                        sottotipoManutenzione.getIdSottoTipo());
                contentValue.put("Descrizione",
                        sottotipoManutenzione.getDescrizione());
                // The tempoManutenzione column is filled from getTempoIntervento, so the column
                // and the getter have different names.
                contentValue.put("tempoManutenzione",
                        sottotipoManutenzione.getTempoIntervento());
                contentValue.put("expDate", sottotipoManutenzione.getExpDate());

                // A failed insert rolls back every maintenance subtype already written by this
                // call.
                if (db.insert("SottotipiManutenzione", null, contentValue) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("DbHelper", e.toString());
            return true;
        } finally {
            db.endTransaction();
        }

        return true;
    }

    // Funzione per inserire tutti gli elementi all'interno della tabella SottotipiOggetti
    public boolean addSottotipiOggettiMultipli(List<SottotipiOggetti> sottotipiOggettiList) {

        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        try {

            for(SottotipiOggetti sottotipoOggetti : sottotipiOggettiList){

                // Crea il valore da inserire
                ContentValues contentValue = new ContentValues();
                contentValue.put("idSottoTipo", sottotipoOggetti.getIdSottotipo());
                contentValue.put("idTipoOggetto", sottotipoOggetti.getIdTipoOggetto());
                contentValue.put("Descrizione", sottotipoOggetti.getDescrizione());

                // A failed insert rolls back every object subtype already written by this call.
                if (db.insert("SottotipiOggetti", null, contentValue) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("DbHelper", e.toString());
            return true;
        }

        finally {
            db.endTransaction();
        }

        return true;

    }

    // Funzione per inserire tutti gli stati del ticket
    public boolean addStatiTicketMultipli(List<TicketState> statiTicketList) {

        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        try {

            for(TicketState stato : statiTicketList){

                // Preparazione del contenuto da inserire nel database
                ContentValues contentValue = new ContentValues();
                contentValue.put("id", stato.getId());
                contentValue.put("description", stato.getDescription());
                contentValue.put("code", stato.getCode());
                contentValue.put("orderby", stato.getOrderBy());

                // A failed insert rolls back every ticket state already written by this call.
                if (db.insert("TicketState", null, contentValue) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("DbHelper", e.toString());
            return true;
        } finally {
            db.endTransaction();
        }

        return true;
    }

    // Fuzione per inserire il ticket all'interno del database
    public boolean addTicket(Ticket ticket) {
        // Preparazione del contenuto da inserire nel database
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValue = new ContentValues();

        //Colonne sulla tabella dei ticket
        contentValue.put("idTicket_ticket", ticket.getIdTicket());

        // assignedMe is written only when present, so a null leaves the column at its table
        // default.
        if(ticket.getAssignedMe() != null) {
            contentValue.put("assignedMe_ticket", ticket.getAssignedMe());
        }
        if(ticket.getType() != null) {
            contentValue.put("id_type_ticket", ticket.getType().getId());
            contentValue.put("ref_id_tipo_type_ticket", ticket.getType().getRefIdTipo());
            contentValue.put("ref_id_sotto_tipo_type_ticket", ticket.getType().getRefIdSottoTipo());
            contentValue.put("description_type_ticket", ticket.getType().getDescription());
            contentValue.put("priority_type_ticket", ticket.getType().getPriority());
            contentValue.put("is_sigma_app_type_ticket", ticket.getType().getIsSigmaApp());
            contentValue.put("category_type_ticket", ticket.getType().getCategory());
            // The user group and SLA of the type are optional. Their columns stay unset when they
            // are missing.
            if(ticket.getType().getUserGroupTicket() != null) {
                contentValue.put("id_userGroupTicket_type_ticket", ticket.getType().getUserGroupTicket().getId());
                contentValue.put("description_userGroupTicket_type_ticket", ticket.getType().getUserGroupTicket().getDescription());
            }
            if(ticket.getType().getSla() != null) {
                contentValue.put("description_sla_type_ticket", ticket.getType().getSla().getDescription());
                contentValue.put("duration_sla_type_ticket", ticket.getType().getSla().getDuration());
            }
        }else if(ticket.getAtonTypeId() != null) {
            contentValue.put("atonTypeId", ticket.getAtonTypeId());
        }
        contentValue.put("date_ticket", ticket.getDate());
        contentValue.put("is_deleted_ticket", ticket.getDeleted());
        if(ticket.getApplication() != null) {
            contentValue.put("id_application_ticket", ticket.getApplication().getId());
            contentValue.put("value_application_ticket", ticket.getApplication().getValue());
        }
        contentValue.put("origin_ticket", ticket.getOrigin());
        contentValue.put("notes_ticket", ticket.getNotes());
        contentValue.put("operationNotes_ticket", ticket.getOperationNotes());
        if(ticket.getLocation() != null) {
            contentValue.put("placeId_location_ticket", ticket.getLocation().getPlaceId());
            contentValue.put("formattedAddress_location_ticket", ticket.getLocation().getFormattedAddress());
            // The coordinates are stored only when the location also carries a point. Otherwise
            // only placeId and the formatted address are written.
            if(ticket.getLocation().getPoint() != null) {
                contentValue.put("lat_point_location_ticket", ticket.getLocation().getPoint().getLat());
                contentValue.put("lng_point_location_ticket", ticket.getLocation().getPoint().getLng());
            }
        }
        if(ticket.getBin() != null) {
            contentValue.put("idPdr_bin_ticket", ticket.getBin().getIdPdr());
            contentValue.put("code_bin_ticket", ticket.getBin().getCode());
            contentValue.put("horusCode_bin_ticket", ticket.getBin().getHorusCode());
        }
        if(ticket.getState() != null) {
            contentValue.put("id_state_ticket", ticket.getState().getId());
            contentValue.put("description_state_ticket", ticket.getState().getDescription());
            contentValue.put("code_state_ticket", ticket.getState().getCode());
        }
        contentValue.put("startedAt_ticket", ticket.getStartedAt());
        contentValue.put("endedAt_ticket", ticket.getEndedAt());
        contentValue.put("manpowerHours_ticket", ticket.getManpowerHours());
        contentValue.put("usersCount_ticket", ticket.getUsersCount());
        contentValue.put("horusOperationType_ticket", ticket.getHorusOperationType());
        contentValue.put("horusCodeRepaired_ticket", ticket.getHorusCodeRepaired());
        contentValue.put("horusCodeInstalled_ticket", ticket.getHorusCodeInstalled());
        if(ticket.getUser() != null) {
            contentValue.put("id_user_ticket", ticket.getUser().getId());
            contentValue.put("description_user_ticket", ticket.getUser().getDescription());
            contentValue.put("atonIdUtente_user_ticket", ticket.getUser().getAtonIdUtente());
        }
        if(ticket.getAttachmentArrayList() != null) {
            ArrayList<Attachment> listaAttachment = ticket.getAttachmentArrayList();
            for (Attachment attachment : listaAttachment) {
                // Attachments are written before the Tickets row is inserted, and whatever the
                // outcome of that insert. When the attachment list is not null, getApplication()
                // must also be non-null, because its id is read here without the check made for
                // the application columns above.
                insertTicketAttachment(ticket.getApplication().getId(), ticket.getIdTicket(), attachment);
            }
        }
        // Creation date and creating user are stored only when the created object is present.
        if(ticket.getCreated() != null) {
            contentValue.put("date_created_ticket", ticket.getCreated().getDate());
            contentValue.put("user_created_ticket", ticket.getCreated().getUser());
        }
        contentValue.put("modified_ticket", ticket.getModified());
        if (ticket.getUserGroupTicket() != null) {
            contentValue.put("id_userGroupTicket_ticket", ticket.getUserGroupTicket().getId());
            contentValue.put("description_userGroupTicket_ticket", ticket.getUserGroupTicket().getDescription());
        }
        // The next user group is optional and is stored only when the ticket has one.
        if (ticket.getNextUserGroupTicket() != null) {
            contentValue.put("id_nextUserGroupTicket_ticket", ticket.getNextUserGroupTicket().getId());
            contentValue.put("description_nextUserGroupTicket_ticket", ticket.getNextUserGroupTicket().getDescription());
        }
        contentValue.put("fullCount_ticket", ticket.getFullCount());
        contentValue.put("slaState_ticket", ticket.getSlaState());
        contentValue.put("dateExpiration_ticket", ticket.getDateExpiration());
        // This insert runs outside any transaction, so a Tickets row that fails to insert does not
        // affect writes already made above.
        long risultato = db.insert("Tickets", null, contentValue);
            if(risultato > 0) {
                return true;
            }else {
                return false;
            }
    }

    //Funzione per inserire tutti i ticket user group nel database
    public boolean addTicketUserGroupMultipli(List<TicketUserGroup> ticketUserGroupList) {

        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        try{

            for(TicketUserGroup ticketUserGroup : ticketUserGroupList){
                // Preparazione del contenuto da inserire nel database
                ContentValues contentValue = new ContentValues();
                contentValue.put("id", ticketUserGroup.getId());
                contentValue.put("description", ticketUserGroup.getDescription());
                contentValue.put("is_member", ticketUserGroup.getIsMember());
                contentValue.put("basestation_id", Integer.valueOf(ticketUserGroup.getBaseStationId()));

                // A failed insert rolls back every user group already written by this call.
                if (db.insert("TicketUserGroup", null, contentValue) == -1) {
                    return false;
                }
            }

            db.setTransactionSuccessful();

        } catch(Exception e) {
            Log.e("DbHelper", e.toString());
            return true;
        } finally {
            db.endTransaction();
        }

        return true;
    }




    /** Clears the shared instance reference **/

    public void cleanInstance() {
        // Only the static reference is dropped. This helper object and any database it has open
        // stay as they are.
        if (sInstance != null)
            sInstance = null;
    }


    /**
     * On Android, endTransaction rolls back unless setTransactionSuccessful was called on the same
     * database first. A batch method such as addTicketsMultipli called between these two calls
     * becomes a nested transaction, and if the inner one is not marked successful the outer one is
     * rolled back as well.
     */
    public void beginTransaction() {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        writableDatabase.beginTransaction();
    }

    public void endTransaction() {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        writableDatabase.endTransaction();
    }

    /**
     * Last step of the data import (SyncTask), run only when a ticketing token is set, after the
     * causali: saves the downloaded ticket states and user groups, the tickets, then the
     * maintenance events of their operations, counting each saved table on the view model. False
     * at the first table that fails or when no tickets came (the tickets are null until their last
     * page has arrived).
     */
    public boolean isCausaliSaved(app.sync.SyncViewModel syncImport) {
        if (!addStatiTicketMultipli((List<TicketState>) syncImport.statusList.d())) {
            return false;
        }
        syncImport.onTableSaved();
        if (!addTicketUserGroupMultipli((List<TicketUserGroup>) syncImport.userGroupsList.d())) {
            return false;
        }
        syncImport.onTableSaved();
        List<Ticket> tickets = (List<Ticket>) syncImport.ticketsList.d();
        if (tickets == null || !addTicketsMultipli(tickets)) {
            return false;
        }
        syncImport.onTableSaved();
        if (!addEventiManutenzioneMultipli(tickets)) {
            return false;
        }
        syncImport.onTableSaved();
        return true;
    }

    /**
     * Writes every ticket in one transaction, so the batch is kept whole or rolled back as a unit.
     * An empty list commits nothing and returns true.
     */
    public boolean addTicketsMultipli(List<Ticket> tickets) {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        // Any return before setTransactionSuccessful leaves the transaction unmarked, so
        // endTransaction in the finally block undoes every row inserted earlier in the loop.
        writableDatabase.beginTransaction();

        try
        {
            for (Ticket ticket : tickets) {
                ContentValues values = new ContentValues();

                values.put("idTicket_ticket", ticket.getIdTicket());

                if (ticket.getAssignedMe() != null) values.put("assignedMe_ticket", ticket.getAssignedMe());

                // The type columns and atonTypeId are alternatives. atonTypeId is stored only when
                // the ticket has no type object.
                if (ticket.getType() != null) {
                    values.put("id_type_ticket", ticket.getType().getId());
                    values.put("ref_id_tipo_type_ticket", ticket.getType().getRefIdTipo());
                    values.put("ref_id_sotto_tipo_type_ticket", ticket.getType().getRefIdSottoTipo());
                    values.put("description_type_ticket", ticket.getType().getDescription());
                    values.put("priority_type_ticket", ticket.getType().getPriority());
                    values.put("is_sigma_app_type_ticket", ticket.getType().getIsSigmaApp());
                    values.put("category_type_ticket", ticket.getType().getCategory());

                    if (ticket.getType().getUserGroupTicket() != null) {
                        values.put("id_userGroupTicket_type_ticket", ticket.getType().getUserGroupTicket().getId());
                        values.put("description_userGroupTicket_type_ticket", ticket.getType().getUserGroupTicket().getDescription());
                    }

                    if (ticket.getType().getSla() != null) {
                        values.put("description_sla_type_ticket", ticket.getType().getSla().getDescription());
                        values.put("duration_sla_type_ticket", ticket.getType().getSla().getDuration());
                    }
                } else if (ticket.getAtonTypeId() != null) {
                    values.put("atonTypeId", ticket.getAtonTypeId());
                }

                values.put("date_ticket", ticket.getDate());
                values.put("is_deleted_ticket", ticket.getDeleted());

                if (ticket.getApplication() != null) {
                    values.put("id_application_ticket", ticket.getApplication().getId());
                    values.put("value_application_ticket", ticket.getApplication().getValue());
                }

                values.put("origin_ticket", ticket.getOrigin());
                values.put("notes_ticket", ticket.getNotes());
                values.put("operationNotes_ticket", ticket.getOperationNotes());

                if (ticket.getLocation() != null) {
                    values.put("placeId_location_ticket", ticket.getLocation().getPlaceId());
                    values.put("formattedAddress_location_ticket", ticket.getLocation().getFormattedAddress());
                    // The location is checked for null but its point is not. A location without a
                    // point throws here, which aborts and rolls back the whole batch.
                    values.put("lat_point_location_ticket", ticket.getLocation().getPoint().getLat());
                    values.put("lng_point_location_ticket", ticket.getLocation().getPoint().getLng());
                }

                if (ticket.getBin() != null) {
                    values.put("idPdr_bin_ticket", ticket.getBin().getIdPdr());
                    values.put("code_bin_ticket", ticket.getBin().getCode());
                    values.put("horusCode_bin_ticket", ticket.getBin().getHorusCode());
                }

                if (ticket.getState() != null) {
                    values.put("id_state_ticket", ticket.getState().getId());
                    values.put("description_state_ticket", ticket.getState().getDescription());
                    values.put("code_state_ticket", ticket.getState().getCode());
                }

                values.put("startedAt_ticket", ticket.getStartedAt());
                values.put("endedAt_ticket", ticket.getEndedAt());
                values.put("manpowerHours_ticket", ticket.getManpowerHours());
                values.put("usersCount_ticket", ticket.getUsersCount());
                values.put("horusOperationType_ticket", ticket.getHorusOperationType());
                values.put("horusCodeRepaired_ticket", ticket.getHorusCodeRepaired());
                values.put("horusCodeInstalled_ticket", ticket.getHorusCodeInstalled());

                if (ticket.getUser() != null) {
                    values.put("id_user_ticket", ticket.getUser().getId());
                    values.put("description_user_ticket", ticket.getUser().getDescription());
                    values.put("atonIdUtente_user_ticket", ticket.getUser().getAtonIdUtente());
                }

                // Attachments are written before the ticket row. If they fail, the method leaves
                // before this ticket or any later one is inserted, and the earlier rows are rolled
                // back.
                if (ticket.getAttachmentArrayList() != null && !insertAttachments(ticket)) {
                    Log.d(DbHelper.class.getSimpleName(), "Errore sugli attachments del ticket " + ticket.getIdTicket());
                    return false;
                }

                if (ticket.getCreated() != null) {
                    values.put("date_created_ticket", ticket.getCreated().getDate());
                    values.put("user_created_ticket", ticket.getCreated().getUser());
                }

                values.put("modified_ticket", ticket.getModified());

                if (ticket.getUserGroupTicket() != null) {
                    values.put("id_userGroupTicket_ticket", ticket.getUserGroupTicket().getId());
                    values.put("description_userGroupTicket_ticket", ticket.getUserGroupTicket().getDescription());
                }

                if (ticket.getNextUserGroupTicket() != null) {
                    values.put("id_nextUserGroupTicket_ticket", ticket.getNextUserGroupTicket().getId());
                    values.put("description_nextUserGroupTicket_ticket", ticket.getNextUserGroupTicket().getDescription());
                }

                values.put("fullCount_ticket", ticket.getFullCount());
                values.put("slaState_ticket", ticket.getSlaState());
                values.put("dateExpiration_ticket", ticket.getDateExpiration());

                // insert returns -1 on failure, for example a constraint violation. One failed row
                // stops the loop and rolls back the batch.
                if (writableDatabase.insert("Tickets", null, values) == -1) {
                    return false;
                }
            }

            // This is reached only after every ticket has been inserted, so it is the only place
            // where the batch is committed.
            writableDatabase.setTransactionSuccessful();
            return true;
        }
        catch (Exception e)
        {
            Log.e("DbHelper", e.toString());
            return true;
        }
        finally
        {
            writableDatabase.endTransaction();
        }
    }

    /**
     * Same all-or-nothing pattern as addTicketsMultipli, applied to the Zone table. An empty list
     * commits nothing and returns true.
     */
    public boolean addZoneMultiple(List<Zone> zones) {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        writableDatabase.beginTransaction();

        try
        {
            for (Zone zone : zones)
            {
                ContentValues values = new ContentValues();
                values.put("idZona", zone.getIdZona());
                values.put("idCliente", zone.getIdCliente());
                values.put("idClienteUtente", zone.getIdClienteUtente());
                values.put("idZonaBS", zone.getIdZonaBS());
                values.put("Descrizione", zone.getDescrizione());
                values.put("idUtenteCreazione", zone.getIdUtenteCreazione());
                values.put("idUtenteUltimaModifica", zone.getIdUtenteUltimaModifica());
                values.put("insDate", zone.getInsDate());
                values.put("updDate", zone.getUpdDate());
                values.put("expDate", zone.getExpDate());
                // A single failed insert returns before the commit, so no zone from this call is
                // kept.
                if (writableDatabase.insert("Zone", null, values) == -1)
                {
                    return false;
                }
            }
            writableDatabase.setTransactionSuccessful();
            return true;
        }
        catch (Exception e)
        {
            Log.e("DbHelper", e.toString());
            return true;
        }
        finally
        {
            writableDatabase.endTransaction();
        }
    }

    public boolean closePeriodicTicket(String ticketId) {
        /* Recupero informazioni per evento sottotipo */
        int tempoEvento = selectTempoManutenzioneFromIdTipoAndIdSottotipo(10, 1);

        // The start time is taken in UTC, but toString below writes it without an offset, so
        // readers must assume UTC. The end time is the start plus the maintenance minutes: 08:00
        // plus 30 gives 08:30.
        LocalDateTime startedAt = LocalDateTime.now(ZoneOffset.UTC);
        LocalDateTime endedAt = startedAt.plusMinutes(tempoEvento);

        try {
            SQLiteDatabase writableDatabase = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("id_state_ticket", 5);
            values.put("atonIdUtente_user_ticket", idUtente);
            values.put("eventiDiManutenzioneEseguiti", "1|10@1|");
            values.put("startedAt_ticket", startedAt.toString());
            values.put("endedAt_ticket", endedAt.toString());
            // Setting SincroData to "UPD" makes checkUpdateTicket return false for this ticket
            // from now on, because that check only counts rows whose SincroData is null.
            values.put("SincroData", "UPD");

            int result = writableDatabase.update(
                    "Tickets",
                    values,
                    "idTicket_ticket = ?",
                    new String[]{ticketId}
            );

            // update returns the number of rows changed, so an unknown ticketId gives 0 and the
            // method returns false. This update runs outside any transaction.
            return result > 0;
        } catch (Exception e) {
            Log.e("DbHelper", "Errore durante l'update del ticket periodico " + ticketId, e);
        }

        return false;
    }

    /**
     * The row is looked up first, so an unknown id returns false without calling delete. The
     * cursor is closed on both paths.
     */
    public boolean deleteTicket(String idTicket) {
        String[] args = {utility.escapeQuotes(idTicket)};
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        Cursor cursor = writableDatabase.query("Tickets", new String[]{"idTicket_ticket"}, "idTicket_ticket = ?", args, null, null, null);
        if (cursor.moveToNext())
        {
            long result = writableDatabase.delete("Tickets", "idTicket_ticket = ?", new String[]{args[0]});
            cursor.close();
            return result != -1;
        }
        cursor.close();
        return false;
    }

    /**
     * True only when exactly one row has this id and has no pending local change, meaning
     * SincroData is null. Duplicate rows give a count of 2 and so return false.
     */
    public boolean checkUpdateTicket(int idTicket) {
        String selectIdTicket = "SELECT COUNT (1) idTicket_ticket FROM Tickets WHERE idTicket_ticket = '" + idTicket + "'" + " AND SincroData IS NULL";
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        return writableDatabase.compileStatement(selectIdTicket).simpleQueryForLong() == 1;
    }

    /**
     * Removes one attachment identified by application, ticket and attachment id. The three values
     * are bound as strings in the same order as the placeholders.
     */
    public boolean deleteTicketAttachment(int applicationId, int ticketId, int id)
    {
        String deleteAttachment = "applicationId = ? AND ticketId = ? AND id = ?";
        String[] args = {String.valueOf(applicationId), String.valueOf(ticketId), String.valueOf(id)};
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        writableDatabase.beginTransaction();

        try
        {
            long result = writableDatabase.delete("TicketAttachments", deleteAttachment, args);
            if (result != -1)
            {
                writableDatabase.setTransactionSuccessful();
                return true;
            }
            else
            {
                writableDatabase.endTransaction();
                return false;
            }
        }
        catch (Exception e)
        {
            Log.e("DbHelper", e.toString());
            return true;
        }
        finally
        {
            writableDatabase.endTransaction();
        }
    }

    /**
     * Removes every attachment of one ticket within one application. When nothing matches, the
     * result is 0, not -1, so the method still returns true.
     */
    public boolean deleteAllTicketAttachments(int applicationId, int ticketId)
    {
        String deleteAttachment = "applicationId = ? AND ticketId = ?";
        String[] args = {String.valueOf(applicationId), String.valueOf(ticketId)};
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        writableDatabase.beginTransaction();

        try
        {
            long result = writableDatabase.delete("TicketAttachments", deleteAttachment, args);
            if (result != -1)
            {
                writableDatabase.setTransactionSuccessful();
                return true;
            }
            else
            {
                writableDatabase.endTransaction();
                return false;
            }
        }
        catch (Exception e)
        {
            Log.e("DbHelper", e.toString());
            return true;
        }
        finally
        {
            writableDatabase.endTransaction();
        }
    }

    /**
     * The ints are concatenated directly into the SQL. Only a count of exactly one counts as
     * existing.
     */
    public boolean attachmentExists(int applicationId, int ticketId, int id)
    {
        String selectIdTicket = "SELECT COUNT (1) id FROM TicketAttachments WHERE applicationId = " + applicationId +
                " AND ticketId = " + ticketId +
                " AND id = " + id;
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        return writableDatabase.compileStatement(selectIdTicket).simpleQueryForLong() == 1;
    }

    /*
     * Crea un ID per un contenitore
     */
    public String getNewIdContenitore()
    {
        // The ID is the epoch milliseconds plus the device id. At 1700000000000 ms the result is
        // "CON_1700000000000_" followed by deviceId. Two calls within the same millisecond on one
        // device give the same ID.
        Date date = new Date();
        return "CON_" + date.getTime() + "_" + deviceId;
    }

    /*
     * Controlla se il contenitore è presente nel database locale
     */
    public boolean checkUpdateContenitori(String idContenitore)
    {
        // sqlEscapeString quotes the value and doubles any embedded quotes. A count other than
        // one, including duplicates, returns false.
        String selectSincroData = "SELECT COUNT (1) idContenitore FROM Contenitori WHERE idContenitore = " + DatabaseUtils.sqlEscapeString(String.valueOf(idContenitore));
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        return writableDatabase.compileStatement(selectSincroData).simpleQueryForLong() == 1;
    }

    /*
     * Controlla se il punto di raccolta è presente nel database locale
     */
    public boolean checkUpdatePdr(String idPdR)
    {
        String selectSincroData = "SELECT COUNT (1) idPdR FROM PuntiDiRaccolta WHERE idPdR = " + DatabaseUtils.sqlEscapeString(String.valueOf(idPdR));
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        return writableDatabase.compileStatement(selectSincroData).simpleQueryForLong() == 1;
    }

    /*
     * Controlla se la bocchetta è presente nel database locale
     */
    public boolean checkUpdateBocchette(String idBocchetta)
    {
        String selectSincroData = "SELECT COUNT (1) idBocchetta FROM Bocchette WHERE idBocchetta = " + DatabaseUtils.sqlEscapeString(String.valueOf(idBocchetta));
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        return writableDatabase.compileStatement(selectSincroData).simpleQueryForLong() == 1;
    }

    /*
     * Controlla se l'elettronica è presente nel database locale
     */
    public boolean checkUpdateElettroniche(int idElettronica)
    {
        // The int is wrapped in quotes, so the comparison is against a text literal. As in the
        // other checks, only a count of exactly one returns true.
        String selectSincroData = "SELECT COUNT (1) " + "idElettronica" + " FROM Elettroniche WHERE " + "idElettronica" + " = '" + idElettronica + "'";
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        return writableDatabase.compileStatement(selectSincroData).simpleQueryForLong() == 1;
    }

    /*
     * Crea un ID per una bocchetta
     */
    public String getNewIdBocchetta(int offset)
    {
        Date date = new Date();
        // The offset is added to the milliseconds so that several IDs made in the same call
        // sequence differ. At 1700000000000 ms, offsets 0 and 1 give "BOC_1700000000000_" and
        // "BOC_1700000000001_" followed by deviceId.
        return "BOC_" + (date.getTime() + offset) + "_" + deviceId;
    }

    /*
     * Recupera l'idOggetto associato al padre e al tipo padre indicati
     */
    public String getNewIdOggettoElettronicaWhenAddUS(String idPadre, String idTipoPadre)
    {
        String idOggetto = null;
        String[] args = {utility.escapeQuotes(idPadre), utility.escapeQuotes(idTipoPadre)};
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        Cursor cursor = readableDatabase.query(
                                                "Oggetti",
                                                new String[] {"idOggetto"},
                                                "idPadre = ? AND idTipoPadre = ?",
                                                args, null, null, null);
        // Only the first matching row is read. The result is null when there is no match or when
        // the column lookup fails.
        if (cursor.moveToNext())
        {
            try
            {
                idOggetto = cursor.getString(cursor.getColumnIndexOrThrow("idOggetto"));
            }
            catch (Exception e)
            {
                Log.d(DbHelper.class.getSimpleName(), "Error while selecting newidOggetto");
            }
        }
        cursor.close();
        return idOggetto;
    }

    /*
     * Recupera l'idPadre dell'oggetto indicato
     */
    public String getIdPadreOfOggetto(String idOggetto, String idTipo)
    {
        String idPadre = null;
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        String[] args = {idOggetto, idTipo};
        Cursor cursor = readableDatabase.query(
                "Oggetti",
                new String[] {"idPadre"},
                "idOggetto = ? AND idTipo = ?",
                args, null, null, null);
        // Same as above: the first match wins, and null means no row was found or the read failed.
        // These arguments are bound unescaped.
        if (cursor.moveToNext())
        {
            try
            {
                idPadre = cursor.getString(cursor.getColumnIndexOrThrow("idPadre"));
            }
            catch (Exception e)
            {
                Log.d(DbHelper.class.getSimpleName(), "Error while trying to select idPadre of " + idOggetto + " and idTipo " + idTipo);
            }
        }
        cursor.close();
        return idPadre;
    }

    /*
     * Controlla se esiste già in DB un contenitore con il codice indicato
     */
    public boolean contenitoreEsistente(String CodiceContenitore)
    {
        String contenitoreSetted;
        CodiceContenitore = utility.escapeQuotes(CodiceContenitore);
        contenitoreSetted = null;
        SQLiteDatabase writableDatabase = this.getReadableDatabase();
        Cursor cursor = writableDatabase.query(
                "Contenitori",
                new String[] {"idContenitore"},
                "CodiceContenitore = ?",
                new String[] {CodiceContenitore}, null, null, null);
        // The result is true only when a row with this code exists and its idContenitore is not
        // null.
        if (cursor.moveToNext())
        {
            try
            {
                contenitoreSetted = cursor.getString(cursor.getColumnIndexOrThrow("idContenitore"));
            }
            catch (Exception e)
            {
                Log.e(DbHelper.class.getSimpleName(), "There is no container on database with the code: " + CodiceContenitore);
            }
        }
        cursor.close();
        return contenitoreSetted != null;
    }

    /*
     * Controlla se al contenitore è già collegata un'elettronica in DB
     */
    public boolean contenitoreConDordeMex(String idContenitore)
    {
        idContenitore = utility.escapeQuotes(idContenitore);
        String dordeMex = null;
        String sql = "SELECT idElettronica FROM Elettroniche" +
                " WHERE idPadre = " + "'" + idContenitore + "'" + " AND idTipoPadre = 2";
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        Cursor cursor;
        try
        {
            cursor = readableDatabase.rawQuery(sql, null);
            // When no row matches, moveToFirst returns false and getString throws. The catch block
            // then leaves dordeMex null, so the method returns false. Only rows whose idTipoPadre
            // is 2 are considered.
            cursor.moveToFirst();
            dordeMex = cursor.getString(cursor.getColumnIndexOrThrow("idElettronica"));
            cursor.close();
        }
        catch (Exception e)
        {
            Log.d(DbHelper.class.getSimpleName(), "No HORUS-ID");
        }
        return dordeMex != null;
    }


    public boolean databaseIsNotEmpty()
    {
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        String[] columns = {"IdComune"};
        try
        {
            // "LIMIT 1" is placed inside the selection because the limit argument is null. The
            // result depends only on Comuni holding a row whose IdComune is 0, not on any other
            // table. An error also returns false.
            Cursor cursor = readableDatabase.query("Comuni", columns, "IdComune = 0 LIMIT 1", null, null, null, null);
            if (cursor.moveToFirst())
            {
                cursor.close();
                return true;
            }
            cursor.close();
            return false;
        }
        catch (Exception e)
        {
            Log.e("DbHelper", "Error! Impossible verify if database is empty");
            return false;
        }
    }

    /**
     * Each table is emptied separately with no enclosing transaction, so a failure partway through
     * leaves the earlier tables already empty. Tables that doesTableExist reports as missing are
     * skipped.
     */
    public void deleteAllRecordsFromLocalDatabase()
    {
        SQLiteDatabase readableDatabase = this.getReadableDatabase();

        if (doesTableExist(readableDatabase, "PuntiDiRaccolta"))
            readableDatabase.delete("PuntiDiRaccolta", null, null);

        if (doesTableExist(readableDatabase, "Zone"))
            readableDatabase.delete("Zone", null, null);

        if (doesTableExist(readableDatabase, "Contenitori"))
            readableDatabase.delete("Contenitori", null, null);
        if (doesTableExist(readableDatabase, "Comuni"))
            readableDatabase.delete("Comuni", null, null);
        if (doesTableExist(readableDatabase, "Elettroniche"))
            readableDatabase.delete("Elettroniche", null, null);
        if (doesTableExist(readableDatabase, "Bocchette"))
            readableDatabase.delete("Bocchette", null, null);
        if (doesTableExist(readableDatabase, "Oggetti"))
            readableDatabase.delete("Oggetti", null, null);
        if (doesTableExist(readableDatabase, "OggettiStati"))
            readableDatabase.delete("OggettiStati", null, null);
        if (doesTableExist(readableDatabase, "Materiali"))
            readableDatabase.delete("Materiali", null, null);
        if (doesTableExist(readableDatabase, "OggettiTipi"))
            readableDatabase.delete("OggettiTipi", null, null);
        if (doesTableExist(readableDatabase, "SottotipiOggetti"))
            readableDatabase.delete("SottotipiOggetti", null, null);
        if (doesTableExist(readableDatabase, "DefRimozioniOggetti"))
            readableDatabase.delete("DefRimozioniOggetti", null, null);
        if (doesTableExist(readableDatabase, "FotoAPP"))
            readableDatabase.delete("FotoAPP", null, null);
        if (doesTableExist(readableDatabase, "FotoAPPOggetto"))
            readableDatabase.delete("FotoAPPOggetto", null, null);
        if (doesTableExist(readableDatabase, "DecodificaMatCliente"))
            readableDatabase.delete("DecodificaMatCliente", null, null);
        if (doesTableExist(readableDatabase, "Clienti"))
            readableDatabase.delete("Clienti", null, null);
        if (doesTableExist(readableDatabase, "EventiManutenzione"))
            readableDatabase.delete("EventiManutenzione", null, null);
        if (doesTableExist(readableDatabase, "SottotipiManutenzione"))
            readableDatabase.delete("SottotipiManutenzione", null, null);

        if (doesTableExist(readableDatabase, "Tickets"))
            readableDatabase.delete("Tickets", null, null);

        if (doesTableExist(readableDatabase, "TicketState"))
            readableDatabase.delete("TicketState", null, null);

        if (doesTableExist(readableDatabase, "SwmFoto"))
            readableDatabase.delete("SwmFoto", null, null);

        if (doesTableExist(readableDatabase, "TicketAttachments"))
            readableDatabase.delete("TicketAttachments", null, null);

        if (doesTableExist(readableDatabase, "ClientiChiavi"))
            readableDatabase.delete("ClientiChiavi", null, null);

        if (doesTableExist(readableDatabase, "CausaliInterventi"))
            readableDatabase.delete("CausaliInterventi", null, null);

        if (doesTableExist(readableDatabase, "TicketUserGroup"))
            readableDatabase.delete("TicketUserGroup", null, null);


        // The database is closed here. A later getReadableDatabase or getWritableDatabase call on
        // this helper opens it again.
        readableDatabase.close();
    }

    public int getSwsBasestationId(String idCliente) {
        SQLiteDatabase db = this.getReadableDatabase();

        String[] columns = new String[] {"SWS_BaseStation_id"};
        String[] args = new String[] {idCliente};

        // The value -1 is returned when the client has no row or the query fails. Only the first
        // matching row is read.
        int swsBasestationId = -1;
        try (Cursor cursor = db.query("ClientiChiavi", columns, "idCliente = ?", args, null, null, null)) {
            if (cursor.moveToNext())
                swsBasestationId = cursor.getInt(cursor.getColumnIndexOrThrow("SWS_BaseStation_id"));
        } catch (Exception e) {
            Log.d(DbHelper.class.getSimpleName(), "Error while trying to select SWS_BaseStation_id from ClientiChiavi", e);
        }

        return swsBasestationId;
    }

    public boolean clienteHasSws(String idCliente)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String[] columns = new String[] {"SWS_BaseStation_id", "SWS_ApplicationID_id"};
        String[] args = new String[] {idCliente};

        String swsBaseStationId = null;
        String swsApplicationId = null;
        try (Cursor cursor = db.query("ClientiChiavi", columns, "idCliente = ?", args, null, null, null))
        {
            if (cursor.moveToFirst())
            {
                swsBaseStationId = cursor.getString(cursor.getColumnIndexOrThrow("SWS_BaseStation_id"));
                swsApplicationId = cursor.getString(cursor.getColumnIndexOrThrow("SWS_ApplicationID_id"));
            }
        }
        catch (Exception e)
        {
            Log.d("DbHelper", "Error while trying to select all sws data from ClientiChiavi", e);
        }

        // The client has SWS only when both the base station id and the application id are present
        // and non-empty. A missing row or a failed query gives false.
        return swsBaseStationId != null && !swsBaseStationId.isEmpty() && swsApplicationId != null && !swsApplicationId.isEmpty();
    }



    
    public boolean dordeMexEsistente(String codice)
    {
        // The raw code is what gets bound to the query. The escaped copy is used only in the log
        // message.
        String codiceEscaped = utility.escapeQuotes(codice);
        String stringQuery = "SELECT codElettronica FROM Elettroniche E " +
                             " INNER JOIN Oggetti O ON " +
                             " E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto " +
                             "WHERE E.codElettronica = ? AND O.idSottoTipo = 1 AND E.idClienteUtente != -1";
        SQLiteDatabase db = this.getWritableDatabase();
        String ID = null;
        
        try
        {
            Cursor c = db.rawQuery(stringQuery, new String[] { codice });
            c.moveToFirst();
            
            // With no matching row, moveToFirst leaves the cursor before the data and this read
            // throws. The catch then leaves ID null, so the method returns false.
            ID = c.getString(c.getColumnIndexOrThrow("codElettronica"));
            c.close();
        }
        catch (Exception e) 
        {
            Log.e("DbHelper", "There is no HORUS-ID on database with the code: " + codiceEscaped);
        }
        
        return ID != null;
    }
    
    public boolean insertBocchetta(String idBocchetta, String idMateriale, String idOggetto, String idPadre, String idOggettoPadre, String idUtenteCreazione, String idCliente, String idClienteUtente, String idCommessa, String idBocchettaInContenitore)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues dati = new ContentValues();
        
        idBocchetta = utility.escapeQuotes(idBocchetta);

        dati.put("idBocchetta", idBocchetta);
        dati.put("idMateriale", idMateriale);
        dati.put("idTipoOggetto", "5");
        dati.put("idOggetto", idOggetto);
        dati.put("idPadre", idPadre);
        dati.put("idTipoPadre", "3");
        dati.put("idOggettoPadre", idOggettoPadre);
        dati.put("idStato", "2");
        dati.put("idUtenteCreazione", idUtenteCreazione);
        dati.put("idUtenteUltimaModifica", idUtenteCreazione);
        dati.put("idCliente", idCliente);
        dati.put("idClienteUtente", idClienteUtente);
        dati.put("idCommessa", idCommessa);
        // A single timestamp feeds both insDate and updDate, so a new row starts with them equal.
        String date = DbString.getDate();
        dati.put("insDate", date);
        dati.put("updDate", date);
        dati.put("idBocchettaInContenitore", idBocchettaInContenitore);
        dati.put("IMEIPhone", deviceId);
        dati.put("SincroData", "INS");
        
        // insert returns the new row id, or -1 on failure. Any id above zero counts as success.
        return db.insert("Bocchette", null, dati) > 0;
    }
    
    public boolean insertEventoManutenzione(long idEM, String idTipo, String idSottoTipo, String note, String GPSLat, String GPSLon, String idPdr, String idContenitore, String idElettronica, String sessione, String tempo, String idOggetto, String idCausale, String noteCausale) 
    {
        // Without a device id the composed ID would contain the text "null", so the event is
        // refused here.
        if (this.deviceId == null) 
        {
            Log.e("DbHelper", "Device ID non inizializzato, impossibile creare ID evento.");
            return false;
        }
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues dati = new ContentValues();
        // The ID joins three parts with underscores, e.g. idEM 17, idOggetto 42 and device abc
        // give "17_42_abc".
        dati.put("ID", (idEM+"_"+idOggetto+"_"+deviceId));
        dati.put("idTipo", idTipo);
        dati.put("idSottoTipo", idSottoTipo);
        String date = DbString.getDate();
        dati.put("insDate", date);
        dati.put("Note", note);
        dati.put("GPSLat", GPSLat);
        dati.put("GPSLon", GPSLon);
        dati.put("idUtente", this.idUtente);
        dati.put("idPdr", idPdr);
        dati.put("idContenitore", idContenitore);
        dati.put("idElettronica", idElettronica);
        dati.put("appDate", date);
        dati.put("sessione", sessione);
        
        // A null tempo is treated the same as the "-1" marker, which is stored unchanged.
        if (tempo==null)
            tempo = "-1";
        
        if (tempo.equals("-1"))
        {
            dati.put("tempoManutenzione", tempo);
        }
        else
        {
            try 
            {
                // A numeric tempo is multiplied by 60, so "15" is stored as 900. A non-numeric
                // value aborts the insert with false.
                dati.put("tempoManutenzione", (Integer.parseInt(tempo)*60));
            } 
            catch (NumberFormatException e) 
            {
                Log.e("DbHelper", "Tempo manutenzione non valido: " + tempo);
                return false;
            }
        }
        
        if (idCausale != null)
            dati.put("idCausale", idCausale);
        if (noteCausale != null)
            dati.put("noteCausale", noteCausale);
        
        dati.put("SincroData", "INS");
        
        return db.insert("EventiManutenzione", null, dati) > 0;
    }
    
    public boolean insertEventoManutenzioneTicket(String idTicket, String idTipo, String idSottoTipo, String note, String GPSLat, String GPSLon, String idPdr, String idContenitore, String idElettronica, String sessione, String tempo, String idOggetto, String idCausale, String noteCausale)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues dati = new ContentValues();
        // The current epoch milliseconds take the place of a caller-supplied counter in the ID.
        dati.put("ID", (new Date().getTime()+"_"+idOggetto+"_"+deviceId));
        dati.put("idTicket", idTicket);
        dati.put("idTipo", idTipo);
        dati.put("idSottoTipo", idSottoTipo);
        String date = DbString.getDate();
        dati.put("insDate", date);
        dati.put("Note", utility.escapeQuotes(note));
        dati.put("GPSLat", GPSLat);
        dati.put("GPSLon", GPSLon);
        dati.put("idUtente", this.idUtente);
        dati.put("idPdr", idPdr);
        dati.put("idContenitore", idContenitore);
        dati.put("idElettronica", idElettronica);
        dati.put("appDate", date);
        dati.put("sessione", sessione);
        if (tempo==null)
            tempo = "-1";
        if (tempo.equals("-1"))
            dati.put("tempoManutenzione", tempo);
        else
            dati.put("tempoManutenzione", (Integer.parseInt(tempo)*60));
        
        if (idCausale != null)
            dati.put("idCausale", idCausale);
        if (noteCausale != null)
            dati.put("noteCausale", noteCausale);
        
        dati.put("SincroData", "INS");
        return db.insert("EventiManutenzione", null, dati) > 0;
    }
    
    public boolean insertLanvaRen(String idCliente, String idComune, String idZona, String indirizzo, String civico, String citta, String cap, String note, String GPSLat, String GPSLon, String nazione)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues dati = new ContentValues();
        
        // The key is "PDR_" plus epoch milliseconds plus the device id, e.g.
        // "PDR_1700000000000_abc".
        dati.put("idPdR", "PDR_"+new Date().getTime()+"_"+deviceId);
        dati.put("idCliente", idCliente);
        dati.put("idStato", "6");
        dati.put("idComune", idComune);
        dati.put("idZona", idZona);
        dati.put("idUtenteCreazione", idUtente);
        dati.put("idUtenteUltimaModifica", idUtente);
        dati.put("Indirizzo", indirizzo);
        dati.put("Civico", civico);
        dati.put("Città", citta);
        dati.put("CAP", cap);
        // A null or empty note leaves the Note column out of the insert.
        if (note != null && !note.equals(""))
            dati.put("Note", note);
        dati.put("GPSLat", GPSLat);
        dati.put("GPSLon", GPSLon);
        String date = DbString.getDate();
        dati.put("insDate", date);
        dati.put("updDate", date);
        // idClienteUtente is set to the same value as idCliente.
        dati.put("idClienteUtente", idCliente);
        
        // Nazione is filled only through getNazione and only for a non-null input. NazioneComune
        // always receives the raw value, even null.
        if (nazione != null)
            dati.put("Nazione", getNazione(nazione));
        
        dati.put("NazioneComune", nazione);
        dati.put("IMEIPhone", deviceId);
        String descrizione = "PDR "+citta+" "+indirizzo+" "+civico;
        dati.put("Descrizione", descrizione.length() > 50 ? descrizione.substring(0, 49) : descrizione);
        dati.put("SincroData", "INS");
        
        return db.insert("PuntiDiRaccolta", null, dati) > 0;
    }
    
    public boolean insertContenitore(String idContenitore, String codiceContenitore, String matricola, String idOggetto, String idModello, String idCommessa, String idCliente, String idClienteUtente, String idPdR, String idUtenteCreazione, String tagContenitoreHEX, String tagContenitoreChar)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues dati = new ContentValues();

        idContenitore = utility.escapeQuotes(idContenitore);

        dati.put("idContenitore", idContenitore);
        dati.put("idTipoOggetto", "2");
        dati.put("idOggetto", idOggetto);
        dati.put("idModello", idModello);
        dati.put("idCommessa", idCommessa);
        dati.put("idCliente", idCliente);
        dati.put("idClienteUtente", idClienteUtente);
        dati.put("idPdR", idPdR);
        dati.put("idUtenteCreazione", idUtenteCreazione);
        dati.put("idUtenteUltimaModifica", idUtenteCreazione);
        dati.put("idStato", "1");
        String date = DbString.getDate();
        dati.put("DataCompilazione", date);
        dati.put("insDate", date);
        dati.put("updDate", date);
        dati.put("CodiceContenitore", codiceContenitore);
        dati.put("Matricola", matricola);
        dati.put("IMEIPhone", deviceId);
        dati.put("tagContenitoreHEX", tagContenitoreHEX);
        dati.put("tagContenitoreChar", tagContenitoreChar);
        dati.put("SincroData", "INS");
        
        return db.insert("Contenitori", null, dati) > 0;
    }
    
    public boolean insertSelfTicket(int idTicket, String origin, String atonTypeId, int idApplication, int durationToAdd, String codeBin, int idState, int usersCount, int idUserGroup, String EMrun, String CFTechnician, int manPowerHoursCount, int myTicket)
    {
        // Both times are taken in UTC. endedAt is startedAt plus durationToAdd minutes. toString
        // yields ISO-8601 text without an offset.
        LocalDateTime startedAt = LocalDateTime.now(ZoneOffset.UTC);
        LocalDateTime endedAt = startedAt.plusMinutes(durationToAdd);

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues dati = new ContentValues();

        dati.put("idTicket_ticket", idTicket);
        dati.put("assignedMe_ticket", myTicket);
        dati.put("is_sigma_app_type_ticket", 0);
        dati.put("origin_ticket", origin);
        dati.put("atonTypeId", atonTypeId);
        dati.put("id_application_ticket", idApplication);
        dati.put("date_ticket", startedAt.toString());
        dati.put("code_bin_ticket", codeBin);
        dati.put("id_state_ticket", idState);
        dati.put("usersCount_ticket", usersCount);
        dati.put("horusOperationType_ticket", "1");
        dati.put("horusCodeRepaired_ticket", CFTechnician);
        dati.put("manpowerHours_ticket", manPowerHoursCount);
        dati.put("atonIdUtente_user_ticket", idUtente);
        dati.put("id_userGroupTicket_ticket", idUserGroup);
        dati.put("startedAt_ticket", startedAt.toString());
        dati.put("endedAt_ticket", endedAt.toString());
        dati.put("date_ticket", startedAt.toString());
        dati.put("eventiDiManutenzioneEseguiti", EMrun);
        dati.put("SincroData", "INS");
        
        return db.insert("Tickets", null, dati) > 0;
    }
    
    public boolean insertTicketAttachment(int applicationId, int ticketId, Attachment attachment)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The transaction starts before the try, so the finally block always ends it. It commits
        // only when setTransactionSuccessful ran, and otherwise the insert is rolled back.
        db.beginTransaction();

        ContentValues dati = new ContentValues();
        dati.put("applicationId", applicationId);
        dati.put("ticketId", ticketId);
        dati.put("id", attachment.getId());
        dati.put("src", attachment.getSrc());
        dati.put("createdAt", attachment.getCreatedAt());
        dati.put("user", attachment.getUser());
        try
        {
            if (db.insert("TicketAttachments", null, dati) != -1) 
            {
                db.setTransactionSuccessful();
                return true;
            }
        } 
        catch (Exception e) 
        {
            Log.e("DbHelper", e.toString());
            // An exception during the insert is logged and still reported as true, while a plain
            // -1 from insert falls through and returns false.
            return true;
        } 
        finally 
        {
            // the transaction is always closed here, once
            db.endTransaction();
        }
        return false;
    }
    
    public boolean insertSessioneDaAnnullare(String idSessione)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues dati = new ContentValues();
        
        dati.put("idSessione", idSessione);
        
        return db.insert("SessioniDaAnnullare", null, dati) > 0;
    }
    
    public boolean insertPhotoInFotoApp(String ID, String LocalPath, String IMEIPhone, String DataCreazioneLocale, String ServerURL, String SendDateServer, String SendDateAton, String idUtente)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues dati = new ContentValues();
        
        dati.put("ID", ID);
        dati.put("LocalPath", LocalPath);
        dati.put("IMEIPhone", IMEIPhone);
        dati.put("DataCreazioneLocale", DataCreazioneLocale);
        dati.put("ServerURL", ServerURL);
        dati.put("SendDateServer", SendDateServer);
        dati.put("SendDateAton", SendDateAton);
        dati.put("idUtente", idUtente);
        dati.put("SincroData", "INS");
        
        return db.insert("FotoAPP", null, dati) > 0;
    }

    public boolean insertPhotoInFotoAppOggetto(String idOggetto, int idTipoOggetto, String idOggettoPhone, String IMEI, String IDFoto, String idUtente, String idEventoManutenzione, Integer idChangetta)
    {
        SQLiteDatabase db = null;
        try 
        {
            db = this.getWritableDatabase();
            if (db == null) 
            {
                Log.e("DbHelper", "Failed to get writable database.");
                return false;
            }

            ContentValues dati = new ContentValues();
            dati.put("idOggetto", idOggetto);
            dati.put("idTipoOggetto", idTipoOggetto);
            dati.put("idOggettoPhone", idOggettoPhone);
            dati.put("IMEI", IMEI);
            dati.put("IDFoto", IDFoto);
            dati.put("idUtente", idUtente);
            dati.put("idEventoManutenzione", idEventoManutenzione);
            // A null idChangetta is stored as SQL NULL.
            dati.put("idTicket", idChangetta);
            // idSessione deliberately receives the same value as idEventoManutenzione.
            dati.put("idSessione", idEventoManutenzione);
            dati.put("SincroData", "INS");
            
            long result = db.insert("FotoAPPOggetto", null, dati);
            return result > 0;
        }
        catch (SQLException e) 
        {
            Log.e("DbHelper", "SQL error during insert operation: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        catch (Exception e) 
        {
            Log.e("DbHelper", "Unexpected error: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        finally 
        {
            if (db != null && db.isOpen()) 
            {
                db.close();
            }
        }
    }
    
    public boolean insertSwmPhoto(int idTicket, String path, String idFoto)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues dati = new ContentValues();
        
        dati.put("idFoto", idFoto);
        dati.put("idTicket", idTicket);
        dati.put("insDate", DbString.getDate());
        dati.put("path", path);
        // SQLite has no boolean type, so false is stored as 0.
        dati.put("uploaded", false);
        
        return db.insert("SwmFoto", null, dati) > 0;
    }
    
    public boolean isContenitoreTipoKG(String codiceContenitore)
    {

        // The escaped value is what gets compared. insertContenitore escapes idContenitore the
        // same way before storing it, so the two agree.
        codiceContenitore = utility.escapeQuotes(codiceContenitore);
        
        boolean flag;
        SQLiteDatabase db = this.getReadableDatabase();
        
        String[] columns = new String[] { "idOggetto" };
        String selection = "idContenitore = ?";
        String[] selectionArgs = new String[] { (codiceContenitore+"") };
        
        Cursor c = db.query("Contenitori", 
                columns, 
                selection, 
                selectionArgs, 
                null, 
                null, 
                null);
        
        String idOggetto = null;
        if(c.moveToNext())
        {
            try 
            {
                idOggetto = c.getString(c.getColumnIndexOrThrow("idOggetto"));
            } 
            catch (Exception e) 
            {
                Log.e("DbHelper", "Error while trying to select idOggetto of contenitore");
            }
        }
        c.close();
        
        if (idOggetto == null)
            flag = false;
        else if (idOggetto.equals("75"))
            flag = true;
        else
            flag = false;
        return flag;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) 
    {
        super.onConfigure(db);
        // onConfigure runs on every open before onCreate/onUpgrade, so write-ahead logging is on
        // for every connection. This lets reads proceed while a write is in progress.
        db.enableWriteAheadLogging();
    }
    
    public boolean isTicketPeriodic(String idTicket)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        boolean isPeriodicTicket = false;

        try {
            String[] columns = new String[] { "ref_id_tipo_type_ticket" };
            cursor = db.query("Tickets", columns,
                    "idTicket_ticket = ?",
                    new String[] { idTicket }, null, null, null);

            // No row for the ticket leaves the result false. Any query error also returns false.
            if (cursor != null && cursor.moveToFirst()) {
                int refIdTipoType = cursor.getInt(cursor.getColumnIndexOrThrow("ref_id_tipo_type_ticket"));
                // Only a ref_id_tipo_type_ticket of 4 marks the ticket as periodic.
                isPeriodicTicket = (refIdTipoType == 4);
            }
        } catch (Exception e) {
            Log.e("DbHelper", "Errore nel controllare se il ticket " + idTicket + " è periodico", e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isPeriodicTicket;
    }
    
    public boolean isTicketCategoria4(String idTicket) 
    {
        boolean flag;
        SQLiteDatabase db = this.getReadableDatabase();

        String[] columns = new String[] { "category_type_ticket" };
        String selection = "idTicket_ticket = ?";
        String[] selectionArgs = new String[] { idTicket };

        Cursor c = db.query("Tickets", columns, selection, selectionArgs, null, null, null);

        String categoryType = null;
        if (c.moveToNext()) 
        {
            try 
            {
                categoryType = c.getString(c.getColumnIndexOrThrow("category_type_ticket"));
            } 
            catch (Exception e) 
            {
                Log.e("DbHelper", "Error while trying to select category_type_ticket of ticket");
            }
        }
        c.close();

        // Only the text "4" counts. A missing ticket or a null category gives false.
        if (categoryType == null)
            flag = false;
        else if (categoryType.equals("4"))
            flag = true;
        else
            flag = false;

        return flag;
    }


    // Interfaccia per transazioni dentro al DbHelper
    public interface DbTransaction {
        /**
         * Returning false rolls back every write made during the call. An exception thrown from
         * here rolls back too.
         */
        boolean execute(); // true = successo -> commit
    }

    /**
     * Called by SQLiteOpenHelper only when the file has no schema yet (version 0), and from
     * onUpgrade after all the drops. The framework wraps it in a transaction: if any execSQL
     * throws, every table made so far is rolled back and the version stays 0, so the next open
     * starts again from scratch. The column types are SQL Server style. SQLite keeps only their
     * affinity (nvarchar gives TEXT, int INTEGER, decimal NUMERIC, real REAL) and ignores the
     * lengths, so [nvarchar](50) neither caps nor truncates a value.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql;


        //********** CREAZIONE TABELLE **********

        // CREAZIONE TABELLA PUNTI DI RACCOLTA
        sql = "CREATE TABLE PuntiDiRaccolta( " +
                "idPdR [nvarchar](50) NOT NULL, " +
                "idIsolaBS [nvarchar](10) NULL, " +
                "idCliente [int] NOT NULL, " +
                "idStato [int] NOT NULL, " +
                "idComune [nvarchar](10) NULL, " +
                "idZona [int] NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "Descrizione [nvarchar](50) NULL, " +
                "Indirizzo [nvarchar](255) NULL, " +
                "Civico [nvarchar](10) NULL, " +
                "Città [nvarchar](50) NULL, " +
                "CAP [nvarchar](10) NULL, " +
                "Telefono [nvarchar](50) NULL, " +
                "Fax [nvarchar](50) NULL, " +
                "Note [nvarchar](4000) NULL, " +
                "GPSLat [decimal](10, 5) NULL, " +
                "GPSLon [decimal](10, 5) NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "Nazione [nvarchar](50) NULL, " +
                "NazioneComune [nvarchar](5) NULL, " +
                "IMEIPhone [nvarchar](50) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idPdR));";
        // Every key column in this schema is declared NOT NULL. Without that, SQLite lets a
        // non-INTEGER primary key hold NULL, and several NULL keys would not count as duplicates.
        // Text keys such as idPdR use the BINARY collation, so keys that differ only in case are
        // separate rows.
        db.execSQL(sql);


        // CREAZIONE TABELLA ZONE
        sql = "CREATE TABLE Zone( " +
                "idZona [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "idZonaBS [nvarchar](10) NOT NULL, " +
                "Descrizione [nvarchar](50) NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idZona));";
        // A single [int] key is not a rowid alias, because only the exact type INTEGER makes one.
        // No id is generated, so every insert must supply idZona, and the same holds for every int
        // key below.
        db.execSQL(sql);


        // CREAZIONE TABELLA CONTENITORI
        sql = "CREATE TABLE Contenitori( " +
                "idContenitore [nvarchar](50) NOT NULL, " +
                "Matricola [nvarchar](100) NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "idOggetto [int] NOT NULL, " +
                "idModello [int] NULL, " +
                "idCommessa [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "idPdR [int] NULL, " +
                "idComune [nvarchar](10) NULL, " +
                "idZona [int] NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "idStato [int] NOT NULL, " +
                "Descrizione [nvarchar](50) NULL, " +
                "Note [nvarchar](4000) NULL, " +
                "DataCompilazione [nvarchar](14) NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "CodiceContenitore [nvarchar](50) NULL, " +
                "tagContenitoreHEX [nvarchar](255) NULL, " +
                "tagContenitoreChar [nvarchar](255) NULL, " +
                "Nazione [nvarchar](5) NULL, " +
                "IMEIPhone [nvarchar](50) NULL, " +
                "idRimozione [int] NULL, " +
                "SostituitoDa [nvarchar](50)  NULL, " +
                "Sostituisce [nvarchar](50)  NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idContenitore));";
        db.execSQL(sql);


        // CREAZIONE TABELLA COMUNI
        sql = "CREATE TABLE Comuni( " +
                "IdComune [nvarchar](10) NOT NULL, " +
                "ISTAT [nvarchar](50) NULL, " +
                "Nazione[Nazione] [nvarchar](5) NOT NULL, " +
                "NomeComune [nvarchar](255) NOT NULL, " +
                "ProvinciaComune [nvarchar](50) NULL, " +
                "RegioneComune [nvarchar](50) NULL, " +
                "CodiceProvincia [nvarchar](50) NULL, " +
                "AbilitDate [nvarchar](14) NULL, " +
                "UpdDate [nvarchar](14) NULL, " +
                "GPSLat [decimal](10, 5) NULL, " +
                "GPSLon [decimal](10, 5) NULL, " +
                "GPSRifLat [nvarchar](1) NULL, " +
                "GPSRifLon [nvarchar](1) NULL, " +
                "GPSAlt [real] NULL, " +
                "Note [nvarchar](4000) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (IdComune, Nazione) " +
                ");";
        // The key is the pair, so the same IdComune can appear once for each Nazione, and a lookup
        // by IdComune alone may return several rows.
        db.execSQL(sql);


        // CREAZIONE TABELLA ELETTRONICHE
        sql = "CREATE TABLE Elettroniche( " +
                "idElettronica [int] NOT NULL, " +
                "codElettronica [nvarchar](10) NOT NULL, " +
                "noteElettronica [nvarchar](4000) NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "idOggetto [int] NOT NULL, " +
                "idPadre [nvarchar](50) NULL, " +
                "idTipoPadre [int] NULL, " +
                "idOggettoPadre [int] NULL, " +
                "idStato [int] NOT NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "idCommessa [int] NOT NULL, " +
                "idLotto [int] NOT NULL, " +
                "verFirmware [int] NOT NULL, " +
                "noteFirmware [nvarchar](4000) NULL, " +
                "simICCID [nvarchar](100) NULL, " +
                "simNumTel [nvarchar](50) NULL, " +
                "simOperatore [nvarchar](50) NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "idtotemBS [nvarchar](10) NULL, " +
                "idElettronicaInContenitore [int] NULL, " +
                "idRimozione [int] NULL, " +
                "SostituitoDa [int] NULL, " +
                "Sostituisce [int] NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "SWS_BaseStation_id [int] NULL, " +
                "PRIMARY KEY (idElettronica) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA BOCCHETTE
        sql = "CREATE TABLE Bocchette( " +
                "idBocchetta [nvarchar](50) NOT NULL, " +
                "codBocchetta [nvarchar](50) NULL, " +
                "idMateriale [int] NOT NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "idOggetto [int] NOT NULL, " +
                "idPadre [int] NULL, " +
                "idTipoPadre [int] NULL, " +
                "idOggettoPadre [int] NULL, " +
                "idStato [int] NOT NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "idCommessa [int] NOT NULL, " +
                "Note [nvarchar](4000) NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "idBocchettaInContenitore [int] NULL, " +
                "IMEIPhone [nvarchar] (50) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idBocchetta) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA OGGETTI
        sql = "CREATE TABLE Oggetti( " +
                "idOggetto [int] NOT NULL, " +
                "idTipo [int] NOT NULL, " +
                "Descrizione [nvarchar](255) NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idPadre [int] NULL, " +
                "idTipoPadre [int] NULL, " +
                "RichiediCodice [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "ProprietàINT [int] NULL, " +
                "ApiceSeriale [nvarchar](255) NULL, " +
                "CodiceComponente [nvarchar](50) NULL, " +
                "Versione [int] NOT NULL, " +
                "idSottoTipo [int] NOT NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idOggetto, idTipo) " +
                ");";
        // (idOggetto, idTipo) is the key, so an idOggetto is unique only within one idTipo.
        db.execSQL(sql);


        // CREAZIONE TABELLA OGGETTI STATI
        sql = "CREATE TABLE OggettiStati( " +
                "idStato [int] NOT NULL, " +
                "Descrizione [nvarchar](50) NOT NULL, " +
                "PdRAbilitato [int] NOT NULL, " +
                "ContAbilitato [int] NOT NULL, " +
                "EletAbilitato [int] NOT NULL, " +
                "MecAbilitato [int] NOT NULL, " +
                "IdUtenteCreazione [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "ComponenteAbilitato [int] NOT NULL, " +
                "OggettoAttivo [int] NOT NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idStato) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA MATERIALI
        sql = "CREATE TABLE Materiali( " +
                "idMateriale [int] NOT NULL, " +
                "Code [nvarchar](10) NULL, " +
                "DescColor [nvarchar](50) NULL, " +
                "RAL [int] NULL, " +
                "Pantone [nvarchar](50) NULL, " +
                "DescMateriale [nvarchar](50) NOT NULL, " +
                "RGB [nvarchar](50) NULL, " +
                "CodificaIDTotem [nvarchar](2) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idMateriale) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA OGGETTI TIPI
        sql = "CREATE TABLE OggettiTipi( " +
                "idTipo [int] NOT NULL, " +
                "Descrizione [nvarchar](50) NOT NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idTipo) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA SOTTOTIPI OGGETTI
        sql = "CREATE TABLE SottotipiOggetti( " +
                "idSottoTipo [int] NOT NULL," +
                "idTipoOggetto [int] NOT NULL," +
                "Descrizione [nvarchar](255) NOT NULL," +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idSottoTipo)" +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA DEFRIMOZIONI OGGETTI
        sql = "CREATE TABLE DefRimozioniOggetti( " +
                "IdRimozione [int] NOT NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "Descrizione [nvarchar](255) NOT NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (IdRimozione) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA CHIAVI PER CLIENTE
        sql = "CREATE TABLE ClientiChiavi( " +
                "id [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteMappatura [int] NOT NULL, " +
                "NomeClienteMappatura [nvarchar] (255) NULL, " +
                "idLinguaMappatura [int] NULL, " +
                "verMappatura [nvarchar] (10) NULL, " +
                "BadgeKeyA [nvarchar] (255) NULL, " +
                "BadgeKeyB [nvarchar] (255) NULL, " +
                "BadgeKeyAPub [nvarchar] (255) NULL, " +
                "BadgeKeyBPub [nvarchar] (255) NULL, " +
                "AUTHBLE [nvarchar] (255) NULL, " +
                "KEY1BLE [nvarchar] (255) NULL, " +
                "KEY2BLE [nvarchar] (255) NULL, " +
                "MQTTAESKEY [nvarchar] (255) NULL, " +
                "MQTTAESIV [nvarchar] (255) NULL, " +
                "DeriveMasterPrivate [nvarchar] (255) NULL, " +
                "DeriveMasterPublic [nvarchar] (255) NULL, " +
                "SWS_BaseStation_id [int] NULL,  " +
                "SWS_ApplicationID_id [int] NULL,  " +
                "PRIMARY KEY (id) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA CAUSALI INTERVENTI
        sql = "CREATE TABLE CausaliInterventi( " +
                "id [int] NOT NULL, " +
                "descrizione [nvarchar](50) NOT NULL, " +
                "fotoObbligatoria [int] NOT NULL, " +
                "PRIMARY KEY (id)" +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA FOTO APP
        sql = "CREATE TABLE FotoAPP( " +
                "ID [nvarchar] (50) NOT NULL, " +
                "LocalPath [nvarchar] (500) NOT NULL, " +
                "IMEIPhone [nvarchar] (50) NOT NULL, " +
                "DataCreazioneLocale [nvarchar] (14) NOT NULL, " +
                "ServerURL [nvarchar] (500) NULL, " +
                "SendDateServer [nvarchar] (14) NULL, " +
                "SendDateAton [nvarchar] (14) NULL, " +
                "idUtente [int] NOT NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (ID) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA FOTO APP - OGGETTI
        sql = "CREATE TABLE FotoAPPOggetto( " +
                "idOggetto [nvarchar](50) NOT NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "idOggettoPhone [nvarchar](50) NOT NULL, " +
                "IMEI [nvarchar](50) NULL, " +
                "IDFoto [nvarchar](50) NOT NULL, " +
                "idUtente [int] NOT NULL, " +
                "idEventoManutenzione [nvarchar](50) NULL, " +
                "idTicket [int] NULL, " +
                "idSessione [nvarchar](50) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idOggetto, idTipoOggetto, IDFoto) " +
                ");";
        // With this three-column key, one IDFoto can be linked to many objects and one object to
        // many photos. Only the same triple inserted twice is rejected.
        db.execSQL(sql);



        // CREAZIONE TABELLA DECODIFICA COD MATERIALE CLIENTE
        sql = "CREATE TABLE DecodificaMatCliente( " +
                "idCliente[idCliente] [int] NOT NULL, " +
                "idMaterialeIN[idMaterialeIN] [int] NOT NULL, " +
                "DescMaterialeOUT[DescMaterialeOUT] [nvarchar] (50) NOT NULL, " +
                "SincroData[SincroData] [nvarchar](14) NULL, " +
                "PRIMARY KEY (idCliente, idMaterialeIN, DescMaterialeOUT) " +
                ");";
        // DescMaterialeOUT is part of the key, so one client can map the same idMaterialeIN to
        // several descriptions.
        db.execSQL(sql);



        // CREAZIONE TABELLA CLIENTI
        sql = "CREATE TABLE Clienti( " +
                "idCliente [int] NOT NULL, " +
                "NomeCliente [nvarchar] (255) NOT NULL, " +
                "idUtenteCreazione [int] NULL, " +
                "insDate [nvarchar] (14) NULL, " +
                "updDate [nvarchar] (14) NULL, " +
                "expDate [nvarchar] (14) NULL, " +
                "PRIMARY KEY (idCliente) " +
                ");";

        db.execSQL(sql);



        // CREAZIONE TABELLA SOTTOTIPI MANUTENZIONE
        sql = "CREATE TABLE SottotipiManutenzione( " +
                "idTipo [int] NOT NULL, " +
                "idSottoTipo [int] NOT NULL, " +
                "Descrizione [nvarchar] (255) NULL, " +
                "tempoManutenzione [int] NULL, " +
                "idTipoAnomaliaSwm [int] NULL, " +
                "expDate [nvarchar] (14) NULL, " +
                "PRIMARY KEY (idTipo, idSottoTipo) " +
                ");";

        // idSottoTipo is unique only within its idTipo. The same number under two idTipo values is
        // two different rows.
        db.execSQL(sql);



        // CREAZIONE TABELLA EVENTI DI MANUTENZIONE
        sql = "CREATE TABLE EventiManutenzione( " +
                "ID [nvarchar] (50) NOT NULL, " +
                "idTicket [int] NULL, " +
                "idSwm [nvarchar] (50) NULL, " +
                "idTipo [int] NOT NULL, " +
                "idSottoTipo [int] NOT NULL, " +
                "insDate [nvarchar] (14) NOT NULL, " +
                "Note [nvarchar] (255) NULL, " +
                "GPSLat [decimal](10, 5) NULL, " +
                "GPSLon [decimal](10, 5) NULL, " +
                "idUtente [int] NULL, " +
                "idPdr [nvarchar] (50) NULL, " +
                "idContenitore [nvarchar](50) NULL, " +
                "idElettronica [int] NULL, " +
                "appDate [nvarchar] (14) NULL, " +
                "sessione [nvarchar(50)] NULL, " +
                "tempoManutenzione [int] NULL, " +
                "idCausale [int] NULL, " +
                "noteCausale [nvarchar] (255) NULL, " +
                "SincroData [nvarchar](3) NULL, " +
                "PRIMARY KEY (ID) " +
                ");";
        // GPSLat and GPSLon get NUMERIC affinity, and (10, 5) is not enforced, so values keep
        // whatever precision they were written with.
        db.execSQL(sql);



        // CREAZIONE TABELLA TICKETS
        sql = "CREATE TABLE Tickets( " +
                // Ticket
                "idTicket_ticket [int] NOT NULL, " +
                "assignedMe_ticket [int] NULL, " +
                "id_type_ticket [int] NULL, " +
                "ref_id_tipo_type_ticket [int] NULL, " +
                "ref_id_sotto_tipo_type_ticket [int] NULL, " +
                "description_type_ticket [nvarchar] (200) NULL, " +
                "priority_type_ticket [int] NULL, " +
                "is_sigma_app_type_ticket [int] NULL, " +
                "category_type_ticket [int] NULL, " +
                "id_userGroupTicket_type_ticket [int] NULL, " +
                "description_userGroupTicket_type_ticket [nvarchar] (200) NULL, " +
                "description_sla_type_ticket [nvarchar](200) NULL, " +
                "duration_sla_type_ticket [int] NULL, " +
                "date_ticket [nvarchar] (30) NULL, " +
                "is_deleted_ticket [int] NULL, " +
                "id_application_ticket [int] NULL, " +
                "value_application_ticket [nvarchar] (200) NULL, " +
                "origin_ticket [nvarchar] (50) NULL, " +
                "notes_ticket [nvarchar] (500) NULL, " +
                "operationNotes_ticket [nvarchar] (500) NULL, " +
                "placeId_location_ticket [nvarchar] (500) NULL, " +
                "formattedAddress_location_ticket [nvarchar] (500) NULL, " +
                "lat_point_location_ticket [decimal](10, 5) NULL, " +
                "lng_point_location_ticket [decimal](10, 5) NULL, " +
                "idPdr_bin_ticket [nvarchar] (50) NULL, " +
                "code_bin_ticket [nvarchar] (50) NULL, " +
                "horusCode_bin_ticket [nvarchar] (10) NULL, " +
                "id_state_ticket [int] NULL, " +
                "description_state_ticket [nvarchar] (200) NULL, " +
                "code_state_ticket [nvarchar] (200) NULL, " +
                "startedAt_ticket [nvarchar] (30) NULL, " +
                "endedAt_ticket [nvarchar] (30) NULL, " +
                "manpowerHours_ticket [int] NULL, " +
                "usersCount_ticket [int] NULL, " +
                "horusOperationType_ticket [int] NULL, " +
                "horusCodeRepaired_ticket [nvarchar] (8) NULL, " +
                "horusCodeInstalled_ticket [nvarchar] (8) NULL, " +
                "id_user_ticket [int] NULL, " +
                "description_user_ticket [nvarchar] (200) NULL, " +
                "atonIdUtente_user_ticket [int] NULL, " +
                "date_created_ticket [nvarchar] (25) NULL, " +
                "user_created_ticket [nvarchar] (200) NULL, " +
                "modified_ticket [nvarchar] (30) NULL, " +
                "id_userGroupTicket_ticket [int] NULL, " +
                "description_userGroupTicket_ticket [nvarchar] (200) NULL, " +
                "id_nextUserGroupTicket_ticket [int] NULL, " +
                "description_nextUserGroupTicket_ticket [nvarchar] (200) NULL, " +
                "fullCount_ticket [int] NULL, " +
                "slaState_ticket [int] NULL, " +
                "dateExpiration_ticket [nvarchar] (25) NULL, " +
                "timestamp [nvarchar] (25) NULL, " +
                "eventiDiManutenzioneEseguiti [nvarchar] (4000) NULL, " +
                "SincroData [nvarchar] (3) NULL, " +
                "atonTypeId [nvarchar] (10) NULL, " +
                "PRIMARY KEY (idTicket_ticket) " +
                ");";
        // Every column except idTicket_ticket is nullable, so readers must handle NULL in any
        // field. The date columns are text. They sort by character rather than by time, so
        // ordering and range checks only work when every writer uses the same fixed-width format.
        db.execSQL(sql);



        // CREAZIONE TABELLA TICKET STATE
        sql = "CREATE TABLE TicketState( " +
                "id [int] NOT NULL, " +
                "description [nvarchar] (200) NULL, " +
                "code [nvarchar] (200) NOT NULL, " +
                "orderby [nvarchar] (200) NULL, " +
                "PRIMARY KEY (id) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA FOTO SWM
        sql = "CREATE TABLE SwmFoto( " +
                "idFoto [nvarchar](50) NOT NULL, " +
                "idTicket [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "path [nvarchar] (500) NOT NULL, " +
                "uploaded [int] NOT NULL, " +
                "PRIMARY KEY (idFoto) " +
                ");";
        // uploaded is NOT NULL with no default, so every insert must set it explicitly.
        db.execSQL(sql);



        // CREAZIONE TABELLA ATTACHMENTS TICKET
        sql = "CREATE TABLE TicketAttachments( " +
                "applicationId[int] NOT NULL, " +
                "ticketId[int] NOT NULL, " +
                "id[int] NOT NULL, " +
                "src[nvarchar] (255) NULL, " +
                "createdAt[nvarchar] (50) NULL, " +
                "user[nvarchar] (255) NULL, " +
                "PRIMARY KEY (applicationId, ticketId, id) " +
                ");";
        // An attachment id is unique only within its applicationId and ticketId pair.
        db.execSQL(sql);



        // CREAZIONE TABELLA TICKET USER GROUP
        sql = "CREATE TABLE TicketUserGroup( " +
                "id [int] NOT NULL, " +
                "description [nvarchar] (200) NULL, " +
                "is_member [int] NOT NULL, " +
                "basestation_id [int] NOT NULL, " +
                "PRIMARY KEY (id) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA SESSIONI DA ANNULLARE
        sql = "CREATE TABLE SessioniDaAnnullare( " +
                "idSessione [nvarchar](50) NOT NULL, " +
                "isSent BOOLEAN DEFAULT 0, " +
                "PRIMARY KEY (idSessione) " +
                ");";
        // SQLite has no boolean type. isSent is stored as an integer, and rows inserted without it
        // get 0.
        db.execSQL(sql);


        Log.d("DbHelper", "Tabelle create");
    }

    /**
     * Runs when the version given to the helper is higher than the one stored in the file.
     * oldVersion and newVersion are never read: any bump drops every table and rebuilds an empty
     * schema, so all local rows are lost, including any not yet sent. SQLiteOpenHelper runs this
     * inside its own transaction, so a failure here leaves the old tables and the old version in
     * place.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql;

        //********** DROP TABLE **********
        sql = "DROP TABLE IF EXISTS PuntiDiRaccolta";
        // Every table created in onCreate needs a matching DROP here. onCreate uses plain CREATE
        // TABLE without IF NOT EXISTS, so a table left behind makes it throw "table already
        // exists", the whole upgrade rolls back, and the same failure repeats on every open. No
        // foreign keys are declared, so the order of the drops does not matter, but all of them
        // must run before onCreate.
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Zone";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Contenitori";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Comuni";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Elettroniche";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Bocchette";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Oggetti";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS OggettiStati";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Materiali";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS OggettiTipi";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS SottotipiOggetti";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS DefRimozioniOggetti";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS ClientiChiavi";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS CausaliInterventi";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS FotoAPP";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS FotoAPPOggetto";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS DecodificaMatCliente";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Clienti";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS EventiManutenzione";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS SottotipiManutenzione";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Tickets";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS TicketState";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS SwmFoto";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS TicketAttachments";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS TicketUserGroup";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS SessioniDaAnnullare";
        db.execSQL(sql);


        // Creo di nuovo il DB
        onCreate(db);

        // This is logged after onCreate returns, so during an upgrade "Tabelle create" appears
        // before this message.
        Log.d("DbHelper", "Tabelle DROPPATE");

    }

    // Esecuzione atomica: commit solo se la transazione restituisce true
    public boolean runInTransaction(DbTransaction tx) {
        // Opens or reuses the helper's writable connection. The first call may run onCreate or
        // onUpgrade, and it throws if the file cannot be opened for writing.
        SQLiteDatabase db = this.getWritableDatabase();
        boolean ok = false;
        // beginTransaction takes an exclusive lock, so other writers wait until endTransaction.
        // The transaction belongs to this thread, so work that tx hands to another thread is not
        // part of it. Calls nest: if this runs inside an outer transaction and tx returns false,
        // the outer one is rolled back as well, even if it is later marked successful.
        db.beginTransaction();
        try {
            // If execute throws, setTransactionSuccessful is never reached, so endTransaction in
            // finally rolls back and the exception propagates instead of false being returned.
            ok = tx.execute();
            // Returning true commits everything tx wrote, even if some of its statements failed
            // and were caught inside execute.
            if (ok) db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The result mirrors tx: true means committed (unless an enclosing transaction later rolls
        // back), false means rolled back.
        return ok;
    }



    /***********************************************************************************************
     * SELECT
     **********************************************************************************************/
    /**
     * Metodo per ottenere l'idElettronica di ogni campo HORUS-id in una Elettronica contenitore
     *
     * @param idElettronicaContenitore
     * @return una mappa di idElettronica in cui le key sono idElettronica, codElettronica, simICCID
     */
    public Map<String, List<String>> selectAllDordeMexDelContenitore(String idElettronicaContenitore) {

        idElettronicaContenitore = utility.escapeQuotes(idElettronicaContenitore);

        Map<String, List<String>> map = new HashMap<>();

        List<String> list = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // The join on both idTipoOggetto and idOggetto keeps only electronics whose Oggetti row
        // has idSottoTipo 1. ORDER BY idElettronicaInContenitore gives their position order inside
        // the container.
        String query = "SELECT E.idElettronica, E.codElettronica, E.simICCID FROM Elettroniche E INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto WHERE E.idPadre = ? AND O.idSottoTipo = 1 ORDER BY E.idElettronicaInContenitore";

        try {
            Cursor cursor = db.rawQuery(query, new String[]{idElettronicaContenitore});

            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
                list2.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                list3.add(cursor.getString(cursor.getColumnIndexOrThrow("simICCID")));
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idElettronica of HORUS-ID of container");
        }

        // The three lists are parallel: index i in each belongs to the same row. All three keys
        // are always present, even when the query fails or finds nothing.
        map.put("idElettronica", list);
        map.put("codElettronica", list2);
        map.put("simICCID", list3);

        return map;
    }

    /**
     * Metodo per selezionare tutti gli idElettronica contenuti in un contenitore
     * @param CodiceContenitore
     * @return
     */
    public List<String> selectAllIdElettronicheDelContenitore(String CodiceContenitore){

        CodiceContenitore = utility.escapeQuotes(CodiceContenitore);

        List<String> list = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // Every Elettronica whose idPadre equals this value is returned, with no filter on
        // idTipoPadre or on object type.
        String query = "SELECT idElettronica FROM Elettroniche WHERE idPadre = ?";

        try {
            Cursor cursor = db.rawQuery(query, new String[]{CodiceContenitore});

            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idElettronica of elettroniche of container");
        }

        return list;
    }

    public List<String> selectAllIdTicket(){

        SQLiteDatabase db = this.getReadableDatabase();

        String[] columns = new String[]{"idTicket_ticket"};
        String table = "Tickets";

        List<String> tickets = new ArrayList<>();

        // try-with-resources closes the cursor even when a read throws. Ids come back in the
        // table's natural order, with no ORDER BY.
        try (Cursor cursor = db.query(table, columns, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                tickets.add(cursor.getString(cursor.getColumnIndexOrThrow("idTicket_ticket")));
            }
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select all idTicket_ticket");
        }

        return tickets;
    }

    /**
     * Select idCausaleIntervento and Descrizione from CausaliInterventi
     * @return
     */
    public Map<String, List<String>> selectCausaliInterventi() {

        Map<String, List<String>> map = new HashMap<>();

        List<String> list = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String table = "CausaliInterventi";

        // Passing null columns selects every column. The reads below fail unless id, descrizione
        // and fotoObbligatoria exist, and any failure leaves partially filled lists.
        try (Cursor cursor = db.query(table, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                list2.add(cursor.getString(cursor.getColumnIndexOrThrow("descrizione")));
                list3.add(cursor.getString(cursor.getColumnIndexOrThrow("fotoObbligatoria")));
            }
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select all records of " + table);
        }

        // Callers must use the key "descrizioni" (plural), not the column name "descrizione".
        // fotoObbligatoria is returned as the raw string stored in the column.
        map.put("id", list);
        map.put("descrizioni", list2);
        map.put("fotoObbligatoria", list3);

        return map;
    }

    /**
     * Get codElettronica from idElettronica
     * @param idElettronica
     * @return
     */
    public String selectCodElettronicaFromidElettronica(String idElettronica) {

        idElettronica = utility.escapeQuotes(idElettronica);

        String codElettronica = null;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        try {

            String query = "SELECT codElettronica FROM Elettroniche WHERE idElettronica = ?";

            cursor = db.rawQuery(query, new String[]{idElettronica});

            // Only the first matching row is used. If there is no row, or on error, the method
            // returns null.
            if (cursor.moveToFirst()) {

                codElettronica = cursor.getString(cursor.getColumnIndexOrThrow("codElettronica"));

            }

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select codElettronica of a elettronica", e);
        } finally {
            // The cursor is closed on every path, including when rawQuery or getString throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        return codElettronica;
    }

    /**
     * Get codice contenitore from idContenitore
     * @param idContenitore
     * @return
     */
    public String selectCodiceContenitore(String idContenitore) {

        // The id is concatenated inside a quoted SQL literal below, so quote escaping is what
        // keeps it a single string value.
        idContenitore = utility.escapeQuotes(idContenitore);

        String query = "SELECT CodiceContenitore" +
                " FROM Contenitori" +
                " WHERE idContenitore = " + "'" + idContenitore + "'";
        SQLiteDatabase db = this.getWritableDatabase();

        // string result
        String CodiceContenitore = null;

        try {
            Cursor cursor = db.rawQuery(query, null);

            // With no row for idContenitore, getString throws here and the catch leaves
            // CodiceContenitore null.
            cursor.moveToFirst();
            CodiceContenitore = cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore"));
            cursor.close();
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select CodiceContenitore of a contenitore");
        }

        return CodiceContenitore;
    }


    /**
     * Get all data from SQLITE where idElettronica = idElettronica
     *
     * @param idElettronica
     * @return a Map<String,String> contain all data
     */
    public Map<String, String> selectAllDataFromElettronica(String idElettronica) {

        // The id is concatenated into a quoted literal in the next query, so quote escaping is
        // applied first.
        idElettronica = utility.escapeQuotes(idElettronica);

        // Definisci la query SQL sull'idElettronica
        String query = "SELECT * FROM Elettroniche WHERE idElettronica = '" + idElettronica + "'";
        SQLiteDatabase db = this.getWritableDatabase();

        // Crea una mappa per i dati
        Map<String, String> dati = new HashMap<>();

        try {
            // Esegui la query
            Cursor cursor = db.rawQuery(query, null);

            // Leggi la prima riga dei risultati della query
            cursor.moveToFirst();
            // moveToFirst is not checked. With no matching row, the first getString throws and an
            // empty map is returned. If a later column is missing, the map holds only the keys
            // read before it. Every value is read as a String, whatever its column type.
            int columnIndex1 = cursor.getColumnIndexOrThrow("idElettronica");
            String idElet = cursor.getString(columnIndex1);
            dati.put("idElettronica", idElet);
            int columnIndex2 = cursor.getColumnIndexOrThrow("codElettronica");
            String codElet = cursor.getString(columnIndex2);
            dati.put("codElettronica", codElet);
            int columnIndex3 = cursor.getColumnIndexOrThrow("noteElettronica");
            String noteElet = cursor.getString(columnIndex3);
            dati.put("noteElettronica", noteElet);
            int columnIndex4 = cursor.getColumnIndexOrThrow("idTipoOggetto");
            String idTipoOgg = cursor.getString(columnIndex4);
            dati.put("idTipoOggetto", idTipoOgg);
            int columnIndex5 = cursor.getColumnIndexOrThrow("idOggetto");
            String idOggetto = cursor.getString(columnIndex5);
            dati.put("idOggetto", idOggetto);
            int columnIndex6 = cursor.getColumnIndexOrThrow("idPadre");
            String idPadre = cursor.getString(columnIndex6);
            dati.put("idPadre", idPadre);
            int columnIndex7 = cursor.getColumnIndexOrThrow("idTipoPadre");
            String idTipoPadre = cursor.getString(columnIndex7);
            dati.put("idTipoPadre", idTipoPadre);
            int columnIndex8 = cursor.getColumnIndexOrThrow("idOggettoPadre");
            String idOggettoPadre = cursor.getString(columnIndex8);
            dati.put("idOggettoPadre", idOggettoPadre);
            int columnIndex9 = cursor.getColumnIndexOrThrow("idStato");
            String idStato = cursor.getString(columnIndex9);
            dati.put("idStato", idStato);
            int columnIndex10 = cursor.getColumnIndexOrThrow("idUtenteCreazione");
            String idUtenteCreazione = cursor.getString(columnIndex10);
            dati.put("idUtenteCreazione", idUtenteCreazione);
            int columnIndex11 = cursor.getColumnIndexOrThrow("idUtenteUltimaModifica");
            String idUtenteUltimaModifica = cursor.getString(columnIndex11);
            dati.put("idUtenteUltimaModifica", idUtenteUltimaModifica);
            int columnIndex12 = cursor.getColumnIndexOrThrow("idCliente");
            String idCliente = cursor.getString(columnIndex12);
            dati.put("idCliente", idCliente);
            int columnIndex13 = cursor.getColumnIndexOrThrow("idClienteUtente");
            String idClienteUtente = cursor.getString(columnIndex13);
            dati.put("idClienteUtente", idClienteUtente);
            int columnIndex14 = cursor.getColumnIndexOrThrow("idCommessa");
            String idCommessa = cursor.getString(columnIndex14);
            dati.put("idCommessa", idCommessa);
            int columnIndex15 = cursor.getColumnIndexOrThrow("idLotto");
            String idLotto = cursor.getString(columnIndex15);
            dati.put("idLotto", idLotto);
            int columnIndex16 = cursor.getColumnIndexOrThrow("verFirmware");
            String verFirm = cursor.getString(columnIndex16);
            dati.put("verFirmware", verFirm);
            int columnIndex17 = cursor.getColumnIndexOrThrow("noteFirmware");
            String noteFirmware = cursor.getString(columnIndex17);
            dati.put("noteFirmware", noteFirmware);
            int columnIndex18 = cursor.getColumnIndexOrThrow("simICCID");
            String simICCID = cursor.getString(columnIndex18);
            dati.put("simICCID", simICCID);
            int columnIndex19 = cursor.getColumnIndexOrThrow("simNumTel");
            String simNumTel = cursor.getString(columnIndex19);
            dati.put("simNumTel", simNumTel);
            int columnIndex20 = cursor.getColumnIndexOrThrow("simOperatore");
            String simOperatore = cursor.getString(columnIndex20);
            dati.put("simOperatore", simOperatore);
            int columnIndex21 = cursor.getColumnIndexOrThrow("insDate");
            String insDate = cursor.getString(columnIndex21);
            dati.put("insDate", insDate);
            int columnIndex22 = cursor.getColumnIndexOrThrow("updDate");
            String updDate = cursor.getString(columnIndex22);
            dati.put("updDate", updDate);
            int columnIndex23 = cursor.getColumnIndexOrThrow("idtotemBS");
            String idtotemBS = cursor.getString(columnIndex23);
            dati.put("idtotemBS", idtotemBS);
            int columnIndex24 = cursor.getColumnIndexOrThrow("idElettronicaInContenitore");
            String idElettronicaInContenitore = cursor.getString(columnIndex24);
            dati.put("idElettronicaInContenitore", idElettronicaInContenitore);




            // chiudi il cursor
            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select all data from Elettroniche");
        }

        // Restituisci la mappa dei dati
        return dati;
    }

    /**
     * Select Descrizione, idOggetto and idTipo of all HORUS-ID types in table Oggetti
     *
     * @param sonoAdmin if true only the types without idPadre are selected
     * @return a Map with the keys descrizione, idOggetto and idTipo
     */
    public Map<String, List<String>> selectAllDordeMexType(boolean sonoAdmin) {

        Map<String, List<String>> dordeMexType = new HashMap<>();

        List<String> descrizioneDordeMex = new ArrayList<>();
        List<String> idTipoDordeMex = new ArrayList<>();
        List<String> idOggettoDordeMex = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        String selectedColumns[] = {"Descrizione", "idOggetto", "idTipo"};

        // id 3 is horus id type
        String selection;

        // The admin variant adds idPadre IS NULL, so it returns a subset of what non-admins get.
        if (sonoAdmin) {
            selection = "idTipo = 3 AND idSottoTipo = 1 AND idPadre IS NULL";
        } else {
            selection = "idTipo = 3 AND idSottoTipo = 1";
        }


        String table = "Oggetti";

        try (Cursor cursor = db.query(table, selectedColumns, selection, null, null, null, null)) {
            while (cursor.moveToNext()) {
                descrizioneDordeMex.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
                idOggettoDordeMex.add(cursor.getString(cursor.getColumnIndexOrThrow("idOggetto")));
                idTipoDordeMex.add(cursor.getString(cursor.getColumnIndexOrThrow("idTipo")));
            }
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select all type of HORUS-ID");
        }

        // These lists are parallel by index. The map key is lowercase "descrizione" although the
        // column is "Descrizione".
        dordeMexType.put("descrizione", descrizioneDordeMex);
        dordeMexType.put("idOggetto", idOggettoDordeMex);
        dordeMexType.put("idTipo", idTipoDordeMex);
        return dordeMexType;
    }

    /**
     * Cerca l'idContenitore di un contenitore non dismesso dalla matricola o dal codice contenitore
     *
     * @param matricolaOCodice
     * @return l'idContenitore trovato, null altrimenti
     */
    public String selectContenitoreDaMatricolaOCodiceContenitore(String matricolaOCodice) {

        matricolaOCodice = utility.escapeQuotes(matricolaOCodice);

        // Substring match on either column, with states 3 and 4 excluded. When several containers
        // match, only the first row the database returns is used, so the result depends on row
        // order.
        String query = "SELECT idContenitore FROM Contenitori WHERE (Matricola LIKE '%" + matricolaOCodice
                + "%' OR CodiceContenitore LIKE '%" + matricolaOCodice + "%') AND idStato != 3 AND idStato != 4";

        SQLiteDatabase db = getReadableDatabase();

        String idContenitore = null;

        try {
            Cursor cursor = db.rawQuery(query, null);

            // moveToFirst is not checked. With no match, getString throws, the catch logs it, and
            // the method returns null.
            cursor.moveToFirst();
            idContenitore = cursor.getString(cursor.getColumnIndexOrThrow("idContenitore"));
            cursor.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idContenitore");
        }

        return idContenitore;
    }

    /**
     * Metodo per implementare la funzionalità di cerca dentro i magazzini nella card contenitore
     *
     * @param nomeMagazzini
     * @param searchQuery
     * @return una mappa con idContenitore, DescMateriale, matricole, CodiceContenitore e codElettronica
     */
    public Map<String, List<String>> selectContenitoriInMagazzinoLike(String nomeMagazzini, String searchQuery) {

        nomeMagazzini = utility.escapeQuotes(nomeMagazzini);

        // The search text is spliced into LIKE '%...%' literals below, so quotes are escaped here.
        // Any % or _ the user types still acts as a LIKE wildcard, and matching is by substring on
        // CodiceContenitore or Matricola.
        searchQuery = utility.escapeQuotes(searchQuery);

        // 1. Prendo gli id di tutti i magazzini che mi passano
        List<String> pdrList = selectIdPdrDeiMagazzini(nomeMagazzini);

        // If no warehouse id is found and the joined string is empty, the method returns null
        // instead of an empty map, so callers must handle null.
        String pdrString = fromListToString(pdrList, "Non esiste alcun magazzino!");
        if (pdrString.isEmpty()) return null;

        // GROUP BY idContenitore gives one row per container. DescMateriale and codElettronica are
        // DISTINCT comma-joined values over all its electronics and bocchette. DescMaterialeOUT
        // from DecodificaMatCliente replaces the generic DescMateriale when a mapping exists for
        // the electronic's idClienteUtente. The LEFT JOINs keep containers that have no
        // electronics; both concatenated columns are then null.
        String query = "SELECT C.idContenitore, C.CodiceContenitore, C.Matricola, GROUP_CONCAT( Distinct (CASE WHEN DM.DescMaterialeOUT IS NOT NULL THEN DM.DescMaterialeOUT ELSE M.DescMateriale END)) AS 'DescMateriale', GROUP_CONCAT(Distinct E.codElettronica) AS 'codElettronica' FROM Contenitori C LEFT JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR LEFT JOIN Elettroniche E ON E.idPadre = C.idContenitore AND E.idTipoPadre = 2 LEFT JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 LEFT JOIN Materiali M ON M.idMateriale = B.idMateriale LEFT OUTER JOIN DecodificaMatCliente DM ON M.idMateriale = DM.idMaterialeIN AND DM.idCliente = E.idClienteUtente"
                + " WHERE C.idPdR" + " IN " + "(" + pdrString + ")" + " AND "
                + "(C.CodiceContenitore LIKE '%" + searchQuery + "%' OR C.Matricola LIKE '%"
                + searchQuery + "%') AND C.idStato != 3 AND C.idStato != 4 "

                + "GROUP BY idContenitore";

        Map<String, List<String>> map = new HashMap<>();

        List<String> listIdContenitori = new ArrayList<>();
        List<String> listDescMateriali = new ArrayList<>();
        List<String> listIdMatricole = new ArrayList<>();
        List<String> listCodElettronica = new ArrayList<>();
        List<String> listCodiceContenitore = new ArrayList<>();


        SQLiteDatabase db = getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(query, null);
            while (cursor.moveToNext()) {


                listIdContenitori.add(cursor.getString(cursor.getColumnIndexOrThrow("idContenitore")));
                listDescMateriali.add(cursor.getString(cursor.getColumnIndexOrThrow("DescMateriale")));
                listIdMatricole.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
                listCodiceContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));
                listCodElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));

            }
            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select Contenitori in Magazzino");
        }

        map.put("idContenitore", listIdContenitori);
        map.put("DescMateriale", listDescMateriali);
        map.put("matricole", listIdMatricole);
        map.put("CodiceContenitore", listCodiceContenitore);
        map.put("codElettronica", listCodElettronica);

        return map;
    }

    /**
     * select only idComune and NomeComune del singolo stato
     *
     * @return
     */
    public Map<String, List<String>> selectComuniOfNazione(String nomeStato) {

        // nomeStato goes into a quoted literal, hence the escaping. Rows come back sorted by
        // NomeComune, and index i of idComuni and nomiComuni is the same comune.
        nomeStato = utility.escapeQuotes(nomeStato);

        // code query
        String query = "SELECT IdComune, NomeComune FROM Comuni WHERE Nazione = '" + nomeStato + "' ORDER BY NomeComune";

        // result map
        Map<String, List<String>> map = new HashMap<>();

        List<String> idComuni = new ArrayList<>();
        List<String> nomiComuni = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();

        try {

            Cursor cursor = db.rawQuery(query, null);

            while (cursor.moveToNext()) {
                idComuni.add(cursor.getString(cursor.getColumnIndexOrThrow("IdComune")));
                nomiComuni.add(cursor.getString(cursor.getColumnIndexOrThrow("NomeComune")));
            }

            cursor.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while selecting comuni!");
        }

        map.put("idComuni", idComuni);
        map.put("nomiComuni", nomiComuni);

        // restituisco la mappa dei comuni
        return map;
    }

    /**
     * Seleziono tutti gli idElettronica delle HORUS-US contenute nel contenitore e i loro codElettronica (can be null)
     * @param idContenitore
     * @return mappa contente id e codice elettronica
     */
    public Map<String, List<String>> selectAllHorusUsDelContenitore(String idContenitore) {

        idContenitore = utility.escapeQuotes(idContenitore);

        Map<String, List<String>> map = new HashMap<>();

        List<String> listIdElettronica = new ArrayList<>();
        List<String> listCodElettronica = new ArrayList<>();

        // Only the idElettronica list of the HORUS-ID lookup is used. The allNull check skips the
        // loop when that list holds only nulls, leaving both result lists empty.
        List<String> listIdOh = selectAllDordeMexDelContenitore(idContenitore).get("idElettronica");

        if (listIdOh != null && listIdOh.size() > 0 && !DataUtils.allNull(listIdOh)) {

            for (String idOh : listIdOh) {

                List<String> listIdBocchette = selectIdBocchettaFromBocchetteByIdPadre(idOh);

                // A US attached directly to the HORUS-ID (parent type "3") takes precedence. The
                // per-bocchetta lookup with parent type "5" runs only when there is none, so a
                // HORUS-ID adds either one direct US or up to one US per bocchetta.
                String idUs = selectIdElettronicaOfHorusUsDellaBocchetta(idOh, "3");

                // se è null cerco le US collegate alle singole bocchette
                if (idUs == null) {

                    for (String idBocchetta : listIdBocchette) {

                        // ottengo le us
                        idUs = selectIdElettronicaOfHorusUsDellaBocchetta(idBocchetta, "5");

                        if (idUs != null) {
                            listIdElettronica.add(idUs);
                        }
                    }

                    // altrimenti la US è collegata direttamente all'HORUS-ID
                } else {
                    listIdElettronica.add(idUs);
                }

            }

        }

        // prendo i codici elettronica utente dagli idElettronica
        for (String id : listIdElettronica) {
            // codElettronica is looked up per id in the same order, so both lists stay parallel.
            // An entry is null when the Elettronica has no code or is not found.
            listCodElettronica.add(selectCodElettronicaFromidElettronica(id));
        }

        map.put("idElettronica", listIdElettronica);
        map.put("codElettronica", listCodElettronica);

        return map;
    }

    /**
     * Metodo per restituire le info delle bocchette dell'horus che ho nelle mani se ne ho una ready e basta.
     * Oppure tutto il contenitore se ho un idElettronica padre bulk
     *
     * @param idElettronica
     * @return una lista di AssetReference
     */
    public List<AssetReference> selectBocchetteOfDordeMex(String idElettronica) {

        idElettronica = utility.escapeQuotes(idElettronica);

        List<AssetReference> listBocchette = new ArrayList<>();

        // The OR in the outer join collects both kinds of HORUS-US: one whose parent is this
        // Elettronica (idTipoPadre 3) and one whose parent is the bocchetta (idTipoPadre 5).
        // Because it is a LEFT OUTER JOIN, a bocchetta with no US still yields one row with a null
        // idElettronica. A bocchetta matched by more than one US yields one row per match, so the
        // same idBocchetta can repeat.
        String selectQuery = "SELECT B.idBocchetta, B.idOggetto, B.idMateriale, US.idElettronica"
                + " FROM Elettroniche E"
                + " INNER JOIN Bocchette B ON E.idElettronica = B.idPadre"
                + " LEFT OUTER JOIN Elettroniche US ON (US.idPadre = E.idElettronica AND US.idTipoPadre = 3) OR (US.idPadre = B.idBocchetta AND US.idTipoPadre = 5)"
                + " WHERE E.idElettronica = ? ORDER BY B.idBocchettaInContenitore";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{idElettronica});

            while (cursor.moveToNext()) {
                AssetReference assetReference = new AssetReference();
                assetReference.setBocchettaId(cursor.getString(cursor.getColumnIndexOrThrow("idBocchetta")));
                assetReference.setObjectId(cursor.getString(cursor.getColumnIndexOrThrow("idOggetto")));
                assetReference.setMaterialId(cursor.getString(cursor.getColumnIndexOrThrow("idMateriale")));
                // Only US.idElettronica is selected under this name, so this reads the HORUS-US
                // id, not the id of E.
                assetReference.setHorusUserId(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
                listBocchette.add(assetReference);
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while selecting bocchette!");
        }

        return listBocchette;
    }

    /**
     * Metodo per ottenere gli allegati di un ticket
     *
     * @return una lista di Attachment con id, src, createdAt, user
     */
    public ArrayList<Attachment> selectAllTicketAttachments(int idHorusMng, int idTicket){

        Attachment future_attach;
        SQLiteDatabase db = this.getReadableDatabase();
        String table = "TicketAttachments";
        String selection = "applicationId = ? AND ticketId = ?";
        String[] selectionArgs = { String.valueOf(idHorusMng), String.valueOf(idTicket) };
        ArrayList<Attachment> attachments = new ArrayList<>();

        // The ids are bound as strings, so applicationId and ticketId must match by SQLite's
        // comparison rules. The cursor is closed automatically, and an error yields the
        // attachments read so far.
        try (Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String src = cursor.getString(cursor.getColumnIndexOrThrow("src"));
                String createdAt = cursor.getString(cursor.getColumnIndexOrThrow("createdAt"));
                String user = cursor.getString(cursor.getColumnIndexOrThrow("user"));
                future_attach = new Attachment(id, src, createdAt, user);
                attachments.add(future_attach);
            }
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select all TicketAttachments of ticket " + idTicket);
        }

        return attachments;
    }

    /**
     * Queries the SQLite db to identify the baseStation associated with the given codElettronica
     *
     * @param codElettronica The electronic code of the container, used for identification within the database
     * @return The String representation of the baseStation ID if found, or null if not found or an error occurs
     */
    public String selectBaseStationId(String codElettronica) {

        // Definisce la query SQL per selezionare l'ID della base station dalla tabella Elettroniche in base al codElettronica fornito
        String query = "SELECT SWS_BaseStation_id FROM Elettroniche WHERE codElettronica = ?";

        // Recupera il database in modalità lettura
        SQLiteDatabase db = getReadableDatabase();

        // Variabile per memorizzare l'ID della base station
        String baseStationId = null;

        // Inizia il blocco try per gestire eventuali eccezioni
        try {
            // Esegue la query utilizzando il database e la query SQL fornita
            Cursor cursor = db.rawQuery(query, new String[]{codElettronica});

            // Verifica se la cursor restituisce almeno una riga
            if (cursor.moveToFirst()) {
                // Recupera l'ID della base station dalla colonna corretta, basata sul nome della colonna
                int columnIndex = cursor.getColumnIndexOrThrow("SWS_BaseStation_id");

                // Ottiene il valore dell'ID della base station come stringa
                baseStationId = cursor.getString(columnIndex);
            }

            // Chiude il cursor per rilasciare le risorse
            cursor.close();

        } catch (Exception e) {
            // Logga un messaggio di errore se si verifica un'eccezione durante l'esecuzione della query
            Log.d("DbHelper", "SWS_BaseStation_id non trovato");
        }

        // Restituisce l'ID della base station trovato, o null se non trovato o in caso di errore
        return baseStationId;
    }



    public Map<String, List<String>> selectContenitoriLike(String codiceContenitoriPartecipato) {
        // GROUP BY gives one row per container, however many electronics and outlets it has.
        // DescMateriale joins the distinct material names of all its outlets, comma-separated. The
        // client's decoded name wins over the generic one. Upper-casing happens before DISTINCT,
        // so "Carta" on one outlet and "CARTA" on another give one entry. Add a decoded "PLASTICA"
        // and the value is "CARTA,PLASTICA", in no guaranteed order. codElettronica is likewise a
        // comma list. The INNER JOIN on Elettroniche drops containers without an electronic. Rows
        // whose idStato is NULL are excluded too, since a comparison with NULL is never true.
        String selectSQL = "SELECT C.idContenitore, C.CodiceContenitore, C.Matricola, GROUP_CONCAT(DISTINCT(CASE WHEN D.DescMaterialeOUT IS NULL THEN UPPER(M.DescMateriale) ELSE UPPER(D.DescMaterialeOUT) END)) AS DescMateriale, GROUP_CONCAT(DISTINCT E.codElettronica) as 'codElettronica' "
                + "FROM Contenitori C LEFT JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR "
                + "INNER JOIN Elettroniche E ON E.idPadre = C.idContenitore AND E.idTipoPadre = 2 LEFT JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 "
                + "LEFT JOIN Materiali M ON M.idMateriale = B.idMateriale "
                + "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente "
                + "WHERE C.idStato != 3 AND C.idStato != 4 AND C.CodiceContenitore LIKE ? "
                + "GROUP BY C.idContenitore "
                + "LIMIT 100";

        // The lists are parallel: index i in every list describes the same container, in cursor
        // order.
        Map<String, List<String>> mMap = new HashMap<>();
        List<String> idContenitori = new ArrayList<>();
        List<String> matricolaCont = new ArrayList<>();
        List<String> materiali = new ArrayList<>();
        List<String> codiceContenitori = new ArrayList<>();
        List<String> hrsCodes = new ArrayList<>();

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // The code is matched as a substring, so "12" finds "A120" and "312". An empty string
            // matches every container, cut to the first 100. A % or _ in the input acts as a
            // wildcard, and SQLite LIKE ignores ASCII case.
            cursor = database.rawQuery(selectSQL, new String[]{"%" + codiceContenitoriPartecipato + "%"});

            while (cursor.moveToNext()) {
                idContenitori.add(cursor.getString(cursor.getColumnIndexOrThrow("idContenitore")));
                matricolaCont.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
                materiali.add(cursor.getString(cursor.getColumnIndexOrThrow("DescMateriale")));
                codiceContenitori.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));
                hrsCodes.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));

            }

            cursor.close();

        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select Contenitori");
        }
        mMap.put("idContenitori", idContenitori);
        mMap.put("matricolaCont", matricolaCont);
        mMap.put("materiali", materiali);
        mMap.put("codiceContenitori", codiceContenitori);
        mMap.put("hrsCodes", hrsCodes);
        return mMap;
    }

    public Map<String, List<String>> selectContenitoriPdRFromIdPdR(String idPdR) {

        String encodedIdPdr = DataUtils.escapeQuotes(idPdR);

        // Elettroniche is LEFT-joined here, unlike in selectContenitoriLike, so a container
        // without electronics is still listed, with a null codElettronica. The filter on P.idPdR
        // means containers without a collection point never match.
        String selectSQL = "SELECT C.idContenitore, C.CodiceContenitore, C.Matricola, GROUP_CONCAT(DISTINCT (CASE WHEN D.DescMaterialeOUT IS NULL THEN UPPER(M.DescMateriale) ELSE UPPER(D.DescMaterialeOUT) END)) AS DescMateriale, GROUP_CONCAT(Distinct E.codElettronica) AS 'codElettronica' "
                + "FROM Contenitori C LEFT JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR "
                + "LEFT JOIN Elettroniche E ON E.idPadre = C.idContenitore AND E.idTipoPadre = 2 LEFT JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 "
                + "LEFT JOIN Materiali M ON M.idMateriale = B.idMateriale "
                + "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente "
                + "WHERE P.idPdR == '"+encodedIdPdr +"' AND C.idStato != 3 AND C.idStato != 4 "
                + "GROUP BY C.idContenitore";

        Map<String, List<String>> mMap = new HashMap<>();
        List<String> idContenitore = new ArrayList<>();
        List<String> matricola = new ArrayList<>();
        List<String> descMateriale = new ArrayList<>();
        List<String> codElettronica = new ArrayList<>();
        List<String> codiceContenitore = new ArrayList<>();

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQL, null);

            while (cursor.moveToNext()) {
                idContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("idContenitore")));
                matricola.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
                descMateriale.add(cursor.getString(cursor.getColumnIndexOrThrow("DescMateriale")));
                codiceContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));
                codElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select Contenitori PdR");
        }
        // These keys differ from those of selectContenitoriLike: "idContenitore" against
        // "idContenitori", and "DescMateriale" capitalised. Callers must use these exact
        // spellings.
        mMap.put("idContenitore", idContenitore);
        mMap.put("matricola", matricola);
        mMap.put("DescMateriale", descMateriale);
        mMap.put("CodiceContenitore", codiceContenitore);
        mMap.put("codElettronica", codElettronica);
        return mMap;
    }



    public Map<String, String> selectDataFromElettronica(String codElettronica) {

        String encodedCodElettronica = DataUtils.escapeQuotes(codElettronica);

        String selectSQL = "SELECT idElettronica, idCommessa, idCliente, idClienteUtente, idOggetto "
                + "FROM Elettroniche "
                + "WHERE codElettronica = "
                + "'"
                + encodedCodElettronica + "'";

        Map<String, String> dataMap = new HashMap<>();

        SQLiteDatabase database = this.getWritableDatabase();
        String idElettronica = null, idCommessa = null, idCliente = null,
                idClienteUtente = null, idOggetto = null;
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQL, null);
            // Only the first matching row is read. With no match, moveToFirst fails, the getString
            // call throws and every value stays null. The map always holds all five keys.
            cursor.moveToFirst();
            idElettronica = cursor.getString(cursor.getColumnIndexOrThrow("idElettronica"));
            idCommessa = cursor.getString(cursor.getColumnIndexOrThrow("idCommessa"));
            idCliente = cursor.getString(cursor.getColumnIndexOrThrow("idCliente"));
            idClienteUtente = cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente"));
            idOggetto = cursor.getString(cursor.getColumnIndexOrThrow("idOggetto"));
            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select data from elettronica");
        }
        dataMap.put("idElettronica", idElettronica);
        dataMap.put("idCommessa", idCommessa);
        dataMap.put("idCliente", idCliente);
        dataMap.put("idClienteUtente", idClienteUtente);
        dataMap.put("idOggetto", idOggetto);

        return dataMap;
    }

    public Map<String, String> selectDataOfCausaleInterventi(String idCausale) {
        Map<String, String> mMap = new HashMap<>();
        String descrizione= null;
        String fotoObbligatoria=null;
        SQLiteDatabase database = this.getReadableDatabase();

        String selection = "id = ?";
        String[] selectionArgs = { idCausale };

        // try-with-resources closes the cursor on every path, including when the read throws.
        try (Cursor cursor = database.query(
                "CausaliInterventi",
                null,                          // tutte le colonne
                selection,
                selectionArgs,
                null,
                null,
                null
        )) {


            if(cursor.moveToNext()) {
                descrizione = cursor.getString(cursor.getColumnIndexOrThrow("descrizione"));
                fotoObbligatoria = cursor.getString(cursor.getColumnIndexOrThrow("fotoObbligatoria"));
            }
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select all data of causale interventi with id = " + idCausale);
        }
        // idCausale is echoed back even when no row matched; the other two values are then null.
        mMap.put("idCausale", idCausale);
        mMap.put("descrizioneCausale", descrizione);
        mMap.put("fotoObbligatoria", fotoObbligatoria);
        return mMap;
    }


    public Map<String, List<String>> selectDataOfZone(String idClienteUtente) {

        String encodedCliente = DataUtils.escapeQuotes(idClienteUtente);

        String selectSQLZone = "SELECT idZona, Descrizione FROM Zone WHERE idClienteUtente = "
                + "'"
                + encodedCliente + "'";

        Map<String, List<String>> mMap = new HashMap<>();
        List<String> idZone = new ArrayList<>();
        List<String> descrizioni = new ArrayList<>();

        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQLZone, null);

            // idZone.get(i) and descrizioni.get(i) describe the same zone. Both lists are empty
            // when the client has no zones.
            while (cursor.moveToNext()) {
                idZone.add(cursor.getString(cursor.getColumnIndexOrThrow("idZona")));
                descrizioni.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
            }

            cursor.close();

        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select data of zone");
        }
        mMap.put("idZone", idZone);
        mMap.put("descrizioni", descrizioni);
        return mMap;

    }

    public Map<String, List<String>> selectDatiFromContenitore(String idContenitore) {

        String encodedIdContenitore = DataUtils.escapeQuotes(idContenitore);

        // One row per electronic in the container, ordered by its position in it, with the point
        // and container columns repeated on every row. The aliases are needed because P, OC and MC
        // all expose a Descrizione column, which getColumnIndexOrThrow could not tell apart. A
        // container without electronics gives one row with null electronic fields. An unknown id
        // gives empty lists. "Città" and "ProprietàINT" must match the schema spelling, accents
        // included.
        String selectSQL = "SELECT P.Descrizione AS DescPDR, P.Città, P.Indirizzo, P.Civico, P.Note, P.idIsolaBS, P.idStato, "
                + "C.CodiceContenitore, C.Matricola, C.idClienteUtente, C.tagContenitoreHEX, C.tagContenitoreChar, "
                + "OC.Descrizione AS TipoContenitore, "
                + "MC.Descrizione AS ModelloContenitore, MC.ProprietàINT AS Volume, E.codElettronica, E.idElettronica, P.idPdR, P.GPSLat, P.GPSLon "
                + "FROM Contenitori C "
                + "LEFT JOIN Oggetti OC ON OC.idOggetto = C.idOggetto AND OC.idTipo = C.idTipoOggetto "
                + "LEFT JOIN Oggetti MC ON MC.idOggetto = C.idModello AND MC.idTipo = C.idTipoOggetto "
                + "LEFT JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR "
                + "LEFT JOIN Elettroniche E ON C.idContenitore = E.idPadre AND E.idTipoPadre = 2 "
                + "LEFT JOIN Oggetti OE ON E.idOggetto = OE.idOggetto AND E.idTipoOggetto = OE.idTipo "
                + "WHERE C.idContenitore ='"
                + encodedIdContenitore + "'"
                + " ORDER BY E.idElettronicaInContenitore";

        Map<String, List<String>> mMap = new HashMap<>();
        List<String> descPdR = new ArrayList<>();
        List<String> cittaPdR = new ArrayList<>();
        List<String> indirizzoPdR = new ArrayList<>();
        List<String> civicoPdR = new ArrayList<>();
        List<String> idIsolaBS = new ArrayList<>();
        List<String> idStato = new ArrayList<>();
        List<String> codiceContenitore = new ArrayList<>();

        List<String> matricola = new ArrayList<>();
        List<String> idClienteUtente = new ArrayList<>();
        List<String> tipoContenitore = new ArrayList<>();
        List<String> modelloContenitore = new ArrayList<>();
        List<String> volumeContenitore = new ArrayList<>();
        List<String> codElettronica = new ArrayList<>();
        List<String> idElettronica = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        List<String> tagContenitoreHEX = new ArrayList<>();
        List<String> tagContenitoreChar = new ArrayList<>();
        List<String> note = new ArrayList<>();
        List<String> pdrLat = new ArrayList<>();
        List<String> pdrLng = new ArrayList<>();

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQL, null);

            while (cursor.moveToNext()) {
                descPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("DescPDR")));
                cittaPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("Città")));
                indirizzoPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("Indirizzo")));
                note.add(cursor.getString(cursor.getColumnIndexOrThrow("Note")));
                civicoPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("Civico")));
                idIsolaBS.add(cursor.getString(cursor.getColumnIndexOrThrow("idIsolaBS")));
                idStato.add(cursor.getString(cursor.getColumnIndexOrThrow("idStato")));
                codiceContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));

                matricola.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
                idClienteUtente.add(cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente")));
                tagContenitoreHEX.add(cursor.getString(cursor.getColumnIndexOrThrow("tagContenitoreHEX")));
                tagContenitoreChar.add(cursor.getString(cursor.getColumnIndexOrThrow("tagContenitoreChar")));
                tipoContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("TipoContenitore")));
                modelloContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("ModelloContenitore")));
                volumeContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("Volume")));
                codElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                idElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
                idPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("idPdR")));
                pdrLat.add(cursor.getString(cursor.getColumnIndexOrThrow("GPSLat")));
                pdrLng.add(cursor.getString(cursor.getColumnIndexOrThrow("GPSLon")));
            }

            cursor.close();

        } catch (Exception e){
            Log.e("DbHelper", "Error while trying to select data of a contenitore");
        }
        mMap.put("descPdR", descPdR);
        mMap.put("cittaPdR", cittaPdR);
        mMap.put("note", note);
        mMap.put("indirizzoPdR", indirizzoPdR);
        mMap.put("civicoPdR", civicoPdR);
        mMap.put("idIsolaBS", idIsolaBS);
        mMap.put("idStato", idStato);
        mMap.put("codiceContenitore", codiceContenitore);
        mMap.put("matricola", matricola);
        mMap.put("tipoContenitore", tipoContenitore);
        mMap.put("idClienteUtente", idClienteUtente);
        mMap.put("modelloContenitore", modelloContenitore);
        mMap.put("volumeContenitore", volumeContenitore);
        mMap.put("codElettronica", codElettronica);
        mMap.put("idElettronica", idElettronica);
        mMap.put("idPdR", idPdR);
        mMap.put("pdrLat", pdrLat);
        mMap.put("pdrLng", pdrLng);
        mMap.put("tagContenitoreHEX", tagContenitoreHEX);
        mMap.put("tagContenitoreChar", tagContenitoreChar);

        return mMap;
    }

    public String selectDescrizioneClienteFromContenitore(String idContenitore) {

        String encodedIdContenitori = DataUtils.escapeQuotes(idContenitore);

        String selectSQL = "SELECT Clienti.NomeCliente "
                + "FROM Clienti INNER JOIN Contenitori ON idClienteUtente = Clienti.idCliente "
                + "WHERE idContenitore = "
                + "'"
                + encodedIdContenitori + "'";

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        String nomeCliente = null;
        try {
            cursor = database.rawQuery(selectSQL, null);
            // First matching row only; null when the container is unknown or has no matching
            // client.
            cursor.moveToFirst();
            nomeCliente = cursor.getString(cursor
                    .getColumnIndexOrThrow("NomeCliente"));
            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select NomeCliente");
        }
         return nomeCliente;
    }

    public String selectDescrizioneOfPdR(String idPdR) {

        String encodedIdPdr = DataUtils.escapeQuotes(idPdR);
        String selectSQL = "SELECT Descrizione FROM PuntiDiRaccolta WHERE idPdR = ?";

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        String descrizione = null;
        try {
            cursor = database.rawQuery(selectSQL, new String[]{ encodedIdPdr });
            // Null when no point has this id. The finally block closes the cursor on every path.
            if (cursor != null && cursor.moveToFirst()) {
                descrizione = cursor.getString(cursor.getColumnIndexOrThrow("Descrizione"));
            }
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select Descrizione of PdR", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return descrizione;
    }


    public String selectDescrizioneZona(String idZone) {
        SQLiteDatabase db = this.getReadableDatabase();

            // limitare le colonne restituite: più efficiente
            Cursor cursor = db.query(
                    "Zone",                       // Tabella
                    new String[]{"Descrizione"},  // Solo la colonna che ti serve
                    "idZona = ?",                 // WHERE idZona = ?
                    new String[]{idZone},         // Argomento sicuro (evita SQL injection)
                    null,
                    null,
                    null
            );

            String descZona = null;

            // Only this read is guarded; an exception from db.query above reaches the caller. Null
            // when no zone has this id.
            if (cursor.moveToNext()) {
                try {
                    descZona = cursor.getString(
                            cursor.getColumnIndexOrThrow("Descrizione")
                    );
                } catch (Exception e) {
                    Log.e("DbHelper", "Error while trying to select Descrizione of " + idZone);
                }
            }

            cursor.close();
            return descZona;
}




    public Map<String, List<String>> selectElettronicheLike(String codElettronica, int hrsCodesSetting) {

        String encodedCodElettronica = DataUtils.escapeQuotes(codElettronica);

        // GROUP BY E.idElettronica folds the outlet and material rows into one row per electronic.
        // Electronics whose parent is not a container keep null container fields. The INNER JOIN
        // on Oggetti drops any electronic without a matching object of sub-type 1. Rows with
        // idClienteUtente -1 are left out.
        String selectSQL = "SELECT C.CodiceContenitore, C.Matricola, GROUP_CONCAT(DISTINCT (CASE WHEN D.DescMaterialeOUT IS NULL THEN UPPER (M.DescMateriale) ELSE UPPER (D.DescMaterialeOUT) END)) AS DescMateriale, E.codElettronica, E.idElettronica, E.idCommessa, E.idCliente, E.idClienteUtente, E.idOggetto "
                + "FROM Elettroniche E LEFT OUTER JOIN Contenitori C ON E.idPadre = C.idContenitore AND E.idTipoPadre = 2 "
                + "LEFT OUTER JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR "
                + "LEFT OUTER JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 "
                + "LEFT OUTER JOIN Materiali M ON M.idMateriale = B.idMateriale "
                + "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente "
                + "INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto "
                + "WHERE E.codElettronica LIKE '%"
                + encodedCodElettronica + "%' AND O.idSottoTipo = 1 AND E.idClienteUtente != -1 AND E.idStato != 3 AND E.idStato != 4";

        // Only a setting of exactly 1 keeps electronics that have no parent. Any other value,
        // including 0 or -1, adds the filter. It has to be appended here, before GROUP BY and
        // LIMIT, because it extends the WHERE clause.
        if (hrsCodesSetting != 1){
            selectSQL = selectSQL + " AND E.idPadre IS NOT NULL";
        }
        String groupBy = " GROUP BY E.idElettronica";
        String limit = " LIMIT 100";
        // There is no ORDER BY, so when more than 100 rows match, SQLite decides which 100 come
        // back.
        selectSQL = selectSQL + groupBy + limit;

        Map<String, List<String>> mMap = new HashMap<>();
        List<String> codiceContenitoreArr = new ArrayList<>();
        List<String> matricolaArr = new ArrayList<>();
        List<String> descMaterialeArr = new ArrayList<>();
        List<String> codElettronicaArr = new ArrayList<>();
        List<String> idElettronicaArr = new ArrayList<>();
        List<String> idCommessaArr = new ArrayList<>();
        List<String> idClienteArr = new ArrayList<>();
        List<String> idClienteUtenteArr = new ArrayList<>();
        List<String> idOggettoArr = new ArrayList<>();

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQL, null);

            while (cursor.moveToNext()) {
               codiceContenitoreArr.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));
               matricolaArr.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
               descMaterialeArr.add(cursor.getString(cursor.getColumnIndexOrThrow("DescMateriale")));
               codElettronicaArr.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
               idElettronicaArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
               idCommessaArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idCommessa")));
               idClienteArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idCliente")));
               idClienteUtenteArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente")));
               idOggettoArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idOggetto")));
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select elettroniche");
        }
        // Keys here, such as "codiciCont" and "matricola", differ from the container queries. Each
        // list is parallel by row, in cursor order.
        mMap.put("codiciCont", codiceContenitoreArr);
        mMap.put("descMateriali", descMaterialeArr);
        mMap.put("codElettroniche", codElettronicaArr);
        mMap.put("idElettroniche", idElettronicaArr);
        mMap.put("idCommesse", idCommessaArr);
        mMap.put("idClienti", idClienteArr);
        mMap.put("idClientiUtente", idClienteUtenteArr);
        mMap.put("idOggetti", idOggettoArr);
        mMap.put("matricola", matricolaArr);

        return mMap;

    }



    /**
     * Always returns all four keys, even when the query fails, so callers can read each list
     * without a null check. On failure the lists may hold only the rows read before the error.
     */
    public Map<String, List<String>> selectEventiManutenzioneDiTipo(int idTipo) {
        Map<String, List<String>> tuple = new HashMap<>();
        List<String> listaIdTipo = new ArrayList<>();
        List<String> listaIdSottoTipo = new ArrayList<>();
        List<String> listaDescrizione = new ArrayList<>();
        List<String> listaTempoManutenzione = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        String[] columns = {"idSottoTipo",
                "Descrizione",
                "tempoManutenzione"};

        String selection = "idTipo = ?";

        String[] selectionArgs = {String.valueOf(idTipo)};

        try  (Cursor cursor = db.query("SottotipiManutenzione", columns,
                selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                // Filled from the argument rather than the cursor, one entry per row, so this list
                // stays the same length as the others.
                listaIdTipo.add(String.valueOf(idTipo));
                listaIdSottoTipo.add(cursor.getString(cursor.getColumnIndexOrThrow("idSottoTipo")));
                listaDescrizione.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
                listaTempoManutenzione.add(cursor.getString(cursor.getColumnIndexOrThrow("tempoManutenzione")));
            }
        }catch (Exception e){
            Log.e(DbHelper.class.getSimpleName(), "Error while trying to select all events of type = " + idTipo);
        }

        tuple.put("idTipo",listaIdTipo);
        tuple.put("idSottoTipo",listaIdSottoTipo);
        tuple.put("descrizione",listaDescrizione);
        tuple.put("tempoManutenzione",listaTempoManutenzione);
        return tuple;
    }

    /**
     * Unlike selectEventiManutenzioneDiTipo, the keys are put only after the loop finishes. If the
     * query fails, the map is empty and get returns null for every key.
     */
    public Map<String, List<String>> selectEventiManutenzioneDiTipoManutenzioneGenericaPerTicketing() {
        SQLiteDatabase db = getReadableDatabase();

        String[] columns = {
                "idTipo",
                "idSottoTipo",
                "Descrizione",
                "tempoManutenzione"
        };

        Map<String, List<String>> tuple = new HashMap<>();
        List<String> listaIdTipo = new ArrayList<>();
        List<String> listaIdSottoTipo = new ArrayList<>();
        List<String> listaDescrizione = new ArrayList<>();
        List<String> listaTempoManutenzione = new ArrayList<>();

        // The filter is fixed in the SQL, with no bound arguments. The excluded description must
        // match the stored text exactly, case included.
        String selection = "idTipo = 1 AND "+
                "Descrizione != 'ATTIVAZIONE AZIENDA TERZA'";

        try (Cursor cursor = db.query("SottotipiManutenzione", columns,
                selection, null, null, null, null)) {

            while (cursor.moveToNext()) {
                listaIdTipo.add(cursor.getString(cursor.getColumnIndexOrThrow("idTipo")));
                listaIdSottoTipo.add(cursor.getString(cursor.getColumnIndexOrThrow("idSottoTipo")));
                listaDescrizione.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
                listaTempoManutenzione.add(cursor.getString(cursor.getColumnIndexOrThrow("tempoManutenzione")));
            }

            tuple.put("idTipo", listaIdTipo);
            tuple.put("idSottoTipo", listaIdSottoTipo);
            tuple.put("descrizione", listaDescrizione);
            tuple.put("tempoManutenzione", listaTempoManutenzione);
        } catch (Exception e) {
            Log.e(DbHelper.class.getSimpleName(), "Error while trying to select all events");
        }
        return tuple;
    }

    /**
     * Substring search over device code, container code and serial. For example, "12" becomes
     * "%12%" and matches "A1234". SQLite LIKE ignores ASCII case by default, and a '%' or '_'
     * typed in stringToMatch acts as a wildcard. A null stringToMatch is concatenated as the text
     * "null".
     */
    public Map<String, List<String>> selectDordeMexCensibiliLike(String stringToMatch, String idCliUt) {
        String pattern = "%" + stringToMatch + "%";
        // One row per device because of GROUP BY E.idElettronica. The Bocchette join can produce
        // several rows per device, and GROUP_CONCAT(DISTINCT ...) folds their materials into one
        // comma-separated string, e.g. "CARTA,VETRO" in no set order. The client-specific
        // DescMaterialeOUT is used when present, otherwise DescMateriale, both upper-cased. A
        // device passes the parent filter only if it has no parent, or its parent is a container
        // (idTipoPadre 2) whose PdR has an idIsolaBS starting with "MAG". Any other parent leaves
        // P null, and the LIKE then excludes the row. Devices with idClienteUtente -1 are accepted
        // for any client. At most 100 rows are returned.
        String query = "SELECT C.CodiceContenitore, " +
                "C.Matricola, " +
                "C.idContenitore, GROUP_CONCAT(DISTINCT (CASE WHEN D.DescMaterialeOUT IS NULL THEN UPPER(M.DescMateriale) ELSE UPPER(D.DescMaterialeOUT) END)) AS DescMateriale, " +
                "E.codElettronica, " +
                "E.idElettronica, " +
                "E.idCommessa, " +
                "E.idCliente, " +
                "E.idClienteUtente, " +
                "E.idOggetto " +
                "FROM Elettroniche E " +
                "LEFT JOIN Contenitori C ON E.idPadre = C.idContenitore AND E.idTipoPadre = 2 " +
                "LEFT JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR " +
                "LEFT OUTER JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 " +
                "LEFT OUTER JOIN Materiali M ON M.idMateriale = B.idMateriale " +
                "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente " +
                "INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto " +
                "WHERE O.idSottoTipo = 1 AND (E.idPadre IS NULL OR (P.idIsolaBS LIKE 'MAG%')) "+
                "AND (E.codElettronica LIKE ? " +
                "OR C.CodiceContenitore LIKE ? " +
                "OR C.Matricola LIKE ?) " +
                "AND (E.idClienteUtente = -1 OR E.idClienteUtente = ?) AND E.idStato != 3 AND E.idStato != 4" +
                " GROUP BY E.idElettronica LIMIT 100";

        Map<String, List<String>> tuple = new HashMap<>();
        List<String> listaCodContenitore = new ArrayList<>();
        List<String> listaMatricolaContenitore = new ArrayList<>();
        List<String> listaIdContenitore = new ArrayList<>();
        List<String> listaDescMateriali = new ArrayList<>();
        List<String> listaCodElettroniche = new ArrayList<>();
        List<String> listaIdElettroniche = new ArrayList<>();
        List<String> listaIdCommessa = new ArrayList<>();
        List<String> listaIdCliente = new ArrayList<>();
        List<String> listaIdClienteUtente = new ArrayList<>();
        List<String> listaIdOggetti = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        try {
            // Four placeholders: the same pattern three times, then the client id.
            Cursor cursor = db.rawQuery(query, new String[]{pattern, pattern, pattern, String.valueOf(idCliUt)});
            while (cursor.moveToNext()) {
                listaCodContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));
                listaMatricolaContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
                listaIdContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("idContenitore")));
                listaDescMateriali.add(cursor.getString(cursor.getColumnIndexOrThrow("DescMateriale")));
                listaCodElettroniche.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                listaIdElettroniche.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
                listaIdCommessa.add(cursor.getString(cursor.getColumnIndexOrThrow("idCommessa")));
                listaIdCliente.add(cursor.getString(cursor.getColumnIndexOrThrow("idCliente")));
                listaIdClienteUtente.add(cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente")));
                listaIdOggetti.add(cursor.getString(cursor.getColumnIndexOrThrow("idOggetto")));
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select elettroniche like "+stringToMatch);
        }

        tuple.put("codiciCont", listaCodContenitore);
        tuple.put("matricole", listaMatricolaContenitore);
        tuple.put("idContenitori", listaIdContenitore);
        tuple.put("descMateriali", listaDescMateriali);
        tuple.put("codElettroniche", listaCodElettroniche);
        tuple.put("idElettroniche", listaIdElettroniche);
        tuple.put("idCommesse", listaIdCommessa);
        tuple.put("idClienti", listaIdCliente);
        tuple.put("idClientiUtente", listaIdClienteUtente);
        tuple.put("idOggetti", listaIdOggetti);

        return tuple;
    }

    /**
     * Devices with no parent, Oggetti idTipo 3 and idSottoTipo 1, excluding idStato 3 and 4. There
     * is no LIMIT, so every matching row is returned.
     */
    public Map<String, List<String>> selectDordeMexLiberi() {
        Map<String, List<String>> tuple= new HashMap<>();
        List<String> listaCodElettronica= new ArrayList<>();
        List<String> listaIdElettronica= new ArrayList<>();
        List<String> listaIccid = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // The Oggetti join here matches on idOggetto only, not on idTipoOggetto.
        String query = "SELECT E.idElettronica, E.codElettronica, E.simICCID "+
                "FROM Elettroniche E "+
                "INNER JOIN Oggetti O ON E.idOggetto = O.idOggetto "+
                "AND O.idTipo = 3 AND O.idSottoTipo = 1 "+
                "WHERE E.idPadre IS NULL AND E.idStato != 3 AND E.idStato != 4";

        try {
            Cursor cursor = db.rawQuery(query, null);
            while (cursor.moveToNext()) {
                listaCodElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                listaIdElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
                listaIccid.add(cursor.getString(cursor.getColumnIndexOrThrow("simICCID")));
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select the free HORUS!");
        }

        tuple.put("codElettronica", listaCodElettronica);
        tuple.put("idElettronica", listaIdElettronica);
        tuple.put("simICCID", listaIccid);
        return tuple;
    }

    /**
     * Searches device codes only, with the same substring pattern rules as
     * selectDordeMexCensibiliLike. Unlike that method, devices with idClienteUtente -1 are excluded
     * here, and only devices with no parent are kept. At most 100 rows.
     */
    public Map<String, List<String>> selectDordeMexLike(String stringToMatch) {
        String pattern = "%" + stringToMatch + "%";
        Map<String, List<String>> tuple= new HashMap<>();

        String query = "SELECT E.codElettronica, E.idElettronica " +
                "FROM Elettroniche E " +
                "LEFT OUTER JOIN Contenitori C ON E.idPadre = C.idContenitore AND  E.idTipoPadre = 2 " +
                "LEFT OUTER JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR " +
                "LEFT OUTER JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 " +
                "LEFT OUTER JOIN Materiali M ON M.idMateriale = B.idMateriale " +
                "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente " +
                "INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto AND E.idPadre IS NULL " +
                "WHERE E.codElettronica LIKE ? " +
                "AND O.idSottoTipo = 1  " +
                "AND E.idClienteUtente != -1 AND E.idStato != 3 AND E.idStato != 4 LIMIT 100";

        List<String> listaCodElettroniche = new ArrayList<>();
        List<String> listaIdElettroniche = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(query, new String[]{pattern});
            while (cursor.moveToNext()) {
                listaCodElettroniche.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                listaIdElettroniche.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select elettroniche");
        }

        tuple.put("codElettroniche", listaCodElettroniche);
        tuple.put("idElettroniche", listaIdElettroniche);
        return tuple;
    }

    /**
     * Returns the Oggetti description of the first matching device, or null when no device has
     * that id.
     */
    public String selectHorusType(String dordeMex) {
        String query = "SELECT O.Descrizione " +
                "FROM Elettroniche E " +
                "INNER JOIN Oggetti O ON E.idOggetto = O.idOggetto AND E.idTipoOggetto = O.idTipo " +
                "WHERE E.idElettronica = ?";
        String horusType=null;

        SQLiteDatabase db = getReadableDatabase();

        try (Cursor c = db.rawQuery(query, new String[]{dordeMex})) {
            // With no matching row, reading the column throws, and the catch leaves horusType
            // null.
            c.moveToFirst();
            horusType = c.getString(c.getColumnIndexOrThrow("Descrizione"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select horus type");
        }

        return horusType;
    }

    /**
     * Same filter as selectDordeMexLiberi but with idSottoTipo 2. The keys idHorusUs and codHorusUs
     * differ from the keys that method returns.
     */
    public Map<String, List<String>> selectHorusUsLiberi() {
        Map<String, List<String>> tuple = new HashMap<>();
        List<String> listaIdElettronica= new ArrayList<>();
        List<String> listaCodElettronica= new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT  E.idElettronica, E.codElettronica "+
                "FROM Elettroniche E "+
                "INNER JOIN Oggetti O ON E.idOggetto = O.idOggetto "+
                "AND O.idTipo = 3 AND O.idSottoTipo = 2 "+
                "WHERE E.idPadre IS NULL AND E.idStato != 3  AND E.idStato != 4";

        try {
            Cursor c = db.rawQuery(query, null);
            while (c.moveToNext()) {
                listaIdElettronica.add(c.getString(c.getColumnIndexOrThrow("idElettronica")));

                listaCodElettronica.add(c.getString(c.getColumnIndexOrThrow("codElettronica")));
            }
            c.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select Horus-US liberi");
        }

        tuple.put("idHorusUs", listaIdElettronica);
        tuple.put("codHorusUs", listaCodElettronica);
        return tuple;
    }

    /**
     * All clients, in the order SQLite returns them, since no ORDER BY is given.
     */
    public Map<String, List<String>> selectIdAndNomeClienteFromClienti() {
        Map<String, List<String>> tuple= new HashMap<>();
        List<String> listaIdCliente = new ArrayList<>();
        List<String> listaNomeCliente= new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String[] projection = {"idCliente","NomeCliente"};
        try (Cursor cursor = db.query("Clienti", projection, null, null, null, null, null)) {

            while (cursor.moveToNext()) {
                listaIdCliente.add(cursor.getString(cursor.getColumnIndexOrThrow("idCliente")));
                listaNomeCliente.add(cursor.getString(cursor.getColumnIndexOrThrow("NomeCliente")));
            }
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select data of Clienti");
        }

        tuple.put("idClienti",listaIdCliente);
        tuple.put("nomiClienti",listaNomeCliente);

        return tuple;
    }

    /**
     * Matches idPadre regardless of idTipoPadre, so Bocchette of any parent type with that id are
     * returned. selectIdBocchettaOfBocchetteDelDordeMex restricts the parent type to 3.
     */
    public List<String> selectIdBocchettaFromBocchetteByIdPadre(String idPadre) {
        String query = "SELECT idBocchetta FROM Bocchette " +
                "WHERE idPadre = ?";
        List<String> listaIdBocchette = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor c = db.rawQuery(query, new String[]{idPadre});
            while (c.moveToNext()){
                listaIdBocchette.add(c.getString(c.getColumnIndexOrThrow("idBocchetta")));
            }
            c.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idBocchetta from Bocchette by idPadre");
        }
        return listaIdBocchette;
    }

    /**
     * Only Bocchette whose parent is of type 3. Returns an empty list when none match.
     */
    public List<String> selectIdBocchettaOfBocchetteDelDordeMex(String idPadre) {
        String query = "SELECT idBocchetta FROM Bocchette " +
                "WHERE idPadre = ? "+
                " AND idTipoPadre = 3";
        List<String> listaIdBocchette = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        try {
            Cursor c = db.rawQuery(query, new String[]{idPadre});
            while (c.moveToNext()){
                listaIdBocchette.add(c.getString(c.getColumnIndexOrThrow("idBocchetta")));
            }
            c.close();
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select idBocchetta of a bocchetta");
        }
        return listaIdBocchette;
    }

    /**
     * When no PdR matches, the map is returned empty rather than holding null values.
     */
    public Map<String, String> selectIdClienteAndIdClienteUtenteFromPdR(String idPdR) {
        String query = "SELECT idCliente, idClienteUtente FROM PuntiDiRaccolta WHERE idPdR = ?";
        SQLiteDatabase db = getReadableDatabase();
        HashMap<String,String> idk = new HashMap<>();
        try(Cursor c = db.rawQuery(query, new String[]{idPdR})) {
            c.moveToFirst();
            idk.put("idCliente",c.getString(c.getColumnIndexOrThrow("idCliente")));
            idk.put("idClienteUtente",c.getString(c.getColumnIndexOrThrow("idClienteUtente")));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idCliente or idClienteUtente from PdR");
        }
        return idk;
    }

    /**
     * Returns null when no container has that id.
     */
    public String selectIdClienteFromContenitori(String idContenitore) {
        String query = "SELECT idCliente FROM Contenitori WHERE idContenitore = ?";
        SQLiteDatabase db = getWritableDatabase();
        String idCliente = null;

        try(Cursor c = db.rawQuery(query, new String[]{idContenitore})) {
            c.moveToFirst();
            idCliente = c.getString(c.getColumnIndexOrThrow("idCliente"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idCliente of a contenitore");
        }

        return idCliente;
    }

    public String selectIdClienteUtenteFromContenitori(String idContenitore) {
        String query = "SELECT idClienteUtente FROM Contenitori WHERE idContenitore = ?";
        SQLiteDatabase db = getWritableDatabase();
        String idClienteUtente = null;

        try(Cursor c = db.rawQuery(query, new String[]{idContenitore})) {
            c.moveToFirst();
            idClienteUtente = c.getString(c.getColumnIndexOrThrow("idClienteUtente"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idClienteUtente of a contenitore");
        }

        return idClienteUtente;
    }

    /**
     * Looks up by device code, not by idElettronica, and reads only the first row if the code
     * repeats. Returns null when there is no match.
     */
    public String selectIdClienteUtenteFromElettroniche(String codDordeMex) {
        String query = "SELECT idClienteUtente FROM Elettroniche WHERE codElettronica = ?";
        SQLiteDatabase db = getReadableDatabase();
        String idCliUt = null;

        try(Cursor c = db.rawQuery(query, new String[]{codDordeMex})) {
            c.moveToFirst();
            idCliUt = c.getString(c.getColumnIndexOrThrow("idClienteUtente"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idClienteUtente from Elettroniche");
        }

        return idCliUt;
    }

    /**
     * This method checks moveToNext instead of calling moveToFirst blindly, so a missing container
     * returns null without going through the catch.
     */
    public String selectIdClienteUtenteFromIdContenitore(String idContenitore) {
        idContenitore = utility.escapeQuotes(idContenitore);
        String idCliUt = null;
        String[] whereArgs = {idContenitore};
        SQLiteDatabase db = getReadableDatabase();
        String [] columns = {"idClienteUtente"};

        try (Cursor cursor = db.query(
                "Contenitori",
                columns,
                "idContenitore = ?", // Clausola WHERE
                whereArgs,                       // Argomento per il WHERE
                null,                            // Non raggruppare
                null,                            // Non filtrare per HAVING
                null                        // Ordina per
        )) {
            if (cursor.moveToNext()) {
                idCliUt = cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente"));
            }
        } catch (Exception e) {
            Log.e(DbHelper.class.getSimpleName(), "Error while trying to select idClienteUtente of contenitore", e);
        }

        return idCliUt;
    }

    /**
     * Returns null when no PdR has that id. The log message is the same for a missing row and for
     * any other error.
     */
    public String selectIdClienteUtenteFromIdPdR(String idPdR) {
        String query = "SELECT idClienteUtente FROM PuntiDiRaccolta WHERE idPdR = ?";
        SQLiteDatabase db = getWritableDatabase();
        String idClienteUtente = null;

        try(Cursor c = db.rawQuery(query, new String[]{idPdR})) {
            c.moveToFirst();
            idClienteUtente = c.getString(c.getColumnIndexOrThrow("idClienteUtente"));
        } catch (Exception e) {
            Log.e("DbHelper", "No idClienteUtente!");
        }

        return idClienteUtente;
    }

    /**
     * Looks up by device code and returns the first row among objects with idSottoTipo 1. Returns
     * null when no such device exists.
     */
    public String selectIdClienteUtenteOfDordeMex(String codDordeMex) {
        String query = "SELECT E.idClienteUtente "+
                "FROM Elettroniche E  "+
                "INNER JOIN Oggetti O ON  E.idTipoOggetto = idTipo "+
                "AND E.idOggetto = O.idOggetto "+
                "WHERE E.codElettronica = ? AND O.idSottoTipo = 1 ";

        SQLiteDatabase db = getReadableDatabase();
        String idCliUt=null;
        try( Cursor c = db.rawQuery(query, new String[]{codDordeMex})){
            c.moveToFirst();
            idCliUt = c.getString(c.getColumnIndexOrThrow("idClienteUtente"));
        } catch (Exception e) {
            Log.e("DbHelper", "There HORUS-ID with the code: "+codDordeMex+" does not have a valid idClienteUtente");
        }

        return idCliUt;
    }

    public String selectIdCommessaFromContenitori(String idContenitore) {
        String query = "SELECT idCommessa FROM Contenitori WHERE idContenitore = ?";
        SQLiteDatabase db = getWritableDatabase();
        String idCommessa = null;

        try(Cursor c = db.rawQuery(query, new String[]{idContenitore})) {
            c.moveToFirst();
            idCommessa = c.getString(c.getColumnIndexOrThrow("idCommessa"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idCommessa of a contenitore");
        }

        return idCommessa;
    }

    /**
     * Both the container code and the PdR must match. Returns the first idContenitore found, or
     * null when there is none.
     */
    public String selectIdContenitoreFromCodiceContenitoreAndIdPdr(String codCont, String idPdr) {
        String query = "SELECT idContenitore FROM Contenitori WHERE CodiceContenitore = ? AND idPdR = ?";
        SQLiteDatabase db = getReadableDatabase();
        String idCont=null;
        try( Cursor c = db.rawQuery(query, new String[]{codCont, idPdr})){
            c.moveToFirst();
            idCont=c.getString(c.getColumnIndexOrThrow("idContenitore"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idContenitore");
        }
        return idCont;
    }


    /**
     * Resolves the ticket's PdR from idPdr_bin_ticket plus id_application_ticket, then the
     * container from its code plus that PdR. Returns null when the ticket is missing, when either
     * PdR field is null, or on any exception.
     */
    public String selectIdContenitoreOfTicket(String idTicket){// restituisce l'idContenitore del PdR del ticket
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String idContenitore = null;
        String codice_contenitore;

        String idPdr = null;
        String idPdrTicket;
        String swsBaseStationId;

        String[] columns = { "code_bin_ticket", "idPdr_bin_ticket", "id_application_ticket" };
        String[] where = { idTicket };

        Cursor cursor = null;

        try{
            cursor = sqLiteDatabase.query("Tickets", columns, "idTicket_ticket = ?", where, null, null, null);
            if (cursor.moveToFirst()){
                codice_contenitore = cursor.getString(cursor.getColumnIndexOrThrow("code_bin_ticket"));
                idPdrTicket = cursor.getString(cursor.getColumnIndexOrThrow("idPdr_bin_ticket"));
                swsBaseStationId = cursor.getString(cursor.getColumnIndexOrThrow("id_application_ticket"));
                // The cursor is closed before the nested lookups, each of which opens its own
                // query.
                cursor.close();

                // Both values are passed as bind arguments further down, and Android rejects a
                // null bind value, so a ticket missing either one yields no container.
                if(idPdrTicket != null && swsBaseStationId != null) {
                    idPdr = selectIdPdROfTicket(idPdrTicket, swsBaseStationId);
                    idContenitore = selectIdContenitoreFromCodiceContenitoreAndIdPdr(codice_contenitore, idPdr);
                }
            }
        } catch (Exception e){
            Log.d("DbHelper", "Questo ticket non ha un contenitore!");
        }

        return idContenitore;
    }

    public String selectIdElettronicaFromCodeElettronica(String codElettronica){
        // The value is placed between single quotes in the SQL text, so it goes through
        // escapeQuotes first.
        codElettronica = utility.escapeQuotes(codElettronica);
        String query = "SELECT idElettronica FROM Elettroniche WHERE codElettronica = '" + codElettronica + "'";

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String idElettronica = null;

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, null);
            // The result of moveToFirst is not checked. On an empty result getString throws, the
            // catch logs it, and null is returned. The other single-row lookups below follow the
            // same pattern.
            cursor.moveToFirst();
            idElettronica = cursor.getString(cursor.getColumnIndexOrThrow("idElettronica"));
            cursor.close();
        } catch (Exception e){
            Log.e("DbHelper", "L'elettronica " + codElettronica + " non " +
                    "ha un idElettronica");
        }

        return idElettronica;
    }

    public String selectIdElettronicaFromPrimoFiglioDelContenitore(String idContenitore){
        //Restituisce l'idElettronica del primo figlio del contenitore
        idContenitore = utility.escapeQuotes(idContenitore);
        // Only elettroniche whose parent has idTipoPadre 2 are considered. Without ORDER BY,
        // "first child" means the first row SQLite yields.
        String query ="SELECT idElettronica FROM Elettroniche WHERE idPadre = '" + idContenitore + "' AND idTipoPadre = 2";
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();

        String idElettronicaInContenitore = null;

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, null);
            cursor.moveToFirst();
            idElettronicaInContenitore = cursor.getString(cursor.getColumnIndexOrThrow("idElettronica"));
            cursor.close();
        } catch (Exception e){
            Log.d("DbHelper", "No idElettronicaInContenitore!");
        }

        return idElettronicaInContenitore;
    }

    /**
     * Same filter as the single-child lookup, but it collects every match. The result is empty
     * when there are none or the query fails.
     */
    public List<String> selectIdElettronicaOfDordeMexDelContenitore(String idContenitore){
        idContenitore = utility.escapeQuotes(idContenitore);
        String query = "SELECT idElettronica FROM Elettroniche WHERE idPadre = '" + idContenitore + "' AND " +
                "idTipoPadre = 2";

        List<String> idElettronicaInContenitore = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(query, null);
            while (cursor.moveToNext()) {
                idElettronicaInContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select idElettronica of a Horus");
        }

        return idElettronicaInContenitore;
    }

    /**
     * Only electronics whose object has idTipo 3 and idSottoTipo 2 qualify. The first such child
     * of the given parent is returned.
     */
    public String selectIdElettronicaOfHorusUsDellaBocchetta(String idPadre, String idTipoPadre) {
        String table1 = "E";
        String table2 = "O";
        String query = "SELECT " + table1 + ".idElettronica FROM Elettroniche " + table1 + " " +
                " INNER JOIN Oggetti " + table2 + " ON "  + " " +
                table1 + ".idOggetto = " + table2 + ".idOggetto AND " + table2 + ".idTipo = 3 AND " +
                table2 + ".idSottoTipo = 2" +
                " WHERE " + table1 + ".idPadre = ? AND " +
                table1 + ".idTipoPadre = ?";

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String idElettronica = null;
        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{ idPadre, idTipoPadre });
            cursor.moveToFirst();
            idElettronica = cursor.getString(cursor.getColumnIndexOrThrow("idElettronica"));
            cursor.close();
        }catch (Exception e){
                Log.e("DbHelper", "Non esiste nessun HORUS-US!");
        }

        return idElettronica;
    }

    /**
     * Returns -1 if the user belongs to no group for this base station, and the only id if there
     * is exactly one. With several groups, it returns the first whose description contains
     * "OPERATIVI" in any case, or else the first row. For example, (7,"Admin") and (9,"Operativi
     * Nord") give 9, while (7,"A") and (8,"B") give 7.
     */
    @SuppressLint("Range")
    public int selectIdGruppoDiAppartenenza(String basestationId) {
        List<Integer> listaIdGruppi = new ArrayList<>();
        List<String> listaDescrizioniGruppi = new ArrayList<>();

        int idGruppoDaRestituire;
        String table = "TicketUserGroup";

        String[] columns = new String[]{"id", "description"};

        String selection = "is_member = 1 AND basestation_id = ?";
        String[] selectionArgs = new String[]{basestationId};
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        Cursor cursor = null;
        try{
            cursor = sqLiteDatabase.query(table, columns, selection, selectionArgs, null, null, null);
            while (cursor.moveToNext()) {
                listaIdGruppi.add(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                listaDescrizioniGruppi.add(cursor.getString(cursor.getColumnIndexOrThrow("description")));
            }
        } catch (Exception e) {
            Log.e("DbHelper","Errore nel cercare il gruppo di appartenenza dell'utente!", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Ids and descriptions are appended in pairs, so the same index refers to the same row in
        // both lists.
        if (listaIdGruppi.isEmpty()){
            Log.e("DbHelper", "Non esiste alcun gruppo per questo utente e baseStationId = " + basestationId );
            idGruppoDaRestituire = -1;
        }else if(listaIdGruppi.size() == 1 ){
            idGruppoDaRestituire = listaIdGruppi.get(0);
        } else {
            String descrizione;
            int indiceDellaDescrizioneDesiderata = 0;
            for (int i = 0; i < listaIdGruppi.size(); i++){
                // Locale.ROOT keeps the upper-casing independent of the device locale, so the
                // "OPERATIVI" match behaves the same everywhere.
                descrizione = listaDescrizioniGruppi.get(i).toUpperCase(Locale.ROOT);
                if (descrizione.contains("OPERATIVI")){
                    indiceDellaDescrizioneDesiderata = i;
                    break;
                }
            }
            // Falls back to index 0 when no description matches.
            idGruppoDaRestituire = listaIdGruppi.get(indiceDellaDescrizioneDesiderata);
        }

        return idGruppoDaRestituire;
    }

    /**
     * Returns the id of the first group for the base station whose description contains
     * GESTIONE-ID&A, ignoring case. In LIKE only % and _ are wildcards, so the & is matched
     * literally. Returns -1 when nothing matches or the query fails.
     */
    @SuppressLint("Range")
    public int selectIdGruppoGestioneIdea(String basestationId) {
        int idGruppoGestioneIdea = -1;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try {
            String condizione = "basestation_id = ? AND description LIKE ? COLLATE NOCASE";

            String[] valoriCondizione = {
                    basestationId,
                    "%GESTIONE-ID&A%"
            };

            cursor = db.query(
                    "TicketUserGroup",
                    new String[]{"id"},
                    condizione,
                    valoriCondizione,
                    null,
                    null,
                    null
            );

            if (cursor != null && cursor.moveToFirst()) {
                idGruppoGestioneIdea = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            }

        } catch (Exception e) {
            Log.e("DbHelper", "Errore nel cercare il gruppo di gestione ID&A per il basestation id " + basestationId + "!", e);
            // The finally block still closes the cursor before this return.
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return idGruppoGestioneIdea;
    }

    @SuppressLint("Range")
    public List<String> selectIdMaterialeInMateriali() {
        List<String> listaIdMateriale = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        String queryString = "SELECT idMateriale FROM Materiali";

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(queryString, null);
            while (cursor.moveToNext()) {
                listaIdMateriale.add(cursor.getString(cursor.getColumnIndexOrThrow("idMateriale")));
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Nessun materiale presente nella tabella Materiali");
        }

        return listaIdMateriale;
    }

    @SuppressLint("Range")
    public String selectIdModelloContenitore(String idContenitore){
        String query = "SELECT idModello FROM Contenitori WHERE idContenitore = ?";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String idModello = null;

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{ idContenitore });
            cursor.moveToFirst();
            idModello = cursor.getString(cursor.getColumnIndexOrThrow("idModello"));
            cursor.close();
        }catch (Exception e){
            Log.e("DbHelper", "idModello non presente!");
        }

        return idModello;
    }

    @SuppressLint("Range")
    public List<Bocchette> selectIdOggettoAndIdTipoInOggetti() {
        List<Bocchette> listaBocchette = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String queryString = "SELECT idOggetto, idTipo FROM Oggetti";

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(queryString, null);
            while (cursor.moveToNext()) {
                Bocchette bocchetta = new Bocchette();
                bocchetta.setIdOggetto(cursor.getInt(cursor.getColumnIndexOrThrow("idOggetto")));
                bocchetta.setIdTipoOggetto(cursor.getInt(cursor.getColumnIndexOrThrow("idTipo")));

                listaBocchette.add(bocchetta);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select idOggetto and idTipo");
        }

        return listaBocchette;
    }

    @SuppressLint("Range")
    public String selectIdOggettoBocchetta(String idBocchetta) {
        String query = "SELECT idOggetto FROM Bocchette WHERE idBocchetta = ?";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String idOggetto = null;

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{ idBocchetta });
            cursor.moveToFirst();
            idOggetto = cursor.getString(cursor.getColumnIndexOrThrow("idOggetto"));
            cursor.close();
        }catch (Exception e){
            Log.e("DbHelper", "idOggetto non presente!");
        }

        return idOggetto;
    }

    @SuppressLint("Range")
    public String selectIdOggettoContenitore(String idContenitore){
        String query = "SELECT idOggetto FROM Contenitori WHERE idContenitore = ?";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String idOggetto = null;

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{ idContenitore });
            cursor.moveToFirst();
            idOggetto = cursor.getString(cursor.getColumnIndexOrThrow("idOggetto"));
            cursor.close();
        }catch (Exception e){
            Log.e("DbHelper", "idOggetto non presente!");
        }

        return idOggetto;
    }

    @SuppressLint("Range")
    public String selectIdOggettoFromElettroniche(String idElettronica) {
        idElettronica = utility.escapeQuotes(idElettronica);
        String query = "SELECT idOggetto FROM Elettroniche WHERE idElettronica ='" + idElettronica + "'";

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();

        String idOggetto = null;

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, null);
            cursor.moveToFirst();
            idOggetto = cursor.getString(cursor.getColumnIndexOrThrow("idOggetto"));
            cursor.close();
        }catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idOggettofrom Elettroniche");
        }

        return idOggetto;
    }

    @SuppressLint("Range")
    public String selectIdPadreOfElettronica(String idElettronica){
        idElettronica = utility.escapeQuotes(idElettronica);
        String query = "SELECT idPadre FROM Elettroniche WHERE idElettronica = '" + idElettronica + "'";
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();

        String idPadreOfHorus = null;
        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, null);
            cursor.moveToFirst();
            idPadreOfHorus = cursor.getString(cursor.getColumnIndexOrThrow("idPadre"));
            cursor.close();
        }catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select idPadre of a Horus");
        }
        return idPadreOfHorus;
    }

    @SuppressLint("Range")
    public String selectIdPadreOfHorus(String codElettronica) {
        codElettronica = utility.escapeQuotes(codElettronica);
        String idPadreOfHorus = null;
        String where = "codElettronica = ?";
        String[] nomeWhere =  {codElettronica};
        // The query runs outside the try, so an error opening it reaches the caller. Only the
        // column read is guarded. Returns null when no row matches.
        Cursor cursor = this.getReadableDatabase().query("Elettroniche", new String[]{"idPadre"}, where, nomeWhere, null, null, null);

        if (cursor.moveToNext()){
            try{
                idPadreOfHorus = cursor.getString(cursor.getColumnIndexOrThrow("idPadre"));
            }catch (Exception e){
                Log.e("DbHelper", "Error while trying to select idPadre of a horus");
            }
        }
        cursor.close();

        return idPadreOfHorus;
    }

    @SuppressLint("Range")
    public String selectIdPdROfTicket(String idPdrTicket, String swsBaseStationId){
        // The subquery takes one idClienteUtente from the electronics of this base station. With
        // LIMIT 1 and no ORDER BY, if several clients appear, the one used is whichever row SQLite
        // yields first. Only the first matching PdR is returned.
        String query ="SELECT idPdR FROM PuntiDiRaccolta WHERE idIsolaBS = ? AND idClienteUtente IN " +
                "( SELECT idClienteUtente FROM Elettroniche WHERE SWS_BaseStation_id = ? LIMIT 1)";
        String[] valori = { idPdrTicket, swsBaseStationId };

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String idPdrOfTicket = null;
        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, valori);
            cursor.moveToFirst();
            idPdrOfTicket = cursor.getString(cursor.getColumnIndexOrThrow("idPdR"));
            cursor.close();
        } catch (Exception e){
            Log.d("DbHelper", "Error while trying to select idPdR of ticket");
        }

        return idPdrOfTicket;
    }

    @SuppressLint("Range")
    public String selectIdPdrContenitore(String idContenitore) {
        idContenitore = utility.escapeQuotes(idContenitore);
        String query = "idContenitore = ?";
        String[] nomeWhere =  {idContenitore};

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String idPdr = null;

        // try-with-resources closes the cursor on every path, including exceptions.
        try (Cursor cursor = sqLiteDatabase.query("Contenitori",
                new String[]{"idPdR"},
                query,
                nomeWhere,
                null,
                null,
                null )) {
            // On a fresh cursor moveToNext lands on the first row. It returns false when there is
            // none, leaving idPdr null.
            if (cursor.moveToNext()) {
                idPdr = cursor.getString(cursor.getColumnIndexOrThrow("idPdR"));
            }
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idPdR of contenitore", e);
        }

        return idPdr;
    }

    @SuppressLint("Range")
    public List<String> selectIdPdrDeiMagazzini(String idClienteUtente) {
        List<String> listaIdPdR = new ArrayList<>();

        idClienteUtente = utility.escapeQuotes(idClienteUtente);
        // LIKE in SQLite ignores ASCII case by default, so ids starting with "mag" also match.
        // Results are ordered by idPdR.
        String queryString = "idIsolaBS LIKE 'Mag%' AND idClienteUtente = ?";
        String[] nomeWhere = {idClienteUtente};

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        try (Cursor cursor = sqLiteDatabase.query("PuntiDiRaccolta",
                new String[]{"idPdR"},
                queryString,
                nomeWhere,
                null,
                null,
                "idPdR" )) {

            while (cursor.moveToNext()) {
                String idPdR = cursor.getString(cursor.getColumnIndexOrThrow("idPdR"));
                listaIdPdR.add(idPdR);
            }
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select all idPdR of magazzini");
        }

        return listaIdPdR;
    }

    /**
     * Returns the first ticket with type 4, assigned to the current user, whose state is 1 or 2
     * and whose container code matches. Returns null when there is none.
     */
    public String selectIdPeriodicTicketOfBinCode(String codeBin){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String idTicket = null;

        String[] columns = { "idTicket_ticket" };

        String selection = "ref_id_tipo_type_ticket = 4 AND assignedMe_ticket = 1 AND " +
                "code_bin_ticket = ?" + " AND id_state_ticket IN (1, 2)";

        String[] values = { codeBin };

        Cursor cursor = null;
        try{
            cursor = sqLiteDatabase.query("Tickets", columns, selection, values, null, null, null);
            if (cursor.moveToFirst()){
                idTicket = cursor.getString(cursor.getColumnIndexOrThrow("idTicket_ticket"));
                cursor.close();
            }
        }catch (Exception e){
            Log.d("DbHelper", "Nessun ticket periodico con codice contenitore " + codeBin);
        }

        return idTicket;
    }

    /**
     * Returns Integer so that null can mean "no such ticket" as distinct from any state value.
     */
    public Integer selectIdStateTicket(String idTicket){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        Integer idStateTicket = null;

        String[] columns = { "id_state_ticket" };
        String selection = "idTicket_ticket = ?";
        String[] values = { idTicket };

        Cursor cursor;
        try{
            cursor = sqLiteDatabase.query("Tickets", columns, selection, values, null, null, null);
            if (cursor.moveToFirst()){
                idStateTicket = cursor.getInt(cursor.getColumnIndexOrThrow("id_state_ticket"));
                cursor.close();
            }
        }catch (Exception e){
            Log.d("DbHelper", "Error while trying to select id_state_ticket of the ticket");
        }

        return idStateTicket;
    }

    /**
     * Returns the first ticket with state 3 assigned to the current user, or null.
     */
    public String selectIdTicketConStatoInLavorazione(){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        String idTicket = null;
        String[] colonna = {"idTicket_ticket"};
        String selection = "id_state_ticket = 3 AND assignedMe_ticket = 1";

        Cursor cursor;
        try{
            cursor = sqLiteDatabase.query("Tickets", colonna,selection, null, null, null, null);
            if (cursor.moveToFirst()){
                idTicket = cursor.getString(cursor.getColumnIndexOrThrow("idTicket_ticket"));
                cursor.close();
            }
        }catch (Exception e){
            Log.d("DbHelper", "Nessun ticket con stato in lavorazione!");
        }

        return idTicket;
    }

    @SuppressLint("Range")
    public String selectIdtotemBSOfContenitore(String idPadre) {
        idPadre = utility.escapeQuotes(idPadre);
        String query = "SELECT idtotemBS FROM Elettroniche" +
                " WHERE idTipoPadre = 2 AND idPadre" +
                " = '" + idPadre + "'";
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        String idTotemBS = null;

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, null);
            cursor.moveToFirst();
            idTotemBS = cursor.getString(cursor.getColumnIndexOrThrow("idtotemBS"));
            cursor.close();
        }catch (Exception e){
            Log.e("DbHelper", "No idtotemBS!");
        }

        return idTotemBS;
    }

    /**
     * The LEFT JOIN keeps every material. The client-specific DescMaterialeOUT replaces
     * DescMateriale when present. For example, with an override "Paper" for this client, a
     * material described "Carta" is listed as "Paper". The map always holds both keys, with lists
     * of equal length.
     */
    public Map<String, List<String>> selectMateriali(String idClienteUtente){
        String query = "SELECT M.idMateriale, (CASE WHEN DM.DescMaterialeOUT IS NOT NULL THEN DM.DescMaterialeOUT ELSE M.DescMateriale END) AS 'DescMat' FROM Materiali M" +
                " LEFT OUTER JOIN DecodificaMatCliente DM ON M.idMateriale = DM.idMaterialeIN AND DM.idCliente = ?";

        Map<String, List<String>> map = new HashMap<>();
        List<String> listaIdMateriali = new ArrayList<>();
        List<String> listaDescMateriali = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{ idClienteUtente });
            while (cursor.moveToNext()){
                @SuppressLint("Range") String idMateriale = cursor.getString(cursor.getColumnIndexOrThrow("idMateriale"));
                listaIdMateriali.add(idMateriale);

                @SuppressLint("Range") String descMat = cursor.getString(cursor.getColumnIndexOrThrow("DescMat"));
                listaDescMateriali.add(descMat);
            }
            cursor.close();
        }catch (Exception e){
            Log.e("DbHelper", "Error while trying to select materiali of contenitore");
        }

        map.put("idMateriali", listaIdMateriali);
        map.put("descMateriali", listaDescMateriali);
        return map;
    }

    /**
     * Builds one row per outlet and sensor pairing of this electronic. A sensor matches if it
     * hangs off the electronic itself (idTipoPadre 3) or off one of its outlets (idTipoPadre 5).
     * Materials are upper-cased, and the client-specific name replaces the default when a
     * DecodificaMatCliente row exists for the electronic's client. Both lists are filled in step,
     * so index i of "materiali" and "codiciUs" describes the same row. A missing outlet, material
     * or sensor gives a null entry rather than dropping the row.
     */
    public Map<String, List<String>> selectMaterialiECodiciUsFromElettronica(String idElettronica) {
        String query = "SELECT (CASE WHEN D.DescMaterialeOUT IS NULL THEN UPPER(M.DescMateriale) ELSE UPPER(D.DescMaterialeOUT) END) AS Materiale" +
                ", US.codElettronica AS CodUS FROM Elettroniche E INNER JOIN Oggetti OE ON E.idOggetto = OE.idOggetto AND E.idTipoOggetto = OE.idTipo" +
                " LEFT OUTER JOIN Bocchette B ON E.idElettronica = B.idPadre AND B.idTipoPadre = 3" +
                " LEFT OUTER JOIN Materiali M ON M.idMateriale = B.idMateriale" +
                " LEFT OUTER JOIN Elettroniche US ON (US.idPadre = E.idElettronica AND US.idTipoPadre = 3 ) OR (US.idPadre = B.idBocchetta AND US.idTipoPadre = 5)" +
                " LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente" +
                " WHERE E.idElettronica = ?" +
                " ORDER BY B.idBocchettaInContenitore";

        Map<String, List<String>> map = new HashMap<>();
        List<String> listaMateriali = new ArrayList<>();
        List<String> listaCodiciUs = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{ idElettronica });
            while (cursor.moveToNext()){
                @SuppressLint("Range") String materiale = cursor.getString(cursor.getColumnIndexOrThrow("Materiale"));
                listaMateriali.add(materiale);

                @SuppressLint("Range") String codiceUs = cursor.getString(cursor.getColumnIndexOrThrow("CodUS"));
                listaCodiciUs.add(codiceUs);
            }
            cursor.close();

        }catch (Exception e){
            Log.e("DbHelper", "Error while trying to select data from elettroniche");
        }

        map.put("materiali", listaMateriali);
        map.put("codiciUs", listaCodiciUs);
        return map;
    }

    @SuppressLint("Range")
    public String selectMatricolaContenitore (String idContenitore){
        idContenitore = utility.escapeQuotes(idContenitore);
        String query = "SELECT Matricola FROM Contenitori WHERE idContenitore = " + "'" + idContenitore + "'";
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();

        String matricola = null;

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, null);
            cursor.moveToFirst();
            matricola = cursor.getString(cursor.getColumnIndexOrThrow("Matricola"));
            cursor.close();

        } catch (Exception e){
            Log.d("DbHelper", "Error while trying to select Matricola of a contenitore");
        }

        return matricola;
    }

    /**
     * Returns the highest idBocchettaInContenitore among all outlets sharing the given outlet's
     * idPadre, the given one included. For example, siblings numbered 1, 2 and 4 give "4". MAX
     * over no rows still yields one row holding NULL, so an unknown idBocchetta returns null
     * without reaching the catch.
     */
    @SuppressLint("Range")
    public String selectMaxIdBocchettaInContenitore(String idBocchetta) {
        String query = "SELECT MAX(idBocchettaInContenitore) AS massimo FROM Bocchette WHERE idPadre IN (SELECT idPadre" +
                " FROM Bocchette WHERE idBocchetta = ?)";
        String idBocchettaCheHoTrovato = null;

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();

        try{
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{ idBocchetta });
            cursor.moveToFirst();
            idBocchettaCheHoTrovato = cursor.getString(cursor.getColumnIndexOrThrow("massimo"));
            cursor.close();
        } catch (Exception e){
            Log.e("DbHelper", "Error while trying to select max idBocchettaInContenitore in Bocchette");
        }

        return idBocchettaCheHoTrovato;
    }


    /**
     * Returns the highest idElettronicaInContenitore among electronics of subtype 1 that share an
     * idPadre with the given idElettronica. MAX over no rows still yields one row with NULL, so an
     * unknown id returns null rather than failing. On any error it also returns null.
     */
    public String selectMaxIdElettronicaInContenitore(String param){
        String option = "SELECT MAX(idElettronicaInContenitore) AS massimo FROM Elettroniche E INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto " +
                "WHERE  O.idSottoTipo = 1 AND E.idPadre IN (SELECT idPadre FROM Elettroniche WHERE idElettronica = ?)";

        SQLiteDatabase dbSelect = this.getReadableDatabase();
        String sequenza = null;
        try{
            Cursor index = dbSelect.rawQuery(option, new String[]{param});
            // The aggregate always produces exactly one row, so this move cannot land past the
            // end.
            index.moveToFirst();
            sequenza = index.getString(index.getColumnIndexOrThrow("massimo"));
            index.close();
        }
        catch (Exception e){
            Log.d("DbHelper", "Error while trying to select max idElettronicaInContenitore in Elettroniche");
        }

        return sequenza;
    }

    public Map<String,List<String>> selectModelliContenitore(String idTipoContenitore){
        idTipoContenitore = utility.escapeQuotes(idTipoContenitore);
        String[] paramArray = new String[]{idTipoContenitore};

        // The four lists are parallel: index i in each describes the same Oggetti row. Callers
        // rely on equal lengths and on these exact keys.
        Map<String,List<String>> model = new HashMap<>();
        List<String> idModelli = new ArrayList<>();
        List<String> modelliContenitori = new ArrayList<>();
        List<String> volumi = new ArrayList<>();
        List<String> modelliVisualizzabili = new ArrayList<>();

        SQLiteDatabase dbSelect = this.getReadableDatabase();
        String tableName = "Oggetti";
        String[] columnNamesToSelect = {
                "idOggetto",
                "Descrizione",
                "ProprietàINT"
        };

        // Only type-2 objects under the given parent with no expDate are listed.
        String where = "idTipo = 2 AND idPadre=?  AND expDate IS NULL";

        // try-with-resources closes the cursor even when a read throws.
        try(Cursor tipi = dbSelect.query(tableName, columnNamesToSelect, where, paramArray, null, null, null);){
            while(tipi.moveToNext()){
                idModelli.add(tipi.getString(tipi.getColumnIndexOrThrow("idOggetto")));
                String modello = tipi.getString(tipi.getColumnIndexOrThrow("Descrizione"));
                modelliContenitori.add(modello);
                String volume = tipi.getString(tipi.getColumnIndexOrThrow("ProprietàINT"));
                volumi.add(volume);
                // A null volume shows the plain description. Otherwise the litre unit is appended,
                // so "Bin" with volume "120" becomes "Bin 120 l".
                if(volume!=null){
                    String finalString = modello+" "+volume+" "+"l";
                    modelliVisualizzabili.add(finalString);
                }else{
                    modelliVisualizzabili.add(modello);
                }
            }
        }
        catch (Exception exc){
            Log.e("DbHelper","Error while trying to select type modelli of contenitore");
        }
        // All four keys are always present. On error the lists hold only the rows read before the
        // failure.
        model.put("idModelli",idModelli);
        model.put("modelliContenitori", modelliContenitori);
        model.put("volumi",volumi);
        model.put("modelliVisualizzabili",modelliVisualizzabili);
        return model;
    }

    /**
     * The returned lists are parallel: idRimozione[i] is the id of descrizione[i]. Both are empty
     * when nothing matches or the query fails.
     */
    public Map<String,List<String>> selectMotiviRimozione(String idTipoDotazione){
        String selectQuery = "SELECT IdRimozione, Descrizione FROM DefRimozioniOggetti WHERE idTipoOggetto = ?";

        Map<String,List<String>> model = new HashMap<>();
        List<String> motivirimozione = new ArrayList<>();
        List<String> motivi = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getReadableDatabase();

        try{
            Cursor cursor = dbSelect.rawQuery(selectQuery,new String[]{idTipoDotazione});
            while(cursor.moveToNext()) {
                motivirimozione.add(cursor.getString(cursor.getColumnIndexOrThrow("IdRimozione")));
                motivi.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
            }
            cursor.close();
        }catch(Exception ex){
            Log.e("DbHelper", "Error while trying to select motivi rimozione");
        }

        model.put("idRimozione",motivirimozione);
        model.put("descrizione",motivi);
        return model;
    }

    /**
     * Returns distinct nations in ascending order, or the entries read so far if the query fails.
     */
    public List<String> selectNazioni(){
        List<String> model = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getWritableDatabase();
        try {
            Cursor index = dbSelect.rawQuery("SELECT DISTINCT Nazione FROM Comuni ORDER BY Nazione",null);
            while(index.moveToNext()){
                model.add(index.getString(index.getColumnIndexOrThrow("Nazione")));
            }
            index.close();
        }
        catch (Exception exc){
            Log.e("DbHelper", "Error while selecting list of Nazione");
        }
        return model;
    }

    /**
     * Returns the name from the first matching row, or null when there is no match or the column
     * cannot be read.
     */
    public String selectNomeComune(String id){
        String result = null;
        String tableName = "Comuni";
        String[] columnNamesToSelect = {
                "NomeComune"
        };
        String where = "IdComune = ?";
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        String params[] = new String[]{id};
        // The query runs outside the try block, so errors opening it reach the caller. Only
        // reading the column is guarded.
        Cursor index = dbSelect.query(tableName, columnNamesToSelect, where, params, null, null, null);
        if(index.moveToNext()){
            try{
                result = index.getString(index.getColumnIndexOrThrow("NomeComune"));
            }
            catch(Exception ex){
                result = null;
                Log.e("DbHelper","Error while trying to select NomeComune of "+id);
            }
        }
        index.close();

        return result;
    }

    /**
     * Each address part is wrapped in CASE because in SQLite `||` with a NULL operand yields NULL,
     * so one missing column would blank the whole Address. For example, Indirizzo "Via Roma",
     * Civico "5", CAP "00100", Note NULL and Città "Roma" give "Via Roma, 5, 00100 Roma". When
     * getAll is true, rows whose idIsolaBS contains MAG are dropped. Rows with a NULL idIsolaBS
     * are dropped too, because NOT LIKE on NULL is not true. When getAll is false, every row is
     * returned.
     */
    public Map<String,List<String>> selectPdRInfoLatLon(boolean getAll){
        String select;
        select = getAll ?
                "SELECT ( " +
                        "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                        "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                        "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                        "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                        "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                        ") AS Address, " +
                        "Descrizione, " +
                        "idPdR, " +
                        "Note, " +
                        "GPSLat, " +
                        "GPSLon " +
                        "FROM PuntiDiRaccolta " +
                        "WHERE idIsolaBS NOT LIKE '%MAG%'"
                :
                "SELECT ( " +
                        "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                        "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                        "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                        "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                        "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                        ") AS Address, " +
                        "Descrizione, " +
                        "idPdR, " +
                        "Note, " +
                        "GPSLat, " +
                        "GPSLon " +
                        "FROM PuntiDiRaccolta";

        // The six lists are parallel, one index per PuntiDiRaccolta row in query order.
        Map<String,List<String>> model = new HashMap<>();
        List<String> address = new ArrayList<>();
        List<String> descrizione = new ArrayList<>();
        List<String> note = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        List<String> latitudine = new ArrayList<>();
        List<String> longitudine = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getWritableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(select,null);
            while(index.moveToNext()){
                address.add(index.getString(index.getColumnIndexOrThrow("Address")));
                descrizione.add(index.getString(index.getColumnIndexOrThrow("Descrizione")));
                note.add(index.getString(index.getColumnIndexOrThrow("Note")));
                idPdR.add(index.getString(index.getColumnIndexOrThrow("idPdR")));
                latitudine.add(index.getString(index.getColumnIndexOrThrow("GPSLat")));
                longitudine.add(index.getString(index.getColumnIndexOrThrow("GPSLon")));
            }
            index.close();
        }
        catch (Exception e){
            Log.e("DbHelper", "Error while trying to select PdR Info Lat Lon");
        }

        model.put("addresses",address);
        model.put("descrizioni",descrizione);
        model.put("note",note);
        model.put("idsPdR",idPdR);
        model.put("lats",latitudine);
        model.put("lons",longitudine);
        return model;
    }

    public Map<String,List<String>> selectPdRInfoLatLonStessoIdClienteUtente(String idClienteUtente,boolean getAll){
        String select = "SELECT ( " +
                            "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                            "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                            "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                            "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                            "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                        ") AS Address, " +
                        "Descrizione, " +
                        "idPdR, " +
                        "GPSLat, " +
                        "GPSLon " +
                        "FROM PuntiDiRaccolta " +
                        "WHERE idClienteUtente = ?";
        // This clause, unlike the one in selectPdRInfoLatLon, keeps rows where idIsolaBS is NULL
        // and drops only those containing MAG.
        if(getAll){
            select = Logger2.concat(select, " AND (idIsolaBS NOT LIKE '%MAG%' OR idIsolaBS is NULL)");
        }

        // Unlike selectPdRInfoLatLon, this map has no "note" key.
        Map<String,List<String>> model = new HashMap<>();
        List<String> address = new ArrayList<>();
        List<String> descrizione = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        List<String> latitudine = new ArrayList<>();
        List<String> longitudine = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(select,new String[]{idClienteUtente});
            while(index.moveToNext()){
                address.add(index.getString(index.getColumnIndexOrThrow("Address")));
                descrizione.add(index.getString(index.getColumnIndexOrThrow("Descrizione")));
                idPdR.add(index.getString(index.getColumnIndexOrThrow("idPdR")));
                latitudine.add(index.getString(index.getColumnIndexOrThrow("GPSLat")));
                longitudine.add(index.getString(index.getColumnIndexOrThrow("GPSLon")));
            }
            index.close();
        }
        catch (Exception e){
            Log.e("DbHelper", "Error while trying to select PdR Info Lat Lon");
        }

        model.put("addresses",address);
        model.put("descrizioni",descrizione);
        model.put("idsPdR",idPdR);
        model.put("lats",latitudine);
        model.put("lons",longitudine);
        return model;
    }

    /**
     * The first branch matches the filter against the built Address and the second against
     * Descrizione. UNION removes rows that are identical in all four columns, so a point matching
     * both appears once. LIMIT 100 caps the combined result, not each branch. Both branches
     * exclude NULL descriptions and those containing OBC, Instal or NON CENSITO. A null filter
     * makes `'%' || ? || '%'` NULL, so nothing matches. An empty filter matches every remaining
     * row. A % or _ in the filter acts as a wildcard.
     */
    public Map<String,List<String>> selectPdRInfoLike(String filter){
        String query = "SELECT ( " +
                "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                ") AS Address, " +
                "Descrizione, " +
                "idPdR, " +
                "Note " +
                "FROM PuntiDiRaccolta " +
                "WHERE Address LIKE '%' || ? || " +
                "'%' AND Descrizione IS NOT NULL AND Descrizione NOT LIKE '%OBC%' AND Descrizione NOT LIKE '%Instal%' AND Descrizione NOT LIKE '%NON CENSITO%' " +
                "UNION " +
                "SELECT ( " +
                "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                ") AS Address, " +
                "Descrizione, " +
                "idPdR, " +
                "Note " +
                "FROM PuntiDiRaccolta " +
                "WHERE Descrizione LIKE '%' || ? || " +
                "'%' AND Descrizione IS NOT NULL AND Descrizione NOT LIKE '%OBC%' AND Descrizione NOT LIKE '%Instal%' AND Descrizione NOT LIKE '%NON CENSITO%' " +
                "LIMIT 100";

        Map<String,List<String>> model = new HashMap<>();
        List<String> address = new ArrayList<>();
        List<String> descrizione = new ArrayList<>();
        List<String> note = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            // The filter is bound twice, once for each `?` in the two UNION branches, in
            // placeholder order.
            Cursor index = dbSelect.rawQuery(query,new String[]{filter, filter});
            while(index.moveToNext()){
                address.add(index.getString(index.getColumnIndexOrThrow("Address")));
                descrizione.add(index.getString(index.getColumnIndexOrThrow("Descrizione")));
                note.add(index.getString(index.getColumnIndexOrThrow("Note")));
                idPdR.add(index.getString(index.getColumnIndexOrThrow("idPdR")));
            }
            index.close();
        }
        catch (Exception e){
            Log.e("DbHelper", "Error while trying to select PdR Info");
        }

        model.put("addresses",address);
        model.put("descrizioni",descrizione);
        model.put("note", note);
        model.put("idsPdR", idPdR);

        return model;
    }

    /**
     * This query has the same structure as selectPdRInfoLike, with both branches also restricted
     * to idClienteUtente. It has no Note column and no LIMIT, so the result size is unbounded.
     */
    public Map<String,List<String>> selectPdRInfoLikeStessoIdClienteUtente(String filter,String idClienteUtente){
        String query = "SELECT ( " +
                "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                ") AS Address, " +
                "Descrizione, " +
                "idPdR " +
                "FROM PuntiDiRaccolta " +
                "WHERE Address LIKE '%' || ? || ";

        query += "'%' AND Descrizione IS NOT NULL AND Descrizione NOT LIKE '%OBC%' AND Descrizione NOT LIKE '%Instal%' AND Descrizione NOT LIKE '%NON CENSITO%' AND idClienteUtente = ?";
        query += " " +
                "UNION " +
                "SELECT ( " +
                "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                ") AS Address, " +
                "Descrizione, " +
                "idPdR " +
                "FROM PuntiDiRaccolta " +
                "WHERE Descrizione like '%' || ? || ";
        query += "'%' AND Descrizione IS NOT NULL AND Descrizione NOT LIKE '%OBC%' AND Descrizione NOT LIKE '%Instal%' AND Descrizione NOT LIKE '%NON CENSITO%' AND idClienteUtente = ?";

        Map<String,List<String>> model = new HashMap<>();
        List<String> address = new ArrayList<>();
        List<String> descrizione = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            // Arguments follow placeholder order: filter and client for the Address branch, then
            // filter and client for the Descrizione branch. Reordering them would swap filter and
            // client id.
            Cursor index = dbSelect.rawQuery(query,new String[]{filter, idClienteUtente, filter, idClienteUtente});
            while(index.moveToNext()){
                address.add(index.getString(index.getColumnIndexOrThrow("Address")));
                descrizione.add(index.getString(index.getColumnIndexOrThrow("Descrizione")));
                idPdR.add(index.getString(index.getColumnIndexOrThrow("idPdR")));
            }
            index.close();
        }
        catch (Exception e){
            Log.e("DbHelper", "Error while trying to select PdR Info");
        }

        model.put("addresses",address);
        model.put("descrizioni",descrizione);
        model.put("idsPdR", idPdR);

        return model;
    }

    /**
     * Only the first row for idPdR is read. If there is none, moveToFirst leaves the cursor before
     * any row, the first getString throws, and an empty map is returned. Individual values may be
     * null. The city key is spelled "cittaPdR", without the accent.
     */
    public Map<String,String> selectPdRInfoPerMaps(String idPdR){
        Map<String,String> result = new HashMap<>();
        String query = "SELECT Città, Indirizzo, Civico, GPSLat, GPSLon, Note FROM PuntiDiRaccolta WHERE idPdR = ?";

        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(query,new String[]{idPdR});
            index.moveToFirst();
            String cittàPdR = index.getString(index.getColumnIndexOrThrow("Città"));
            String indirizzoPdR = index.getString(index.getColumnIndexOrThrow("Indirizzo"));
            String civicoPdR = index.getString(index.getColumnIndexOrThrow("Civico"));
            String pdrLat = index.getString(index.getColumnIndexOrThrow("GPSLat"));
            String pdrLng = index.getString(index.getColumnIndexOrThrow("GPSLon"));
            String notePdr = index.getString(index.getColumnIndexOrThrow("Note"));

            index.moveToNext();
            index.close();

            result.put("cittaPdR",cittàPdR);
            result.put("indirizzoPdR",indirizzoPdR);
            result.put("civicoPdR",civicoPdR);
            result.put("pdrLat",pdrLat);
            result.put("pdrLng",pdrLng);
            result.put("notePdr",notePdr);
        }catch(Exception ex){
            Log.d("DbHelper","Error while trying to select PdR info for Maps!");
        }
        return result;
    }

    /**
     * One entry is added per FotoAPPOggetto link row. A photo linked more than once to the same
     * ticket therefore appears more than once.
     */
    public Map<String,List<String>> selectPhotoOnlyOnLocalDatabaseOf(String idTicket){
        Map<String,List<String>> fotoOggettoList = new HashMap<>();
        List<String> iDFotoList = new ArrayList<>();
        List<String> localPathList = new ArrayList<>();
        List<String> dataCreazioneLocaleList = new ArrayList<>();
        String query = "SELECT " +
                "FA.ID, FA.LocalPath, FA.DataCreazioneLocale " +
                "FROM FotoAPPOggetto FAO INNER JOIN FotoAPP FA ON FAO.IDFoto = FA.ID " +
                "WHERE FAO.idTicket = ?";
        SQLiteDatabase dbSelect = this.getReadableDatabase();

        try(Cursor tipi = dbSelect.rawQuery(query,new String[]{idTicket});){
            while(tipi.moveToNext()){
                iDFotoList.add(tipi.getString(tipi.getColumnIndexOrThrow("ID")));
                localPathList.add(tipi.getString(tipi.getColumnIndexOrThrow("LocalPath")));
                dataCreazioneLocaleList.add(tipi.getString(tipi.getColumnIndexOrThrow("DataCreazioneLocale")));
            }
        }catch (Exception exc){
            Log.d("DbHelper", "Error while trying to select all photo on local db");
        }

        fotoOggettoList.put("id", iDFotoList);
        fotoOggettoList.put("localPath", localPathList);
        fotoOggettoList.put("dataCreazioneLocale", dataCreazioneLocaleList);

        return fotoOggettoList;
    }

    /**
     * Returns null when the container does not exist, since the first getString throws and is
     * caught, or when SincroData is NULL.
     */
    public String selectSincroDataOfContenitore (String idContenitore){
        String query = "SELECT SincroData FROM Contenitori WHERE idContenitore = ?";

        String sincroData = null;
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(query,new String[]{idContenitore});
            index.moveToFirst();
            sincroData = index.getString(index.getColumnIndexOrThrow("SincroData"));
            index.close();
        }catch (Exception e){
            Log.d("DbHelper", "Error while trying to select SincroData of a contenitore");
        }

        return sincroData;
    }

    /**
     * If several rows match, the loop overwrites the values, so the last row wins. The map always
     * holds all three keys, each null when nothing matches or on error.
     */
    public Map<String,String> selectSomeDataFromElettronica (String idElettronica){
        String query = "SELECT E.codElettronica, OE.Descrizione AS hardwareType, E.simICCID " +
                "FROM Elettroniche E INNER JOIN Oggetti OE ON E.idOggetto = OE.idOggetto AND E.idTipoOggetto = OE.idTipo " +
                "WHERE E.idElettronica = ?";
        Map<String,String> result = new HashMap<>();
        String codElettronica = null;
        String hardwareType = null;
        String simICCID = null;
        SQLiteDatabase dbSelect = this.getWritableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(query,new String[]{idElettronica});
            while(index.moveToNext()){
                codElettronica = index.getString(index.getColumnIndexOrThrow("codElettronica"));
                hardwareType = index.getString(index.getColumnIndexOrThrow("hardwareType"));
                simICCID = index.getString(index.getColumnIndexOrThrow("simICCID"));
            }
            index.close();
        }catch (Exception e){
            Log.e("DbHelper","Error while trying to select data from elettronica");
        }
        result.put("codElettronica",codElettronica);
        result.put("hardwareType",hardwareType);
        result.put("simICCID",simICCID);
        return result;
    }

    /**
     * Passing null columns selects every column of SwmFoto. The table must have idFoto, path and
     * insDate, otherwise getColumnIndexOrThrow throws and the lists stay empty. The cursor is
     * closed by try-with-resources even on failure.
     */
    public Map<String,List<String>> selectSwmFotoOf(String idTicket){
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        Map<String,List<String>> fotoList = new HashMap<>();
        List<String> idList = new ArrayList<>();
        List<String> pathList = new ArrayList<>();
        List<String> insDateList = new ArrayList<>();

        String selection = "idTicket = ?";
        String[] selectionArgs = { idTicket };
        String sortOrder = null;

        try(Cursor index = dbSelect.query(
                "SwmFoto",   // The table to query
                null,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                sortOrder               // The sort order
        );){
            while(index.moveToNext()){
                idList.add(index.getString(index.getColumnIndexOrThrow("idFoto")));
                pathList.add(index.getString(index.getColumnIndexOrThrow("path")));
                insDateList.add(index.getString(index.getColumnIndexOrThrow("insDate")));
            }
        }catch(Exception ex){
            Log.d("DbHelper", "Error while trying to select all swm photo on local db");
        }

        fotoList.put("idFoto", idList);
        fotoList.put("path", pathList);
        fotoList.put("insDate", insDateList);
        return fotoList;
    }

    /**
     * Returns null when no container matches or the column is NULL.
     */
    public String selectTagCharContenitore(String idContenitore){
        String query = "SELECT tagContenitoreChar FROM Contenitori WHERE idContenitore = ?";
        String tagContenitoreChar = null;
        SQLiteDatabase dbSelect = this.getReadableDatabase();

        try{
            Cursor index = dbSelect.rawQuery(query,new String[]{idContenitore});
            index.moveToFirst();
            tagContenitoreChar = index.getString(index.getColumnIndexOrThrow("tagContenitoreChar"));
            index.close();
        }catch (Exception ex){
            Log.d("DbHelper", "Error while trying to select tagContenitoreChar of a contenitore");
        }

        return tagContenitoreChar;
    }


    /**
     * Seleziona tempoManutenzione da SottotipiManutenzione
     */
    public int selectTempoManutenzioneFromIdTipoAndIdSottotipo(int idTipo, int idSottotipo) {
        // Returns 0 both when no row matches and when the query or read fails, so callers cannot
        // tell a missing row from a stored 0. Only the first matching row is used.
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        int resultTempo = 0;
        try {

            String[] columnsToReturn = {
                    "tempoManutenzione"
            };
            String selection = "idTipo = ? AND idSottoTipo = ?";
            String[] selectionArgs = {String.valueOf(idTipo), String.valueOf(idSottotipo)};

            cursor = db.query(
                    "SottotipiManutenzione",
                    columnsToReturn,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null
            );

            if (cursor.moveToFirst()) {
                // The int is turned into a string and parsed back, which yields the same value;
                // for example, 15 becomes "15" and then 15.
                String tempoManutenzione = String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("tempoManutenzione")));

                resultTempo = Integer.parseInt(tempoManutenzione);
            }
        } catch (Exception e) {
            // Any failure is logged with its stack trace and reported to the caller as 0.
            Log.e("DbHelper", "Nessun tempoManutenzione trovato", e);
            resultTempo = 0;
            // Gestione dell'errore
        } finally {
            // Runs on the no-row, success and exception paths alike.
            if (cursor != null) {
                cursor.close();
            }
        }

        return resultTempo;
    }

    /**
     * Seleziona BinTicket from ticket chiave idTicket
     */
    public Map<String, String> selectTicketDataFromIdTicket(String idTicket) {

        // Returns an empty map when no ticket has this id. The query sits outside the try, so an
        // error there reaches the caller instead of being logged.
        SQLiteDatabase db = getReadableDatabase();
        Map<String, String> ticketData = new HashMap<>();

        String[] columnsToReturn = {"idPdr_bin_ticket", "code_bin_ticket", "horusCode_bin_ticket", "priority_type_ticket", "dateExpiration_ticket", "id_application_ticket", "startedAt_ticket",
                                    "description_user_ticket", "description_userGroupTicket_ticket", "description_type_ticket", "notes_ticket", "formattedAddress_location_ticket", "category_type_ticket"};
        String selection = "idTicket_ticket = ?";
        String[] selectionArgs = {idTicket};

        Cursor cursor = db.query("Tickets", columnsToReturn, selection, selectionArgs, null, null, null);

        // Only the first matching row is read, and further rows with the same id are ignored.
        if (cursor.moveToNext()) {
            try {
                // Ottieni gli ID dei bin
                String idIsolaBS = cursor.getString(cursor.getColumnIndexOrThrow("idPdr_bin_ticket"));
                String codeContenitore = cursor.getString(cursor.getColumnIndexOrThrow("code_bin_ticket"));
                String codeDordeMex = cursor.getString(cursor.getColumnIndexOrThrow("horusCode_bin_ticket"));
                String priorite = cursor.getString(cursor.getColumnIndexOrThrow("priority_type_ticket"));
                String dateS = cursor.getString(cursor.getColumnIndexOrThrow("dateExpiration_ticket"));
                String idApplication = cursor.getString(cursor.getColumnIndexOrThrow("id_application_ticket"));
                String startedAtS = cursor.getString(cursor.getColumnIndexOrThrow("startedAt_ticket"));
                String user = cursor.getString(cursor.getColumnIndexOrThrow("description_user_ticket"));
                String userGroup = cursor.getString(cursor.getColumnIndexOrThrow("description_userGroupTicket_ticket"));
                String descrizioneAnomalia = cursor.getString(cursor.getColumnIndexOrThrow("description_type_ticket"));
                String noteAnomalia = cursor.getString(cursor.getColumnIndexOrThrow("notes_ticket"));
                String formattedAddress = cursor.getString(cursor.getColumnIndexOrThrow("formattedAddress_location_ticket"));
                String categoryType = cursor.getString(cursor.getColumnIndexOrThrow("category_type_ticket"));

                // Category "4" tickets get no PDR keys at all, so callers must expect those keys
                // to be absent rather than empty. A null categoryType makes equals throw, and the
                // catch returns the map as filled so far.
                if(!categoryType.equals("4")) {
                    // Ottieni i dati del PDR corrispondenti a questi ID
                    Map<String, String> pdrData = selectPdrDataForTicket(idIsolaBS, idApplication);
                    String idPdr = pdrData.get("idPdR");
                    String vDescrizione = pdrData.get("Descrizione");
                    String vIndirizzo = pdrData.get("Indirizzo");
                    String vCivico = pdrData.get("Civico");
                    String vComune = pdrData.get("Comune");
                    String vZona = pdrData.get("Zona");
                    String vGPSLat = pdrData.get("GPSLat");
                    String vGPSLon = pdrData.get("GPSLon");
                    String vNotePdr = pdrData.get("Note");

                    // PDR keys are stored before the ticket keys. An error while reading later
                    // fields still leaves the PDR data in the returned map.
                    ticketData.put("idPdR", idPdr);
                    ticketData.put("Descrizione", vDescrizione);
                    ticketData.put("Indirizzo", vIndirizzo);
                    ticketData.put("Civico", vCivico);
                    ticketData.put("Comune", vComune);
                    ticketData.put("Zona", vZona);
                    ticketData.put("GPSLat", vGPSLat);
                    ticketData.put("GPSLon", vGPSLon);
                    ticketData.put("notePdr", vNotePdr);
                }
                    // Aggiungi i dati del ticket alla mappa
                    ticketData.put("idTicket", idTicket);
                    ticketData.put("idIsolaBS", idIsolaBS);
                    ticketData.put("codiceContenitore", codeContenitore);
                    ticketData.put("codiceDordeMex", codeDordeMex);
                    ticketData.put("priorità", priorite);
                    // Both dates pass through DataUtils.formatDateTime. All other fields are
                    // stored exactly as read.
                    ticketData.put("dateExpiration", DataUtils.formatDateTime(dateS));
                    ticketData.put("startedAt", DataUtils.formatDateTime(startedAtS));
                    ticketData.put("idApplication", idApplication);
                    ticketData.put("user", user);
                    ticketData.put("userGroup", userGroup);
                    ticketData.put("descrizioneAnomalia", descrizioneAnomalia);
                    ticketData.put("noteAnomalia", noteAnomalia);
                    ticketData.put("formattedAddress", formattedAddress);

            } catch (Exception e) {
                Log.e("DbHelper", "Error while trying to select data for the ticket " + idTicket);
                Log.e("DbHelper", e.toString());
            }
        }

        // Reached after success and after a caught exception, so the cursor is closed either way.
        cursor.close();

        return ticketData;
    }

    /**
     * Seleziona i dati dei ticket di manutenzione non periodica
     */
    public Map<String, List<String>> selectTicketsDataManutenzioneNonPeriodica(int limit) {

        // Returns a map of parallel lists keyed by field name. Index i of every list describes the
        // same ticket, in query order.
        SQLiteDatabase db = getReadableDatabase();
        Map<String, List<String>> ticketDataList = new HashMap<>();

        String[] columnsToReturn = {"idTicket_ticket", "idPdr_bin_ticket", "code_bin_ticket", "horusCode_bin_ticket", "priority_type_ticket", "slaState_ticket", "dateExpiration_ticket", "id_application_ticket",
                "id_state_ticket", "description_user_ticket", "description_userGroupTicket_ticket", "description_type_ticket",
                "placeId_location_ticket", "formattedAddress_location_ticket", "lat_point_location_ticket", "lng_point_location_ticket", "category_type_ticket"};
        // Keeps tickets whose type is not 4 and whose state is set and not 5, 6 or 7. Rows must
        // also have assignedMe_ticket = 1 and is_deleted_ticket = 0.
        String selection = "ref_id_tipo_type_ticket != 4 AND id_state_ticket IS NOT NULL AND id_state_ticket NOT IN (5, 6, 7) AND assignedMe_ticket = 1  AND is_deleted_ticket = 0";
        // Ordina prima per priorità e poi per data di scadenza
        String orderBy = "priority_type_ticket, dateExpiration_ticket";
        Cursor cursor;
        try {
            // The limit is passed as text. A limit of 20 gives at most 20 rows, and 0 gives none,
            // in which case every key still maps to an empty list. If the query itself fails, the
            // map has no keys at all.
            cursor = db.query("Tickets", columnsToReturn, selection, null, null, null, orderBy, String.valueOf(limit));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select data from tickets (Manutenzione Non Periodica)");
            return ticketDataList;
        }

        // Creare delle liste per raccogliere i dati
        List<String> idTickets = new ArrayList<>();
        List<String> idBinTickets = new ArrayList<>();
        List<String> idCodiceContenitore = new ArrayList<>();
        List<String> idCodiceHorus = new ArrayList<>();
        List<String> priorita = new ArrayList<>();
        List<String> slaStates = new ArrayList<>();
        List<String> dateExpirationTickets = new ArrayList<>();
        List<String> idApplicationTickets = new ArrayList<>();
        List<String> idStateTickets = new ArrayList<>();
        List<String> users = new ArrayList<>();
        List<String> userGroups = new ArrayList<>();
        List<String> descrizioniAnomalia = new ArrayList<>();
        List<String> placesId = new ArrayList<>();
        List<String> formattedAddresses = new ArrayList<>();
        List<String> pointLats = new ArrayList<>();
        List<String> pointLngs = new ArrayList<>();
        List<String> categoryList = new ArrayList<>();
        List<String> idPdr = new ArrayList<>();
        List<String> Descrizione = new ArrayList<>();
        List<String> Indirizzo = new ArrayList<>();
        List<String> Civico = new ArrayList<>();
        List<String> Comune = new ArrayList<>();
        List<String> Zona = new ArrayList<>();
        List<String> GPSLat = new ArrayList<>();
        List<String> GPSLon = new ArrayList<>();
        List<String> NotePdr = new ArrayList<>();

        // count equals the number of rows read and bounds the PDR loop below.
        int count = 0;

        // Un errore interrompe l'elaborazione: si restituisce la mappa così com'è
        try {
            // Itera attraverso il cursore e popola le liste
            while (cursor.moveToNext()) {
                String idTicketRowS = cursor.getString(cursor.getColumnIndexOrThrow("idTicket_ticket"));
                String idBinTicketRowS = cursor.getString(cursor.getColumnIndexOrThrow("idPdr_bin_ticket"));
                String idCodiceContenitoreRow = cursor.getString(cursor.getColumnIndexOrThrow("code_bin_ticket"));
                String idCodiceHorusRowS = cursor.getString(cursor.getColumnIndexOrThrow("horusCode_bin_ticket"));
                String prioritaS = cursor.getString(cursor.getColumnIndexOrThrow("priority_type_ticket"));
                String slaStateS = cursor.getString(cursor.getColumnIndexOrThrow("slaState_ticket"));
                String dateExpirationTicketS = cursor.getString(cursor.getColumnIndexOrThrow("dateExpiration_ticket"));
                String idApplicationTicketS = cursor.getString(cursor.getColumnIndexOrThrow("id_application_ticket"));
                String idStateTicketS = cursor.getString(cursor.getColumnIndexOrThrow("id_state_ticket"));
                String userS = cursor.getString(cursor.getColumnIndexOrThrow("description_user_ticket"));
                String userGroupS = cursor.getString(cursor.getColumnIndexOrThrow("description_userGroupTicket_ticket"));
                String descrizioneAnomaliaS = cursor.getString(cursor.getColumnIndexOrThrow("description_type_ticket"));
                String placeIdS = cursor.getString(cursor.getColumnIndexOrThrow("placeId_location_ticket"));
                String formattedAddressS = cursor.getString(cursor.getColumnIndexOrThrow("formattedAddress_location_ticket"));
                String pointLatS = cursor.getString(cursor.getColumnIndexOrThrow("lat_point_location_ticket"));
                String pointLngS = cursor.getString(cursor.getColumnIndexOrThrow("lng_point_location_ticket"));
                String categoryType = cursor.getString(cursor.getColumnIndexOrThrow("category_type_ticket"));

                idTickets.add(idTicketRowS);
                idBinTickets.add(idBinTicketRowS);
                idCodiceContenitore.add(idCodiceContenitoreRow);
                idCodiceHorus.add(idCodiceHorusRowS);
                priorita.add(prioritaS);
                slaStates.add(slaStateS);
                dateExpirationTickets.add(dateExpirationTicketS);
                idApplicationTickets.add(idApplicationTicketS);
                idStateTickets.add(idStateTicketS);
                users.add(userS);
                userGroups.add(userGroupS);
                descrizioniAnomalia.add(descrizioneAnomaliaS);
                placesId.add(placeIdS);
                formattedAddresses.add(formattedAddressS);
                pointLats.add(pointLatS);
                pointLngs.add(pointLngS);
                categoryList.add(categoryType);

                count++;
            }

            // The cursor is closed before the PDR loop, which runs further queries through the
            // helper methods. The close in finally also runs afterwards and covers the path where
            // reading fails.
            cursor.close();

            // Popola le liste dei PDR con i dati precedentemente raccolti
            for (int i = 0; i < count; i++) {
                // Category is read from category_type_ticket, which is a different column from the
                // ref_id_tipo_type_ticket filter, so rows of category "4" can still reach this
                // loop. A null category makes equals throw, which ends processing for every
                // remaining row.
                if(!categoryList.get(i).equals("4")) {
                    Map<String, String> pdrData = null;
                    String codiceContenitore = idCodiceContenitore.get(i);
                    String idBinTicketRowS = idBinTickets.get(i);
                    String idApplicationTicketS = idApplicationTickets.get(i);
                    // PDR data comes from the bin PDR id and application id only when both are
                    // present. Otherwise the PDR id is derived from the container code, then the
                    // container id, then the PDR.
                    if(idBinTicketRowS != null && idApplicationTicketS != null) {
                        // Ottieni i dati del PDR corrispondenti a questo id
                        pdrData = selectPdrDataForTicket(idBinTicketRowS, idApplicationTicketS);
                        idPdr.add(pdrData.get("idPdr"));
                    } else {
                        // altrimenti ricava il PDR dal codice contenitore
                        String idContenitore = selectIdContenitore(codiceContenitore);
                        String idPdrStr;
                        idPdrStr = selectIdPdrContenitore(idContenitore);
                        pdrData = selectPdrDataForTicket(idPdrStr);
                        idPdr.add(idPdrStr);
                    }

                    // Per ogni PDR, procediamo ad aggiungere i dati nelle liste
                    Descrizione.add(pdrData.get("Descrizione"));
                    Indirizzo.add(pdrData.get("Indirizzo"));
                    Civico.add(pdrData.get("Civico"));
                    Comune.add(pdrData.get("Comune"));
                    Zona.add(pdrData.get("Zona"));
                    GPSLat.add(pdrData.get("GPSLat"));
                    GPSLon.add(pdrData.get("GPSLon"));
                    String notePdr = pdrData.get("NotePdr");
                    NotePdr.add(notePdr);
                } else {
                    // Empty strings keep every PDR list the same length as the ticket lists. Index
                    // i must describe the same ticket in all lists.
                    idPdr.add("");
                    Descrizione.add("");
                    Indirizzo.add("");
                    Civico.add("");
                    Comune.add("");
                    Zona.add("");
                    GPSLat.add("");
                    GPSLon.add("");
                    NotePdr.add("");
                }
            }

            // Aggiungi le liste alla mappa dei risultati finali
            ticketDataList.put("idTicket", idTickets);
            // Keys are stored only after both loops finish. An error in either loop therefore
            // returns a map with no keys.
            ticketDataList.put("idIsolaBS", idBinTickets);
            ticketDataList.put("codiceContenitore", idCodiceContenitore);
            ticketDataList.put("codiceDordeMex", idCodiceHorus);
            ticketDataList.put("priorità", priorita);
            ticketDataList.put("slaState", slaStates);

            // Expiration dates are formatted in place after collection. If formatting fails, the
            // map keeps only the keys already stored above.
            dateExpirationTickets.replaceAll(s -> DataUtils.formatDateTime(s));

            ticketDataList.put("dateExpiration", dateExpirationTickets);
            ticketDataList.put("idState", idStateTickets);
            ticketDataList.put("user", users);
            ticketDataList.put("userGroup", userGroups);
            ticketDataList.put("descrizioneAnomalia", descrizioniAnomalia);
            ticketDataList.put("placeId", placesId);
            ticketDataList.put("formattedAddress", formattedAddresses);
            ticketDataList.put("pointLat", pointLats);
            ticketDataList.put("pointLng", pointLngs);
            ticketDataList.put("category", categoryList);
            ticketDataList.put("idPdr", idPdr);
            ticketDataList.put("Descrizione", Descrizione);
            ticketDataList.put("Indirizzo", Indirizzo);
            ticketDataList.put("Civico", Civico);
            ticketDataList.put("Comune", Comune);
            ticketDataList.put("Zona", Zona);
            ticketDataList.put("GPSLat", GPSLat);
            ticketDataList.put("GPSLon", GPSLon);
            ticketDataList.put("notePdr", NotePdr);
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select data from tickets (Manutenzione Non Periodica)");
        } finally {
            // Runs after the close above on success and is the only close when reading rows fails.
            cursor.close();
        }

        return ticketDataList;
    }

    /**
     * Seleziona i dati dei ticket di manutenzione periodica
     */
    public Map<String, List<String>> selectTicketsDataManutenzionePeriodica(int limit) {

        // Same columns, order, keys and error handling as the non-periodic method. Only the type
        // filter differs.
        SQLiteDatabase db = getReadableDatabase();
        Map<String, List<String>> ticketDataList = new HashMap<>();

        String[] columnsToReturn = {"idTicket_ticket", "idPdr_bin_ticket", "code_bin_ticket", "horusCode_bin_ticket", "priority_type_ticket", "slaState_ticket", "dateExpiration_ticket", "id_application_ticket",
                "id_state_ticket", "description_user_ticket", "description_userGroupTicket_ticket", "description_type_ticket",
                "placeId_location_ticket", "formattedAddress_location_ticket", "lat_point_location_ticket", "lng_point_location_ticket", "category_type_ticket"};
        // Identical filters to the non-periodic query except that the type must equal 4.
        String selection = "ref_id_tipo_type_ticket = 4 AND id_state_ticket IS NOT NULL AND id_state_ticket NOT IN (5, 6, 7) AND assignedMe_ticket = 1  AND is_deleted_ticket = 0";

        // Ordina prima per priorità e poi per data di scadenza
        String orderBy = "priority_type_ticket, dateExpiration_ticket";
        Cursor cursor;
        try {
            // With limit 0 no rows come back and every key maps to an empty list. A failed query
            // returns a map with no keys.
            cursor = db.query("Tickets", columnsToReturn, selection, null, null, null, orderBy, String.valueOf(limit));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select data from tickets (Manutenzione Periodica)");
            return ticketDataList;
        }

        List<String> idTickets = new ArrayList<>();
        List<String> idBinTickets = new ArrayList<>();
        List<String> idCodiceContenitore = new ArrayList<>();
        List<String> idCodiceHorus = new ArrayList<>();
        List<String> priorita = new ArrayList<>();
        List<String> slaStates = new ArrayList<>();
        List<String> dateExpirationTickets = new ArrayList<>();
        List<String> idApplicationTickets = new ArrayList<>();
        List<String> idStateTickets = new ArrayList<>();
        List<String> users = new ArrayList<>();
        List<String> userGroups = new ArrayList<>();
        List<String> descrizioniAnomalia = new ArrayList<>();
        List<String> placesId = new ArrayList<>();
        List<String> formattedAddresses = new ArrayList<>();
        List<String> pointLats = new ArrayList<>();
        List<String> pointLngs = new ArrayList<>();
        List<String> categoryList = new ArrayList<>();
        List<String> idPdr = new ArrayList<>();
        List<String> Descrizione = new ArrayList<>();
        List<String> Indirizzo = new ArrayList<>();
        List<String> Civico = new ArrayList<>();
        List<String> Comune = new ArrayList<>();
        List<String> Zona = new ArrayList<>();
        List<String> GPSLat = new ArrayList<>();
        List<String> GPSLon = new ArrayList<>();
        List<String> NotePdr = new ArrayList<>();

        // count bounds the PDR loop and equals the length of every list filled below.
        int count = 0;

        // Un errore interrompe l'elaborazione: si restituisce la mappa così com'è
        try {
            while (cursor.moveToNext()) {
                String idTicketRowS = cursor.getString(cursor.getColumnIndexOrThrow("idTicket_ticket"));
                String idBinTicketRowS = cursor.getString(cursor.getColumnIndexOrThrow("idPdr_bin_ticket"));
                String idCodiceContenitoreRow = cursor.getString(cursor.getColumnIndexOrThrow("code_bin_ticket"));
                String idCodiceHorusRowS = cursor.getString(cursor.getColumnIndexOrThrow("horusCode_bin_ticket"));
                String prioritaS = cursor.getString(cursor.getColumnIndexOrThrow("priority_type_ticket"));
                String slaStateS = cursor.getString(cursor.getColumnIndexOrThrow("slaState_ticket"));
                String dateExpirationTicketS = cursor.getString(cursor.getColumnIndexOrThrow("dateExpiration_ticket"));
                String idApplicationTicketS = cursor.getString(cursor.getColumnIndexOrThrow("id_application_ticket"));
                String idStateTicketS = cursor.getString(cursor.getColumnIndexOrThrow("id_state_ticket"));
                String userS = cursor.getString(cursor.getColumnIndexOrThrow("description_user_ticket"));
                String userGroupS = cursor.getString(cursor.getColumnIndexOrThrow("description_userGroupTicket_ticket"));
                String descrizioneAnomaliaS = cursor.getString(cursor.getColumnIndexOrThrow("description_type_ticket"));
                String placeIdS = cursor.getString(cursor.getColumnIndexOrThrow("placeId_location_ticket"));
                String formattedAddressS = cursor.getString(cursor.getColumnIndexOrThrow("formattedAddress_location_ticket"));
                String pointLatS = cursor.getString(cursor.getColumnIndexOrThrow("lat_point_location_ticket"));
                String pointLngS = cursor.getString(cursor.getColumnIndexOrThrow("lng_point_location_ticket"));
                String categoryType = cursor.getString(cursor.getColumnIndexOrThrow("category_type_ticket"));

                idTickets.add(idTicketRowS);
                idBinTickets.add(idBinTicketRowS);
                idCodiceContenitore.add(idCodiceContenitoreRow);
                idCodiceHorus.add(idCodiceHorusRowS);
                priorita.add(prioritaS);
                slaStates.add(slaStateS);
                dateExpirationTickets.add(dateExpirationTicketS);
                idApplicationTickets.add(idApplicationTicketS);
                idStateTickets.add(idStateTicketS);
                users.add(userS);
                userGroups.add(userGroupS);
                descrizioniAnomalia.add(descrizioneAnomaliaS);
                placesId.add(placeIdS);
                formattedAddresses.add(formattedAddressS);
                pointLats.add(pointLatS);
                pointLngs.add(pointLngS);
                categoryList.add(categoryType);

                count++;
            }

            // Closed before the PDR lookups run their own queries. The finally block covers the
            // error path.
            cursor.close();

            // Popola le liste dei PDR con i dati precedentemente raccolti
            for (int i = 0; i < count; i++) {
                // As in the non-periodic method, category_type_ticket decides the PDR branch, not
                // the type-4 filter in the query. A null category throws here and ends processing.
                if(!categoryList.get(i).equals("4")) {
                    Map<String, String> pdrData = null;
                    String codiceContenitore = idCodiceContenitore.get(i);
                    String idBinTicketRowS = idBinTickets.get(i);
                    String idApplicationTicketS = idApplicationTickets.get(i);
                    // Without both ids the PDR is reached through the container code, then the
                    // container id, then the PDR id.
                    if(idBinTicketRowS != null && idApplicationTicketS != null) {
                        // Ottieni i dati del PDR corrispondenti a questo id
                        pdrData = selectPdrDataForTicket(idBinTicketRowS, idApplicationTicketS);
                        idPdr.add(pdrData.get("idPdr"));
                    } else {
                        // altrimenti ricava il PDR dal codice contenitore
                        String idContenitore = selectIdContenitore(codiceContenitore);
                        String idPdrStr;
                        idPdrStr = selectIdPdrContenitore(idContenitore);
                        pdrData = selectPdrDataForTicket(idPdrStr);
                        idPdr.add(idPdrStr);
                    }
                    // Per ogni PDR, procediamo ad aggiungere i dati nelle liste
                    Descrizione.add(pdrData.get("Descrizione"));
                    Indirizzo.add(pdrData.get("Indirizzo"));
                    Civico.add(pdrData.get("Civico"));
                    Comune.add(pdrData.get("Comune"));
                    Zona.add(pdrData.get("Zona"));
                    GPSLat.add(pdrData.get("GPSLat"));
                    GPSLon.add(pdrData.get("GPSLon"));
                    String notePdr = pdrData.get("NotePdr");
                    NotePdr.add(notePdr);

                } else {
                    // Empty strings, not missing entries, keep index i aligned across all lists
                    // for category "4" rows.
                    idPdr.add("");
                    Descrizione.add("");
                    Indirizzo.add("");
                    Civico.add("");
                    Comune.add("");
                    Zona.add("");
                    GPSLat.add("");
                    GPSLon.add("");
                    NotePdr.add("");
                }
            }

            // Popola la mappa finale
            ticketDataList.put("idTicket", idTickets);
            // Nothing is stored until both loops finish, so an error while reading rows or PDR
            // data returns an empty map.
            ticketDataList.put("idIsolaBS", idBinTickets);
            ticketDataList.put("codiceContenitore", idCodiceContenitore);
            ticketDataList.put("codiceDordeMex", idCodiceHorus);
            ticketDataList.put("priorità", priorita);
            ticketDataList.put("slaState", slaStates);

            // Formatting happens after the first six keys are stored, so a failure here returns a
            // map holding only those keys.
            dateExpirationTickets.replaceAll(s -> DataUtils.formatDateTime(s));

            ticketDataList.put("dateExpiration", dateExpirationTickets);
            ticketDataList.put("idState", idStateTickets);
            ticketDataList.put("user", users);
            ticketDataList.put("userGroup", userGroups);
            ticketDataList.put("descrizioneAnomalia", descrizioniAnomalia);
            ticketDataList.put("placeId", placesId);
            ticketDataList.put("formattedAddress", formattedAddresses);
            ticketDataList.put("pointLat", pointLats);
            ticketDataList.put("pointLng", pointLngs);
            ticketDataList.put("category", categoryList);
            ticketDataList.put("idPdr", idPdr);
            ticketDataList.put("Descrizione", Descrizione);
            ticketDataList.put("Indirizzo", Indirizzo);
            ticketDataList.put("Civico", Civico);
            ticketDataList.put("Comune", Comune);
            ticketDataList.put("Zona", Zona);
            ticketDataList.put("GPSLat", GPSLat);
            ticketDataList.put("GPSLon", GPSLon);
            ticketDataList.put("notePdr", NotePdr);
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select data from tickets (Manutenzione Periodica)");
        } finally {
            // Also runs after the earlier close on success and is the only close when reading rows
            // fails.
            cursor.close();
        }

        return ticketDataList;
    }




    /**
     * Returns two parallel lists: index i of "tipiBocchetta" and index i of "idBocchette" come
     * from the same Oggetti row.
     */
    public Map<String, List<String>> selectTipiBocchetta() {
        Map<String, List<String>> values = new HashMap<>();
        List<String> tipoBocchetta = new ArrayList<>();
        List<String> idBocchette = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        String[] projection = {"idOggetto", "Descrizione"};

        try (Cursor cursor = db.query("Oggetti", projection, "idTipo = 5", null, null, null, null)) {
            while (cursor.moveToNext()) {
                tipoBocchetta.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
                idBocchette.add(cursor.getString(cursor.getColumnIndexOrThrow("idOggetto")));
            }
        } catch (Exception e) {
            // On a query error, the lists keep the rows read before the failure. Both keys are
            // always present in the map.
            Log.e(TAG,"Error while trying to select type of bocchetta of contenitore");
        }
        values.put("tipiBocchetta", tipoBocchetta);
        values.put("idBocchette", idBocchette);
        return values;
    }


    /**
     * Only contenitore types with no parent and no expiry date are listed. The two lists are
     * parallel by index.
     */
    public Map<String, List<String>> selectTipiContenitore() {
        Map<String, List<String>> values = new HashMap<>();
        List<String> idContenitoreList = new ArrayList<>();
        List<String> tipoContenitore = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        String[] projection = {"idOggetto", "Descrizione"};
        String selection = "idTipo = 2 AND idPadre IS NULL AND expDate IS NULL";

        try (Cursor cursor = db.query("Oggetti", projection, selection, null, null, null, null)) {
            while (cursor.moveToNext()) {
                idContenitoreList.add(cursor.getString(cursor.getColumnIndexOrThrow("idOggetto")));
                tipoContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
            }
        } catch (Exception e) {
            Log.e(TAG,"Error while trying to select type of contenitore");
        }
        // Both keys are always present. The lists are empty when the query fails before reading a
        // row.
        values.put("idContenitori", idContenitoreList);
        values.put("tipiContenitori", tipoContenitore);

        return values;
    }

    /**
     * The LEFT JOINs keep the contenitore row even when no matching Oggetti row exists. The
     * missing description then comes back as null.
     */
    public Map<String, String> selectTipoAndModelloContenitore(String idContenitore) {
        String selectTipoQuery = "SELECT OC.Descrizione AS TipoContenitore, MC.Descrizione AS ModelloContenitore FROM Contenitori C \n" +
                "LEFT JOIN Oggetti OC ON OC.idOggetto = C.idOggetto AND OC.idTipo = C.idTipoOggetto \n" +
                "LEFT JOIN Oggetti MC ON MC.idOggetto = C.idModello AND MC.idTipo = C.idTipoOggetto \n" +
                "WHERE C.idContenitore = '"+ utility.escapeQuotes(idContenitore) +"'";
        Map<String, String> values = new HashMap<>();
        String tipoContenitore = null;
        String modelloContenitore =null;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cs = db.rawQuery(selectTipoQuery, null);
            // If several rows match, the last one read wins. If none match, both values stay null,
            // but both keys are still put in the map.
            while (cs.moveToNext()) {
                tipoContenitore = cs.getString(cs.getColumnIndexOrThrow("TipoContenitore"));
                modelloContenitore = cs.getString(cs.getColumnIndexOrThrow("ModelloContenitore"));
            }
            cs.close();
        } catch (Exception e) {
            Log.e(TAG,"Error while trying to select tipo and modello from Contenitori");
        }
        values.put("tipoContenitore",tipoContenitore);
        values.put("modelloContenitore",modelloContenitore);
        return values;
    }

 /**
  * Only the first matching ticket is read. With no match, or on error, a new NextUserGroupTicket
  * is returned with no id or description set.
  */
 public NextUserGroupTicket selectnextUserGroupTicket(String idTicket) {
        SQLiteDatabase db = this.getReadableDatabase();

        String[] projection = {"id_nextUserGroupTicket_ticket", "description_nextUserGroupTicket_ticket"};
        String selection = "idTicket_ticket = ?";
        String[] selectionArgs = {idTicket};

        NextUserGroupTicket nextUserGroupTicket = new NextUserGroupTicket();

        try {
            Cursor cursor = db.query("Tickets", projection, selection, selectionArgs, null, null, null);

            if (cursor.moveToFirst()) {
                Integer id = cursor.getInt(cursor.getColumnIndexOrThrow("id_nextUserGroupTicket_ticket"));
                String description = cursor.getString(cursor.getColumnIndexOrThrow("description_nextUserGroupTicket_ticket"));

                nextUserGroupTicket.setId(id);
                nextUserGroupTicket.setDescription(description);

                cursor.close();
            }
        } catch (Exception e) {
            Log.d(TAG, "Error while trying to select id_state_ticket of the ticket");
        }
        return nextUserGroupTicket;
    }

    public boolean setSessioneDaAnnullareSent(String sessioneID) {
        SQLiteDatabase database = this.getWritableDatabase();
        String[] projection = {"idSessione"};
        String selection = "idSessione = ?";
        String[] selectionArgs = {sessioneID};

        Cursor cursor = database.query("SessioniDaAnnullare", projection, selection, selectionArgs, null, null, null);
        boolean updated=false;
        // If no SessioniDaAnnullare row has this id, nothing is written and false is returned.
        if(cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("isSent", true);

            String whereClause = "idSessione = ?";
            String[] whereArgs = {sessioneID};

            // The update runs only after the query above found the row. The result is true
            // whenever update does not return -1, which includes a count of zero rows.
            long rowsUpdated = database.update("SessioniDaAnnullare", values, whereClause, whereArgs);
            updated = rowsUpdated != -1;
        }
        cursor.close();
        return updated;
    }



    /**
     * SQLiteDatabase throws IllegalStateException if the calling thread has no open transaction,
     * or if the transaction is already marked successful.
     */
    public void setTransactionSuccessful(){
        this.getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * Counts only electronics assigned to a client user (idClienteUtente != -1) whose Oggetti
     * subtype is 2. All codes are collected just to test that the list is not empty.
     */
    public boolean thereAreHorusUs() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectHorusUs = "SELECT E.codElettronica FROM Elettroniche E INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto WHERE E.idClienteUtente != -1 AND O.idSottoTipo = 2";
        List<String> listHorusUs  = new ArrayList<>();

        try (Cursor cs = db.rawQuery(selectHorusUs, null)) {
            while (cs.moveToNext()) {
                listHorusUs .add(cs.getString(cs.getColumnIndexOrThrow("codElettronica")));
            }
        } catch (Exception e) {
            Log.d(TAG, "No Horus-US in the Db!");
        }
        return listHorusUs.size()>0;
    }

    /**
     * Only the existence of the ticket row is tested. A ticket whose code_bin_ticket is null still
     * yields true.
     */
    public boolean ticketConContenitore(String idTicket) {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] projection = {"code_bin_ticket"};
        String selection = "idTicket_ticket = ?";
        String[] selectionArgs = {idTicket};

        try {
            Cursor cursor = db.query("Tickets", projection, selection, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                cursor.close();
                return true;
            }
        } catch (Exception e) {
            Log.d(TAG, "Questo ticket non ha un contenitore!");
        }
        return false;
    }

    public boolean updateBocchettePostGet(Bocchette bocchette) {
        SQLiteDatabase database = this.getWritableDatabase();
        String[] projection = {"idBocchetta"};
        String selection = "idBocchetta = ?";
        String[] selectionArgs = {bocchette.getIdBocchetta()};
        Cursor cursor = database.query("Bocchette", projection, selection, selectionArgs, null, null, null);
        boolean updated=false;
        // Only an existing bocchetta is overwritten. An unknown idBocchetta returns false, and no
        // row is inserted.
        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("codBocchetta", utility.escapeQuotes(bocchette.getCodBocchetta()));
            values.put("idMateriale", bocchette.getIdMateriale());
            values.put("idTipoOggetto", bocchette.getIdTipoOggetto());
            values.put("idPadre", utility.nullIfZero(bocchette.getIdPadre()));
            values.put("idTipoPadre", utility.nullIfZero(bocchette.getIdTipoPadre()));
            values.put("idOggettoPadre", utility.nullIfZero(bocchette.getIdOggettoPadre()));
            values.put("idStato", bocchette.getIdStato());

            values.put("idUtenteCreazione", bocchette.getIdUtenteCreazione());
            values.put("idUtenteUltimaModifica", bocchette.getIdUtenteUltimaModifica());
            values.put("idCliente", bocchette.getIdCliente());
            values.put("idClienteUtente", bocchette.getIdClienteUtente());

            values.put("idCommessa", bocchette.getIdCommessa());

            values.put("Note", utility.escapeQuotes(bocchette.getNote()));
            values.put("insDate", bocchette.getInsDate());
            values.put("updDate", bocchette.getUpdDate());
            values.put("IMEIPhone", utility.escapeQuotes(bocchette.getIMEIPhone()));

            String whereClause = "idBocchetta = ?";
            String[] arg = {bocchette.getIdBocchetta()};
            long rowsUpdated = database.update("Bocchette", values, whereClause, arg);
            updated = rowsUpdated != -1;
        }
        cursor.close();
        return updated;
    }

    /**
     * Updates run top-down: the contenitore first, then each Horus of the PdR, then each bocchetta
     * of that Horus, then the Horus-US found for the bocchetta. A false result at any level stops
     * the whole walk, whether by break or return, since nothing follows the loops. Nothing in this
     * method undoes the updates already applied before the stop.
     */
    public void updateClientIdsForContenitore(String contenitoreId, String pdrCode) {
        String idPdr = selectIdPdrContenitore(pdrCode);
        Map<String, String> clientAndUserClientIds = selectIdClienteAndIdClienteUtenteFromPdR(idPdr);
        String clientId = clientAndUserClientIds.get("idCliente");
        String userClientId = clientAndUserClientIds.get("idClienteUtente");

        if (updateClientIdsOfContenitore(contenitoreId, pdrCode, clientId, userClientId)) {
            List<String> horusIds = selectIdElettronicaOfDordeMexDelContenitore(pdrCode);
            if (horusIds != null && horusIds.size() >= 1) {
                for (String dordeMex : horusIds) {
                    // A failed Horus update breaks out of the Horus loop. Its bocchette and every
                    // later Horus are left unchanged.
                    if (!updateClientIdsOfDordeMex(contenitoreId, dordeMex, clientId, userClientId)) break;

                    List<String> bocchetteIds = selectIdBocchettaOfBocchetteDelDordeMex(dordeMex);
                    // A Horus with no bocchette is not an error. The walk goes on to the next
                    // Horus.
                    if (bocchetteIds == null || bocchetteIds.size() < 1) continue;

                    for (String bocchetteId : bocchetteIds) {
                        if (!updateClientIdsOfBocchetta(contenitoreId, bocchetteId, clientId, userClientId)) return;

                        // The Horus-US is first looked up under the Horus id with "3". Only if
                        // that gives null is it looked up under the bocchetta id with "5". A
                        // bocchetta with neither is skipped, and the next one is still processed.
                        String horusUsId = selectIdElettronicaOfHorusUsDellaBocchetta(dordeMex, "3");
                        if (horusUsId == null) {
                            horusUsId = selectIdElettronicaOfHorusUsDellaBocchetta(bocchetteId, "5");
                        }
                        if (horusUsId == null) continue;

                        if (!updateClientIdsOfHorusUs(contenitoreId, horusUsId, clientId, userClientId)) return;
                    }
                }
            }
        }
    }

    /**
     * Changes only the container code and the audit fields. The row must already exist, or false
     * is returned with nothing written.
     */
    public boolean updateCodiceContenitore(String id, String codiceContenitore) {
        String idContenitore1 = utility.escapeQuotes(id);
        boolean updated = false;
        long rowsUpdated = -1;
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT idContenitore FROM Contenitori WHERE idContenitore = '" + idContenitore1 + "'", null);
        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("CodiceContenitore", codiceContenitore);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);
            // A contenitore still waiting to be inserted keeps its current SincroData. Only rows
            // not flagged for insertion are marked "UPD" for the next sync.
            if (!contenitoreIsToBeInserted(idContenitore1)) {
                values.put("SincroData", "UPD");

            }
            String whereClause = "idContenitore = '" + idContenitore1 + "'";
            rowsUpdated = database.update("Contenitori", values, whereClause, null);
            updated = rowsUpdated != -1;
        }
        cursor.close();
        return updated;
    }

    public boolean updateContenitoreAS(String idContenitore, String tipoContenitore, String modelloContenitore, String matricola, String idPdR, String idUtente) {
        String idContenitoreCorretto = utility.escapeQuotes(idContenitore);
        boolean updated = false;
        long rowsUpdated = -1;
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT idContenitore FROM Contenitori WHERE idContenitore = '" + idContenitoreCorretto + "'", null);
        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idOggetto", tipoContenitore);
            values.put("idModello", modelloContenitore);
            values.put("idPdR", idPdR);
            // The user stored here is the field this.idUtente, not the idUtente parameter of the
            // same name.
            values.put("idUtenteUltimaModifica", this.idUtente);
            values.put("CodiceContenitore", matricola);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);
            if (!contenitoreIsToBeInserted(idContenitoreCorretto)) {
                values.put("SincroData", "UPD");

            }
            String whereClause = "idContenitore = '" + idContenitoreCorretto + "'";
            rowsUpdated = database.update("Contenitori", values, whereClause, null);
            updated = rowsUpdated != -1;
        }
        cursor.close();
        return updated;
    }

    /**
     * Marks the new contenitore as moved to newIdPdR and records the replacement links. The
     * idStato column is left as it is.
     */
    public boolean updateContenitoreIdPdR(String newIdContenitore, String newIdPdR, String userId, String oldContenitoreId, String oldContenitoreSostituisce) {
        String newIdContenitoreCorretto = utility.escapeQuotes(newIdContenitore);
        boolean updated = false;
        long rowsUpdated = -1;
        SQLiteDatabase database = this.getWritableDatabase();
        String[] projection = {"idContenitore"};
        String selection = "idContenitore = ?";
        String[] selectionArgs = {newIdContenitoreCorretto};
        Cursor cursor = database.query("Contenitori", projection, selection, selectionArgs, null, null, null);
        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idPdR", newIdPdR);
            values.put("idUtenteUltimaModifica", userId);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);
            values.put("SostituitoDa", oldContenitoreId);
            values.put("Sostituisce", oldContenitoreSostituisce);
            if (!contenitoreIsToBeInserted(newIdContenitoreCorretto)) {
                values.put("SincroData", "UPD");
            }
            String whereClause = "idContenitore = ?";
            rowsUpdated = database.update("Contenitori", values, whereClause, selectionArgs);
            updated = rowsUpdated != -1;
        }
        cursor.close();
        return updated;
    }

    /**
     * Same as updateContenitoreIdPdR, and also sets idStato to the given value.
     */
    public boolean updateContenitoreIdPdR2(String newIdContenitore, String newIdPdR, String userId, String idStatoUsato, String oldContenitoreId, String oldContenitoreSostituisce) {
        String newIdContenitoreCorretto = utility.escapeQuotes(newIdContenitore);
        boolean updated = false;
        long rowsUpdated = -1;
        SQLiteDatabase database = this.getWritableDatabase();
        String[] projection = {"idContenitore"};
        String selection = "idContenitore = ?";
        String[] selectionArgs = {newIdContenitoreCorretto};
        Cursor cursor = database.query("Contenitori", projection, selection, selectionArgs, null, null, null);
        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idPdR", newIdPdR);
            values.put("idUtenteUltimaModifica", userId);
            values.put("idStato", idStatoUsato);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);
            values.put("SostituitoDa", oldContenitoreId);
            values.put("Sostituisce", oldContenitoreSostituisce);
            if (!contenitoreIsToBeInserted(newIdContenitoreCorretto)) {
                values.put("SincroData", "UPD");
            }
            String whereClause = "idContenitore = ?";
            rowsUpdated = database.update("Contenitori", values, whereClause, selectionArgs);
            updated = rowsUpdated != -1;
        }
        cursor.close();
        return updated;
    }

    public boolean updateContenitoriPostGet(Contenitori contenitori) {
        SQLiteDatabase database = this.getWritableDatabase();
        String[] projection = {"idContenitore"};
        String selection = "idContenitore = ?";
        String[] selectionArgs = {contenitori.getIdContenitore()};
        Cursor cursor = database.query("Contenitori", projection, selection, selectionArgs, null, null, null);
        boolean updated=false;
        // Only an existing contenitore is overwritten with the downloaded values. An unknown
        // idContenitore returns false, and no row is inserted.
        if(cursor.moveToNext()){
            ContentValues values = new ContentValues();
            values.put("Matricola", utility.escapeQuotes(contenitori.getMatricola()));
            values.put("idTipoOggetto", contenitori.getIdTipoOggetto());
            values.put("idOggetto", contenitori.getIdOggetto());
            values.put("idModello", utility.nullIfZero(contenitori.getIdModello()));
            values.put("idCommessa", contenitori.getIdCommessa());
            values.put("idCliente", contenitori.getIdCliente());
            values.put("idClienteUtente", contenitori.getIdClienteUtente());
            values.put("idPdR", utility.escapeQuotes(contenitori.getIdPdR()));
            values.put("idComune", utility.escapeQuotes(contenitori.getIdComune()));
            values.put("idZona", utility.nullIfZero(contenitori.getIdZona()));

            values.put("idUtenteCreazione", contenitori.getIdUtenteCreazione());
            values.put("idUtenteUltimaModifica", contenitori.getIdUtenteUltimaModifica());
            values.put("idStato", contenitori.getIdStato());

            values.put("Descrizione", utility.escapeQuotes(contenitori.getDescrizione()));
            values.put("Note", utility.escapeQuotes(contenitori.getNote()));
            values.put("DataCompilazione", contenitori.getDataCompilazione());
            values.put("insDate", contenitori.getInsDate());
            values.put("updDate", contenitori.getUpdDate());
            values.put("CodiceContenitore", utility.escapeQuotes(contenitori.getCodiceContenitore()));
            values.put("Nazione", utility.escapeQuotes(contenitori.getNazione()));
            values.put("IMEIPhone", utility.escapeQuotes(contenitori.getIMEIPhone()));
            values.put("tagContenitoreHEX", utility.escapeQuotes(contenitori.getTagContenitoreHEX()));
            values.put("tagContenitoreChar", utility.escapeQuotes(contenitori.getTagContenitoreChar()));

            String whereClause = "idContenitore = ?";
            String[] arg = {String.valueOf(contenitori.getIdContenitore())};
            long rowsUpdated = database.update("Contenitori", values, whereClause, arg);
            updated = rowsUpdated != -1;
        }
        cursor.close();

        return updated;
    }

    /**
     * Changes only the PdR description and the audit fields. An unknown idPdR returns false.
     */
    public boolean updateDescrizionePDR(String idPdR, String nuovaDescrizione) {
        String idPdR1 = utility.escapeQuotes(idPdR);
        boolean updated = false;
        long rowsUpdated = -1;
        SQLiteDatabase database = this.getWritableDatabase();

        Cursor cursor = database.rawQuery("SELECT idPdR FROM PuntiDiRaccolta WHERE idPdR = '" + idPdR1 + "'", null);
        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("Descrizione", nuovaDescrizione);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);
            // Same sync rule as for contenitori: a PdR pending insertion keeps its SincroData
            // marker instead of getting "UPD".
            if (!pdrIsToBeInserted(idPdR1)) {
                values.put("SincroData", "UPD");
            }
            String whereClause = "idPdR = '" + idPdR1 + "'";
            rowsUpdated = database.update("PuntiDiRaccolta", values, whereClause, null);
            updated = rowsUpdated != -1;
        }
        cursor.close();
        return updated;
    }

    /**
     * Moves the elettronica under a PdR by setting idOggettoPadre. Unlike the contenitore updates,
     * IMEIPhone is not written here.
     */
    public boolean updateElettronicaParzialeAS(String idElettronica, String numPdR, String idUtente) {
        String idElettronicaCorretto = utility.escapeQuotes(idElettronica);
        boolean updated = false;
        long rowsUpdated = -1;
        SQLiteDatabase database = this.getWritableDatabase();
        String[] projection = {"idElettronica"};
        String selection = "idElettronica = ?";
        String[] selectionArgs = {idElettronicaCorretto};
        Cursor cursor = database.query("Elettroniche", projection, selection, selectionArgs, null, null, null);
        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idOggettoPadre", numPdR);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            if (!elettronicaIsToBeInserted(idElettronicaCorretto)) {
                values.put("SincroData", "UPD");
            }
            String whereClause = "idElettronica = ?";
            rowsUpdated = database.update("Elettroniche", values, whereClause, selectionArgs);
            updated = rowsUpdated != -1;
        }
        cursor.close();
        return updated;
    }

    /**
     * Frees an elettronica from its contenitore. It gets a new parent and state, the removal code
     * and the replacement links, and loses its client assignment.
     */
    public boolean updateElettronicaPerLiberarla(String idElettronica, String idPadre, String tipoContenitore,
                                                 String codiceContenitore, String idStatoUsato, String idUtente,
                                                 String simCCID, String oldContenitoreId, String oldContenitoreSostituisce,
                                                 String idCodiceRimozione, String noteBocchetta) {
        String idElettronicaCorretto = utility.escapeQuotes(idElettronica);
        boolean updated = false;
        long rowsUpdated = -1;
        SQLiteDatabase database = this.getWritableDatabase();
        String[] projection = {"idElettronica"};
        String selection = "idElettronica = ?";
        String[] selectionArgs = {idElettronicaCorretto};
        Cursor cursor = database.query("Elettroniche", projection, selection, selectionArgs, null, null, null);
        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idPadre", idPadre);
            values.put("idTipoPadre", tipoContenitore);
            values.put("idOggettoPadre", codiceContenitore);
            values.put("idStato", idStatoUsato);
            values.put("idUtenteUltimaModifica", idUtente);
            if (simCCID != null) {
                values.put("simICCID", simCCID);
            } else {
                values.putNull("simICCID");
            }
            // A released elettronica gets -1 as both client ids. thereAreHorusUs filters on
            // idClienteUtente != -1, so released units no longer count there.
            values.put("idCliente", "-1");
            values.put("idClienteUtente", "-1");
            // The totem link and the idElettronicaInContenitore link are always cleared, whatever
            // the arguments.
            values.putNull("idtotemBS");
            values.put("SostituitoDa", oldContenitoreId);
            values.put("Sostituisce", oldContenitoreSostituisce);
            values.put("idRimozione", idCodiceRimozione);
            values.putNull("idElettronicaInContenitore");
            // Existing notes are kept when the new note is null or empty. simICCID, in contrast,
            // is explicitly nulled when null is passed.
            if (noteBocchetta != null && !noteBocchetta.equals("")) {
                values.put("noteElettronica", noteBocchetta);
            }
            values.put("updDate", DbString.getDate());

            // An elettronica pending insertion keeps its SincroData. Otherwise it is marked "UPD"
            // so the release reaches the server.
            if (!elettronicaIsToBeInserted(idElettronicaCorretto)) {
                values.put("SincroData", "UPD");
            }
            String whereClause = "idElettronica = ?";

            rowsUpdated = database.update("Elettroniche", values, whereClause, selectionArgs);
            updated = rowsUpdated != -1;
        }
        cursor.close();
        return updated;
    }



   
    /**
     * Overwrites every listed column with the argument as given. ContentValues.put with a null
     * String stores NULL, so a null argument clears that column rather than leaving it unchanged.
     * Returns false when no row has this idElettronica.
     */
    public boolean updateElettronicaSostituzioneHorus(
            String idElettronica,
            String idOggetto,
            String idPadre,
            String idTipoPadre,
            String idOggettoPadre,
            String idUtenteUltimaModifica,
            String idCliente,
            String idClienteUtente,
            String simICCID,
            String idtotemBS,
            String SostituitoDa,
            String Sostituisce,
            String idElettronicaInContenitore
    ) {
        // The escaped id is used for the lookup, the pending-insert check and the update, so all
        // three match the same stored value.
        idElettronica = utility.escapeQuotes(idElettronica);
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idElettronica};
        String whereClause = "idElettronica = ?";
        // Only the id column is fetched, because the cursor is used just to test whether the row
        // exists.
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, whereClause, params, null, null, null);

        // On a fresh cursor moveToNext lands on the first row, so this is true exactly when at
        // least one row matches.
        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idOggetto", idOggetto);
            values.put("idPadre", idPadre);
            values.put("idTipoPadre", idTipoPadre);
            values.put("idOggettoPadre", idOggettoPadre);
            // idStato is always set to "2", whatever the caller passes.
            values.put("idStato", "2");
            values.put("idUtenteUltimaModifica", idUtenteUltimaModifica);
            values.put("idCliente", idCliente);
            values.put("idClienteUtente", idClienteUtente);
            values.put("idtotemBS", idtotemBS);
            values.put("simICCID", simICCID);
            values.put("SostituitoDa", SostituitoDa);
            values.put("Sostituisce", Sostituisce);
            values.put("idElettronicaInContenitore", idElettronicaInContenitore);
            values.put("updDate", DbString.getDate());

            // A row that elettronicaIsToBeInserted reports as pending keeps its current SincroData
            // instead of being changed to "UPD".
            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            // SQLiteDatabase.update returns the number of rows changed, so the result compared
            // below is a row count.
            long risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{idElettronica});

            // The cursor is closed on both branches after the update, so it stays open while the
            // update runs.
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Copies every field of the given entity onto the matching row. insDate and updDate come from
     * the entity rather than the current time. SincroData is not touched, so this update never
     * flags the row as "UPD". Returns false when no row matches.
     */
    public boolean updateElettronichePostGet(
                                              Elettroniche elettronica
    ) {
        SQLiteDatabase db = this.getWritableDatabase();

        // The id is converted with String.valueOf and bound without escaping, unlike several of
        // the text fields below.
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, "idElettronica = ?", new String[]{String.valueOf(elettronica.getIdElettronica())}, null, null, null);

        boolean res = false;
        long risultato = -1;

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("codElettronica", elettronica.getCodElettronica());
            values.put("noteElettronica", utility.escapeQuotes(elettronica.getNoteElettronica()));
            values.put("idTipoOggetto", elettronica.getIdTipoOggetto());
            values.put("idOggetto", elettronica.getIdOggetto());
            values.put("idPadre", utility.escapeQuotes(elettronica.getIdPadre()));
            // idTipoPadre and idOggettoPadre go through nullIfZero rather than being stored as
            // they are.
            values.put("idTipoPadre", utility.nullIfZero(elettronica.getIdTipoPadre()));
            values.put("idOggettoPadre", utility.nullIfZero(elettronica.getIdOggettoPadre()));
            values.put("idStato", elettronica.getIdStato());
            values.put("idUtenteCreazione", elettronica.getIdUtenteCreazione());
            values.put("idUtenteUltimaModifica", elettronica.getIdUtenteUltimaModifica());
            values.put("idCliente", elettronica.getIdCliente());
            values.put("idClienteUtente", elettronica.getIdClienteUtente());
            values.put("idCommessa", elettronica.getIdCommessa());
            values.put("idLotto", elettronica.getIdLotto());
            values.put("verFirmware", elettronica.getVerFirmware());
            values.put("noteFirmware", utility.escapeQuotes(elettronica.getNoteFirmware()));
            values.put("simICCID", utility.escapeQuotes(elettronica.getSimICCID()));
            values.put("simNumTel", utility.escapeQuotes(elettronica.getSimNumTel()));
            values.put("simOperatore", utility.escapeQuotes(elettronica.getSimOperatore()));
            values.put("insDate", elettronica.getInsDate());
            values.put("updDate", elettronica.getUpdDate());
            values.put("idtotemBS", utility.escapeQuotes(elettronica.getIdtotemBS()));
            values.put("idElettronicaInContenitore", elettronica.getIdElettronicaInContenitore());

            risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{String.valueOf(elettronica.getIdElettronica())});

            // res stays false when the lookup found no row, and no update is attempted in that
            // case.
            res = risultato != -1;
        }
        cursor.close();
        return res;

    }

    /**
     * Changes only idOggetto and idTipoObject's companion fields idTipoOggetto and
     * idUtenteUltimaModifica, plus updDate and possibly SincroData. The id is escaped before the
     * lookup.
     */
    public boolean updateHardwareTypeHorus(String idElettronica, String idOggetto, String idTipoOggetto,String idUtenteUltimaModifica) {
        idElettronica = utility.escapeQuotes(idElettronica);
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idElettronica};
        String whereClause = "idElettronica = ?";
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idOggetto", idOggetto);
            values.put("idTipoOggetto", idTipoOggetto);
            values.put("idUtenteUltimaModifica", idUtenteUltimaModifica);
            values.put("updDate", DbString.getDate());

            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            long risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{idElettronica});

            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * The id is bound as passed, without escapeQuotes, for the lookup, the pending check and the
     * update. idTipoPadre is always "2" and idStato is always "2"; only the other columns come
     * from the arguments.
     */
    public boolean updateDordeMexAS(String idElettronica, String idPadre, String idOggettoPadre, String idUtenteUltimaModifica, String SostituitoDa, String Sostituisce, String idElettronicaInContenitore) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idElettronica};
        String whereClause = "idElettronica = ?";
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idPadre", idPadre);
            values.put("idTipoPadre", "2");
            values.put("idOggettoPadre", idOggettoPadre);
            values.put("idStato", "2");
            values.put("idUtenteUltimaModifica", idUtenteUltimaModifica);
            values.put("updDate", DbString.getDate());
            values.put("SostituitoDa", SostituitoDa);
            values.put("Sostituisce", Sostituisce);
            values.put("idElettronicaInContenitore", idElettronicaInContenitore);

            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            long risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{idElettronica});

            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Same column set as updateHorusUsAS, except that here the id is escaped first. idStato is
     * always set to "2".
     */
    public boolean updateHorusSameUsAS(String idElettronica, String idPadre, String idTipoPadre, String idOggettoPadre, String idUtenteUltimaModifica, String SostituitoDa, String Sostituisce) {
        idElettronica = utility.escapeQuotes(idElettronica);
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idElettronica};
        String whereClause = "idElettronica = ?";
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idPadre", idPadre);
            values.put("idTipoPadre", idTipoPadre);
            values.put("idOggettoPadre", idOggettoPadre);
            values.put("idStato", "2");
            values.put("idUtenteUltimaModifica", idUtenteUltimaModifica);
            values.put("updDate", DbString.getDate());
            values.put("SostituitoDa", SostituitoDa);
            values.put("Sostituisce", Sostituisce);

            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            long risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{idElettronica});

            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * The id is bound as passed, without escaping. idStato is always set to "2", and a null
     * argument clears its column.
     */
    public boolean updateHorusUsAS(String idElettronica, String idPadre, String idTipoPadre, String idOggettoPadre, String idUtenteUltimaModifica, String SostituitoDa, String Sostituisce) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idElettronica};
        String whereClause = "idElettronica = ?";
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idPadre", idPadre);
            values.put("idTipoPadre", idTipoPadre);
            values.put("idOggettoPadre", idOggettoPadre);
            values.put("idStato", "2");
            values.put("idUtenteUltimaModifica", idUtenteUltimaModifica);
            values.put("updDate", DbString.getDate());
            values.put("SostituitoDa", SostituitoDa);
            values.put("Sostituisce", Sostituisce);

            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            long risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{idElettronica});

            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }


    /**
     * The modifying user and IMEIPhone come from the idUtente and deviceId fields, not from
     * arguments.
     */
    public boolean updateIdClienteAndIdClienteUtenteOfBocchetta(String idBocchetta, String idCliente, String idClienteUtente) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idBocchetta};
        String whereClause = "idBocchetta = ?";
        Cursor cursor = db.query("Bocchette", new String[]{"idBocchetta"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idCliente", idCliente);
            values.put("idClienteUtente", idClienteUtente);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);

            // Only the pending-insert check receives the escaped id. The lookup and the update
            // both bind the raw idBocchetta through params.
            if (!bocchettaIsToBeInserted(utility.escapeQuotes(idBocchetta)))
                values.put("SincroData", "UPD");

            // Reuses the lookup's whereClause and params, so the update targets exactly the row
            // that was found.
            long risultato = db.update("Bocchette", values, whereClause, params);
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    public boolean updateIdClienteAndIdClienteUtenteOfContenitore(String idContenitore, String idCliente, String idClienteUtente) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idContenitore};
        String whereClause = "idContenitore = ?";
        Cursor cursor = db.query("Contenitori", new String[]{"idContenitore"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idCliente", idCliente);
            values.put("idClienteUtente", idClienteUtente);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);

            // Only the pending-insert check receives the escaped id. The lookup and the update
            // bind the raw idContenitore.
            if (!contenitoreIsToBeInserted(utility.escapeQuotes(idContenitore)))
                values.put("SincroData", "UPD");

            long risultato = db.update("Contenitori", values, whereClause, params);
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    public boolean updateIdClienteAndIdClienteUtenteOfElettronica(String idElettronica, String idCliente, String idClienteUtente) {
        // Escaped once here, so the lookup, the pending check and the update all use the same
        // value.
        idElettronica = utility.escapeQuotes(idElettronica);
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idElettronica};
        String whereClause = "idElettronica = ?";
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idCliente", idCliente);
            values.put("idClienteUtente", idClienteUtente);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());

            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            long risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{idElettronica});

            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Changes idOggetto on a Bocchetta. The modifying user and device come from the instance
     * fields.
     */
    public boolean updateIdOggettoBocchetta(String idBocchetta, String idOggetto) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idBocchetta};
        String whereClause = "idBocchetta = ?";
        Cursor cursor = db.query("Bocchette", new String[]{"idBocchetta"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idOggetto", idOggetto);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);

            if (!bocchettaIsToBeInserted(utility.escapeQuotes(idBocchetta)))
                values.put("SincroData", "UPD");

            long risultato = db.update("Bocchette", values, whereClause, params);
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }


    public boolean updateIdOggettoElettronica(String idElettronica, String idOggetto) {
        idElettronica = utility.escapeQuotes(idElettronica);
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idElettronica};
        String whereClause = "idElettronica = ?";
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idOggetto", idOggetto);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());

            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            long risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{idElettronica});

            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    public boolean updateIdOggettoPadreHorusUs(String idElettronica, String idOggettoPadre) {
        idElettronica = utility.escapeQuotes(idElettronica);
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idElettronica};
        String whereClause = "idElettronica = ?";
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idOggettoPadre", idOggettoPadre);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());

            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            long risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{idElettronica});

            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * The modifying user comes from the argument, but IMEIPhone still comes from the deviceId
     * field.
     */
    public boolean updateIdPadreAndIdOggettoPadreOfBocchette(String idBocchetta, String idPadre, String idOggettoPadre, String idUtenteUltimaModifica) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idBocchetta};
        String whereClause = "idBocchetta = ?";
        Cursor cursor = db.query("Bocchette", new String[]{"idBocchetta"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idPadre", idPadre);
            values.put("idOggettoPadre", idOggettoPadre);
            values.put("idUtenteUltimaModifica", idUtenteUltimaModifica);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);

            if (!bocchettaIsToBeInserted(utility.escapeQuotes(idBocchetta)))
                values.put("SincroData", "UPD");

            long risultato = db.update("Bocchette", values, whereClause, params);
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    public boolean updateIdPadreBocchetta(String idBocchetta, String idPadre) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idBocchetta};
        String whereClause = "idBocchetta = ?";
        Cursor cursor = db.query("Bocchette", new String[]{"idBocchetta"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idPadre", idPadre);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);

            if (!bocchettaIsToBeInserted(utility.escapeQuotes(idBocchetta)))
                values.put("SincroData", "UPD");

            long risultato = db.update("Bocchette", values, whereClause, params);
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Writes idPadre as given, so null clears it. The modifying user is taken from the argument.
     */
    public boolean updateIdPadreOfHorus(String idElettronica, String idPadre, String idUtenteUltimaModifica) {
        idElettronica = utility.escapeQuotes(idElettronica);
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idElettronica};
        String whereClause = "idElettronica = ?";
        Cursor cursor = db.query("Elettroniche", new String[]{"idElettronica"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idPadre", idPadre);
            values.put("idUtenteUltimaModifica", idUtenteUltimaModifica);
            values.put("updDate", DbString.getDate());

            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            long risultato = db.update("Elettroniche", values, "idElettronica = ?", new String[]{idElettronica});

            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * The id is escaped before every use here, including the update's where arguments.
     */
    public boolean updateIdRimozioneOfContenitore(String idContenitore, String idUtenteUltimaModifica, String idRimozione, String note) {
        idContenitore = utility.escapeQuotes(idContenitore);
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idContenitore};
        String whereClause = "idContenitore = ?";
        Cursor cursor = db.query("Contenitori", new String[]{"idContenitore"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idRimozione", idRimozione);
            // A null note leaves the existing Note column unchanged instead of clearing it.
            if (note != null)
                values.put("Note", note);
            values.put("idUtenteUltimaModifica", idUtenteUltimaModifica);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);

            if (!contenitoreIsToBeInserted(idContenitore))
                values.put("SincroData", "UPD");

            long risultato = db.update("Contenitori", values, "idContenitore = ?", new String[]{idContenitore});
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * The row must match both idElettronica and idPadre, and both are escaped. If the stored
     * parent differs, nothing is written and the method returns false.
     */
    public boolean updateIdTotemBSElettronica(String idElettronica, String idtotemBS, String idPadre) {
        idElettronica = utility.escapeQuotes(idElettronica);
        idPadre = utility.escapeQuotes(idPadre);
        SQLiteDatabase db = this.getWritableDatabase();

        // The columns are unqualified, so the same text serves as the WHERE of the raw query and
        // as the whereClause of update.
        String queryNoAlias = "idElettronica = ? AND idPadre =  ?";
        Cursor cursor = db.rawQuery("SELECT idElettronica FROM Elettroniche WHERE " + queryNoAlias, new String[]{idElettronica, idPadre});

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idtotemBS", idtotemBS);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());

            if (!elettronicaIsToBeInserted(idElettronica))
                values.put("SincroData", "UPD");

            // Binds the same two values as the lookup, so only the row that was found is updated.
            long risultato = db.update("Elettroniche", values, queryNoAlias, new String[]{idElettronica, idPadre});

            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    public boolean updateMaterialeBocchetta(String idBocchetta, String idMateriale) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idBocchetta};
        String whereClause = "idBocchetta = ?";
        Cursor cursor = db.query("Bocchette", new String[]{"idBocchetta"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idMateriale", idMateriale);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);

            if (!bocchettaIsToBeInserted(utility.escapeQuotes(idBocchetta)))
                values.put("SincroData", "UPD");

            long risultato = db.update("Bocchette", values, whereClause, params);
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Writes Matricola as given, so null clears it. The lookup and the update use the raw id; only
     * the pending check uses the escaped one.
     */
    public boolean updateMatricolaContenitore(String idContenitore, String matricola) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idContenitore};
        String whereClause = "idContenitore = ?";
        Cursor cursor = db.query("Contenitori", new String[]{"idContenitore"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("Matricola", matricola);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);

            if (!contenitoreIsToBeInserted(utility.escapeQuotes(idContenitore)))
                values.put("SincroData", "UPD");

            long risultato = db.update("Contenitori", values, whereClause, params);
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Writes idModello as given, with the same raw-id lookup and escaped-id pending check as
     * updateMatricolaContenitore.
     */
    public boolean updateModelloContenitore(String idContenitore, String idModello) {
        SQLiteDatabase db = this.getWritableDatabase();

        String[] params = {idContenitore};
        String whereClause = "idContenitore = ?";
        Cursor cursor = db.query("Contenitori", new String[]{"idContenitore"}, whereClause, params, null, null, null);

        if (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put("idModello", idModello);
            values.put("idUtenteUltimaModifica", idUtente);
            values.put("updDate", DbString.getDate());
            values.put("IMEIPhone", deviceId);

            if (!contenitoreIsToBeInserted(utility.escapeQuotes(idContenitore)))
                values.put("SincroData", "UPD");

            long risultato = db.update("Contenitori", values, whereClause, params);
            cursor.close();
            return risultato != -1;
        } else {
            cursor.close();
            return false;
        }
    }



    /* EDITA PDR PER COORDINATE ED INDIRIZZO */
    public boolean updatePdRCoordAndIndirizzoById(String idPdR, String gpsLat, String gpsLon,
                                                  String indirizzo, String citta, String civico, String cap) {
        // The id is spliced straight into the SQL text of both the lookup and the where
        // clause, so quotes are escaped first. The same escaped value is what
        // pdrIsToBeInserted receives.
        idPdR = utility.escapeQuotes(idPdR);
        SQLiteDatabase container = this.getWritableDatabase();
        // Existence check only. If no row has this id the method returns false and nothing is
        // written.
        Cursor cursor = container.rawQuery("SELECT idPdR FROM PuntiDiRaccolta WHERE idPdR = '" + idPdR + "'", null);
        long l1;
        if (cursor.moveToNext()) {
            // Carico i dati sull'update
            ContentValues values = z0_2.d("GPSLat", gpsLat, "GPSLon", gpsLon);
            // The column names, including the accented "Città", must match the PuntiDiRaccolta
            // schema exactly.
            values.put("Indirizzo", indirizzo);
            values.put("Città", citta);
            values.put("Civico", civico);
            values.put("CAP", cap);

            // Inserisco l'utente che effettua l'update e la data della modifica
            z0_2.r(values, "idUtenteUltimaModifica", idUtente, "updDate");
            // IMEI del telefono
            values.put("IMEIPhone", deviceId);
            // Sincro data -> UPD
            if(!pdrIsToBeInserted(idPdR)){ values.put("SincroData", "UPD"); }

            // Tabella da modificare
            String table = "PuntiDiRaccolta";
            // Filtro da utilizzare
            String whereClause = StringConcat.concat("idPdR = '", idPdR, "'");
            // Argomenti da utilizzare
            String[] whereArgs = null;
            // Effettuo l'update
            l1 = container.update(table, values, whereClause, whereArgs);
            // The cursor is closed on both branches before returning.
            cursor.close();
            return (l1 != -1);
        } else {
            cursor.close();
            return false;
        }
    }

    /* AGGIORNO LA PDR PER COORDINATE */
    public boolean updatePdRCoordById(String idPdR, String gpsLat, String gpsLon){
        // Unlike the other update methods there is no cursor lookup first. A missing idPdR
        // shows up as zero rows updated, which makes the result false.
        boolean operationSucceded = false;
        idPdR = utility.escapeQuotes(idPdR);
        SQLiteDatabase SQLiteDatabase = this.getWritableDatabase();
        ContentValues values = z0_2.d("GPSLat", gpsLat, "GPSLon", gpsLon);
        // Utente e data della modifica
        z0_2.r(values, "idUtenteUltimaModifica", idUtente, "updDate");
        // IMEI del telefono
        values.put("IMEIPhone", deviceId);
        // Sincro data -> UPD
        if (!pdrIsToBeInserted(idPdR)) {values.put("SincroData", "UPD"); }
        // Effettuo l'update
        String where = "idPdR = ?";
        String[] arg = new String[]{idPdR};
        int res = SQLiteDatabase.update("PuntiDiRaccolta", values, where, arg);
        // Success here means at least one row changed, so an unknown id returns false.
        operationSucceded = res > 0;
        return operationSucceded;
    }

    /* AGGIORNA PDR POST GET */
    public boolean updatePdrPostGet(PuntiDiRaccolta pdr) {
        boolean res = false;
        String IDPdR = "idPdR";
        String where = IDPdR + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("PuntiDiRaccolta",  new String[]{IDPdR}, where, new String[]{pdr.getIdPdR()}, null, null, null);
        // VERIFICO SE POSSO AGGIORNARE LA PDR OPPURE NO.
        if (cursor.moveToNext()){
            // OK PUOI AGGIORNARE.
            ContentValues values = new ContentValues();
            values.put("idIsolaBS", pdr.getIdIsolaBS());
            values.put("idCliente", pdr.getIdCliente());
            values.put("idStato", pdr.getIdStato());
            values.put("idComune", pdr.getIdComune());
            // A zero idZona goes through nullIfZero. Every other id is written as received.
            values.put("idZona", utility.nullIfZero(pdr.getIdZona()));
            values.put("idUtenteCreazione", pdr.getIdUtenteCreazione());
            values.put("idUtenteUltimaModifica", pdr.getIdUtenteUltimaModifica());
            values.put("Descrizione", pdr.getDescrizione());
            values.put("Indirizzo", pdr.getIndirizzo());
            values.put("Civico", pdr.getCivico());
            // Città is the only text field passed through escapeQuotes here. The rest are
            // stored exactly as the record holds them.
            values.put("Città", utility.escapeQuotes(pdr.getCittà()));
            values.put("CAP", pdr.getCAP());
            values.put("Telefono", pdr.getTelefono());
            values.put("Fax", pdr.getFax());
            values.put("Note", pdr.getNote());
            values.put("GPSLat", pdr.getGPSLat());
            values.put("GPSLon", pdr.getGPSLon());
            // Both dates are taken from the record rather than set to the current time.
            values.put("insDate", pdr.getInsDate());
            values.put("updDate", pdr.getUpdDate());
            values.put("idClienteUtente", pdr.getIdClienteUtente());
            values.put("Nazione", pdr.getNazione());
            values.put("NazioneComune", pdr.getNazioneComune());
            values.put("IMEIPhone", pdr.getIMEIPhone());

            // AGGIORNO PDR.
            String table = "PuntiDiRaccolta";
            // Reuses the "idPdR = ?" clause from the existence query, bound to the record's
            // id.
            String[] arg2 = new String[]{String.valueOf(pdr.getIdPdR())};
            long result = db.update(table, values, where, arg2);
            res = result != -1;
        }
        cursor.close();
        return res;
    }

    /* AGGIORNO LA SIM DI UNA ELETTRONICA */
    public boolean updateSimICCID(String idElett, String simICCID){
        boolean res = false;
        // The escaped id is used both for the lookup and update arguments and for
        // elettronicaIsToBeInserted.
        idElett = utility.escapeQuotes(idElett);
        String id = "idElettronica";
        String selection = id + " = ?";
        String[] selectionArgs = new String[]{idElett};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("Elettroniche",  new String[]{id}, selection, selectionArgs, null, null, null);
        // VERIFICO SE POSSO AGGIORNARE L'ELETTRONICA OPPURE NO.
        if (cursor.moveToNext()){
            // OK PUOI AGGIORNARE.
            ContentValues values = new ContentValues();
            // Only the SIM column, the user and date stamp, and possibly SincroData change.
            // IMEIPhone is not written for Elettroniche.
            values.put("simICCID", simICCID);
            // Utente e data della modifica
            z0_2.r(values, "idUtenteUltimaModifica", idUtente, "updDate");
            // Sincro data -> UPD
            if (!elettronicaIsToBeInserted(idElett)) { values.put("SincroData", "UPD"); }
            // Effettuo l'update
            String table = "Elettroniche";
            long result = db.update(table, values, selection, selectionArgs);
            res = result != -1;
        }
        cursor.close();
        return res;
    }

    /* AGGIORNO UN TICKET SETTANDO SYNC DATE TO NULL */
    public boolean updateSincroDataTicketNull(String idTicket) {
        idTicket = utility.escapeQuotes(idTicket);
        boolean res = false;
        String idTicketString = "idTicket_ticket";
        String selection = idTicketString + " = ?";
        String[] selectionArgs = new String[]{idTicket};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("Tickets",  new String[]{idTicketString}, selection, selectionArgs, null, null, null);
        // VERIFICO SE POSSO AGGIORNARE IL TICKET OPPURE NO.
        if (cursor.moveToNext()){
            // OK PUOI AGGIORNARE.
            ContentValues values = new ContentValues();
            // Clears the sync marker and nothing else. No user or date stamp is applied.
            values.putNull("SincroData");
            // Effettuo l'update
            String table = "Tickets";
            long result = db.update(table, values, selection, selectionArgs);
            res = result != -1;
        }
        cursor.close();
        return res;
    }

    /* UPDATE TAG CONTENITORE E TIPO CHAR */
    public boolean updateTagContenitoreChar(String idContenitore, String tipo){
        boolean operationSucceded = false;
        idContenitore = utility.escapeQuotes(idContenitore);
        String id = "idContenitore";
        String selection = id + " = ?";
        String[] selectionArgs = new String[]{idContenitore};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("Contenitori",  new String[]{id}, selection, selectionArgs, null, null, null);
        // VERIFICO SE POSSO AGGIORNARE IL CONTENITORE OPPURE NO.
        if (cursor.moveToNext()){
            // OK PUOI AGGIORNARE.
            ContentValues values = new ContentValues();
            // Only the char tag is written. tagContenitoreHEX is left unchanged.
            values.put("tagContenitoreChar", tipo);
            // Utente e data della modifica
            z0_2.r(values, "idUtenteUltimaModifica", idUtente, "updDate");
            // IMEI del telefono
            values.put("IMEIPhone", deviceId);
            // Sincro data -> UPD
            if (!contenitoreIsToBeInserted(idContenitore)){ values.put("SincroData", "UPD"); }
            // Effettuo l'update
            String table = "Contenitori";
            long result = db.update(table, values, selection, selectionArgs);
            operationSucceded = result != -1;
        }
        cursor.close();
        return operationSucceded;
    }

    /* UPDATE TAG CONTENITORE E TIPO HEX */
    public boolean updateTagContenitoreHEX(String idContenitore, String hex){
        boolean operationSucceded = false;
        idContenitore = utility.escapeQuotes(idContenitore);
        String id = "idContenitore";
        String selection = id + " = ?";
        String[] selectionArgs = new String[]{idContenitore};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("Contenitori",  new String[]{id}, selection, selectionArgs, null, null, null);
        // VERIFICO SE POSSO AGGIORNARE IL CONTENITORE OPPURE NO.
        if (cursor.moveToNext()){
            // OK PUOI AGGIORNARE.
            ContentValues values = new ContentValues();
            // Only the HEX tag is written. tagContenitoreChar is left unchanged.
            values.put("tagContenitoreHEX", hex);
            // Utente e data della modifica
            z0_2.r(values, "idUtenteUltimaModifica", idUtente, "updDate");
            // IMEI del telefono
            values.put("IMEIPhone", deviceId);
            // Sincro data -> UPD
            if (!contenitoreIsToBeInserted(idContenitore)){ values.put("SincroData", "UPD"); }
            // Effettuo l'update
            String table = "Contenitori";
            long result = db.update(table, values, selection, selectionArgs);
            operationSucceded = result != -1;
        }
        cursor.close();
        return operationSucceded;
    }

    /* UPDATE TICKET */
    public boolean updateTicket(Ticket ticket) {
        boolean operationSucceded = false;
        String idTicketTicket = "idTicket_ticket";
        String selection = idTicketTicket + " = ?";
        // The ticket id is bound as its string form, matching how the other ticket methods
        // pass ids.
        String[] selectionArgs = new String[]{String.valueOf(ticket.getIdTicket())};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("Tickets", new String[]{idTicketTicket}, selection, selectionArgs, null, null, null);
        // VERIFICO SE POSSO AGGIORNARE IL TICKET OPPURE NO.
        if (cursor.moveToNext()) {
            // OK PUOI AGGIORNARE.
            ContentValues values = new ContentValues();
            // CAMPI DEL TICKET
            if (ticket.getAssignedMe() != null) { values.put("assignedMe_ticket", ticket.getAssignedMe()); }
            // When a type is present, all type columns are written and atonTypeId is left
            // alone. atonTypeId is written only when there is no type and it is non-null.
            // Nested groups whose object is null are skipped entirely, which keeps their
            // stored columns.
            if (ticket.getType() != null){
                values.put("id_type_ticket", ticket.getType().getId());
                values.put("ref_id_tipo_type_ticket", ticket.getType().getRefIdTipo());
                values.put("ref_id_sotto_tipo_type_ticket", ticket.getType().getRefIdSottoTipo());
                values.put("description_type_ticket", ticket.getType().getDescription());
                values.put("priority_type_ticket", ticket.getType().getPriority());
                values.put("is_sigma_app_type_ticket", ticket.getType().getIsSigmaApp());
                values.put("category_type_ticket", ticket.getType().getCategory());
                if (ticket.getType().getUserGroupTicket() != null){
                    values.put("id_userGroupTicket_type_ticket", ticket.getType().getUserGroupTicket().getId());
                    values.put("description_userGroupTicket_type_ticket", ticket.getType().getUserGroupTicket().getDescription());
                }
                if (ticket.getType().getSla() != null){
                    values.put("description_sla_type_ticket", ticket.getType().getSla().getDescription());
                    values.put("duration_sla_type_ticket", ticket.getType().getSla().getDuration());
                }
            } else if(ticket.getAtonTypeId() != null) { values.put("atonTypeId", ticket.getAtonTypeId()); }
            // Plain fields are put unconditionally. A null from these getters is stored as SQL
            // NULL instead of keeping the old value.
            values.put("date_ticket", ticket.getDate());
            if (ticket.getApplication() != null){
                values.put("id_application_ticket", ticket.getApplication().getId());
                values.put("value_application_ticket", ticket.getApplication().getValue());
            }
            values.put("origin_ticket", ticket.getOrigin());
            values.put("notes_ticket", ticket.getNotes());
            values.put("operationNotes_ticket", ticket.getOperationNotes());
            if (ticket.getLocation() != null){
                values.put("placeId_location_ticket", ticket.getLocation().getPlaceId());
                values.put("formattedAddress_location_ticket", ticket.getLocation().getFormattedAddress());
                if (ticket.getLocation().getPoint() != null){
                    values.put("lat_point_location_ticket", ticket.getLocation().getPoint().getLat());
                    values.put("lng_point_location_ticket", ticket.getLocation().getPoint().getLng());
                }
            }
            if (ticket.getBin() != null){
                values.put("idPdr_bin_ticket", ticket.getBin().getIdPdr());
                values.put("code_bin_ticket", ticket.getBin().getCode());
                values.put("horusCode_bin_ticket", ticket.getBin().getHorusCode());
            }
            if (ticket.getState() != null){
                values.put("id_state_ticket", ticket.getState().getId());
                values.put("description_state_ticket", ticket.getState().getDescription());
                values.put("code_state_ticket", ticket.getState().getCode());
            }
            values.put("startedAt_ticket", ticket.getStartedAt());
            values.put("endedAt_ticket", ticket.getEndedAt());
            values.put("manpowerHours_ticket", ticket.getManpowerHours());
            values.put("usersCount_ticket", ticket.getUsersCount());
            values.put("horusOperationType_ticket", ticket.getHorusOperationType());
            values.put("horusCodeRepaired_ticket", ticket.getHorusCodeRepaired());
            values.put("horusCodeInstalled_ticket", ticket.getHorusCodeInstalled());
            if (ticket.getUser() != null){
                values.put("id_user_ticket", ticket.getUser().getId());
                values.put("description_user_ticket", ticket.getUser().getDescription());
                values.put("atonIdUtente_user_ticket", ticket.getUser().getAtonIdUtente());
            }
            // ATTACHMENT HANDLING.
            ArrayList<Attachment> ticketAttachments = ticket.getAttachmentArrayList();
            // A null list leaves stored attachments untouched. An empty list deletes every
            // stored attachment of this ticket. Whenever the list is non-null,
            // getApplication() must be non-null, because its id keys the attachment rows.
            if (ticketAttachments != null){
                // DATI ALREADY PRESENTS BEFORE THE MERGE.
                ArrayList<Attachment> preExistingAttachments = this.selectAllTicketAttachments(ticket.getApplication().getId(), ticket.getIdTicket());
                // Controllo se i vecchi dati sono anche nei nuovi
                for (Attachment oldAttachment : preExistingAttachments) { if (!ticketAttachments.contains(oldAttachment)){ deleteTicketAttachment(ticket.getApplication().getId(), ticket.getIdTicket(), oldAttachment.getId()); } }
                // The delete pass above matches through Attachment.equals via contains, while
                // this loop matches by id through attachmentExists. Attachment rows are
                // written through separate calls before the ticket row update, so they stay
                // changed even if that update does not go through.
                for (Attachment ticketAttachment : ticketAttachments) { if (attachmentExists(ticket.getApplication().getId(), ticket.getIdTicket(), ticketAttachment.getId())){ updateTicketAttachment(ticket.getApplication().getId(), ticket.getIdTicket(), ticketAttachment); } else { insertTicketAttachment(ticket.getApplication().getId(), ticket.getIdTicket(), ticketAttachment); } }
            }
            if (ticket.getCreated() != null){
                values.put("date_created_ticket", ticket.getCreated().getDate());
                values.put("user_created_ticket", ticket.getCreated().getUser());
            }
            values.put("modified_ticket", ticket.getModified());
            if (ticket.getUserGroupTicket() != null){
                values.put("id_userGroupTicket_ticket", ticket.getUserGroupTicket().getId());
                values.put("description_userGroupTicket_ticket", ticket.getUserGroupTicket().getDescription());
            }
            if (ticket.getNextUserGroupTicket() != null){
                values.put("id_nextUserGroupTicket_ticket", ticket.getNextUserGroupTicket().getId());
                values.put("description_nextUserGroupTicket_ticket", ticket.getNextUserGroupTicket().getDescription());
            }
            values.put("fullCount_ticket", ticket.getFullCount());
            values.put("slaState_ticket", ticket.getSlaState());
            values.put("dateExpiration_ticket", ticket.getDateExpiration());
            // Effettuo l'update
            String table = "Tickets";
            // updateTicket does not touch SincroData, unlike the state-change methods below.
            long result = db.update(table, values, selection, selectionArgs);
            operationSucceded = result != -1;
        }
        cursor.close();
        return operationSucceded;
    }

    // =======================================================================================
    // ==================================== TICKET ATTACHMENT ================================
    // =======================================================================================

    /* UPDATE -> TICKET ATTACHMENT */
    public boolean updateTicketAttachment(int applicationId, int ticketId, Attachment attachment) {
        boolean operationSucceeded = false;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        // An attachment row is identified by the triple of application, ticket and attachment
        // id.
        String selection = "applicationId = ? AND ticketId = ? AND id = ?";
        String[] selectionArgs = {String.valueOf(applicationId), String.valueOf(ticketId), String.valueOf(attachment.getId())};
        ContentValues values = new ContentValues();
        values.put("src", attachment.getSrc());
        values.put("createdAt", attachment.getCreatedAt());
        values.put("user", attachment.getUser());
        try {
            int rowsUpdated = db.update("TicketAttachments", values, selection, selectionArgs);
            operationSucceeded = rowsUpdated != -1;
            if(operationSucceeded) { db.setTransactionSuccessful(); } else { db.endTransaction(); }
        } catch (Exception e) { Log.e("DbHelper", e.toString()); operationSucceeded = true;} finally {
            db.endTransaction();
        }
        return operationSucceeded;
    }

    /* AGGIORNA UN TICKET - PRESA IN CARICO */
    public boolean updateTicketCambioStato(String idTicket, String idState, String atonIdUtente, String descrUtente, String startedAt) {
        // descrUtente is stored as given. The other inputs go through escapeQuotes.
        idState = utility.escapeQuotes(idState);
        atonIdUtente = utility.escapeQuotes(atonIdUtente);
        startedAt = utility.escapeQuotes(startedAt);
        idTicket = utility.escapeQuotes(idTicket);
        boolean res = false;
        String idTicketTicket = "idTicket_ticket";
        String selection = idTicketTicket + " = ?";
        String[] selectionArgs = new String[]{idTicket};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("Tickets", new String[]{idTicketTicket}, selection, selectionArgs, null, null, null);
        // VERIFICO SE POSSO AGGIORNARE IL TICKET OPPURE NO.
        if (cursor.moveToNext()) {
            // OK PUOI AGGIORNARE.
            ContentValues values = z0_2.d("atonIdUtente_user_ticket", atonIdUtente, "description_user_ticket", descrUtente);
            // SincroData becomes "UPD" with no to-be-inserted check, and no idUtente or
            // updDate stamp is applied to tickets.
            values.put("id_state_ticket", idState);
            values.put("startedAt_ticket", startedAt);
            // Sincro data -> UPD
            values.put("SincroData", "UPD");
            // Effettuo l'update
            String table = "Tickets";

            long result = db.update(table, values, selection, selectionArgs);
            res = result != -1;
        }
        cursor.close();
        return res;
    }

    /* AGGIORNA UN TICKET - PRESA IN CARICO PER OPERAZIONE DA PARTE DI UN'AZIENDA TERZA */
    public boolean updateTicketCambioStatoAttivazioneAziendaTerza(String ticketId, String idState, String operationNotes, String idUserGroup, String startedAt) {
        startedAt = utility.escapeQuotes(startedAt);
        operationNotes = utility.escapeQuotes(operationNotes);
        boolean res = false;
        String idTicketTicket = "idTicket_ticket";
        String selection = idTicketTicket + " = ?";
        // The ticket id is bound as received, without escapeQuotes.
        String[] selectionArgs = new String[]{ticketId};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("Tickets", new String[]{idTicketTicket}, selection, selectionArgs, null, null, null);
        // VERIFICO SE POSSO AGGIORNARE IL TICKET OPPURE NO.
        if (cursor.moveToNext()) {
            // OK PUOI AGGIORNARE.
            ContentValues values = z0_2.d("id_state_ticket", idState, "operationNotes_ticket", operationNotes);
            values.put("id_userGroupTicket_ticket", idUserGroup);
            values.put("startedAt_ticket", startedAt);
            // Handing the ticket to a user group clears the assigned user's id and
            // description. atonIdUtente_user_ticket is not cleared.
            values.putNull("id_user_ticket");
            values.putNull("description_user_ticket");
            // Sincro data -> UPD
            values.put("SincroData", "UPD");
            // Effettuo l'update
            String table = "Tickets";

            long result = db.update(table, values, selection, selectionArgs);
            res = result != -1;
        }
        cursor.close();
        return res;
    }

    /* AGGIORNA UN TICKET - CHIUSURA OPERAZIONE */
    public boolean updateTicketChiusuraCambioStato(String idTicket, String idState, String endedAt, String manpowerHours, String horusOperationType, String horusCodeRepaired, String horusCodeInstalled, String operationNotes) {
        endedAt = utility.escapeQuotes(endedAt);
        horusOperationType = utility.escapeQuotes(horusOperationType);
        horusCodeRepaired = utility.escapeQuotes(horusCodeRepaired);
        horusCodeInstalled = utility.escapeQuotes(horusCodeInstalled);
        operationNotes = utility.escapeQuotes(operationNotes);
        boolean res = false;
        String idTicketTicket = "idTicket_ticket";
        String selection = idTicketTicket + " = ?";
        String[] selectionArgs = new String[]{idTicket};
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query("Tickets", new String[]{idTicketTicket}, selection, selectionArgs, null, null, null);
        // VERIFICO SE POSSO AGGIORNARE IL TICKET OPPURE NO.
        if (cursor.moveToNext()) {
            // OK PUOI AGGIORNARE.
            ContentValues values = z0_2.d("idTicket_ticket", idTicket, "id_state_ticket", idState);
            // The key column idTicket_ticket is also rewritten with the same id used in the
            // where clause.
            values.put("endedAt_ticket", endedAt);
            values.put("manpowerHours_ticket", manpowerHours);
            values.put("horusOperationType_ticket", horusOperationType);
            values.put("horusCodeRepaired_ticket", horusCodeRepaired);
            values.put("horusCodeInstalled_ticket", horusCodeInstalled);
            values.put("operationNotes_ticket", operationNotes);
            // Sincro data -> UPD
            values.put("SincroData", "UPD");
            // Effettuo l'update
            String table = "Tickets";

            long result = db.update(table, values, selection, selectionArgs);
            res = result != -1;
        }
        cursor.close();
        return res;
    }

    /* EDITA IL TIPO PER ID PGC */
    public boolean updateTipoContenitore(String idPGC, String idTipo){
        String id = "idContenitore";
        boolean operationSucceded = false;
        idPGC = utility.escapeQuotes(idPGC);
        SQLiteDatabase container = this.getWritableDatabase();
        // The escaped id is spliced into the SQL text of both this lookup and the where clause
        // built below.
        Cursor cursor = container.rawQuery("SELECT " + id + " FROM Contenitori WHERE " + id + " = '" + idPGC + "'", null);
        long l1;
        if (cursor.moveToNext()) {
            // Carico i dati sull'update
            ContentValues values = new ContentValues();
            // idTipo is stored in the idOggetto column.
            values.put("idOggetto", idTipo);

            // Inserisco l'utente che effettua l'update e la data della modifica
            z0_2.r(values, "idUtenteUltimaModifica", idUtente, "updDate");
            // IMEI del telefono
            values.put("IMEIPhone", deviceId);

            // Sincro data -> UPD
            if(!contenitoreIsToBeInserted(idPGC)){ values.put("SincroData", "UPD"); }

            // Tabella da modificare
            String table = "Contenitori";
            // Filtro da utilizzare
            String whereClause = StringConcat.concat(id + " = '", idPGC, "'");
            // Argomenti da utilizzare
            String[] whereArgs = null;
            // Effettuo l'update
            l1 = container.update(table, values, whereClause, whereArgs);
            operationSucceded = l1 != -1;
        }
        cursor.close();
        return operationSucceded;
    }

    // =======================================================================================
    // ==================================== INTERFACE ========================================
    // =======================================================================================
}
