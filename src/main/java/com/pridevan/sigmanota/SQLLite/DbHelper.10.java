package com.pridevan.sigmanota.SQLLite;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util.DataUtils;

/**
 * Read helpers over the local database. Every lookup logs and returns null, -1 or an empty
 * collection on a missing row or an exception, instead of throwing.
 */
public class DbHelper extends SQLiteOpenHelper {
    private DataUtils utility = DataUtils.getInstance();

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

}
