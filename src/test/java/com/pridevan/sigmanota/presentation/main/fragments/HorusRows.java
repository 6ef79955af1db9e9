package com.pridevan.sigmanota.presentation.main.fragments;

import android.database.Cursor;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.DefRimozioniOggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;

import java.util.Collections;

/**
 * Rows the HORUS screens' tests start from, written through DbHelper as the sync would: containers,
 * HORUS models (sottotipo 1 HORUS-ID, 2 HORUS-US), HORUS devices, removal reasons.
 */
public final class HorusRows {
    public static final String DATE = "20240101000000";
    public static final int HORUS_ID = 100;
    public static final int HORUS_US = 101;

    private HorusRows() {
    }

    /** A HORUS device; parent null = free in the warehouse. */
    public static void device(DbHelper db, int id, String code, int model, String parent, Integer parentType) {
        db.addElettronicheMultiple(Collections.singletonList(new Elettroniche(id, code, null, 3, model, parent,
                parentType, null, parent == null ? 1 : 2, 42, 42, 1, 1, 1, 1, 1, null, "SIM" + id, null, null,
                DATE, DATE, null, 1, null, null, null, null, null)));
    }

    /** The HORUS models: HORUS_ID (sottotipo 1) and HORUS_US (sottotipo 2). */
    public static void models(DbHelper db) {
        db.addOggettiMultipli(java.util.Arrays.asList(
                new Oggetti(HORUS_ID, 3, "HORUS", 7, null, null, 0, DATE, DATE, null, null, null, null, 1, 1, null),
                new Oggetti(HORUS_US, 3, "HORUS", 7, null, null, 0, DATE, DATE, null, null, null, null, 1, 2, null)));
    }

    /** Container type 1 ("Cassonetto") with its model 11, as the census lists them. */
    public static void containerTypes(DbHelper db) {
        db.addOggettiMultipli(java.util.Arrays.asList(
                new Oggetti(1, 2, "Cassonetto", 42, null, null, 0, DATE, DATE, null, null, null, null, 1, 1, null),
                new Oggetti(11, 2, "Modello 3000", 42, 1, 2, 0, DATE, DATE, null, 3000, null, null, 1, 1, null)));
    }

    /** A collection point of client-user 1; an idIsolaBS starting with "Mag" makes it a warehouse. */
    public static void pdr(DbHelper db, String id, String isola) {
        db.addPuntiDiRaccoltaMultipli(Collections.singletonList(new PuntiDiRaccolta(id, isola, 1, 1, "C1", 0, 42, 42,
                "PdR " + id, "Via Roma", "1", "Roma", "00100", null, null, null, 41.9, 12.5, DATE, DATE, 1, "Italia",
                "IT", null, null)));
    }

    /** A removal reason for objects of type tipo (3 HORUS, 2 container). */
    public static void reason(DbHelper db, int id, int tipo, String text) {
        db.addDefRimozioniOggettiMultipli(Collections.singletonList(
                new DefRimozioniOggetti(id, tipo, text, 42, 42, DATE, DATE, null, null)));
    }

    public static void container(DbHelper db, String id, String code, String pdr) {
        db.insertContenitore(id, code, "M-" + id, "1", null, "1", "1", "1", pdr, "42", null, null);
    }

    /** First column of the first row of a query with parameters, or null. */
    public static String value(DbHelper db, String sql, String... args) {
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
