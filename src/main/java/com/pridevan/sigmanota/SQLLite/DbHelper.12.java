package com.pridevan.sigmanota.SQLLite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import app.util.DataUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads maintenance timings and ticket rows from the local SQLite database. Results are plain
 * strings or string lists under fixed key names that callers look up.
 */
public class DbHelper extends SQLiteOpenHelper {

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

}
