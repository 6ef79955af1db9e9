package com.pridevan.sigmanota.SQLLite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.NextUserGroupTicket;
import app.util.DataUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class  DbHelper extends SQLiteOpenHelper {
    private final static String TAG = "DbHelper";
    private DataUtils utility = DataUtils.getInstance();

    private String idUtente;
    private String deviceId;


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
}
