/*
 * Holds one collection point record as it comes from the backend and turns it into a
 * PuntiDiRaccolta row object for the local table. The class declares no constructor or setters, so
 * every field stays null until something writes the private fields directly. toPuntiDiRaccolta
 * then copies the fields across in one fixed order, and toString prints them all.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;

public class PuntiDiRaccoltaDTO {

    /**
     * Key of the record, kept as text and always passed first to the row object.
     */
    private String id_pdr;
    private String id_isola_bs;
    private Integer id_cliente;
    private Integer id_stato;
    private String id_comune;
    private Integer id_zona;
    private Integer id_utente_creazione;
    private Integer id_utente_ultima_modifica;
    private String descrizione;
    private String indirizzo;
    private String civico;
    private String citta;
    private String cap;
    private String telefono;
    private String fax;
    private String note;
    /**
     * Coordinates are boxed Doubles, so a missing value stays null; unboxing a null one into a
     * plain double throws NullPointerException.
     */
    private Double gps_lat;
    private Double gps_lon;
    /**
     * Timestamps are kept as plain strings and copied as they are; nothing here parses or checks
     * their format.
     */
    private String ins_date;
    private String upd_date;
    private Integer id_cliente_utente;
    private String nazione;
    private String nazione_comune;

    public String getCap() {
        return cap;
    }

    public String getCitta() {
        return citta;
    }

    public String getCivico() {
        return civico;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public String getFax() {
        return fax;
    }

    public Double getGps_lat() {
        return gps_lat;
    }

    public Double getGps_lon() {
        return gps_lon;
    }

    public Integer getId_cliente() {
        return id_cliente;
    }

    public Integer getId_cliente_utente() {
        return id_cliente_utente;
    }

    public String getId_comune() {
        return id_comune;
    }

    public String getId_isola_bs() {
        return id_isola_bs;
    }

    public String getId_pdr() {
        return id_pdr;
    }

    public Integer getId_stato() {
        return id_stato;
    }

    public Integer getId_utente_creazione() {
        return id_utente_creazione;
    }

    public Integer getId_utente_ultima_modifica() {
        return id_utente_ultima_modifica;
    }

    public Integer getId_zona() {
        return id_zona;
    }

    public String getIndirizzo() {
        return indirizzo;
    }

    public String getIns_date() {
        return ins_date;
    }

    public String getNazione() {
        return nazione;
    }

    public String getNazione_comune() {
        return nazione_comune;
    }

    public String getNote() {
        return note;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getUpd_date() {
        return upd_date;
    }

    /**
     * Each argument of the form x != null ? x : null gives x in both branches, so every value is
     * copied unchanged, nulls included. Arguments are matched by position only, and most of them
     * are String or Integer. Swapping two of the same type would still compile but would store
     * values under the wrong columns, so any change must follow the PuntiDiRaccolta constructor's
     * parameter order. The two trailing nulls fill the last two constructor parameters, which this
     * DTO holds no data for.
     */
    public PuntiDiRaccolta toPuntiDiRaccolta() {
        return new PuntiDiRaccolta(
                getId_pdr(),
                getId_isola_bs() != null ? getId_isola_bs() : null,
                getId_cliente() != null ? getId_cliente() : null,
                getId_stato() != null ? getId_stato() : null,
                getId_comune() != null ? getId_comune() : null,
                getId_zona() != null ? getId_zona() : null,
                getId_utente_creazione() != null ? getId_utente_creazione() : null,
                getId_utente_ultima_modifica() != null ? getId_utente_ultima_modifica() : null,
                getDescrizione() != null ? getDescrizione() : null,
                getIndirizzo() != null ? getIndirizzo() : null,
                getCivico() != null ? getCivico() : null,
                getCitta() != null ? getCitta() : null,
                getCap() != null ? getCap() : null,
                getTelefono() != null ? getTelefono() : null,
                getFax() != null ? getFax() : null,
                getNote() != null ? getNote() : null,
                getGps_lat() != null ? getGps_lat() : null,
                getGps_lon() != null ? getGps_lon() : null,
                getIns_date() != null ? getIns_date() : null,
                getUpd_date() != null ? getUpd_date() : null,
                getId_cliente_utente() != null ? getId_cliente_utente() : null,
                getNazione() != null ? getNazione() : null,
                getNazione_comune() != null ? getNazione_comune() : null,
                null,
                null
        );
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numeric ones are not, so nulls print
        // differently: a null id_pdr shows as id_pdr='null', while a null id_cliente shows as
        // id_cliente=null.
        return "PuntiDiRaccoltaDTO{" +
                "id_pdr='" + id_pdr + '\'' +
                ", id_isola_bs='" + id_isola_bs + '\'' +
                ", id_cliente=" + id_cliente +
                ", id_stato=" + id_stato +
                ", id_comune='" + id_comune + '\'' +
                ", id_zona=" + id_zona +
                ", id_utente_creazione=" + id_utente_creazione +
                ", id_utente_ultima_modifica=" + id_utente_ultima_modifica +
                ", descrizione='" + descrizione + '\'' +
                ", indirizzo='" + indirizzo + '\'' +
                ", civico='" + civico + '\'' +
                ", citta='" + citta + '\'' +
                ", cap='" + cap + '\'' +
                ", telefono='" + telefono + '\'' +
                ", fax='" + fax + '\'' +
                ", note='" + note + '\'' +
                ", gps_lat=" + gps_lat +
                ", gps_lon=" + gps_lon +
                ", ins_date='" + ins_date + '\'' +
                ", upd_date='" + upd_date + '\'' +
                ", id_cliente_utente=" + id_cliente_utente +
                ", nazione='" + nazione + '\'' +
                ", nazione_comune='" + nazione_comune + '\'' +
                '}';
    }
}
