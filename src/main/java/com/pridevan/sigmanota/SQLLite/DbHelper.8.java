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
 * Read helpers over the local SQLite database. Every query method logs and swallows its own
 * errors. List-returning methods then give back whatever rows were read, never a null map.
 * Single-value methods give null.
 */
public class DbHelper extends SQLiteOpenHelper {

    private DataUtils utility = DataUtils.getInstance();

    public Map<String, List<String>> selectContenitoriLike(String codiceContenitoriPartecipato) {
        // GROUP BY gives one row per container, however many electronics and outlets it has.
        // DescMateriale joins the distinct material names of all its outlets, comma-separated. The
        // client's decoded name wins over the generic one. Upper-casing happens before DISTINCT,
        // so "Carta" on one outlet and "CARTA" on another give one entry. Add a decoded "PLASTICA"
        // and the value is "CARTA,PLASTICA", in no guaranteed order. codElettronica is likewise a
        // comma list. The INNER JOIN on Elettroniche drops containers without an electronic. Rows
        // whose idStato is NULL are excluded too, since a comparison with NULL is never true.
        String selectSQL = "SELECT C.idContenitore, C.CodiceContenitore, C.Matricola, GROUP_CONCAT(DISTINCT(CASE WHEN D.DescMaterialeOUT IS NULL THEN UPPER(M.DescMateriale) ELSE UPPER(D.DescMaterialeOUT) END)) AS DescMateriale, GROUP_CONCAT(DISTINCT E.codElettronica) as 'codElettronica' "
                + "FROM Contenitori C LEFT JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR "
                + "INNER JOIN Elettroniche E ON E.idPadre = C.idContenitore AND E.idTipoPadre = 2 LEFT JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 "
                + "LEFT JOIN Materiali M ON M.idMateriale = B.idMateriale "
                + "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente "
                + "WHERE C.idStato != 3 AND C.idStato != 4 AND C.CodiceContenitore LIKE ? "
                + "GROUP BY C.idContenitore "
                + "LIMIT 100";

        // The lists are parallel: index i in every list describes the same container, in cursor
        // order.
        Map<String, List<String>> mMap = new HashMap<>();
        List<String> idContenitori = new ArrayList<>();
        List<String> matricolaCont = new ArrayList<>();
        List<String> materiali = new ArrayList<>();
        List<String> codiceContenitori = new ArrayList<>();
        List<String> hrsCodes = new ArrayList<>();

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // The code is matched as a substring, so "12" finds "A120" and "312". An empty string
            // matches every container, cut to the first 100. A % or _ in the input acts as a
            // wildcard, and SQLite LIKE ignores ASCII case.
            cursor = database.rawQuery(selectSQL, new String[]{"%" + codiceContenitoriPartecipato + "%"});

            while (cursor.moveToNext()) {
                idContenitori.add(cursor.getString(cursor.getColumnIndexOrThrow("idContenitore")));
                matricolaCont.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
                materiali.add(cursor.getString(cursor.getColumnIndexOrThrow("DescMateriale")));
                codiceContenitori.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));
                hrsCodes.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));

            }

            cursor.close();

        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select Contenitori");
        }
        mMap.put("idContenitori", idContenitori);
        mMap.put("matricolaCont", matricolaCont);
        mMap.put("materiali", materiali);
        mMap.put("codiceContenitori", codiceContenitori);
        mMap.put("hrsCodes", hrsCodes);
        return mMap;
    }

    public Map<String, List<String>> selectContenitoriPdRFromIdPdR(String idPdR) {

        String encodedIdPdr = DataUtils.escapeQuotes(idPdR);

        // Elettroniche is LEFT-joined here, unlike in selectContenitoriLike, so a container
        // without electronics is still listed, with a null codElettronica. The filter on P.idPdR
        // means containers without a collection point never match.
        String selectSQL = "SELECT C.idContenitore, C.CodiceContenitore, C.Matricola, GROUP_CONCAT(DISTINCT (CASE WHEN D.DescMaterialeOUT IS NULL THEN UPPER(M.DescMateriale) ELSE UPPER(D.DescMaterialeOUT) END)) AS DescMateriale, GROUP_CONCAT(Distinct E.codElettronica) AS 'codElettronica' "
                + "FROM Contenitori C LEFT JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR "
                + "LEFT JOIN Elettroniche E ON E.idPadre = C.idContenitore AND E.idTipoPadre = 2 LEFT JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 "
                + "LEFT JOIN Materiali M ON M.idMateriale = B.idMateriale "
                + "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente "
                + "WHERE P.idPdR == '"+encodedIdPdr +"' AND C.idStato != 3 AND C.idStato != 4 "
                + "GROUP BY C.idContenitore";

        Map<String, List<String>> mMap = new HashMap<>();
        List<String> idContenitore = new ArrayList<>();
        List<String> matricola = new ArrayList<>();
        List<String> descMateriale = new ArrayList<>();
        List<String> codElettronica = new ArrayList<>();
        List<String> codiceContenitore = new ArrayList<>();

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQL, null);

            while (cursor.moveToNext()) {
                idContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("idContenitore")));
                matricola.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
                descMateriale.add(cursor.getString(cursor.getColumnIndexOrThrow("DescMateriale")));
                codiceContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));
                codElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select Contenitori PdR");
        }
        // These keys differ from those of selectContenitoriLike: "idContenitore" against
        // "idContenitori", and "DescMateriale" capitalised. Callers must use these exact
        // spellings.
        mMap.put("idContenitore", idContenitore);
        mMap.put("matricola", matricola);
        mMap.put("DescMateriale", descMateriale);
        mMap.put("CodiceContenitore", codiceContenitore);
        mMap.put("codElettronica", codElettronica);
        return mMap;
    }



    public Map<String, String> selectDataFromElettronica(String codElettronica) {

        String encodedCodElettronica = DataUtils.escapeQuotes(codElettronica);

        String selectSQL = "SELECT idElettronica, idCommessa, idCliente, idClienteUtente, idOggetto "
                + "FROM Elettroniche "
                + "WHERE codElettronica = "
                + "'"
                + encodedCodElettronica + "'";

        Map<String, String> dataMap = new HashMap<>();

        SQLiteDatabase database = this.getWritableDatabase();
        String idElettronica = null, idCommessa = null, idCliente = null,
                idClienteUtente = null, idOggetto = null;
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQL, null);
            // Only the first matching row is read. With no match, moveToFirst fails, the getString
            // call throws and every value stays null. The map always holds all five keys.
            cursor.moveToFirst();
            idElettronica = cursor.getString(cursor.getColumnIndexOrThrow("idElettronica"));
            idCommessa = cursor.getString(cursor.getColumnIndexOrThrow("idCommessa"));
            idCliente = cursor.getString(cursor.getColumnIndexOrThrow("idCliente"));
            idClienteUtente = cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente"));
            idOggetto = cursor.getString(cursor.getColumnIndexOrThrow("idOggetto"));
            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select data from elettronica");
        }
        dataMap.put("idElettronica", idElettronica);
        dataMap.put("idCommessa", idCommessa);
        dataMap.put("idCliente", idCliente);
        dataMap.put("idClienteUtente", idClienteUtente);
        dataMap.put("idOggetto", idOggetto);

        return dataMap;
    }

    public Map<String, String> selectDataOfCausaleInterventi(String idCausale) {
        Map<String, String> mMap = new HashMap<>();
        String descrizione= null;
        String fotoObbligatoria=null;
        SQLiteDatabase database = this.getReadableDatabase();

        String selection = "id = ?";
        String[] selectionArgs = { idCausale };

        // try-with-resources closes the cursor on every path, including when the read throws.
        try (Cursor cursor = database.query(
                "CausaliInterventi",
                null,                          // tutte le colonne
                selection,
                selectionArgs,
                null,
                null,
                null
        )) {


            if(cursor.moveToNext()) {
                descrizione = cursor.getString(cursor.getColumnIndexOrThrow("descrizione"));
                fotoObbligatoria = cursor.getString(cursor.getColumnIndexOrThrow("fotoObbligatoria"));
            }
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select all data of causale interventi with id = " + idCausale);
        }
        // idCausale is echoed back even when no row matched; the other two values are then null.
        mMap.put("idCausale", idCausale);
        mMap.put("descrizioneCausale", descrizione);
        mMap.put("fotoObbligatoria", fotoObbligatoria);
        return mMap;
    }


    public Map<String, List<String>> selectDataOfZone(String idClienteUtente) {

        String encodedCliente = DataUtils.escapeQuotes(idClienteUtente);

        String selectSQLZone = "SELECT idZona, Descrizione FROM Zone WHERE idClienteUtente = "
                + "'"
                + encodedCliente + "'";

        Map<String, List<String>> mMap = new HashMap<>();
        List<String> idZone = new ArrayList<>();
        List<String> descrizioni = new ArrayList<>();

        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQLZone, null);

            // idZone.get(i) and descrizioni.get(i) describe the same zone. Both lists are empty
            // when the client has no zones.
            while (cursor.moveToNext()) {
                idZone.add(cursor.getString(cursor.getColumnIndexOrThrow("idZona")));
                descrizioni.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
            }

            cursor.close();

        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select data of zone");
        }
        mMap.put("idZone", idZone);
        mMap.put("descrizioni", descrizioni);
        return mMap;

    }

    public Map<String, List<String>> selectDatiFromContenitore(String idContenitore) {

        String encodedIdContenitore = DataUtils.escapeQuotes(idContenitore);

        // One row per electronic in the container, ordered by its position in it, with the point
        // and container columns repeated on every row. The aliases are needed because P, OC and MC
        // all expose a Descrizione column, which getColumnIndexOrThrow could not tell apart. A
        // container without electronics gives one row with null electronic fields. An unknown id
        // gives empty lists. "Città" and "ProprietàINT" must match the schema spelling, accents
        // included.
        String selectSQL = "SELECT P.Descrizione AS DescPDR, P.Città, P.Indirizzo, P.Civico, P.Note, P.idIsolaBS, P.idStato, "
                + "C.CodiceContenitore, C.Matricola, C.idClienteUtente, C.tagContenitoreHEX, C.tagContenitoreChar, "
                + "OC.Descrizione AS TipoContenitore, "
                + "MC.Descrizione AS ModelloContenitore, MC.ProprietàINT AS Volume, E.codElettronica, E.idElettronica, P.idPdR, P.GPSLat, P.GPSLon "
                + "FROM Contenitori C "
                + "LEFT JOIN Oggetti OC ON OC.idOggetto = C.idOggetto AND OC.idTipo = C.idTipoOggetto "
                + "LEFT JOIN Oggetti MC ON MC.idOggetto = C.idModello AND MC.idTipo = C.idTipoOggetto "
                + "LEFT JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR "
                + "LEFT JOIN Elettroniche E ON C.idContenitore = E.idPadre AND E.idTipoPadre = 2 "
                + "LEFT JOIN Oggetti OE ON E.idOggetto = OE.idOggetto AND E.idTipoOggetto = OE.idTipo "
                + "WHERE C.idContenitore ='"
                + encodedIdContenitore + "'"
                + " ORDER BY E.idElettronicaInContenitore";

        Map<String, List<String>> mMap = new HashMap<>();
        List<String> descPdR = new ArrayList<>();
        List<String> cittaPdR = new ArrayList<>();
        List<String> indirizzoPdR = new ArrayList<>();
        List<String> civicoPdR = new ArrayList<>();
        List<String> idIsolaBS = new ArrayList<>();
        List<String> idStato = new ArrayList<>();
        List<String> codiceContenitore = new ArrayList<>();

        List<String> matricola = new ArrayList<>();
        List<String> idClienteUtente = new ArrayList<>();
        List<String> tipoContenitore = new ArrayList<>();
        List<String> modelloContenitore = new ArrayList<>();
        List<String> volumeContenitore = new ArrayList<>();
        List<String> codElettronica = new ArrayList<>();
        List<String> idElettronica = new ArrayList<>();
        List<String> idPdR = new ArrayList<>();
        List<String> tagContenitoreHEX = new ArrayList<>();
        List<String> tagContenitoreChar = new ArrayList<>();
        List<String> note = new ArrayList<>();
        List<String> pdrLat = new ArrayList<>();
        List<String> pdrLng = new ArrayList<>();

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQL, null);

            while (cursor.moveToNext()) {
                descPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("DescPDR")));
                cittaPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("Città")));
                indirizzoPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("Indirizzo")));
                note.add(cursor.getString(cursor.getColumnIndexOrThrow("Note")));
                civicoPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("Civico")));
                idIsolaBS.add(cursor.getString(cursor.getColumnIndexOrThrow("idIsolaBS")));
                idStato.add(cursor.getString(cursor.getColumnIndexOrThrow("idStato")));
                codiceContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));

                matricola.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
                idClienteUtente.add(cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente")));
                tagContenitoreHEX.add(cursor.getString(cursor.getColumnIndexOrThrow("tagContenitoreHEX")));
                tagContenitoreChar.add(cursor.getString(cursor.getColumnIndexOrThrow("tagContenitoreChar")));
                tipoContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("TipoContenitore")));
                modelloContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("ModelloContenitore")));
                volumeContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("Volume")));
                codElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                idElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
                idPdR.add(cursor.getString(cursor.getColumnIndexOrThrow("idPdR")));
                pdrLat.add(cursor.getString(cursor.getColumnIndexOrThrow("GPSLat")));
                pdrLng.add(cursor.getString(cursor.getColumnIndexOrThrow("GPSLon")));
            }

            cursor.close();

        } catch (Exception e){
            Log.e("DbHelper", "Error while trying to select data of a contenitore");
        }
        mMap.put("descPdR", descPdR);
        mMap.put("cittaPdR", cittaPdR);
        mMap.put("note", note);
        mMap.put("indirizzoPdR", indirizzoPdR);
        mMap.put("civicoPdR", civicoPdR);
        mMap.put("idIsolaBS", idIsolaBS);
        mMap.put("idStato", idStato);
        mMap.put("codiceContenitore", codiceContenitore);
        mMap.put("matricola", matricola);
        mMap.put("tipoContenitore", tipoContenitore);
        mMap.put("idClienteUtente", idClienteUtente);
        mMap.put("modelloContenitore", modelloContenitore);
        mMap.put("volumeContenitore", volumeContenitore);
        mMap.put("codElettronica", codElettronica);
        mMap.put("idElettronica", idElettronica);
        mMap.put("idPdR", idPdR);
        mMap.put("pdrLat", pdrLat);
        mMap.put("pdrLng", pdrLng);
        mMap.put("tagContenitoreHEX", tagContenitoreHEX);
        mMap.put("tagContenitoreChar", tagContenitoreChar);

        return mMap;
    }

    public String selectDescrizioneClienteFromContenitore(String idContenitore) {

        String encodedIdContenitori = DataUtils.escapeQuotes(idContenitore);

        String selectSQL = "SELECT Clienti.NomeCliente "
                + "FROM Clienti INNER JOIN Contenitori ON idClienteUtente = Clienti.idCliente "
                + "WHERE idContenitore = "
                + "'"
                + encodedIdContenitori + "'";

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        String nomeCliente = null;
        try {
            cursor = database.rawQuery(selectSQL, null);
            // First matching row only; null when the container is unknown or has no matching
            // client.
            cursor.moveToFirst();
            nomeCliente = cursor.getString(cursor
                    .getColumnIndexOrThrow("NomeCliente"));
            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select NomeCliente");
        }
         return nomeCliente;
    }

    public String selectDescrizioneOfPdR(String idPdR) {

        String encodedIdPdr = DataUtils.escapeQuotes(idPdR);
        String selectSQL = "SELECT Descrizione FROM PuntiDiRaccolta WHERE idPdR = ?";

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        String descrizione = null;
        try {
            cursor = database.rawQuery(selectSQL, new String[]{ encodedIdPdr });
            // Null when no point has this id. The finally block closes the cursor on every path.
            if (cursor != null && cursor.moveToFirst()) {
                descrizione = cursor.getString(cursor.getColumnIndexOrThrow("Descrizione"));
            }
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select Descrizione of PdR", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return descrizione;
    }


    public String selectDescrizioneZona(String idZone) {
        SQLiteDatabase db = this.getReadableDatabase();

            // limitare le colonne restituite: più efficiente
            Cursor cursor = db.query(
                    "Zone",                       // Tabella
                    new String[]{"Descrizione"},  // Solo la colonna che ti serve
                    "idZona = ?",                 // WHERE idZona = ?
                    new String[]{idZone},         // Argomento sicuro (evita SQL injection)
                    null,
                    null,
                    null
            );

            String descZona = null;

            // Only this read is guarded; an exception from db.query above reaches the caller. Null
            // when no zone has this id.
            if (cursor.moveToNext()) {
                try {
                    descZona = cursor.getString(
                            cursor.getColumnIndexOrThrow("Descrizione")
                    );
                } catch (Exception e) {
                    Log.e("DbHelper", "Error while trying to select Descrizione of " + idZone);
                }
            }

            cursor.close();
            return descZona;
}




    public Map<String, List<String>> selectElettronicheLike(String codElettronica, int hrsCodesSetting) {

        String encodedCodElettronica = DataUtils.escapeQuotes(codElettronica);

        // GROUP BY E.idElettronica folds the outlet and material rows into one row per electronic.
        // Electronics whose parent is not a container keep null container fields. The INNER JOIN
        // on Oggetti drops any electronic without a matching object of sub-type 1. Rows with
        // idClienteUtente -1 are left out.
        String selectSQL = "SELECT C.CodiceContenitore, C.Matricola, GROUP_CONCAT(DISTINCT (CASE WHEN D.DescMaterialeOUT IS NULL THEN UPPER (M.DescMateriale) ELSE UPPER (D.DescMaterialeOUT) END)) AS DescMateriale, E.codElettronica, E.idElettronica, E.idCommessa, E.idCliente, E.idClienteUtente, E.idOggetto "
                + "FROM Elettroniche E LEFT OUTER JOIN Contenitori C ON E.idPadre = C.idContenitore AND E.idTipoPadre = 2 "
                + "LEFT OUTER JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR "
                + "LEFT OUTER JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 "
                + "LEFT OUTER JOIN Materiali M ON M.idMateriale = B.idMateriale "
                + "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente "
                + "INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto "
                + "WHERE E.codElettronica LIKE '%"
                + encodedCodElettronica + "%' AND O.idSottoTipo = 1 AND E.idClienteUtente != -1 AND E.idStato != 3 AND E.idStato != 4";

        // Only a setting of exactly 1 keeps electronics that have no parent. Any other value,
        // including 0 or -1, adds the filter. It has to be appended here, before GROUP BY and
        // LIMIT, because it extends the WHERE clause.
        if (hrsCodesSetting != 1){
            selectSQL = selectSQL + " AND E.idPadre IS NOT NULL";
        }
        String groupBy = " GROUP BY E.idElettronica";
        String limit = " LIMIT 100";
        // There is no ORDER BY, so when more than 100 rows match, SQLite decides which 100 come
        // back.
        selectSQL = selectSQL + groupBy + limit;

        Map<String, List<String>> mMap = new HashMap<>();
        List<String> codiceContenitoreArr = new ArrayList<>();
        List<String> matricolaArr = new ArrayList<>();
        List<String> descMaterialeArr = new ArrayList<>();
        List<String> codElettronicaArr = new ArrayList<>();
        List<String> idElettronicaArr = new ArrayList<>();
        List<String> idCommessaArr = new ArrayList<>();
        List<String> idClienteArr = new ArrayList<>();
        List<String> idClienteUtenteArr = new ArrayList<>();
        List<String> idOggettoArr = new ArrayList<>();

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectSQL, null);

            while (cursor.moveToNext()) {
               codiceContenitoreArr.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));
               matricolaArr.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
               descMaterialeArr.add(cursor.getString(cursor.getColumnIndexOrThrow("DescMateriale")));
               codElettronicaArr.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
               idElettronicaArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
               idCommessaArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idCommessa")));
               idClienteArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idCliente")));
               idClienteUtenteArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente")));
               idOggettoArr.add(cursor.getString(cursor.getColumnIndexOrThrow("idOggetto")));
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select elettroniche");
        }
        // Keys here, such as "codiciCont" and "matricola", differ from the container queries. Each
        // list is parallel by row, in cursor order.
        mMap.put("codiciCont", codiceContenitoreArr);
        mMap.put("descMateriali", descMaterialeArr);
        mMap.put("codElettroniche", codElettronicaArr);
        mMap.put("idElettroniche", idElettronicaArr);
        mMap.put("idCommesse", idCommessaArr);
        mMap.put("idClienti", idClienteArr);
        mMap.put("idClientiUtente", idClienteUtenteArr);
        mMap.put("idOggetti", idOggettoArr);
        mMap.put("matricola", matricolaArr);

        return mMap;

    }




}
