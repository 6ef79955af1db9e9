/*
 * Holds eighteen values, filled one at a time through setters. The class declares no constructor,
 * so instances start from the implicit one with every field null. All numeric fields are boxed, so
 * any value that has not been set reads back as null rather than 0.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class EventiManutenzione {
    private String appDate;
    /**
     * The coordinates are boxed Doubles, so "not set" (null) stays distinct from 0.0. Unboxing an
     * unset value into a double throws NullPointerException.
     */
    private Double GPSLat;
    private Double GPSLon;
    /**
     * ID is a String, and its name differs from the setID parameter only in that the parameter is
     * used with this.
     */
    private String ID;
    private Integer idCausale;
    private String idContenitore;
    /**
     * This is an Integer, while Elettroniche keeps idElettronica as an int. Passing a null from
     * here to Elettroniche.setIdElettronica therefore throws during unboxing.
     */
    private Integer idElettronica;
    /**
     * The field is spelled idPdr, not idPdR as in Contenitori, so the accessors are getIdPdr and
     * setIdPdr.
     */
    private String idPdr;
    private Integer idSottoTipo;
    private Integer idTicket;
    private Integer idTipo;
    private Integer idUtente;
    private String insDate;
    private String Note;
    private String noteCausale;
    private String sessione;
    private String SincroData;
    /**
     * The value is stored as an Integer with no unit or range check, so null, zero and negative
     * numbers are all kept as given.
     */
    private Integer tempoManutenzione;

    public String getAppDate() {
        return appDate;
    }

    public Double getGPSLat() {
        return GPSLat;
    }

    public Double getGPSLon() {
        return GPSLon;
    }

    public String getID() {
        return ID;
    }

    public Integer getIdCausale() {
        return idCausale;
    }

    public String getIdContenitore() {
        return idContenitore;
    }

    public Integer getIdElettronica() {
        return idElettronica;
    }

    public String getIdPdr() {
        return idPdr;
    }

    public Integer getIdSottoTipo() {
        return idSottoTipo;
    }

    public Integer getIdTicket() {
        return idTicket;
    }

    public Integer getIdTipo() {
        return idTipo;
    }

    public Integer getIdUtente() {
        return idUtente;
    }

    public String getInsDate() {
        return insDate;
    }

    public String getNote() {
        return Note;
    }

    public String getNoteCausale() {
        return noteCausale;
    }

    public String getSessione() {
        return sessione;
    }

    public String getSincroData() {
        return SincroData;
    }

    public Integer getTempoManutenzione() {
        return tempoManutenzione;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public void setGPSLat(Double GPSLat) {
        this.GPSLat = GPSLat;
    }

    public void setGPSLon(Double GPSLon) {
        this.GPSLon = GPSLon;
    }

    /**
     * The parameter has exactly the same name as the field, so this. is required. Without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIdCausale(Integer idCausale) {
        this.idCausale = idCausale;
    }

    public void setIdContenitore(String idContenitore) {
        this.idContenitore = idContenitore;
    }

    public void setIdElettronica(Integer idElettronica) {
        this.idElettronica = idElettronica;
    }

    public void setIdPdr(String idPdr) {
        this.idPdr = idPdr;
    }

    public void setIdSottoTipo(Integer idSottoTipo) {
        this.idSottoTipo = idSottoTipo;
    }

    public void setIdTicket(Integer idTicket) {
        this.idTicket = idTicket;
    }

    public void setIdTipo(Integer idTipo) {
        this.idTipo = idTipo;
    }

    public void setIdUtente(Integer idUtente) {
        this.idUtente = idUtente;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    /**
     * The field is Note and the parameter is note, so the names differ only by case and the
     * assignment needs no this.
     */
    public void setNote(String note) {
        Note = note;
    }

    public void setNoteCausale(String noteCausale) {
        this.noteCausale = noteCausale;
    }

    public void setSessione(String sessione) {
        this.sessione = sessione;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }

    public void setTempoManutenzione(Integer tempoManutenzione) {
        this.tempoManutenzione = tempoManutenzione;
    }

}
