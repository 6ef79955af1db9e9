/*
 * Holds 29 values with a getter and setter for each, and no other logic. The class mixes primitive
 * and boxed numbers, which decides its null behaviour: idElettronica is an int, and several
 * Integer fields are read through int getters and written through int setters. Those getters unbox
 * the field and throw NullPointerException when it is null, and the int setters can never store
 * null. Records come either from the positional constructor or from the empty constructor followed
 * by setters.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class Elettroniche {
    /**
     * Because this is a primitive int, it is 0 after the no-argument constructor and can never be
     * null, unlike every other numeric field here.
     */
    private int idElettronica;
    private String codElettronica;
    private String noteElettronica;
    private Integer idTipoOggetto;
    private Integer idOggetto;
    /**
     * idPadre is a String, while idTipoPadre and idOggettoPadre next to it are Integers.
     */
    private String idPadre;
    private Integer idTipoPadre;
    private Integer idOggettoPadre;
    private Integer idStato;
    private Integer idUtenteCreazione;
    private Integer idUtenteUltimaModifica;
    private Integer idCliente;
    private Integer idClienteUtente;
    private Integer idCommessa;
    private Integer idLotto;
    private Integer verFirmware;
    private String noteFirmware;
    private String simICCID;
    private String simNumTel;
    private String simOperatore;
    private String insDate;
    private String updDate;
    private String idtotemBS;
    private Integer idElettronicaInContenitore;
    /**
     * These are Integers here, whereas Contenitori stores fields of the same names as Strings.
     */
    private Integer sostituitoDa;
    private Integer sostituisce;
    private Integer idRimozione;
    private Integer SWS_BaseStation_id;
    private String SincroData;


    /**
     * The argument order differs from the field order: SincroData sits between
     * idElettronicaInContenitore and sostituitoDa. For example, a call ending (..., 5, "s", 7, 8,
     * 2, 3) stores 5 in idElettronicaInContenitore, "s" in SincroData, 7 in sostituitoDa, 8 in
     * sostituisce, 2 in idRimozione and 3 in SWS_BaseStation_id. The first parameter is an int, so
     * passing a null Integer there throws during unboxing at the call site.
     */
    public Elettroniche(int idElettronica, String codElettronica, String noteElettronica, Integer idTipoOggetto, Integer idOggetto, String idPadre, Integer idTipoPadre, Integer idOggettoPadre, Integer idStato, Integer idUtenteCreazione, Integer idUtenteUltimaModifica, Integer idCliente, Integer idClienteUtente, Integer idCommessa, Integer idLotto, Integer verFirmware, String noteFirmware, String simICCID, String simNumTel, String simOperatore, String insDate, String updDate, String idtotemBS, Integer idElettronicaInContenitore, String SincroData, Integer sostituitoDa, Integer sostituisce, Integer idRimozione, Integer SWS_BaseStation_id) {
        this.idElettronica = idElettronica;
        this.codElettronica = codElettronica;
        this.noteElettronica = noteElettronica;
        this.idTipoOggetto = idTipoOggetto;
        this.idOggetto = idOggetto;
        this.idPadre = idPadre;
        this.idTipoPadre = idTipoPadre;
        this.idOggettoPadre = idOggettoPadre;
        this.idStato = idStato;
        this.idUtenteCreazione = idUtenteCreazione;
        this.idUtenteUltimaModifica = idUtenteUltimaModifica;
        this.idCliente = idCliente;
        this.idClienteUtente = idClienteUtente;
        this.idCommessa = idCommessa;
        this.idLotto = idLotto;
        this.verFirmware = verFirmware;
        this.noteFirmware = noteFirmware;
        this.simICCID = simICCID;
        this.simNumTel = simNumTel;
        this.simOperatore = simOperatore;
        this.insDate = insDate;
        this.updDate = updDate;
        this.idtotemBS = idtotemBS;
        this.idElettronicaInContenitore = idElettronicaInContenitore;
        this.sostituitoDa = sostituitoDa;
        this.sostituisce = sostituisce;
        this.idRimozione = idRimozione;
        this.SWS_BaseStation_id = SWS_BaseStation_id;
        this.SincroData = SincroData;

    }

    /**
     * After this constructor idElettronica is 0 and every other field is null. Until the matching
     * setter has run, getIdCliente and the other int-returning getters throw.
     */
    public Elettroniche() {

    }

    public String getCodElettronica() {
        return codElettronica;
    }

    /**
     * The Integer field is unboxed to an int, so a null idCliente makes this throw
     * NullPointerException. getIdClienteUtente, getIdCommessa, getIdTipoOggetto,
     * getIdUtenteCreazione and getIdUtenteUltimaModifica behave the same way.
     */
    public int getIdCliente() {
        return idCliente;
    }

    public int getIdClienteUtente() {
        return idClienteUtente;
    }

    public int getIdCommessa() {
        return idCommessa;
    }

    public int getIdElettronica() {
        return idElettronica;
    }

    /**
     * This returns an Integer, so null passes through. That is the only behavioural difference
     * from the int getters above.
     */
    public Integer getIdElettronicaInContenitore() {
        return idElettronicaInContenitore;
    }

    public Integer getIdLotto() {
        return idLotto;
    }

    public Integer getIdOggetto() {
        return idOggetto;
    }

    public Integer getIdOggettoPadre() {
        return idOggettoPadre;
    }

    public String getIdPadre() {
        return idPadre;
    }

    public Integer getIdRimozione() {
        return idRimozione;
    }

    public Integer getIdStato() {
        return idStato;
    }

    public int getIdTipoOggetto() {
        return idTipoOggetto;
    }

    public Integer getIdTipoPadre() {
        return idTipoPadre;
    }

    public int getIdUtenteCreazione() {
        return idUtenteCreazione;
    }

    public int getIdUtenteUltimaModifica() {
        return idUtenteUltimaModifica;
    }

    public String getIdtotemBS() {
        return idtotemBS;
    }

    public String getInsDate() {
        return insDate;
    }

    public String getNoteElettronica() {
        return noteElettronica;
    }

    public String getNoteFirmware() {
        return noteFirmware;
    }

    public Integer getSWS_BaseStation_id() {
        return SWS_BaseStation_id;
    }

    public String getSimICCID() {
        return simICCID;
    }

    public String getSimNumTel() {
        return simNumTel;
    }

    public String getSimOperatore() {
        return simOperatore;
    }

    public String getSincroData() {
        return SincroData;
    }

    public Integer getSostituisce() {
        return sostituisce;
    }

    public Integer getSostituitoDa() {
        return sostituitoDa;
    }

    public String getUpdDate() {
        return updDate;
    }

    public Integer getVerFirmware() {
        return verFirmware;
    }

    public void setCodElettronica(String codElettronica) {
        this.codElettronica = codElettronica;
    }

    /**
     * This int argument is boxed, so the field can only become non-null through this setter. Every
     * numeric setter here except setSWS_BaseStation_id takes an int, so none of them can clear its
     * field back to null.
     */
    public void setIdCliente(int idCliente) {
        this.idCliente = idCliente;
    }

    public void setIdClienteUtente(int idClienteUtente) {
        this.idClienteUtente = idClienteUtente;
    }

    public void setIdCommessa(int idCommessa) {
        this.idCommessa = idCommessa;
    }

    public void setIdElettronica(int idElettronica) {
        this.idElettronica = idElettronica;
    }

    /**
     * The setter takes an int while the getter returns an Integer, so a null can be read back but
     * cannot be written.
     */
    public void setIdElettronicaInContenitore(int idElettronicaInContenitore) {
        this.idElettronicaInContenitore = idElettronicaInContenitore;
    }

    public void setIdLotto(int idLotto) {
        this.idLotto = idLotto;
    }

    public void setIdOggetto(int idOggetto) {
        this.idOggetto = idOggetto;
    }

    public void setIdOggettoPadre(int idOggettoPadre) {
        this.idOggettoPadre = idOggettoPadre;
    }

    public void setIdPadre(String idPadre) {
        this.idPadre = idPadre;
    }

    public void setIdRimozione(int idRimozione) {
        this.idRimozione = idRimozione;
    }

    public void setIdStato(int idStato) {
        this.idStato = idStato;
    }

    public void setIdTipoOggetto(int idTipoOggetto) {
        this.idTipoOggetto = idTipoOggetto;
    }

    public void setIdTipoPadre(int idTipoPadre) {
        this.idTipoPadre = idTipoPadre;
    }

    public void setIdUtenteCreazione(int idUtenteCreazione) {
        this.idUtenteCreazione = idUtenteCreazione;
    }

    public void setIdUtenteUltimaModifica(int idUtenteUltimaModifica) {
        this.idUtenteUltimaModifica = idUtenteUltimaModifica;
    }

    public void setIdtotemBS(String idtotemBS) {
        this.idtotemBS = idtotemBS;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    public void setNoteElettronica(String noteElettronica) {
        this.noteElettronica = noteElettronica;
    }

    public void setNoteFirmware(String noteFirmware) {
        this.noteFirmware = noteFirmware;
    }

    /**
     * This is the only numeric setter that takes an Integer, so it is the only one that can store
     * null.
     */
    public void setSWS_BaseStation_id(Integer SWS_BaseStation_id) {
        this.SWS_BaseStation_id = SWS_BaseStation_id;
    }

    public void setSimICCID(String simICCID) {
        this.simICCID = simICCID;
    }

    public void setSimNumTel(String simNumTel) {
        this.simNumTel = simNumTel;
    }

    public void setSimOperatore(String simOperatore) {
        this.simOperatore = simOperatore;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }

    public void setSostituisce(int sostituisce) {
        this.sostituisce = sostituisce;
    }

    public void setSostituitoDa(int sostituitoDa) {
        this.sostituitoDa = sostituitoDa;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }

    public void setVerFirmware(int verFirmware) {
        this.verFirmware = verFirmware;
    }
}
