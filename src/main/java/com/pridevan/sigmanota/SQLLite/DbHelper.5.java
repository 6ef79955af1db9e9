package com.pridevan.sigmanota.SQLLite;

import app.util.DataUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Attachment;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;

/**
 * Helper over the local SQLite tables. Each insert tags the new row with SincroData "INS" and
 * reports success as a boolean instead of throwing.
 */
public class DbHelper extends SQLiteOpenHelper 
{
	// Helper utilities
	private DataUtils utility = DataUtils.getInstance();

	// Identificativo del dispositivo
	private String deviceId;

	// Identificativo dell'utente
	private String idUtente;
	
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

}
