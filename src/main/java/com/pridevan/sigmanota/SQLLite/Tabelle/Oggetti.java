/*
 * Holds one Oggetti row: its id and type, a subtype, a parent reference made of idPadre and
 * idTipoPadre, the creating user, a description, RichiediCodice, insert, update and expiry dates
 * as strings, ProprietàINT, ApiceSeriale, a component code, a version number and a SincroData
 * string. It is a plain container: the sixteen-argument constructor fills every field and each
 * field has one getter and one setter, with no validation, defaults or derived values.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class Oggetti {

    /**
     * Every numeric field is a boxed Integer, so any of them can be null; a caller that assigns
     * one to an int without checking gets a NullPointerException.
     */
    private Integer idOggetto;
    private Integer idTipo;
    private String Descrizione;
    private Integer idUtenteCreazione;
    /**
     * idPadre and idTipoPadre are set and read independently and nothing keeps them consistent, so
     * code that changes one must decide whether the other changes too.
     */
    private Integer idPadre;
    private Integer idTipoPadre;
    private Integer RichiediCodice;
    /**
     * The three date fields are plain strings; sorting or comparing them as dates depends entirely
     * on the format the caller stores.
     */
    private String insDate;
    private String updDate;
    private String expDate;
    /**
     * The identifier contains a non-ASCII letter, so the source must be compiled with an encoding
     * that reads it correctly, such as UTF-8, or references to this field and its accessors will
     * fail to compile.
     */
    private Integer ProprietàINT;
    private String ApiceSeriale;
    private String CodiceComponente;
    private Integer Versione;
    private Integer idSottoTipo;
    private String SincroData;

    /**
     * Arguments are matched by position only; adjacent Integer parameters such as idOggetto and
     * idTipo, or String parameters such as insDate, updDate and expDate, can be swapped without
     * any compile error.
     */
    public Oggetti(Integer idOggetto, Integer idTipo, String descrizione, Integer idUtenteCreazione, Integer idPadre, Integer idTipoPadre, Integer richiediCodice, String insDate, String updDate, String expDate, Integer proprietàINT, String apiceSeriale, String codiceComponente, Integer versione, Integer idSottoTipo, String sincroData) {
        this.idOggetto = idOggetto;
        this.idTipo = idTipo;
        Descrizione = descrizione;
        this.idUtenteCreazione = idUtenteCreazione;
        this.idPadre = idPadre;
        this.idTipoPadre = idTipoPadre;
        RichiediCodice = richiediCodice;
        this.insDate = insDate;
        this.updDate = updDate;
        this.expDate = expDate;
        ProprietàINT = proprietàINT;
        ApiceSeriale = apiceSeriale;
        CodiceComponente = codiceComponente;
        Versione = versione;
        this.idSottoTipo = idSottoTipo;
        SincroData = sincroData;
    }

    public String getApiceSeriale() {
        return ApiceSeriale;
    }

    public String getCodiceComponente() {
        return CodiceComponente;
    }

    public String getDescrizione() {
        return Descrizione;
    }

    public String getExpDate() {
        return expDate;
    }

    public Integer getIdOggetto() {
        return idOggetto;
    }

    public Integer getIdPadre() {
        return idPadre;
    }

    public Integer getIdSottoTipo() {
        return idSottoTipo;
    }

    public Integer getIdTipo() {
        return idTipo;
    }

    public Integer getIdTipoPadre() {
        return idTipoPadre;
    }

    public Integer getIdUtenteCreazione() {
        return idUtenteCreazione;
    }

    public String getInsDate() {
        return insDate;
    }

    public Integer getProprietàINT() {
        return ProprietàINT;
    }

    public Integer getRichiediCodice() {
        return RichiediCodice;
    }

    public String getSincroData() {
        return SincroData;
    }

    public String getUpdDate() {
        return updDate;
    }

    public Integer getVersione() {
        return Versione;
    }

    public void setApiceSeriale(String apiceSeriale) {
        ApiceSeriale = apiceSeriale;
    }

    public void setCodiceComponente(String codiceComponente) {
        CodiceComponente = codiceComponente;
    }

    public void setDescrizione(String descrizione) {
        Descrizione = descrizione;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIdOggetto(Integer idOggetto) {
        this.idOggetto = idOggetto;
    }

    public void setIdPadre(Integer idPadre) {
        this.idPadre = idPadre;
    }

    public void setIdSottoTipo(Integer idSottoTipo) {
        this.idSottoTipo = idSottoTipo;
    }

    public void setIdTipo(Integer idTipo) {
        this.idTipo = idTipo;
    }

    public void setIdTipoPadre(Integer idTipoPadre) {
        this.idTipoPadre = idTipoPadre;
    }

    public void setIdUtenteCreazione(Integer idUtenteCreazione) {
        this.idUtenteCreazione = idUtenteCreazione;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    public void setProprietàINT(Integer proprietàINT) {
        ProprietàINT = proprietàINT;
    }

    public void setRichiediCodice(Integer richiediCodice) {
        RichiediCodice = richiediCodice;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }

    public void setVersione(Integer versione) {
        Versione = versione;
    }
}
