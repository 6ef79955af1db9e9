package com.pridevan.sigmanota.SQLLite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.device.AssetReference;
import app.util.DataUtils;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Attachment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe che contiene le query
 */
public class DbHelper extends SQLiteOpenHelper {

    private DataUtils utility = DataUtils.getInstance();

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

        List<String> list1 = new ArrayList<>();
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
                list1.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
                list2.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                list3.add(cursor.getString(cursor.getColumnIndexOrThrow("simICCID")));
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idElettronica of HORUS-ID of container");
        }

        // The three lists are parallel: index i in each belongs to the same row. All three keys
        // are always present, even when the query fails or finds nothing.
        map.put("idElettronica", list1);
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

        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String table = "CausaliInterventi";

        // Passing null columns selects every column. The reads below fail unless id, descrizione
        // and fotoObbligatoria exist, and any failure leaves partially filled lists.
        try (Cursor cursor = db.query(table, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                list1.add(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                list2.add(cursor.getString(cursor.getColumnIndexOrThrow("descrizione")));
                list3.add(cursor.getString(cursor.getColumnIndexOrThrow("fotoObbligatoria")));
            }
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select all records of " + table);
        }

        // Callers must use the key "descrizioni" (plural), not the column name "descrizione".
        // fotoObbligatoria is returned as the raw string stored in the column.
        map.put("id", list1);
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

}
