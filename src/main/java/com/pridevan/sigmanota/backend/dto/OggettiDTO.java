/*
 * Holds one object-definition row of fifteen values and converts it into an Oggetti table object
 * through toOggetti. Fourteen values are passed unchanged. The Boolean richiedi_codice is turned
 * into the integer 1 or 0, and a final null is added. toString prints all fifteen values, with the
 * Boolean as true, false or null.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;

public class OggettiDTO {
    private  Integer id_oggetto;
    private  Integer id_tipo;
    private  String descrizione;
    private  Integer id_utente_creazione;
    private  Integer id_padre;
    private  Integer id_tipo_padre;
    /**
     * The only Boolean field. toOggetti unboxes it with == true, so a null value here makes the
     * conversion throw NullPointerException. It must be set before toOggetti is called.
     */
    private Boolean richiedi_codice;
    private  String ins_date;
    private  String upd_date;
    /**
     * The three date fields are Strings and travel together in the order ins, upd, exp, both in
     * the conversion and in toString.
     */
    private  String exp_date;
    private Integer proprieta_int;
    private String apice_seriale;
    private String codice_componente;
    private Integer versione;
    /**
     * Passed as the fifteenth argument, just before the trailing null.
     */
    private Integer id_sotto_tipo;


    public Integer getId_oggetto() {
        return id_oggetto;
    }

    public Integer getId_tipo() {
        return id_tipo;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public Integer getId_utente_creazione() {
        return id_utente_creazione;
    }

    public Integer getId_padre() {
        return id_padre;
    }

    public Integer getId_tipo_padre() {
        return id_tipo_padre;
    }

    public Boolean getRichiedi_codice() {
        return richiedi_codice;
    }

    public String getIns_date() {
        return ins_date;
    }

    public String getUpd_date() {
        return upd_date;
    }

    public String getExp_date() {
        return exp_date;
    }

    public Integer getProprieta_int() {
        return proprieta_int;
    }

    public String getApice_seriale() {
        return apice_seriale;
    }

    public String getCodice_componente() {
        return codice_componente;
    }

    public Integer getVersione() {
        return versione;
    }

    public Integer getId_sotto_tipo() {
        return id_sotto_tipo;
    }

    /**
     * Builds the table object field by field. Values other than richiedi_codice go through null
     * tests that return them unchanged, so an id_padre of 12 becomes 12 and a null one stays null.
     * richiedi_codice is mapped to an integer: true gives 1, false gives 0, and null throws before
     * the constructor runs. The final null fills a slot that this DTO has no value for.
     */
    public Oggetti toOggetti(){
        return new Oggetti(
                this.getId_oggetto(),
                this.getId_tipo()!=null ? this.getId_tipo():null,
                this.getDescrizione()!=null ? this.getDescrizione():null,
                this.getId_utente_creazione()!=null ? this.getId_utente_creazione():null,
                this.getId_padre()!=null ? this.getId_padre():null,
                this.getId_tipo_padre()!=null ? this.getId_tipo_padre():null,
                this.getRichiedi_codice()==true ? 1:0,
                this.getIns_date()!=null ? this.getIns_date():null,
                this.getUpd_date()!=null ? this.getUpd_date():null,
                this.getExp_date()!=null ? this.getExp_date():null,
                this.getProprieta_int()!=null ? this.getProprieta_int():null,
                this.getApice_seriale()!=null ? this.getApice_seriale():null,
                this.getCodice_componente()!=null ? this.getCodice_componente():null,
                this.getVersione()!=null ? this.getVersione():null,
                this.getId_sotto_tipo()!=null ? this.getId_sotto_tipo():null,
                null
        );
    }

    @Override
    public String toString() {
        // Prints richiedi_codice as its Boolean text, for example richiedi_codice=true, not as the
        // 1 or 0 that toOggetti produces.
        return "OggettiDTO{" +
                "id_oggetto=" + id_oggetto +
                ", id_tipo=" + id_tipo +
                ", descrizione='" + descrizione + '\'' +
                ", id_utente_creazione=" + id_utente_creazione +
                ", id_padre=" + id_padre +
                ", id_tipo_padre=" + id_tipo_padre +
                ", richiedi_codice=" + richiedi_codice +
                ", ins_date='" + ins_date + '\'' +
                ", upd_date='" + upd_date + '\'' +
                ", exp_date='" + exp_date + '\'' +
                ", proprieta_int=" + proprieta_int +
                ", apice_seriale='" + apice_seriale + '\'' +
                ", codice_componente='" + codice_componente + '\'' +
                ", versione=" + versione +
                ", id_sotto_tipo=" + id_sotto_tipo +
                '}';
    }
}
