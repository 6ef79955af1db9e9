/*
 * Receives one record of eighteen values, exposes each through a getter and converts them into the
 * local Bocchette object in toBocchette; toString lists the same eighteen fields. The class
 * declares no setters and no constructor besides the implicit empty one, so the fields are filled
 * only by means outside the shown methods. The Integer fields are boxed, so each may be null, and
 * that null is carried unchanged into Bocchette.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;

public class BocchetteDTO {

    /**
     * The key is kept as a String, while every other identifier in this class is an Integer.
     */
    private String id_bocchetta;
    private String cod_bocchetta;
    private Integer id_materiale;
    private Integer id_tipo_oggetto;
    private Integer id_oggetto;
    private Integer id_padre;
    private Integer id_tipo_padre;
    private Integer id_oggetto_padre;
    private Integer id_stato;
    private Integer id_utente_creazione;
    private Integer id_utente_ultima_modifica;
    private Integer id_cliente;
    private Integer id_cliente_utente;
    private Integer id_commessa;
    private String note;
    private String ins_date;
    private String upd_date;
    private Integer id_bocchetta_in_contenitore;
    public String getCod_bocchetta() {
        return cod_bocchetta;
    }

    public String getId_bocchetta() {
        return id_bocchetta;
    }

    public Integer getId_bocchetta_in_contenitore() {
        return id_bocchetta_in_contenitore;
    }

    public Integer getId_cliente() {
        return id_cliente;
    }

    public Integer getId_cliente_utente() {
        return id_cliente_utente;
    }

    public Integer getId_commessa() {
        return id_commessa;
    }

    public Integer getId_materiale() {
        return id_materiale;
    }

    public Integer getId_oggetto() {
        return id_oggetto;
    }

    public Integer getId_oggetto_padre() {
        return id_oggetto_padre;
    }

    public Integer getId_padre() {
        return id_padre;
    }

    public Integer getId_stato() {
        return id_stato;
    }

    public Integer getId_tipo_oggetto() {
        return id_tipo_oggetto;
    }

    public Integer getId_tipo_padre() {
        return id_tipo_padre;
    }

    public Integer getId_utente_creazione() {
        return id_utente_creazione;
    }

    public Integer getId_utente_ultima_modifica() {
        return id_utente_ultima_modifica;
    }

    public String getIns_date() {
        return ins_date;
    }

    public String getNote() {
        return note;
    }

    public String getUpd_date() {
        return upd_date;
    }

    /**
     * Passes the fields to the Bocchette constructor by position in declaration order, followed by
     * two null arguments that no field of this DTO supplies. Each "x != null ? x : null" yields x
     * in both branches, so a set value passes through and a null stays null; for example id_stato
     * = 3 gives 3 and id_stato = null gives null. Many neighbouring arguments share the type
     * Integer or String, so reordering them compiles silently and sends values to the wrong
     * Bocchette parameters.
     */
    public Bocchette toBocchette() {
        return new Bocchette(
                getId_bocchetta(),
                getCod_bocchetta() != null ? getCod_bocchetta() : null,
                getId_materiale() != null ? getId_materiale() : null,
                getId_tipo_oggetto() != null ? getId_tipo_oggetto() : null,
                getId_oggetto() != null ? getId_oggetto() : null,
                getId_padre() != null ? getId_padre() : null,
                getId_tipo_padre() != null ? getId_tipo_padre() : null,
                getId_oggetto_padre() != null ? getId_oggetto_padre() : null,
                getId_stato() != null ? getId_stato() : null,
                getId_utente_creazione() != null ? getId_utente_creazione() : null,
                getId_utente_ultima_modifica() != null ? getId_utente_ultima_modifica() : null,
                getId_cliente() != null ? getId_cliente() : null,
                getId_cliente_utente() != null ? getId_cliente_utente() : null,
                getId_commessa() != null ? getId_commessa() : null,
                getNote() != null ? getNote() : null,
                getIns_date() != null ? getIns_date() : null,
                getUpd_date() != null ? getUpd_date() : null,
                getId_bocchetta_in_contenitore() != null ? getId_bocchetta_in_contenitore() : null,
                null,
                null
        );
    }

    /**
     * Strings are wrapped in single quotes and Integers are not, so a null note prints as
     * note='null' while a null id_stato prints as id_stato=null.
     */
    @Override
    public String toString() {
        return "BocchetteDTO{" +
                "id_bocchetta='" + id_bocchetta + '\'' +
                ", cod_bocchetta='" + cod_bocchetta + '\'' +
                ", id_materiale=" + id_materiale +
                ", id_tipo_oggetto=" + id_tipo_oggetto +
                ", id_oggetto=" + id_oggetto +
                ", id_padre=" + id_padre +
                ", id_tipo_padre=" + id_tipo_padre +
                ", id_oggetto_padre=" + id_oggetto_padre +
                ", id_stato=" + id_stato +
                ", id_utente_creazione=" + id_utente_creazione +
                ", id_utente_ultima_modifica=" + id_utente_ultima_modifica +
                ", id_cliente=" + id_cliente +
                ", id_cliente_utente=" + id_cliente_utente +
                ", id_commessa=" + id_commessa +
                ", note='" + note + '\'' +
                ", ins_date='" + ins_date + '\'' +
                ", upd_date='" + upd_date + '\'' +
                ", id_bocchetta_in_contenitore=" + id_bocchetta_in_contenitore +
                '}';
    }
}
