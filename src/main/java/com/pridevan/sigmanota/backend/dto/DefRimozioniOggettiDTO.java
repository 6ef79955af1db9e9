/*
 * Holds one removal-definition row of eight values and converts it into a DefRimozioniOggetti
 * table object through toDefRimozioniOggetti. The fields have no setters or constructor, so they
 * keep their null default unless something writes them directly. toString renders all eight
 * values.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.DefRimozioniOggetti;

public class DefRimozioniOggettiDTO {

    /**
     * Every field is a wrapper type or a String, so each one can be null. The conversion passes
     * that null on rather than substituting a default.
     */
    private Integer id_rimozione;
    private Integer id_tipo_oggetto;
    private String descrizione;
    private Integer id_utente_creazione;
    private Integer id_utente_ultima_modifica;
    private String ins_date;
    private String upd_date;
    /**
     * Passed to the table object as its eighth argument, after ins_date and upd_date. All three
     * dates are Strings, so putting them in the wrong order would compile without error.
     */
    private String exp_date;


    public Integer getId_rimozione() {
        return id_rimozione;
    }

    public Integer getId_tipo_oggetto() {
        return id_tipo_oggetto;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public Integer getId_utente_creazione() {
        return id_utente_creazione;
    }

    public Integer getId_utente_ultima_modifica() {
        return id_utente_ultima_modifica;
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

    /**
     * Copies the eight fields in declaration order and adds null as a ninth argument that this DTO
     * has no value for. The null tests return each value unchanged, so for example id_tipo_oggetto
     * 2 becomes 2 and a null descrizione stays null.
     */
    public DefRimozioniOggetti toDefRimozioniOggetti(){
        return new DefRimozioniOggetti(
                this.getId_rimozione(),
                this.getId_tipo_oggetto()!=null ? this.getId_tipo_oggetto():null,
                this.getDescrizione()!= null ? this.getDescrizione():null,
                this.getId_utente_creazione()!=null ? this.getId_utente_creazione():null,
                this.getId_utente_ultima_modifica()!=null ? this.getId_utente_ultima_modifica():null,
                this.getIns_date()!= null ? this.getIns_date():null,
                this.getUpd_date()!= null ? this.getUpd_date():null,
                this.getExp_date()!= null ? this.getExp_date():null,
                null
        );
    }

    @Override
    public String toString() {
        // Numbers print bare and Strings print in single quotes. An unset exp_date therefore shows
        // as exp_date='null'.
        return "DefRimozioniOggettiDTO{" +
                "id_rimozione=" + id_rimozione +
                ", id_tipo_oggetto=" + id_tipo_oggetto +
                ", descrizione='" + descrizione + '\'' +
                ", id_utente_creazione=" + id_utente_creazione +
                ", id_utente_ultima_modifica=" + id_utente_ultima_modifica +
                ", ins_date='" + ins_date + '\'' +
                ", upd_date='" + upd_date + '\'' +
                ", exp_date='" + exp_date + '\'' +
                '}';
    }
}
