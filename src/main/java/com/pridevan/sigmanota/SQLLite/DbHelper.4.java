package com.pridevan.sigmanota.SQLLite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import com.pridevan.sigmanota.SQLLite.Tabelle.Zone;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;

import utils.Utility;

/**
 * Local database access for tickets, zones, containers and related tables. sInstance is the shared
 * reference cleared by cleanInstance, and idUtente and deviceId are read by the update and
 * ID-building methods below.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static DbHelper sInstance;

    private Utility utility = Utility.getInstance();

    private String
            idUtente,
            deviceId
            ;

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
}
