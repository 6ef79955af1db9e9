/*
 * Holds one record of twenty values, with a getter and a setter for each field, filled either all
 * at once through the full constructor or one by one after the no-arg constructor. Nothing here
 * validates, converts or links the values. Every field is a reference type, so any of them may be
 * null.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class Bocchette {

    /**
     * The id is text, unlike the other id fields, which are Integer.
     */
    private String idBocchetta;
    private String codBocchetta;
    /**
     * Boxed Integers: unboxing a null one into an int throws NullPointerException.
     */
    private Integer idMateriale;
    private Integer idTipoOggetto;
    private Integer idOggetto;
    private Integer idPadre;
    private Integer idTipoPadre;
    private Integer idOggettoPadre;
    private Integer idStato;
    private Integer idUtenteCreazione;
    private Integer idUtenteUltimaModifica;
    private Integer idCliente;
    private Integer idClienteUtente;
    private Integer idCommessa;
    /**
     * The capitalised names Note, IMEIPhone and SincroData are the real field names, and the
     * getters and setters use them as written.
     */
    private String Note;
    /**
     * Dates are kept as free text; no format is checked or parsed here.
     */
    private String insDate;
    private String updDate;
    private  Integer idBocchettaInContenitore;
    private String IMEIPhone;
    private String SincroData;

    /**
     * Twenty positional arguments with long runs of the same type, so swapping two neighbouring
     * Integers or Strings compiles silently and stores values in the wrong fields.
     */
    public Bocchette(String idBocchetta, String codBocchetta, Integer idMateriale, Integer idTipoOggetto,
                     Integer idOggetto, Integer idPadre, Integer idTipoPadre, Integer idOggettoPadre,
                     Integer idStato, Integer idUtenteCreazione, Integer idUtenteUltimaModifica,
                     Integer idCliente, Integer idClienteUtente, Integer idCommessa, String note,
                     String insDate, String updDate, Integer idBocchettaInContenitore, String IMEIPhone, String sincroData)
    {
        this.idBocchetta                = idBocchetta;
        this.codBocchetta               = codBocchetta;
        this.idMateriale                = idMateriale;
        this.idTipoOggetto              = idTipoOggetto;
        this.idOggetto                  = idOggetto;
        this.idPadre                    = idPadre;
        this.idTipoPadre                = idTipoPadre;
        this.idOggettoPadre             = idOggettoPadre;
        this.idStato                    = idStato;
        this.idUtenteCreazione          = idUtenteCreazione;
        this.idUtenteUltimaModifica     = idUtenteUltimaModifica;
        this.idCliente                  = idCliente;
        this.idClienteUtente            = idClienteUtente;
        this.idCommessa                 = idCommessa;
        // No clash with the parameter: Java is case-sensitive, so note and Note are different
        // names.
        this.Note                       = note;
        this.insDate                    = insDate;
        this.updDate                    = updDate;
        this.idBocchettaInContenitore   = idBocchettaInContenitore;
        this.IMEIPhone                  = IMEIPhone;
        this.SincroData = sincroData;
    }

    /**
     * Leaves every field null; callers must fill the ones they need through the setters.
     */
    public Bocchette() {
    }

    public String getCodBocchetta() {
        return codBocchetta;
    }

    public String getIMEIPhone() {
        return IMEIPhone;
    }

    public String getIdBocchetta() {
        return idBocchetta;
    }

    /**
     * Returns null when no value was set, as every getter here does for an unset field.
     */
    public Integer getIdBocchettaInContenitore() {
        return idBocchettaInContenitore;
    }

    public Integer getIdCliente() {
        return idCliente;
    }

    public Integer getIdClienteUtente() {
        return idClienteUtente;
    }

    public Integer getIdCommessa() {
        return idCommessa;
    }

    public Integer getIdMateriale() {
        return idMateriale;
    }

    public Integer getIdOggetto() {
        return idOggetto;
    }

    public Integer getIdOggettoPadre() {
        return idOggettoPadre;
    }

    public Integer getIdPadre() {
        return idPadre;
    }

    public Integer getIdStato() {
        return idStato;
    }

    public Integer getIdTipoOggetto() {
        return idTipoOggetto;
    }

    public Integer getIdTipoPadre() {
        return idTipoPadre;
    }

    public Integer getIdUtenteCreazione() {
        return idUtenteCreazione;
    }

    public Integer getIdUtenteUltimaModifica() {
        return idUtenteUltimaModifica;
    }

    /**
     * Returns the stored text unchanged; callers that compare dates must parse it themselves.
     */
    public String getInsDate() {
        return insDate;
    }

    public String getNote() {
        return Note;
    }

    public String getSincroData() {
        return SincroData;
    }

    public String getUpdDate() {
        return updDate;
    }

    /**
     * Setters accept null and overwrite without checks.
     */
    public void setCodBocchetta(String codBocchetta) {
        this.codBocchetta = codBocchetta;
    }

    public void setIMEIPhone(String IMEIPhone) {
        this.IMEIPhone = IMEIPhone;
    }

    public void setIdBocchetta(String idBocchetta) {
        this.idBocchetta = idBocchetta;
    }

    public void setIdBocchettaInContenitore(Integer idBocchettaInContenitore) {
        this.idBocchettaInContenitore = idBocchettaInContenitore;
    }

    public void setIdCliente(Integer idCliente) {
        this.idCliente = idCliente;
    }

    public void setIdClienteUtente(Integer idClienteUtente) {
        this.idClienteUtente = idClienteUtente;
    }

    public void setIdCommessa(Integer idCommessa) {
        this.idCommessa = idCommessa;
    }

    public void setIdMateriale(Integer idMateriale) {
        this.idMateriale = idMateriale;
    }

    public void setIdOggetto(Integer idOggetto) {
        this.idOggetto = idOggetto;
    }

    public void setIdOggettoPadre(Integer idOggettoPadre) {
        this.idOggettoPadre = idOggettoPadre;
    }

    public void setIdPadre(Integer idPadre) {
        this.idPadre = idPadre;
    }

    public void setIdStato(Integer idStato) {
        this.idStato = idStato;
    }

    public void setIdTipoOggetto(Integer idTipoOggetto) {
        this.idTipoOggetto = idTipoOggetto;
    }

    public void setIdTipoPadre(Integer idTipoPadre) {
        this.idTipoPadre = idTipoPadre;
    }

    public void setIdUtenteCreazione(Integer idUtenteCreazione) {
        this.idUtenteCreazione = idUtenteCreazione;
    }

    public void setIdUtenteUltimaModifica(Integer idUtenteUltimaModifica) {
        this.idUtenteUltimaModifica = idUtenteUltimaModifica;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    public void setNote(String note) {
        // Works without this because the parameter note differs in case from the field Note.
        Note = note;
    }

    public void setSincroData(String sincroData) {
        // The same case difference lets SincroData be assigned without this.
        SincroData = sincroData;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }
}
