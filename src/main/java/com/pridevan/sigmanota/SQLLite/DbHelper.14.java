package com.pridevan.sigmanota.SQLLite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;

import app.util.DataUtils;

/**
 * Local store for Elettroniche, Bocchette and Contenitori rows. Every update method first checks
 * that the row exists, then writes the new values with updDate set to the current time. A row is
 * flagged for sync with SincroData "UPD" unless the matching IsToBeInserted check reports it as
 * still pending insertion.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Shared DataUtils instance used to escape quotes in ids and text before they are bound or
     * written.
     */
    private DataUtils utility = DataUtils.getInstance();
    /**
     * Written as idUtenteUltimaModifica by the update methods that take no user argument.
     */
    private String idUtente;
    /**
     * Written as IMEIPhone on Bocchette and Contenitori updates only; Elettroniche updates never
     * write it.
     */
    private String deviceId;

   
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

  
}
