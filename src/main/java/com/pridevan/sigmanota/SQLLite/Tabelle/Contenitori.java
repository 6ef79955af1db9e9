/*
 * Holds 28 values in private fields, each read and replaced through its own getter and setter,
 * with no validation, conversion or derived state. A record is built either all at once through
 * the positional constructor, or empty through the no-argument constructor and then filled by
 * setters. Each setter overwrites only its own field. Fields named with Date or Data are plain
 * Strings, so whatever text the caller supplies is stored and returned unchanged. Numeric ids are
 * boxed Integer, so any of them may be null, and the getters hand that null straight back.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class Contenitori {
    /**
     * The id is kept as a String, unlike the Integer ids below, so any caller that joins it with
     * numeric ids has to convert it.
     */
    private String idContenitore;
    private String Matricola;
    /**
     * From here on the boxed Integer fields accept null, and nothing in this class replaces null
     * with a default.
     */
    private Integer idTipoOggetto;
    private Integer idOggetto;
    private Integer idModello;
    private Integer idCommessa;
    private Integer idCliente;
    private Integer idClienteUtente;
    /**
     * idPdR and idComune are Strings even though they carry the id prefix, so they cannot be
     * handled like the numeric ids.
     */
    private String idPdR;
    private String idComune;
    private Integer idZona;
    private Integer idUtenteCreazione;
    private Integer idUtenteUltimaModifica;
    private Integer idStato;
    private String Descrizione;
    private String Note;
    private String DataCompilazione;
    private String insDate;
    private String updDate;
    private String CodiceContenitore;
    /**
     * The HEX and Char tag strings are independent fields. Nothing here derives one from the
     * other, so a caller that changes one must also set the other.
     */
    private String tagContenitoreHEX;
    private String tagContenitoreChar;
    private String Nazione;
    private String IMEIPhone;
    /**
     * These are Strings here, but Elettroniche keeps fields of the same names as Integer, so
     * moving a value between the two classes needs a conversion by the caller.
     */
    private String sostituitoDa;
    private String sostituisce;
    private Integer idRimozione;
    private String SincroData;

    /**
     * Each argument is copied into the field of the matching name, with no checks. The argument
     * order is not the field order: SincroData comes right after IMEIPhone and before
     * sostituitoDa, sostituisce and idRimozione. These three are all Strings, so a call written in
     * field order still compiles. For example, passing (..., imei, "a", "b", "c", 4) stores "a" in
     * SincroData, "b" in sostituitoDa, "c" in sostituisce and 4 in idRimozione.
     */
    public Contenitori(String idContenitore, String matricola, Integer idTipoOggetto, Integer idOggetto, Integer idModello, Integer idCommessa, Integer idCliente, Integer idClienteUtente, String idPdR, String idComune, Integer idZona, Integer idUtenteCreazione, Integer idUtenteUltimaModifica, Integer idStato, String descrizione, String note, String dataCompilazione, String insDate, String updDate, String codiceContenitore, String tagContenitoreHEX, String tagContenitoreChar, String nazione, String IMEIPhone,String SincroData,String sostituitoDa, String sostituisce, Integer idRimozione ) {
        this.idContenitore = idContenitore;
        // Fields whose names start with a capital letter are assigned without this., because their
        // lower-case parameters do not shadow them. Fields that share a parameter's exact name
        // need this. to avoid assigning the parameter to itself.
        Matricola = matricola;
        this.idTipoOggetto = idTipoOggetto;
        this.idOggetto = idOggetto;
        this.idModello = idModello;
        this.idCommessa = idCommessa;
        this.idCliente = idCliente;
        this.idClienteUtente = idClienteUtente;
        this.idPdR = idPdR;
        this.idComune = idComune;
        this.idZona = idZona;
        this.idUtenteCreazione = idUtenteCreazione;
        this.idUtenteUltimaModifica = idUtenteUltimaModifica;
        this.idStato = idStato;
        Descrizione = descrizione;
        Note = note;
        DataCompilazione = dataCompilazione;
        this.insDate = insDate;
        this.updDate = updDate;
        CodiceContenitore = codiceContenitore;
        this.tagContenitoreHEX = tagContenitoreHEX;
        this.tagContenitoreChar = tagContenitoreChar;
        Nazione = nazione;
        this.IMEIPhone = IMEIPhone;
        this.sostituitoDa = sostituitoDa;
        this.sostituisce = sostituisce;
        this.idRimozione = idRimozione;
        this.SincroData = SincroData;
    }

    /**
     * Every field is left null. A getter called before the matching setter returns null rather
     * than throwing.
     */
    public Contenitori() {

    }

    /**
     * Getters return the stored reference as is, with no copying and no defaulting.
     */
    public String getCodiceContenitore() {
        return CodiceContenitore;
    }

    public String getDataCompilazione() {
        return DataCompilazione;
    }

    public String getDescrizione() {
        return Descrizione;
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

    public Integer getIdCommessa() {
        return idCommessa;
    }

    public String getIdComune() {
        return idComune;
    }

    public String getIdContenitore() {
        return idContenitore;
    }

    public Integer getIdModello() {
        return idModello;
    }

    public Integer getIdOggetto() {
        return idOggetto;
    }

    public String getIdPdR() {
        return idPdR;
    }

    public Integer getIdRimozione() {
        return idRimozione;
    }

    public Integer getIdStato() {
        return idStato;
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

    public Integer getIdZona() {
        return idZona;
    }

    public String getInsDate() {
        return insDate;
    }

    public String getMatricola() {
        return Matricola;
    }

    public String getNazione() {
        return Nazione;
    }

    public String getNote() {
        return Note;
    }

    /**
     * The String is returned exactly as it was stored by the constructor or by setSincroData, with
     * no parsing or formatting.
     */
    public String getSincroData() {
        return SincroData;
    }

    public String getSostituisce() {
        return sostituisce;
    }

    public String getSostituitoDa() {
        return sostituitoDa;
    }

    public String getTagContenitoreChar() {
        return tagContenitoreChar;
    }

    public String getTagContenitoreHEX() {
        return tagContenitoreHEX;
    }

    public String getUpdDate() {
        return updDate;
    }

    /**
     * Each setter accepts null and touches only its own field. Related pairs, such as the two tag
     * strings or sostituitoDa and sostituisce, stay consistent only if the caller updates both.
     */
    public void setCodiceContenitore(String codiceContenitore) {
        CodiceContenitore = codiceContenitore;
    }

    public void setDataCompilazione(String dataCompilazione) {
        DataCompilazione = dataCompilazione;
    }

    public void setDescrizione(String descrizione) {
        Descrizione = descrizione;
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

    public void setIdCommessa(Integer idCommessa) {
        this.idCommessa = idCommessa;
    }

    public void setIdComune(String idComune) {
        this.idComune = idComune;
    }

    public void setIdContenitore(String idContenitore) {
        this.idContenitore = idContenitore;
    }

    public void setIdModello(Integer idModello) {
        this.idModello = idModello;
    }

    public void setIdOggetto(Integer idOggetto) {
        this.idOggetto = idOggetto;
    }

    public void setIdPdR(String idPdR) {
        this.idPdR = idPdR;
    }

    public void setIdRimozione(Integer idRimozione) {
        this.idRimozione = idRimozione;
    }

    public void setIdStato(Integer idStato) {
        this.idStato = idStato;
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

    public void setIdZona(Integer idZona) {
        this.idZona = idZona;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    /**
     * The parameter is named matricola and the field Matricola, so the two names differ only by
     * case and no this. is needed.
     */
    public void setMatricola(String matricola) {
        Matricola = matricola;
    }

    public void setNazione(String nazione) {
        Nazione = nazione;
    }

    public void setNote(String note) {
        Note = note;
    }

    /**
     * This uses the same case-only naming difference as setMatricola: the parameter sincroData is
     * assigned to the field SincroData.
     */
    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }

    public void setSostituisce(String sostituisce) {
        this.sostituisce = sostituisce;
    }

    public void setSostituitoDa(String sostituitoDa) {
        this.sostituitoDa = sostituitoDa;
    }

    public void setTagContenitoreChar(String tagContenitoreChar) {
        this.tagContenitoreChar = tagContenitoreChar;
    }

    public void setTagContenitoreHEX(String tagContenitoreHEX) {
        this.tagContenitoreHEX = tagContenitoreHEX;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }
}
