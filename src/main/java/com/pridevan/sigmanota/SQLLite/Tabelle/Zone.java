/*
 * Mutable zone row with: numeric ids for the zone, the client and the client user; a string id,
 * idZonaBS; a description; creator and last-modifier user ids; insertion, update and expiry date
 * strings; and a sync-data string. Every field is set through one eleven-argument constructor and
 * then read or replaced through its own getter and setter. Nothing is validated, derived or
 * converted, so each value comes back exactly as it was stored, null included for any field.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class Zone {
    private Integer idZona;
    private Integer idCliente;
    private Integer idClienteUtente;
    /**
     * idZonaBS is a String while idZona is an Integer, so the two cannot be used interchangeably
     * when matching zones.
     */
    private String idZonaBS;
    /**
     * Descrizione and SincroData are capitalised and assigned without this, because the lower-case
     * parameter names already differ from them.
     */
    private String Descrizione;
    private Integer idUtenteCreazione;
    private Integer idUtenteUltimaModifica;
    /**
     * The dates are kept as strings; the class neither parses nor orders them, so any comparison
     * depends on their textual format.
     */
    private String insDate;
    private String updDate;
    private String expDate;
    private String SincroData;

    /**
     * Eleven positional parameters with runs of same-typed neighbours (the leading Integers, then
     * the date Strings), so a swap compiles silently. The order is idZona, idCliente,
     * idClienteUtente, idZonaBS, descrizione, creator, last modifier, insDate, updDate, expDate,
     * sincroData.
     */
    public Zone(Integer idZona, Integer idCliente, Integer idClienteUtente, String idZonaBS, String descrizione, Integer idUtenteCreazione, Integer idUtenteUltimaModifica, String insDate, String updDate, String expDate, String sincroData) {
        this.idZona = idZona;
        this.idCliente = idCliente;
        this.idClienteUtente = idClienteUtente;
        this.idZonaBS = idZonaBS;
        Descrizione = descrizione;
        this.idUtenteCreazione = idUtenteCreazione;
        this.idUtenteUltimaModifica = idUtenteUltimaModifica;
        this.insDate = insDate;
        this.updDate = updDate;
        this.expDate = expDate;
        SincroData = sincroData;
    }

    public String getDescrizione() {
        return Descrizione;
    }

    public String getExpDate() {
        return expDate;
    }

    public Integer getIdCliente() {
        return idCliente;
    }

    public Integer getIdClienteUtente() {
        return idClienteUtente;
    }

    public Integer getIdUtenteCreazione() {
        return idUtenteCreazione;
    }

    public Integer getIdUtenteUltimaModifica() {
        return idUtenteUltimaModifica;
    }

    public Integer getIdZona() {
        return idZona;
    }

    public String getIdZonaBS() {
        return idZonaBS;
    }

    public String getInsDate() {
        return insDate;
    }

    public String getSincroData() {
        return SincroData;
    }

    public String getUpdDate() {
        return updDate;
    }

    public void setDescrizione(String descrizione) {
        Descrizione = descrizione;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIdCliente(Integer idCliente) {
        this.idCliente = idCliente;
    }

    public void setIdClienteUtente(Integer idClienteUtente) {
        this.idClienteUtente = idClienteUtente;
    }

    public void setIdUtenteCreazione(Integer idUtenteCreazione) {
        this.idUtenteCreazione = idUtenteCreazione;
    }

    public void setIdUtenteUltimaModifica(Integer idUtenteUltimaModifica) {
        this.idUtenteUltimaModifica = idUtenteUltimaModifica;
    }

    public void setIdZona(Integer idZona) {
        this.idZona = idZona;
    }

    public void setIdZonaBS(String idZonaBS) {
        this.idZonaBS = idZonaBS;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }
}
