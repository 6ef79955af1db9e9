package com.pridevan.sigmanota.SQLLite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import app.util.DataUtils;
import com.pridevan.sigmanota.SQLLite.Tabelle.Clienti;
import com.pridevan.sigmanota.SQLLite.Tabelle.ClientiChiavi;
import com.pridevan.sigmanota.SQLLite.Tabelle.Comuni;
import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;
import com.pridevan.sigmanota.SQLLite.Tabelle.DecodificaMatCliente;
import com.pridevan.sigmanota.SQLLite.Tabelle.DefRimozioniOggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;
import java.util.List;


/**
 * Writes rows into the local SQLite tables. Each add...Multipli method inserts a whole list inside
 * one transaction, so a failed row discards the batch. The add...PostGet methods insert a single
 * row without an explicit transaction.
 */
public class DbHelper extends SQLiteOpenHelper {
    /**
     * The instance comes from DataUtils.getInstance(), so this helper shares it with every other
     * caller of getInstance().
     */
    private DataUtils utility = DataUtils.getInstance();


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

}
