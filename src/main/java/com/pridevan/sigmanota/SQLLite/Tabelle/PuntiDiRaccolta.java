/*
 * Holds one PuntiDiRaccolta row: string ids idPdR, idIsolaBS and idComune, Integer ids for
 * customer, state, zone, creating user, last-modifying user and customer user, address and contact
 * text, GPS latitude and longitude, insert and update date strings, country fields, the phone IMEI
 * and a SincroData string. An instance is built in one step with the 25-argument constructor, or
 * built empty and then filled through setters. Every field has exactly one getter and one setter,
 * and none of them validates or converts its value.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class PuntiDiRaccolta {

    /**
     * idPdR and idComune are Strings while the other ids are Integers, so string ids must be
     * compared with equals and both kinds may need null checks.
     */
    private String idPdR;
    private String idIsolaBS;
    private Integer idCliente;
    private Integer idStato;
    private String idComune;
    private Integer idZona;
    private Integer idUtenteCreazione;
    private Integer idUtenteUltimaModifica;
    private String Descrizione;
    private String Indirizzo;
    private String Civico;
    /**
     * The identifier contains a non-ASCII letter, so the source must be compiled with an encoding
     * that reads it correctly, such as UTF-8, or references to it will fail to compile.
     */
    private String Città;
    private String CAP;
    private String Telefono;
    private String Fax;
    private String Note;
    /**
     * Boxed Double, so a row without coordinates holds null; any arithmetic on the coordinates
     * must check for null before unboxing.
     */
    private Double GPSLat;
    private Double GPSLon;
    private String insDate;
    private String updDate;
    /**
     * Stored separately from idCliente and idUtenteCreazione; nothing here ties it to either of
     * them.
     */
    private Integer idClienteUtente;
    private String Nazione;
    private String NazioneComune;
    private String IMEIPhone;
    private String SincroData;

    /**
     * All 25 arguments are positional and most are Strings, so adjacent values such as città and
     * CAP, or telefono and fax, can be swapped without a compile error and land in each other's
     * fields; callers must follow this signature's order exactly.
     */
    public PuntiDiRaccolta(String idPdR, String idIsolaBS, Integer idCliente, Integer idStato, String idComune, Integer idZona, Integer idUtenteCreazione, Integer idUtenteUltimaModifica, String descrizione, String indirizzo, String civico, String città, String CAP, String telefono, String fax, String note, Double GPSLat, Double GPSLon, String insDate, String updDate, Integer idClienteUtente, String nazione, String nazioneComune, String IMEIPhone, String sincroData) {
        this.idPdR = idPdR;
        this.idIsolaBS = idIsolaBS;
        this.idCliente = idCliente;
        this.idStato = idStato;
        this.idComune = idComune;
        this.idZona = idZona;
        this.idUtenteCreazione = idUtenteCreazione;
        this.idUtenteUltimaModifica = idUtenteUltimaModifica;
        Descrizione = descrizione;
        Indirizzo = indirizzo;
        Civico = civico;
        Città = città;
        this.CAP = CAP;
        Telefono = telefono;
        Fax = fax;
        Note = note;
        this.GPSLat = GPSLat;
        this.GPSLon = GPSLon;
        this.insDate = insDate;
        this.updDate = updDate;
        this.idClienteUtente = idClienteUtente;
        Nazione = nazione;
        NazioneComune = nazioneComune;
        this.IMEIPhone = IMEIPhone;
        SincroData = sincroData;
    }


    /**
     * Leaves all 25 fields null, since every field is a reference type, so each getter returns
     * null until its setter has been called.
     */
    public PuntiDiRaccolta(){

    }


    public String getCAP() {
        return CAP;
    }

    public String getCittà() {
        return Città;
    }

    public String getCivico() {
        return Civico;
    }

    public String getDescrizione() {
        return Descrizione;
    }

    public String getFax() {
        return Fax;
    }

    public Double getGPSLat() {
        return GPSLat;
    }

    public Double getGPSLon() {
        return GPSLon;
    }

    public String getIMEIPhone() {
        return IMEIPhone;
    }

    public Integer getIdCliente() {
        return idCliente;
    }

    public Integer getIdClienteUtente() {
        return idClienteUtente;
    }

    public String getIdComune() {
        return idComune;
    }

    public String getIdIsolaBS() {
        return idIsolaBS;
    }

    public String getIdPdR() {
        return idPdR;
    }

    public Integer getIdStato() {
        return idStato;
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

    public String getIndirizzo() {
        return Indirizzo;
    }

    public String getInsDate() {
        return insDate;
    }

    public String getNazione() {
        return Nazione;
    }

    public String getNazioneComune() {
        return NazioneComune;
    }

    public String getNote() {
        return Note;
    }

    public String getSincroData() {
        return SincroData;
    }

    public String getTelefono() {
        return Telefono;
    }

    public String getUpdDate() {
        return updDate;
    }

    public void setCAP(String CAP) {
        this.CAP = CAP;
    }

    public void setCittà(String città) {
        Città = città;
    }

    public void setCivico(String civico) {
        Civico = civico;
    }

    public void setDescrizione(String descrizione) {
        Descrizione = descrizione;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public void setGPSLat(Double GPSLat) {
        this.GPSLat = GPSLat;
    }

    public void setGPSLon(Double GPSLon) {
        this.GPSLon = GPSLon;
    }

    public void setIMEIPhone(String IMEIPhone) {
        this.IMEIPhone = IMEIPhone;
    }

    public void setIdCliente(Integer idCliente) {
        this.idCliente = idCliente;
    }

    public void setIdClienteUtente(Integer idClienteUtente) {
        this.idClienteUtente = idClienteUtente;
    }

    public void setIdComune(String idComune) {
        this.idComune = idComune;
    }

    public void setIdIsolaBS(String idIsolaBS) {
        this.idIsolaBS = idIsolaBS;
    }

    public void setIdPdR(String idPdR) {
        this.idPdR = idPdR;
    }

    public void setIdStato(Integer idStato) {
        this.idStato = idStato;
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

    public void setIndirizzo(String indirizzo) {
        Indirizzo = indirizzo;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    public void setNazione(String nazione) {
        Nazione = nazione;
    }

    public void setNazioneComune(String nazioneComune) {
        NazioneComune = nazioneComune;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }

    public void setTelefono(String telefono) {
        Telefono = telefono;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }
}
