package com.pridevan.sigmanota.SQLLite;

import app.Logger2;
import app.util.DataUtils;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.QueryConcat;

public class DbHelper extends SQLiteOpenHelper {
    private DataUtils utility = DataUtils.getInstance();

    /**
     * Returns the highest idElettronicaInContenitore among electronics of subtype 1 that share an
     * idPadre with the given idElettronica. MAX over no rows still yields one row with NULL, so an
     * unknown id returns null rather than failing. On any error it also returns null.
     */
    public String selectMaxIdElettronicaInContenitore(String param){
        String option = "SELECT MAX(idElettronicaInContenitore) AS massimo FROM Elettroniche E INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto " +
                "WHERE  O.idSottoTipo = 1 AND E.idPadre IN (SELECT idPadre FROM Elettroniche WHERE idElettronica = ?)";

        SQLiteDatabase dbSelect = this.getReadableDatabase();
        String sequenza = null;
        try{
            Cursor index = dbSelect.rawQuery(option, new String[]{param});
            // The aggregate always produces exactly one row, so this move cannot land past the
            // end.
            index.moveToFirst();
            sequenza = index.getString(index.getColumnIndexOrThrow("massimo"));
            index.close();
        }
        catch (Exception e){
            Log.d("DbHelper", "Error while trying to select max idElettronicaInContenitore in Elettroniche");
        }

        return sequenza;
    }

    public Map<String,List<String>> selectModelliContenitore(String idTipoContenitore){
        idTipoContenitore = utility.escapeQuotes(idTipoContenitore);
        String[] paramArray = new String[]{idTipoContenitore};

        // The four lists are parallel: index i in each describes the same Oggetti row. Callers
        // rely on equal lengths and on these exact keys.
        Map<String,List<String>> model = new HashMap<>();
        List<String> idModelli = new ArrayList<>();
        List<String> modelliContenitori = new ArrayList<>();
        List<String> volumi = new ArrayList<>();
        List<String> modelliVisualizzabili = new ArrayList<>();

        SQLiteDatabase dbSelect = this.getReadableDatabase();
        String tableName = "Oggetti";
        String[] columnNamesToSelect = {
                "idOggetto",
                "Descrizione",
                "ProprietàINT"
        };

        // Only type-2 objects under the given parent with no expDate are listed.
        String where = "idTipo = 2 AND idPadre=?  AND expDate IS NULL";

        // try-with-resources closes the cursor even when a read throws.
        try(Cursor tipi = dbSelect.query(tableName, columnNamesToSelect, where, paramArray, null, null, null);){
            while(tipi.moveToNext()){
                idModelli.add(tipi.getString(tipi.getColumnIndexOrThrow("idOggetto")));
                String modello = tipi.getString(tipi.getColumnIndexOrThrow("Descrizione"));
                modelliContenitori.add(modello);
                String volume = tipi.getString(tipi.getColumnIndexOrThrow("ProprietàINT"));
                volumi.add(volume);
                // A null volume shows the plain description. Otherwise the litre unit is appended,
                // so "Bin" with volume "120" becomes "Bin 120 l".
                if(volume!=null){
                    String finalString = modello+" "+volume+" "+"l";
                    modelliVisualizzabili.add(finalString);
                }else{
                    modelliVisualizzabili.add(modello);
                }
            }
        }
        catch (Exception exc){
            Log.e("DbHelper","Error while trying to select type modelli of contenitore");
        }
        // All four keys are always present. On error the lists hold only the rows read before the
        // failure.
        model.put("idModelli",idModelli);
        model.put("modelliContenitori", modelliContenitori);
        model.put("volumi",volumi);
        model.put("modelliVisualizzabili",modelliVisualizzabili);
        return model;
    }

    /**
     * The returned lists are parallel: idRimozione[i] is the id of descrizione[i]. Both are empty
     * when nothing matches or the query fails.
     */
    public Map<String,List<String>> selectMotiviRimozione(String idTipoDotazione){
        String selectQuery = "SELECT IdRimozione, Descrizione FROM DefRimozioniOggetti WHERE idTipoOggetto = ?";

        Map<String,List<String>> model = new HashMap<>();
        List<String> motivirimozione = new ArrayList<>();
        List<String> motivi = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getReadableDatabase();

        try{
            Cursor cursor = dbSelect.rawQuery(selectQuery,new String[]{idTipoDotazione});
            while(cursor.moveToNext()) {
                motivirimozione.add(cursor.getString(cursor.getColumnIndexOrThrow("IdRimozione")));
                motivi.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
            }
            cursor.close();
        }catch(Exception ex){
            Log.e("DbHelper", "Error while trying to select motivi rimozione");
        }

        model.put("idRimozione",motivirimozione);
        model.put("descrizione",motivi);
        return model;
    }

    /**
     * Returns distinct nations in ascending order, or the entries read so far if the query fails.
     */
    public List<String> selectNazioni(){
        List<String> model = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getWritableDatabase();
        try {
            Cursor index = dbSelect.rawQuery("SELECT DISTINCT Nazione FROM Comuni ORDER BY Nazione",null);
            while(index.moveToNext()){
                model.add(index.getString(index.getColumnIndexOrThrow("Nazione")));
            }
            index.close();
        }
        catch (Exception exc){
            Log.e("DbHelper", "Error while selecting list of Nazione");
        }
        return model;
    }

    /**
     * Returns the name from the first matching row, or null when there is no match or the column
     * cannot be read.
     */
    public String selectNomeComune(String id){
        String result = null;
        String tableName = "Comuni";
        String[] columnNamesToSelect = {
                "NomeComune"
        };
        String where = "IdComune = ?";
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        String params[] = new String[]{id};
        // The query runs outside the try block, so errors opening it reach the caller. Only
        // reading the column is guarded.
        Cursor index = dbSelect.query(tableName, columnNamesToSelect, where, params, null, null, null);
        if(index.moveToNext()){
            try{
                result = index.getString(index.getColumnIndexOrThrow("NomeComune"));
            }
            catch(Exception ex){
                result = null;
                Log.e("DbHelper","Error while trying to select NomeComune of "+id);
            }
        }
        index.close();

        return result;
    }

    /**
     * Each address part is wrapped in CASE because in SQLite `||` with a NULL operand yields NULL,
     * so one missing column would blank the whole Address. For example, Indirizzo "Via Roma",
     * Civico "5", CAP "00100", Note NULL and Città "Roma" give "Via Roma, 5, 00100 Roma". When
     * getAll is true, rows whose idIsolaBS contains MAG are dropped. Rows with a NULL idIsolaBS
     * are dropped too, because NOT LIKE on NULL is not true. When getAll is false, every row is
     * returned.
     */
    public Map<String,List<String>> selectPdRInfoLatLon(boolean getAll){
        String select;
        select = getAll ?
                "SELECT ( " +
                        "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                        "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                        "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                        "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                        "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                        ") AS Address, " +
                        "Descrizione, " +
                        "idPdR, " +
                        "Note, " +
                        "GPSLat, " +
                        "GPSLon " +
                        "FROM PuntiDiRaccolta " +
                        "WHERE idIsolaBS NOT LIKE '%MAG%'"
                :
                "SELECT ( " +
                        "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                        "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                        "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                        "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                        "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                        ") AS Address, " +
                        "Descrizione, " +
                        "idPdR, " +
                        "Note, " +
                        "GPSLat, " +
                        "GPSLon " +
                        "FROM PuntiDiRaccolta";

        // The six lists are parallel, one index per PuntiDiRaccolta row in query order.
        Map<String,List<String>> model = new HashMap<>();
        List<String> address = new ArrayList<>();
        List<String> descrizione = new ArrayList<>();
        List<String> note = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        List<String> latitudine = new ArrayList<>();
        List<String> longitudine = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getWritableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(select,null);
            while(index.moveToNext()){
                address.add(index.getString(index.getColumnIndexOrThrow("Address")));
                descrizione.add(index.getString(index.getColumnIndexOrThrow("Descrizione")));
                note.add(index.getString(index.getColumnIndexOrThrow("Note")));
                idPdR.add(index.getString(index.getColumnIndexOrThrow("idPdR")));
                latitudine.add(index.getString(index.getColumnIndexOrThrow("GPSLat")));
                longitudine.add(index.getString(index.getColumnIndexOrThrow("GPSLon")));
            }
            index.close();
        }
        catch (Exception e){
            Log.e("DbHelper", "Error while trying to select PdR Info Lat Lon");
        }

        model.put("addresses",address);
        model.put("descrizioni",descrizione);
        model.put("note",note);
        model.put("idsPdR",idPdR);
        model.put("lats",latitudine);
        model.put("lons",longitudine);
        return model;
    }

    public Map<String,List<String>> selectPdRInfoLatLonStessoIdClienteUtente(String idClienteUtente,boolean getAll){
        String select = "SELECT ( " +
                            "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                            "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                            "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                            "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                            "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                        ") AS Address, " +
                        "Descrizione, " +
                        "idPdR, " +
                        "GPSLat, " +
                        "GPSLon " +
                        "FROM PuntiDiRaccolta " +
                        "WHERE idClienteUtente = ?";
        // This clause, unlike the one in selectPdRInfoLatLon, keeps rows where idIsolaBS is NULL
        // and drops only those containing MAG.
        if(getAll){
            select = Logger2.concat(select, " AND (idIsolaBS NOT LIKE '%MAG%' OR idIsolaBS is NULL)");
        }

        // Unlike selectPdRInfoLatLon, this map has no "note" key.
        Map<String,List<String>> model = new HashMap<>();
        List<String> address = new ArrayList<>();
        List<String> descrizione = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        List<String> latitudine = new ArrayList<>();
        List<String> longitudine = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(select,new String[]{idClienteUtente});
            while(index.moveToNext()){
                address.add(index.getString(index.getColumnIndexOrThrow("Address")));
                descrizione.add(index.getString(index.getColumnIndexOrThrow("Descrizione")));
                idPdR.add(index.getString(index.getColumnIndexOrThrow("idPdR")));
                latitudine.add(index.getString(index.getColumnIndexOrThrow("GPSLat")));
                longitudine.add(index.getString(index.getColumnIndexOrThrow("GPSLon")));
            }
            index.close();
        }
        catch (Exception e){
            Log.e("DbHelper", "Error while trying to select PdR Info Lat Lon");
        }

        model.put("addresses",address);
        model.put("descrizioni",descrizione);
        model.put("idsPdR",idPdR);
        model.put("lats",latitudine);
        model.put("lons",longitudine);
        return model;
    }

    /**
     * The first branch matches the filter against the built Address and the second against
     * Descrizione. UNION removes rows that are identical in all four columns, so a point matching
     * both appears once. LIMIT 100 caps the combined result, not each branch. Both branches
     * exclude NULL descriptions and those containing OBC, Instal or NON CENSITO. A null filter
     * makes `'%' || ? || '%'` NULL, so nothing matches. An empty filter matches every remaining
     * row. A % or _ in the filter acts as a wildcard.
     */
    public Map<String,List<String>> selectPdRInfoLike(String filter){
        String query = "SELECT ( " +
                "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                ") AS Address, " +
                "Descrizione, " +
                "idPdR, " +
                "Note " +
                "FROM PuntiDiRaccolta " +
                "WHERE Address LIKE '%' || ? || " +
                "'%' AND Descrizione IS NOT NULL AND Descrizione NOT LIKE '%OBC%' AND Descrizione NOT LIKE '%Instal%' AND Descrizione NOT LIKE '%NON CENSITO%' " +
                "UNION " +
                "SELECT ( " +
                "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                ") AS Address, " +
                "Descrizione, " +
                "idPdR, " +
                "Note " +
                "FROM PuntiDiRaccolta " +
                "WHERE Descrizione LIKE '%' || ? || " +
                "'%' AND Descrizione IS NOT NULL AND Descrizione NOT LIKE '%OBC%' AND Descrizione NOT LIKE '%Instal%' AND Descrizione NOT LIKE '%NON CENSITO%' " +
                "LIMIT 100";

        Map<String,List<String>> model = new HashMap<>();
        List<String> address = new ArrayList<>();
        List<String> descrizione = new ArrayList<>();
        List<String> note = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            // The filter is bound twice, once for each `?` in the two UNION branches, in
            // placeholder order.
            Cursor index = dbSelect.rawQuery(query,new String[]{filter, filter});
            while(index.moveToNext()){
                address.add(index.getString(index.getColumnIndexOrThrow("Address")));
                descrizione.add(index.getString(index.getColumnIndexOrThrow("Descrizione")));
                note.add(index.getString(index.getColumnIndexOrThrow("Note")));
                idPdR.add(index.getString(index.getColumnIndexOrThrow("idPdR")));
            }
            index.close();
        }
        catch (Exception e){
            Log.e("DbHelper", "Error while trying to select PdR Info");
        }

        model.put("addresses",address);
        model.put("descrizioni",descrizione);
        model.put("note", note);
        model.put("idsPdR", idPdR);

        return model;
    }

    /**
     * This query has the same structure as selectPdRInfoLike, with both branches also restricted
     * to idClienteUtente. It has no Note column and no LIMIT, so the result size is unbounded.
     */
    public Map<String,List<String>> selectPdRInfoLikeStessoIdClienteUtente(String filter,String idClienteUtente){
        String query = "SELECT ( " +
                "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                ") AS Address, " +
                "Descrizione, " +
                "idPdR " +
                "FROM PuntiDiRaccolta " +
                "WHERE Address LIKE '%' || ? || ";

        query += "'%' AND Descrizione IS NOT NULL AND Descrizione NOT LIKE '%OBC%' AND Descrizione NOT LIKE '%Instal%' AND Descrizione NOT LIKE '%NON CENSITO%' AND idClienteUtente = ?";
        query += " " +
                "UNION " +
                "SELECT ( " +
                "CASE WHEN Indirizzo IS NULL THEN '' ELSE Indirizzo || ', ' END || " +
                "CASE WHEN Civico IS NULL THEN '' ELSE Civico || ', ' END || " +
                "CASE WHEN CAP IS NULL THEN '' ELSE CAP || ' ' END || " +
                "CASE WHEN Note IS NULL THEN '' ELSE Note || ' ' END || " +
                "CASE WHEN Città IS NULL THEN '' ELSE Città END " +
                ") AS Address, " +
                "Descrizione, " +
                "idPdR " +
                "FROM PuntiDiRaccolta " +
                "WHERE Descrizione like '%' || ? || ";
        query += "'%' AND Descrizione IS NOT NULL AND Descrizione NOT LIKE '%OBC%' AND Descrizione NOT LIKE '%Instal%' AND Descrizione NOT LIKE '%NON CENSITO%' AND idClienteUtente = ?";

        Map<String,List<String>> model = new HashMap<>();
        List<String> address = new ArrayList<>();
        List<String> descrizione = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            // Arguments follow placeholder order: filter and client for the Address branch, then
            // filter and client for the Descrizione branch. Reordering them would swap filter and
            // client id.
            Cursor index = dbSelect.rawQuery(query,new String[]{filter, idClienteUtente, filter, idClienteUtente});
            while(index.moveToNext()){
                address.add(index.getString(index.getColumnIndexOrThrow("Address")));
                descrizione.add(index.getString(index.getColumnIndexOrThrow("Descrizione")));
                idPdR.add(index.getString(index.getColumnIndexOrThrow("idPdR")));
            }
            index.close();
        }
        catch (Exception e){
            Log.e("DbHelper", "Error while trying to select PdR Info");
        }

        model.put("addresses",address);
        model.put("descrizioni",descrizione);
        model.put("idsPdR", idPdR);

        return model;
    }

    /**
     * Only the first row for idPdR is read. If there is none, moveToFirst leaves the cursor before
     * any row, the first getString throws, and an empty map is returned. Individual values may be
     * null. The city key is spelled "cittaPdR", without the accent.
     */
    public Map<String,String> selectPdRInfoPerMaps(String idPdR){
        Map<String,String> result = new HashMap<>();
        String query = "SELECT Città, Indirizzo, Civico, GPSLat, GPSLon, Note FROM PuntiDiRaccolta WHERE idPdR = ?";

        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(query,new String[]{idPdR});
            index.moveToFirst();
            String cittàPdR = index.getString(index.getColumnIndexOrThrow("Città"));
            String indirizzoPdR = index.getString(index.getColumnIndexOrThrow("Indirizzo"));
            String civicoPdR = index.getString(index.getColumnIndexOrThrow("Civico"));
            String pdrLat = index.getString(index.getColumnIndexOrThrow("GPSLat"));
            String pdrLng = index.getString(index.getColumnIndexOrThrow("GPSLon"));
            String notePdr = index.getString(index.getColumnIndexOrThrow("Note"));

            index.moveToNext();
            index.close();

            result.put("cittaPdR",cittàPdR);
            result.put("indirizzoPdR",indirizzoPdR);
            result.put("civicoPdR",civicoPdR);
            result.put("pdrLat",pdrLat);
            result.put("pdrLng",pdrLng);
            result.put("notePdr",notePdr);
        }catch(Exception ex){
            Log.d("DbHelper","Error while trying to select PdR info for Maps!");
        }
        return result;
    }

    /**
     * One entry is added per FotoAPPOggetto link row. A photo linked more than once to the same
     * ticket therefore appears more than once.
     */
    public Map<String,List<String>> selectPhotoOnlyOnLocalDatabaseOf(String idTicket){
        Map<String,List<String>> fotoOggettoList = new HashMap<>();
        List<String> iDFotoList = new ArrayList<>();
        List<String> localPathList = new ArrayList<>();
        List<String> dataCreazioneLocaleList = new ArrayList<>();
        String query = "SELECT " +
                "FA.ID, FA.LocalPath, FA.DataCreazioneLocale " +
                "FROM FotoAPPOggetto FAO INNER JOIN FotoAPP FA ON FAO.IDFoto = FA.ID " +
                "WHERE FAO.idTicket = ?";
        SQLiteDatabase dbSelect = this.getReadableDatabase();

        try(Cursor tipi = dbSelect.rawQuery(query,new String[]{idTicket});){
            while(tipi.moveToNext()){
                iDFotoList.add(tipi.getString(tipi.getColumnIndexOrThrow("ID")));
                localPathList.add(tipi.getString(tipi.getColumnIndexOrThrow("LocalPath")));
                dataCreazioneLocaleList.add(tipi.getString(tipi.getColumnIndexOrThrow("DataCreazioneLocale")));
            }
        }catch (Exception exc){
            Log.d("DbHelper", "Error while trying to select all photo on local db");
        }

        fotoOggettoList.put("id", iDFotoList);
        fotoOggettoList.put("localPath", localPathList);
        fotoOggettoList.put("dataCreazioneLocale", dataCreazioneLocaleList);

        return fotoOggettoList;
    }

    /**
     * Returns null when the container does not exist, since the first getString throws and is
     * caught, or when SincroData is NULL.
     */
    public String selectSincroDataOfContenitore (String idContenitore){
        String query = "SELECT SincroData FROM Contenitori WHERE idContenitore = ?";

        String sincroData = null;
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(query,new String[]{idContenitore});
            index.moveToFirst();
            sincroData = index.getString(index.getColumnIndexOrThrow("SincroData"));
            index.close();
        }catch (Exception e){
            Log.d("DbHelper", "Error while trying to select SincroData of a contenitore");
        }

        return sincroData;
    }

    /**
     * If several rows match, the loop overwrites the values, so the last row wins. The map always
     * holds all three keys, each null when nothing matches or on error.
     */
    public Map<String,String> selectSomeDataFromElettronica (String idElettronica){
        String query = "SELECT E.codElettronica, OE.Descrizione AS hardwareType, E.simICCID " +
                "FROM Elettroniche E INNER JOIN Oggetti OE ON E.idOggetto = OE.idOggetto AND E.idTipoOggetto = OE.idTipo " +
                "WHERE E.idElettronica = ?";
        Map<String,String> result = new HashMap<>();
        String codElettronica = null;
        String hardwareType = null;
        String simICCID = null;
        SQLiteDatabase dbSelect = this.getWritableDatabase();
        try{
            Cursor index = dbSelect.rawQuery(query,new String[]{idElettronica});
            while(index.moveToNext()){
                codElettronica = index.getString(index.getColumnIndexOrThrow("codElettronica"));
                hardwareType = index.getString(index.getColumnIndexOrThrow("hardwareType"));
                simICCID = index.getString(index.getColumnIndexOrThrow("simICCID"));
            }
            index.close();
        }catch (Exception e){
            Log.e("DbHelper","Error while trying to select data from elettronica");
        }
        result.put("codElettronica",codElettronica);
        result.put("hardwareType",hardwareType);
        result.put("simICCID",simICCID);
        return result;
    }

    /**
     * Passing null columns selects every column of SwmFoto. The table must have idFoto, path and
     * insDate, otherwise getColumnIndexOrThrow throws and the lists stay empty. The cursor is
     * closed by try-with-resources even on failure.
     */
    public Map<String,List<String>> selectSwmFotoOf(String idTicket){
        SQLiteDatabase dbSelect = this.getReadableDatabase();
        Map<String,List<String>> fotoList = new HashMap<>();
        List<String> idList = new ArrayList<>();
        List<String> pathList = new ArrayList<>();
        List<String> insDateList = new ArrayList<>();

        String selection = "idTicket = ?";
        String[] selectionArgs = { idTicket };
        String sortOrder = null;

        try(Cursor index = dbSelect.query(
                "SwmFoto",   // The table to query
                null,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                sortOrder               // The sort order
        );){
            while(index.moveToNext()){
                idList.add(index.getString(index.getColumnIndexOrThrow("idFoto")));
                pathList.add(index.getString(index.getColumnIndexOrThrow("path")));
                insDateList.add(index.getString(index.getColumnIndexOrThrow("insDate")));
            }
        }catch(Exception ex){
            Log.d("DbHelper", "Error while trying to select all swm photo on local db");
        }

        fotoList.put("idFoto", idList);
        fotoList.put("path", pathList);
        fotoList.put("insDate", insDateList);
        return fotoList;
    }

    /**
     * Returns null when no container matches or the column is NULL.
     */
    public String selectTagCharContenitore(String idContenitore){
        String query = "SELECT tagContenitoreChar FROM Contenitori WHERE idContenitore = ?";
        String tagContenitoreChar = null;
        SQLiteDatabase dbSelect = this.getReadableDatabase();

        try{
            Cursor index = dbSelect.rawQuery(query,new String[]{idContenitore});
            index.moveToFirst();
            tagContenitoreChar = index.getString(index.getColumnIndexOrThrow("tagContenitoreChar"));
            index.close();
        }catch (Exception ex){
            Log.d("DbHelper", "Error while trying to select tagContenitoreChar of a contenitore");
        }

        return tagContenitoreChar;
    }

}
