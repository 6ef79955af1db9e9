package com.pridevan.sigmanota.SQLLite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import app.util.DataUtils;
import com.pridevan.sigmanota.SQLLite.Tabelle.Materiali;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.OggettiStati;
import com.pridevan.sigmanota.SQLLite.Tabelle.OggettiTipi;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;
import com.pridevan.sigmanota.SQLLite.Tabelle.SottotipiManutenzione;
import com.pridevan.sigmanota.SQLLite.Tabelle.SottotipiOggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Attachment;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Operation;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.TicketState;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.TicketUserGroup;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Writes data into the local SQLite tables. Each bulk method inserts a whole list inside one
 * transaction and returns false as soon as one insert reports -1.
 */
public class DbHelper extends SQLiteOpenHelper {

    // Utility per la conversione dei valori da inserire nelle tabelle
    private DataUtils utility = DataUtils.getInstance();
    /**
     * Appended to every maintenance event ID so that IDs built on different devices do not
     * collide.
     */
    private String deviceId;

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

}
