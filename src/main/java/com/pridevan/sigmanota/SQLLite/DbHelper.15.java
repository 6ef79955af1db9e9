package com.pridevan.sigmanota.SQLLite;

import text.StringConcat;
import app.util.DataUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Attachment;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import java.util.ArrayList;

	/**
	 * Local SQLite store. Most update methods first look the row up by id and return false without
	 * writing if it is absent. Edits made on the device also carry the current user and device,
	 * and set SincroData to "UPD" unless the row is still pending insertion.
	 */
	public class DbHelper extends SQLiteOpenHelper {

		/**
		 * Passed to z0_2.r together with the idUtenteUltimaModifica column name on every local
		 * edit of PdR, Elettroniche and Contenitori rows.
		 */
		private String idUtente;
		/**
		 * Written to the IMEIPhone column on local edits of PdR and Contenitori rows.
		 * updateSimICCID does not write it.
		 */
		private String deviceId;
		private DataUtils utility = DataUtils.getInstance();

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

		public interface DbTransaction {
			/**
			 * A unit of work that reports its outcome as a boolean.
			 */
			boolean execute();
		}
	}
