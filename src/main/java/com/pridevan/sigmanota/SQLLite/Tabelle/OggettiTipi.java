/*
 * Holds one OggettiTipi row: id, description, creating user, insert, update and expiry date
 * strings and a SincroData string, with a getter and setter per field. The two constructors differ
 * only in taking int or Integer for the id and the user.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class OggettiTipi {
    private Integer idTipo;
    private String Descrizione;
    private Integer idUtenteCreazione;
    private String insDate;
    private String updDate;
    private String expDate;
    private String SincroData;

    /**
     * Chosen when both ids are int; they are boxed into the Integer fields, so they are never
     * null. If one argument is int and the other Integer, both overloads need a boxing or unboxing
     * step and neither is more specific, so the call is rejected as ambiguous.
     */
    public OggettiTipi(int idTipo, String descrizione, int idUtenteCreazione,
                       String insDate, String updDate, String expDate, String sincroData) {
        this.idTipo = idTipo;
        Descrizione = descrizione;
        this.idUtenteCreazione = idUtenteCreazione;
        this.insDate = insDate;
        this.updDate = updDate;
        this.expDate = expDate;
        SincroData = sincroData;
    }

    /**
     * Chosen when null or an Integer is passed for both ids, so through this constructor those
     * fields may end up null.
     */
    public OggettiTipi(Integer idTipo, String descrizione, Integer idUtenteCreazione,
                       String insDate, String updDate, String expDate, String sincroData) {
        this.idTipo = idTipo;
        Descrizione = descrizione;
        this.idUtenteCreazione = idUtenteCreazione;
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

    public Integer getIdTipo() {
        return idTipo;
    }

    public Integer getIdUtenteCreazione() {
        return idUtenteCreazione;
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

    public void setIdTipo(Integer idTipo) {
        this.idTipo = idTipo;
    }

    public void setIdUtenteCreazione(Integer idUtenteCreazione) {
        this.idUtenteCreazione = idUtenteCreazione;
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
