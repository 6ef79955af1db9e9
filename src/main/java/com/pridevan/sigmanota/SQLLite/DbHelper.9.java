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
 * Every query method here swallows its exceptions and logs them, so callers never see a throw. A
 * failed or empty lookup comes back as empty lists, an empty map or null. Multi-column results are
 * returned column by column, as a map of parallel lists where index i in every list belongs to the
 * same row.
 */
public class DbHelper extends SQLiteOpenHelper {

    private DataUtils utility =  DataUtils.getInstance();

    /**
     * Always returns all four keys, even when the query fails, so callers can read each list
     * without a null check. On failure the lists may hold only the rows read before the error.
     */
    public Map<String, List<String>> selectEventiManutenzioneDiTipo(int idTipo) {
        Map<String, List<String>> tuple = new HashMap<>();
        List<String> listaIdTipo = new ArrayList<>();
        List<String> listaIdSottoTipo = new ArrayList<>();
        List<String> listaDescrizione = new ArrayList<>();
        List<String> listaTempoManutenzione = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        String[] columns = {"idSottoTipo",
                "Descrizione",
                "tempoManutenzione"};

        String selection = "idTipo = ?";

        String[] selectionArgs = {String.valueOf(idTipo)};

        try  (Cursor cursor = db.query("SottotipiManutenzione", columns,
                selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                // Filled from the argument rather than the cursor, one entry per row, so this list
                // stays the same length as the others.
                listaIdTipo.add(String.valueOf(idTipo));
                listaIdSottoTipo.add(cursor.getString(cursor.getColumnIndexOrThrow("idSottoTipo")));
                listaDescrizione.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
                listaTempoManutenzione.add(cursor.getString(cursor.getColumnIndexOrThrow("tempoManutenzione")));
            }
        }catch (Exception e){
            Log.e(DbHelper.class.getSimpleName(), "Error while trying to select all events of type = " + idTipo);
        }

        tuple.put("idTipo",listaIdTipo);
        tuple.put("idSottoTipo",listaIdSottoTipo);
        tuple.put("descrizione",listaDescrizione);
        tuple.put("tempoManutenzione",listaTempoManutenzione);
        return tuple;
    }

    /**
     * Unlike selectEventiManutenzioneDiTipo, the keys are put only after the loop finishes. If the
     * query fails, the map is empty and get returns null for every key.
     */
    public Map<String, List<String>> selectEventiManutenzioneDiTipoManutenzioneGenericaPerTicketing() {
        SQLiteDatabase db = getReadableDatabase();

        String[] columns = {
                "idTipo",
                "idSottoTipo",
                "Descrizione",
                "tempoManutenzione"
        };

        Map<String, List<String>> tuple = new HashMap<>();
        List<String> listaIdTipo = new ArrayList<>();
        List<String> listaIdSottoTipo = new ArrayList<>();
        List<String> listaDescrizione = new ArrayList<>();
        List<String> listaTempoManutenzione = new ArrayList<>();

        // The filter is fixed in the SQL, with no bound arguments. The excluded description must
        // match the stored text exactly, case included.
        String selection = "idTipo = 1 AND "+
                "Descrizione != 'ATTIVAZIONE AZIENDA TERZA'";

        try (Cursor cursor = db.query("SottotipiManutenzione", columns,
                selection, null, null, null, null)) {

            while (cursor.moveToNext()) {
                listaIdTipo.add(cursor.getString(cursor.getColumnIndexOrThrow("idTipo")));
                listaIdSottoTipo.add(cursor.getString(cursor.getColumnIndexOrThrow("idSottoTipo")));
                listaDescrizione.add(cursor.getString(cursor.getColumnIndexOrThrow("Descrizione")));
                listaTempoManutenzione.add(cursor.getString(cursor.getColumnIndexOrThrow("tempoManutenzione")));
            }

            tuple.put("idTipo", listaIdTipo);
            tuple.put("idSottoTipo", listaIdSottoTipo);
            tuple.put("descrizione", listaDescrizione);
            tuple.put("tempoManutenzione", listaTempoManutenzione);
        } catch (Exception e) {
            Log.e(DbHelper.class.getSimpleName(), "Error while trying to select all events");
        }
        return tuple;
    }

    /**
     * Substring search over device code, container code and serial. For example, "12" becomes
     * "%12%" and matches "A1234". SQLite LIKE ignores ASCII case by default, and a '%' or '_'
     * typed in stringToMatch acts as a wildcard. A null stringToMatch is concatenated as the text
     * "null".
     */
    public Map<String, List<String>> selectDordeMexCensibiliLike(String stringToMatch, String idCliUt) {
        String pattern = "%" + stringToMatch + "%";
        // One row per device because of GROUP BY E.idElettronica. The Bocchette join can produce
        // several rows per device, and GROUP_CONCAT(DISTINCT ...) folds their materials into one
        // comma-separated string, e.g. "CARTA,VETRO" in no set order. The client-specific
        // DescMaterialeOUT is used when present, otherwise DescMateriale, both upper-cased. A
        // device passes the parent filter only if it has no parent, or its parent is a container
        // (idTipoPadre 2) whose PdR has an idIsolaBS starting with "MAG". Any other parent leaves
        // P null, and the LIKE then excludes the row. Devices with idClienteUtente -1 are accepted
        // for any client. At most 100 rows are returned.
        String query = "SELECT C.CodiceContenitore, " +
                "C.Matricola, " +
                "C.idContenitore, GROUP_CONCAT(DISTINCT (CASE WHEN D.DescMaterialeOUT IS NULL THEN UPPER(M.DescMateriale) ELSE UPPER(D.DescMaterialeOUT) END)) AS DescMateriale, " +
                "E.codElettronica, " +
                "E.idElettronica, " +
                "E.idCommessa, " +
                "E.idCliente, " +
                "E.idClienteUtente, " +
                "E.idOggetto " +
                "FROM Elettroniche E " +
                "LEFT JOIN Contenitori C ON E.idPadre = C.idContenitore AND E.idTipoPadre = 2 " +
                "LEFT JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR " +
                "LEFT OUTER JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 " +
                "LEFT OUTER JOIN Materiali M ON M.idMateriale = B.idMateriale " +
                "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente " +
                "INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto " +
                "WHERE O.idSottoTipo = 1 AND (E.idPadre IS NULL OR (P.idIsolaBS LIKE 'MAG%')) "+
                "AND (E.codElettronica LIKE ? " +
                "OR C.CodiceContenitore LIKE ? " +
                "OR C.Matricola LIKE ?) " +
                "AND (E.idClienteUtente = -1 OR E.idClienteUtente = ?) AND E.idStato != 3 AND E.idStato != 4" +
                " GROUP BY E.idElettronica LIMIT 100";

        Map<String, List<String>> tuple = new HashMap<>();
        List<String> listaCodContenitore = new ArrayList<>();
        List<String> listaMatricolaContenitore = new ArrayList<>();
        List<String> listaIdContenitore = new ArrayList<>();
        List<String> listaDescMateriali = new ArrayList<>();
        List<String> listaCodElettroniche = new ArrayList<>();
        List<String> listaIdElettroniche = new ArrayList<>();
        List<String> listaIdCommessa = new ArrayList<>();
        List<String> listaIdCliente = new ArrayList<>();
        List<String> listaIdClienteUtente = new ArrayList<>();
        List<String> listaIdOggetti = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        try {
            // Four placeholders: the same pattern three times, then the client id.
            Cursor cursor = db.rawQuery(query, new String[]{pattern, pattern, pattern, String.valueOf(idCliUt)});
            while (cursor.moveToNext()) {
                listaCodContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("CodiceContenitore")));
                listaMatricolaContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("Matricola")));
                listaIdContenitore.add(cursor.getString(cursor.getColumnIndexOrThrow("idContenitore")));
                listaDescMateriali.add(cursor.getString(cursor.getColumnIndexOrThrow("DescMateriale")));
                listaCodElettroniche.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                listaIdElettroniche.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
                listaIdCommessa.add(cursor.getString(cursor.getColumnIndexOrThrow("idCommessa")));
                listaIdCliente.add(cursor.getString(cursor.getColumnIndexOrThrow("idCliente")));
                listaIdClienteUtente.add(cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente")));
                listaIdOggetti.add(cursor.getString(cursor.getColumnIndexOrThrow("idOggetto")));
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select elettroniche like "+stringToMatch);
        }

        tuple.put("codiciCont", listaCodContenitore);
        tuple.put("matricole", listaMatricolaContenitore);
        tuple.put("idContenitori", listaIdContenitore);
        tuple.put("descMateriali", listaDescMateriali);
        tuple.put("codElettroniche", listaCodElettroniche);
        tuple.put("idElettroniche", listaIdElettroniche);
        tuple.put("idCommesse", listaIdCommessa);
        tuple.put("idClienti", listaIdCliente);
        tuple.put("idClientiUtente", listaIdClienteUtente);
        tuple.put("idOggetti", listaIdOggetti);

        return tuple;
    }

    /**
     * Devices with no parent, Oggetti idTipo 3 and idSottoTipo 1, excluding idStato 3 and 4. There
     * is no LIMIT, so every matching row is returned.
     */
    public Map<String, List<String>> selectDordeMexLiberi() {
        Map<String, List<String>> tuple= new HashMap<>();
        List<String> listaCodElettronica= new ArrayList<>();
        List<String> listaIdElettronica= new ArrayList<>();
        List<String> listaIccid = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // The Oggetti join here matches on idOggetto only, not on idTipoOggetto.
        String query = "SELECT E.idElettronica, E.codElettronica, E.simICCID "+
                "FROM Elettroniche E "+
                "INNER JOIN Oggetti O ON E.idOggetto = O.idOggetto "+
                "AND O.idTipo = 3 AND O.idSottoTipo = 1 "+
                "WHERE E.idPadre IS NULL AND E.idStato != 3 AND E.idStato != 4";

        try {
            Cursor cursor = db.rawQuery(query, null);
            while (cursor.moveToNext()) {
                listaCodElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                listaIdElettronica.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
                listaIccid.add(cursor.getString(cursor.getColumnIndexOrThrow("simICCID")));
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select the free HORUS!");
        }

        tuple.put("codElettronica", listaCodElettronica);
        tuple.put("idElettronica", listaIdElettronica);
        tuple.put("simICCID", listaIccid);
        return tuple;
    }

    /**
     * Searches device codes only, with the same substring pattern rules as
     * selectDordeMexCensibiliLike. Unlike that method, devices with idClienteUtente -1 are excluded
     * here, and only devices with no parent are kept. At most 100 rows.
     */
    public Map<String, List<String>> selectDordeMexLike(String stringToMatch) {
        String pattern = "%" + stringToMatch + "%";
        Map<String, List<String>> tuple= new HashMap<>();

        String query = "SELECT E.codElettronica, E.idElettronica " +
                "FROM Elettroniche E " +
                "LEFT OUTER JOIN Contenitori C ON E.idPadre = C.idContenitore AND  E.idTipoPadre = 2 " +
                "LEFT OUTER JOIN PuntiDiRaccolta P ON C.idPdR = P.idPdR " +
                "LEFT OUTER JOIN Bocchette B ON B.idPadre = E.idElettronica AND B.idTipoPadre = 3 " +
                "LEFT OUTER JOIN Materiali M ON M.idMateriale = B.idMateriale " +
                "LEFT JOIN DecodificaMatCliente D ON M.idMateriale = D.idMaterialeIN AND D.idCliente = E.idClienteUtente " +
                "INNER JOIN Oggetti O ON E.idTipoOggetto = O.idTipo AND E.idOggetto = O.idOggetto AND E.idPadre IS NULL " +
                "WHERE E.codElettronica LIKE ? " +
                "AND O.idSottoTipo = 1  " +
                "AND E.idClienteUtente != -1 AND E.idStato != 3 AND E.idStato != 4 LIMIT 100";

        List<String> listaCodElettroniche = new ArrayList<>();
        List<String> listaIdElettroniche = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(query, new String[]{pattern});
            while (cursor.moveToNext()) {
                listaCodElettroniche.add(cursor.getString(cursor.getColumnIndexOrThrow("codElettronica")));
                listaIdElettroniche.add(cursor.getString(cursor.getColumnIndexOrThrow("idElettronica")));
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select elettroniche");
        }

        tuple.put("codElettroniche", listaCodElettroniche);
        tuple.put("idElettroniche", listaIdElettroniche);
        return tuple;
    }

    /**
     * Returns the Oggetti description of the first matching device, or null when no device has
     * that id.
     */
    public String selectHorusType(String dordeMex) {
        String query = "SELECT O.Descrizione " +
                "FROM Elettroniche E " +
                "INNER JOIN Oggetti O ON E.idOggetto = O.idOggetto AND E.idTipoOggetto = O.idTipo " +
                "WHERE E.idElettronica = ?";
        String horusType=null;

        SQLiteDatabase db = getReadableDatabase();

        try (Cursor c = db.rawQuery(query, new String[]{dordeMex})) {
            // With no matching row, reading the column throws, and the catch leaves horusType
            // null.
            c.moveToFirst();
            horusType = c.getString(c.getColumnIndexOrThrow("Descrizione"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select horus type");
        }

        return horusType;
    }

    /**
     * Same filter as selectDordeMexLiberi but with idSottoTipo 2. The keys idHorusUs and codHorusUs
     * differ from the keys that method returns.
     */
    public Map<String, List<String>> selectHorusUsLiberi() {
        Map<String, List<String>> tuple = new HashMap<>();
        List<String> listaIdElettronica= new ArrayList<>();
        List<String> listaCodElettronica= new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT  E.idElettronica, E.codElettronica "+
                "FROM Elettroniche E "+
                "INNER JOIN Oggetti O ON E.idOggetto = O.idOggetto "+
                "AND O.idTipo = 3 AND O.idSottoTipo = 2 "+
                "WHERE E.idPadre IS NULL AND E.idStato != 3  AND E.idStato != 4";

        try {
            Cursor c = db.rawQuery(query, null);
            while (c.moveToNext()) {
                listaIdElettronica.add(c.getString(c.getColumnIndexOrThrow("idElettronica")));

                listaCodElettronica.add(c.getString(c.getColumnIndexOrThrow("codElettronica")));
            }
            c.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select Horus-US liberi");
        }

        tuple.put("idHorusUs", listaIdElettronica);
        tuple.put("codHorusUs", listaCodElettronica);
        return tuple;
    }

    /**
     * All clients, in the order SQLite returns them, since no ORDER BY is given.
     */
    public Map<String, List<String>> selectIdAndNomeClienteFromClienti() {
        Map<String, List<String>> tuple= new HashMap<>();
        List<String> listaIdCliente = new ArrayList<>();
        List<String> listaNomeCliente= new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String[] projection = {"idCliente","NomeCliente"};
        try (Cursor cursor = db.query("Clienti", projection, null, null, null, null, null)) {

            while (cursor.moveToNext()) {
                listaIdCliente.add(cursor.getString(cursor.getColumnIndexOrThrow("idCliente")));
                listaNomeCliente.add(cursor.getString(cursor.getColumnIndexOrThrow("NomeCliente")));
            }
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select data of Clienti");
        }

        tuple.put("idClienti",listaIdCliente);
        tuple.put("nomiClienti",listaNomeCliente);

        return tuple;
    }

    /**
     * Matches idPadre regardless of idTipoPadre, so Bocchette of any parent type with that id are
     * returned. selectIdBocchettaOfBocchetteDelDordeMex restricts the parent type to 3.
     */
    public List<String> selectIdBocchettaFromBocchetteByIdPadre(String idPadre) {
        String query = "SELECT idBocchetta FROM Bocchette " +
                "WHERE idPadre = ?";
        List<String> listaIdBocchette = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor c = db.rawQuery(query, new String[]{idPadre});
            while (c.moveToNext()){
                listaIdBocchette.add(c.getString(c.getColumnIndexOrThrow("idBocchetta")));
            }
            c.close();
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idBocchetta from Bocchette by idPadre");
        }
        return listaIdBocchette;
    }

    /**
     * Only Bocchette whose parent is of type 3. Returns an empty list when none match.
     */
    public List<String> selectIdBocchettaOfBocchetteDelDordeMex(String idPadre) {
        String query = "SELECT idBocchetta FROM Bocchette " +
                "WHERE idPadre = ? "+
                " AND idTipoPadre = 3";
        List<String> listaIdBocchette = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        try {
            Cursor c = db.rawQuery(query, new String[]{idPadre});
            while (c.moveToNext()){
                listaIdBocchette.add(c.getString(c.getColumnIndexOrThrow("idBocchetta")));
            }
            c.close();
        } catch (Exception e) {
            Log.d("DbHelper", "Error while trying to select idBocchetta of a bocchetta");
        }
        return listaIdBocchette;
    }

    /**
     * When no PdR matches, the map is returned empty rather than holding null values.
     */
    public Map<String, String> selectIdClienteAndIdClienteUtenteFromPdR(String idPdR) {
        String query = "SELECT idCliente, idClienteUtente FROM PuntiDiRaccolta WHERE idPdR = ?";
        SQLiteDatabase db = getReadableDatabase();
        HashMap<String,String> idk = new HashMap<>();
        try(Cursor c = db.rawQuery(query, new String[]{idPdR})) {
            c.moveToFirst();
            idk.put("idCliente",c.getString(c.getColumnIndexOrThrow("idCliente")));
            idk.put("idClienteUtente",c.getString(c.getColumnIndexOrThrow("idClienteUtente")));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idCliente or idClienteUtente from PdR");
        }
        return idk;
    }

    /**
     * Returns null when no container has that id.
     */
    public String selectIdClienteFromContenitori(String idContenitore) {
        String query = "SELECT idCliente FROM Contenitori WHERE idContenitore = ?";
        SQLiteDatabase db = getWritableDatabase();
        String idCliente = null;

        try(Cursor c = db.rawQuery(query, new String[]{idContenitore})) {
            c.moveToFirst();
            idCliente = c.getString(c.getColumnIndexOrThrow("idCliente"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idCliente of a contenitore");
        }

        return idCliente;
    }

    public String selectIdClienteUtenteFromContenitori(String idContenitore) {
        String query = "SELECT idClienteUtente FROM Contenitori WHERE idContenitore = ?";
        SQLiteDatabase db = getWritableDatabase();
        String idClienteUtente = null;

        try(Cursor c = db.rawQuery(query, new String[]{idContenitore})) {
            c.moveToFirst();
            idClienteUtente = c.getString(c.getColumnIndexOrThrow("idClienteUtente"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idClienteUtente of a contenitore");
        }

        return idClienteUtente;
    }

    /**
     * Looks up by device code, not by idElettronica, and reads only the first row if the code
     * repeats. Returns null when there is no match.
     */
    public String selectIdClienteUtenteFromElettroniche(String codDordeMex) {
        String query = "SELECT idClienteUtente FROM Elettroniche WHERE codElettronica = ?";
        SQLiteDatabase db = getReadableDatabase();
        String idCliUt = null;

        try(Cursor c = db.rawQuery(query, new String[]{codDordeMex})) {
            c.moveToFirst();
            idCliUt = c.getString(c.getColumnIndexOrThrow("idClienteUtente"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idClienteUtente from Elettroniche");
        }

        return idCliUt;
    }

    /**
     * This method checks moveToNext instead of calling moveToFirst blindly, so a missing container
     * returns null without going through the catch.
     */
    public String selectIdClienteUtenteFromIdContenitore(String idContenitore) {
        idContenitore = utility.escapeQuotes(idContenitore);
        String idCliUt = null;
        String[] whereArgs = {idContenitore};
        SQLiteDatabase db = getReadableDatabase();
        String [] columns = {"idClienteUtente"};

        try (Cursor cursor = db.query(
                "Contenitori",
                columns,
                "idContenitore = ?", // Clausola WHERE
                whereArgs,                       // Argomento per il WHERE
                null,                            // Non raggruppare
                null,                            // Non filtrare per HAVING
                null                        // Ordina per
        )) {
            if (cursor.moveToNext()) {
                idCliUt = cursor.getString(cursor.getColumnIndexOrThrow("idClienteUtente"));
            }
        } catch (Exception e) {
            Log.e(DbHelper.class.getSimpleName(), "Error while trying to select idClienteUtente of contenitore", e);
        }

        return idCliUt;
    }

    /**
     * Returns null when no PdR has that id. The log message is the same for a missing row and for
     * any other error.
     */
    public String selectIdClienteUtenteFromIdPdR(String idPdR) {
        String query = "SELECT idClienteUtente FROM PuntiDiRaccolta WHERE idPdR = ?";
        SQLiteDatabase db = getWritableDatabase();
        String idClienteUtente = null;

        try(Cursor c = db.rawQuery(query, new String[]{idPdR})) {
            c.moveToFirst();
            idClienteUtente = c.getString(c.getColumnIndexOrThrow("idClienteUtente"));
        } catch (Exception e) {
            Log.e("DbHelper", "No idClienteUtente!");
        }

        return idClienteUtente;
    }

    /**
     * Looks up by device code and returns the first row among objects with idSottoTipo 1. Returns
     * null when no such device exists.
     */
    public String selectIdClienteUtenteOfDordeMex(String codDordeMex) {
        String query = "SELECT E.idClienteUtente "+
                "FROM Elettroniche E  "+
                "INNER JOIN Oggetti O ON  E.idTipoOggetto = idTipo "+
                "AND E.idOggetto = O.idOggetto "+
                "WHERE E.codElettronica = ? AND O.idSottoTipo = 1 ";

        SQLiteDatabase db = getReadableDatabase();
        String idCliUt=null;
        try( Cursor c = db.rawQuery(query, new String[]{codDordeMex})){
            c.moveToFirst();
            idCliUt = c.getString(c.getColumnIndexOrThrow("idClienteUtente"));
        } catch (Exception e) {
            Log.e("DbHelper", "There HORUS-ID with the code: "+codDordeMex+" does not have a valid idClienteUtente");
        }

        return idCliUt;
    }

    public String selectIdCommessaFromContenitori(String idContenitore) {
        String query = "SELECT idCommessa FROM Contenitori WHERE idContenitore = ?";
        SQLiteDatabase db = getWritableDatabase();
        String idCommessa = null;

        try(Cursor c = db.rawQuery(query, new String[]{idContenitore})) {
            c.moveToFirst();
            idCommessa = c.getString(c.getColumnIndexOrThrow("idCommessa"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idCommessa of a contenitore");
        }

        return idCommessa;
    }

    /**
     * Both the container code and the PdR must match. Returns the first idContenitore found, or
     * null when there is none.
     */
    public String selectIdContenitoreFromCodiceContenitoreAndIdPdr(String codCont, String idPdr) {
        String query = "SELECT idContenitore FROM Contenitori WHERE CodiceContenitore = ? AND idPdR = ?";
        SQLiteDatabase db = getReadableDatabase();
        String idCont=null;
        try( Cursor c = db.rawQuery(query, new String[]{codCont, idPdr})){
            c.moveToFirst();
            idCont=c.getString(c.getColumnIndexOrThrow("idContenitore"));
        } catch (Exception e) {
            Log.e("DbHelper", "Error while trying to select idContenitore");
        }
        return idCont;
    }

}
