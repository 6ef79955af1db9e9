/*
 * Holds nine values, each with a getter and setter, and no logic beyond storing and returning
 * them. Instances come only from the all-argument constructor, since no no-argument constructor
 * exists. The date fields stay Strings, so their format is whatever the caller passed.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class DefRimozioniOggetti {
    /**
     * The field is named IdRimozione with a capital letter, while its accessors are getIdRimozione
     * and setIdRimozione. The constructor and the setter assign it without this.
     */
    private Integer IdRimozione;
    private Integer idTipoOggetto;
    private String Descrizione;
    private Integer idUtenteCreazione;
    private Integer idUtenteUltimaModifica;
    private String insDate;
    private String updDate;
    /**
     * expDate is stored and returned exactly like the other date strings. Nothing here compares it
     * with any time or uses it to filter anything.
     */
    private String expDate;
    private String SincroData;

    /**
     * The parameter order matches the field order. insDate, updDate and expDate are three adjacent
     * Strings, and the two user ids are adjacent Integers, so swapping any of them still compiles
     * and silently stores the wrong value.
     */
    public DefRimozioniOggetti(Integer idRimozione, Integer idTipoOggetto, String descrizione, Integer idUtenteCreazione, Integer idUtenteUltimaModifica, String insDate, String updDate, String expDate, String sincroData) {
        IdRimozione = idRimozione;
        this.idTipoOggetto = idTipoOggetto;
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

    public Integer getIdRimozione() {
        return IdRimozione;
    }

    public Integer getIdTipoOggetto() {
        return idTipoOggetto;
    }

    public Integer getIdUtenteCreazione() {
        return idUtenteCreazione;
    }

    public Integer getIdUtenteUltimaModifica() {
        return idUtenteUltimaModifica;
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

    public void setIdRimozione(Integer idRimozione) {
        IdRimozione = idRimozione;
    }

    public void setIdTipoOggetto(Integer idTipoOggetto) {
        this.idTipoOggetto = idTipoOggetto;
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

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }
}
