/*
 * Holds one object-state row of fourteen values and converts it into an OggettiStati table object
 * through toOggettiStati. The Boolean enable flags become 1 or 0 on the way, and Integer and
 * String values pass unchanged. Two of the flags are not passed at all, and toString prints all
 * fourteen fields.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.OggettiStati;

public class OggettiStatiDTO {

    private Integer id_stato;
    private String descrizione;
    /**
     * Each Boolean flag that toOggettiStati reads is unboxed with == true. These are pdr, cont,
     * elet, mec, componente and oggetto_attivo, and each must be non-null before the conversion,
     * or it throws NullPointerException.
     */
    private Boolean pdr_abilitato;
    private Boolean cont_abilitato;
    private Boolean elet_abilitato;
    private Boolean mec_abilitato;
    private Integer id_utente_creazione;
    private String ins_date;
    private String upd_date;
    private String exp_date;
    private Boolean componente_abilitato;
    private Boolean oggetto_attivo;
    /**
     * stato_resettabile and automezzi_abilitato are not passed to OggettiStati. Their values
     * appear only through their getters and in toString.
     */
    private Boolean stato_resettabile;
    private Boolean automezzi_abilitato;


    public Integer getId_stato() {
        return id_stato;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public Boolean getPdr_abilitato() {
        return pdr_abilitato;
    }

    public Boolean getCont_abilitato() {
        return cont_abilitato;
    }

    public Boolean getElet_abilitato() {
        return elet_abilitato;
    }

    public Boolean getMec_abilitato() {
        return mec_abilitato;
    }

    public Integer getId_utente_creazione() {
        return id_utente_creazione;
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

    public Boolean getComponente_abilitato() {
        return componente_abilitato;
    }

    public Boolean getOggetto_attivo() {
        return oggetto_attivo;
    }

    public Boolean getStato_resettabile() {
        return stato_resettabile;
    }

    public Boolean getAutomezzi_abilitato() {
        return automezzi_abilitato;
    }

    /**
     * Converts six Boolean flags to integers: true gives 1 and false gives 0. So pdr_abilitato
     * true and cont_abilitato false become 1 and 0. A null flag throws when it is unboxed. The id,
     * descrizione and date values pass unchanged, and the thirteenth argument is null.
     */
    public OggettiStati toOggettiStati(){
        return new OggettiStati(
                this.getId_stato(),
                this.getDescrizione()!=null ? this.getDescrizione():null,
                this.getPdr_abilitato()==true ? 1:0,
                this.getCont_abilitato()==true ? 1:0,
                this.getElet_abilitato()==true ? 1:0,
                this.getMec_abilitato()==true ? 1:0,
                this.getId_utente_creazione()!=null ? this.getId_utente_creazione():null,
                this.getIns_date()!=null ? this.getIns_date():null,
                this.getUpd_date()!=null ? this.getUpd_date():null,
                this.getExp_date()!=null ? this.getExp_date():null,
                this.getComponente_abilitato()==true ? 1:0,
                this.getOggetto_attivo()==true ? 1:0,
                null
        );
    }

    @Override
    public String toString() {
        // Prints every flag as true, false or null, including the two that the conversion leaves
        // out. This output can show values that never reach the table object.
        return "OggettiStatiDTO{" +
                "id_stato=" + id_stato +
                ", descrizione='" + descrizione + '\'' +
                ", pdr_abilitato=" + pdr_abilitato +
                ", cont_abilitato=" + cont_abilitato +
                ", elet_abilitato=" + elet_abilitato +
                ", mec_abilitato=" + mec_abilitato +
                ", id_utente_creazione=" + id_utente_creazione +
                ", ins_date='" + ins_date + '\'' +
                ", upd_date='" + upd_date + '\'' +
                ", exp_date='" + exp_date + '\'' +
                ", componente_abilitato=" + componente_abilitato +
                ", oggetto_attivo=" + oggetto_attivo +
                ", stato_resettabile=" + stato_resettabile +
                ", automezzi_abilitato=" + automezzi_abilitato +
                '}';
    }
}
