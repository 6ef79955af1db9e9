/*
 * Holds one OggettiStati row: its id, a description, five Integer fields named ...Abilitato plus
 * OggettoAttivo, the creating user, insert, update and expiry date strings and a SincroData
 * string. The constructor sets all thirteen fields and each has a getter and setter; nothing here
 * reads or interprets the flag values, so their meaning and range depend on the code that fills
 * them.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class OggettiStati {

    private Integer idStato;
    private String Descrizione;
    /**
     * Being Integer, each flag can be null as well as any number; comparing it with == against an
     * int literal unboxes it and throws NullPointerException on null.
     */
    private Integer PdRAbilitato;
    private Integer ContAbilitato;
    private Integer EletAbilitato;
    private Integer MecAbilitato;
    private Integer IdUtenteCreazione;
    private String insDate;
    private String updDate;
    private String expDate;
    private Integer ComponenteAbilitato;
    private Integer OggettoAttivo;
    private String SincroData;

    /**
     * The parameter PdRAbilitato has the same name as the field, so its assignment needs this.;
     * the other parameters start lower-case and assign directly.
     */
    public OggettiStati(Integer idStato, String descrizione, Integer PdRAbilitato, Integer contAbilitato, Integer eletAbilitato, Integer mecAbilitato, Integer idUtenteCreazione, String insDate, String updDate, String expDate, Integer componenteAbilitato, Integer oggettoAttivo, String sincroData) {
        this.idStato = idStato;
        Descrizione = descrizione;
        this.PdRAbilitato = PdRAbilitato;
        ContAbilitato = contAbilitato;
        EletAbilitato = eletAbilitato;
        MecAbilitato = mecAbilitato;
        IdUtenteCreazione = idUtenteCreazione;
        this.insDate = insDate;
        this.updDate = updDate;
        this.expDate = expDate;
        ComponenteAbilitato = componenteAbilitato;
        OggettoAttivo = oggettoAttivo;
        SincroData = sincroData;
    }

    public Integer getComponenteAbilitato() {
        return ComponenteAbilitato;
    }

    public Integer getContAbilitato() {
        return ContAbilitato;
    }

    public String getDescrizione() {
        return Descrizione;
    }

    public Integer getEletAbilitato() {
        return EletAbilitato;
    }

    public String getExpDate() {
        return expDate;
    }

    public Integer getIdStato() {
        return idStato;
    }

    public Integer getIdUtenteCreazione() {
        return IdUtenteCreazione;
    }

    public String getInsDate() {
        return insDate;
    }

    public Integer getMecAbilitato() {
        return MecAbilitato;
    }

    public Integer getOggettoAttivo() {
        return OggettoAttivo;
    }

    public Integer getPdRAbilitato() {
        return PdRAbilitato;
    }

    public String getSincroData() {
        return SincroData;
    }

    public String getUpdDate() {
        return updDate;
    }

    public void setComponenteAbilitato(Integer componenteAbilitato) {
        ComponenteAbilitato = componenteAbilitato;
    }

    public void setContAbilitato(Integer contAbilitato) {
        ContAbilitato = contAbilitato;
    }

    public void setDescrizione(String descrizione) {
        Descrizione = descrizione;
    }

    public void setEletAbilitato(Integer eletAbilitato) {
        EletAbilitato = eletAbilitato;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIdStato(Integer idStato) {
        this.idStato = idStato;
    }

    public void setIdUtenteCreazione(Integer idUtenteCreazione) {
        IdUtenteCreazione = idUtenteCreazione;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    public void setMecAbilitato(Integer mecAbilitato) {
        MecAbilitato = mecAbilitato;
    }

    public void setOggettoAttivo(Integer oggettoAttivo) {
        OggettoAttivo = oggettoAttivo;
    }

    /**
     * Here the parameter is pdRAbilitato, so no this. is needed; renaming it to PdRAbilitato
     * without adding this. would assign the parameter to itself and leave the field unchanged.
     */
    public void setPdRAbilitato(Integer pdRAbilitato) {
        PdRAbilitato = pdRAbilitato;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }
}
