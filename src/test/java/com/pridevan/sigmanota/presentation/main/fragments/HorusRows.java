package com.pridevan.sigmanota.presentation.main.fragments;

import android.database.Cursor;
import android.widget.FrameLayout;

import app.fragment.BaseFragment;
import androidx.lifecycle.ViewModelProvider;

import app.horus.selection.ViewModelFactory;
import app.main.ui.ShoppingCartViewModel;
import app.shim.CredentialsPreferences;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.DefRimozioniOggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;
import com.pridevan.sigmanota.SQLLite.Tabelle.Materiali;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;

import java.util.Collections;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import fragments.HostActivity;

/**
 * Rows the HORUS screens' tests start from, written through DbHelper as the sync would: containers,
 * HORUS models (sottotipo 1 HORUS-ID, 2 HORUS-US), HORUS devices, removal reasons; and the host
 * activity with its maintenance cart.
 */
public final class HorusRows {
    public static final String DATE = "20240101000000";
    public static final int HORUS_ID = 100;
    public static final int HORUS_US = 101;

    private HorusRows() {
    }

    /** The main screens' host, with a logged-in user (DbHelper stamps it on the rows it writes). */
    public static HostActivity host() {
        // DbHelper keeps one instance across tests: drop the earlier test's database first.
        DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        DbHelper.closeDatabase();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        CredentialsPreferences.getInstance(activity).prefs.edit().putString("idUtente", "42").commit();
        DbHelper db = DbHelper.getInstance(activity);
        db.addOggettiMultipli(java.util.Arrays.asList(model(HORUS_ID, 1), model(HORUS_US, 2),
                new Oggetti(5, 5, "Bocchetta", 42, null, null, 0, DATE, DATE, null, null, null, null, 1, 1, null)));
        db.addMaterialiMultipli(Collections.singletonList(new Materiali(9, "M9", "Grigio", null, null, "Carta", null, null, null)));
        reason(db, 7, 3, "Guasto");
        return activity;
    }

    private static Oggetti model(int idOggetto, int sottotipo) {
        return new Oggetti(idOggetto, 3, "HORUS", 42, null, null, 0, DATE, DATE, null, null, null, null, 1, sottotipo, null);
    }

    /** A HORUS device; parent null = free in the warehouse. */
    public static void device(DbHelper db, int id, String code, int model, String parent, Integer parentType) {
        db.addElettronicheMultiple(Collections.singletonList(new Elettroniche(id, code, null, 3, model, parent,
                parentType, null, parent == null ? 1 : 2, 42, 42, 1, 1, 1, 1, 1, null, "SIM" + id, null, null,
                DATE, DATE, null, 1, null, null, null, null, null)));
    }

    /** Container type 1 ("Cassonetto") with its model 11, as the census lists them. */
    public static void containerTypes(DbHelper db) {
        db.addOggettiMultipli(java.util.Arrays.asList(
                new Oggetti(1, 2, "Cassonetto", 42, null, null, 0, DATE, DATE, null, null, null, null, 1, 1, null),
                new Oggetti(11, 2, "Modello 3000", 42, 1, 2, 0, DATE, DATE, null, 3000, null, null, 1, 1, null)));
    }

    /**
     * What the scanner hands the association screen for the free HORUS-ID 1: client 1, the new
     * container's code and serial, type and model at position 0, one bocchetta (object 5,
     * material 9) with the HORUS-US 2.
     */
    public static android.os.Bundle associationArgs() {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("idEle", "1");
        args.putString("codEle", "AH000001");
        args.putString("idCliente", "1");
        args.putString("idClienteUtente", "1");
        args.putString("idCommessa", "1");
        args.putString("codCont", "CONT-NEW");
        args.putString("matricola", "M-NEW");
        args.putString("tipoCont", "0");
        args.putString("modelloCont", "0");
        app.device.AssetReference bocchetta = new app.device.AssetReference();
        bocchetta.setObjectId("5");
        bocchetta.setMaterialId("9");
        bocchetta.setHorusUserId("2");
        args.putSerializable("bocchetteList", new java.util.ArrayList<>(Collections.singletonList(bocchetta)));
        return args;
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

    /** The activity's maintenance cart, as the causale screen leaves it for container id. */
    public static ShoppingCartViewModel cart(HostActivity activity, String containerId) {
        ShoppingCartViewModel cart = new ViewModelProvider(activity, new ViewModelFactory(activity, 7)).get(ShoppingCartViewModel.class);
        cart.reset();
        cart.attributes = new HashMap<>();
        cart.attributes.put("idCausale", "4");
        cart.attributes.put("fotoObbligatoria", "0");
        cart.containerId = containerId;
        cart.ticketType = "CONT-" + containerId;
        cart.sourceCode = "1";
        cart.session.ensureSessionName();
        return cart;
    }

    public static <F extends BaseFragment> F show(HostActivity activity, F fragment) {
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(0x7f0f0001);
        activity.setContentView(frame);
        activity.getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commit();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** First column of the first row of a query with parameters, or null. */
    public static String value(DbHelper db, String sql, String... args) {
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
