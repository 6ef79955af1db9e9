/*
 * Holds one container record in fields that are only read through getters, and copies them into a
 * Contenitori table object through toContenitori. The class declares no setters and no
 * constructor, so none of its code assigns the fields. They stay null unless something writes the
 * private fields directly. toContenitori passes all 23 held values and then fills five more
 * constructor arguments with null. toString renders the same 23 values as one line of text.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;

public class ContenitoriDTO {
    /**
     * Container key, kept as a String. It is the only value toContenitori passes without a null
     * test, but the tests on the other values change nothing, so every value reaches the
     * constructor as it is.
     */
    private String id_contenitore;
    private String matricola;
    /**
     * The id fields use Integer rather than int, so an unset value stays null instead of reading
     * 0. toContenitori hands that null on to Contenitori unchanged.
     */
    private Integer id_tipo_oggetto;
    private Integer id_oggetto;
    private Integer id_modello;
    private Integer id_commessa;
    private Integer id_cliente;
    private Integer id_clienteutente;
    private String id_pdr;
    private String id_comune;
    private Integer id_zona;
    private Integer id_utente_creazione;
    private Integer id_utente_ultima_modifica;
    private Integer id_stato;
    private String descrizione;
    private String note;
    private String data_compilazione;
    private String ins_date;
    private String upd_date;
    private String codice_contenitore;

    public String getId_contenitore() {
        return id_contenitore;
    }

    public String getMatricola() {
        return matricola;
    }

    public Integer getId_tipo_oggetto() {
        return id_tipo_oggetto;
    }

    public Integer getId_oggetto() {
        return id_oggetto;
    }

    public Integer getId_modello() {
        return id_modello;
    }

    public Integer getId_commessa() {
        return id_commessa;
    }

    public Integer getId_cliente() {
        return id_cliente;
    }

    public Integer getId_clienteutente() {
        return id_clienteutente;
    }

    public String getId_pdr() {
        return id_pdr;
    }

    public String getId_comune() {
        return id_comune;
    }

    public Integer getId_zona() {
        return id_zona;
    }

    public Integer getId_utente_creazione() {
        return id_utente_creazione;
    }

    public Integer getId_utente_ultima_modifica() {
        return id_utente_ultima_modifica;
    }

    public Integer getId_stato() {
        return id_stato;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public String getNote() {
        return note;
    }

    public String getData_compilazione() {
        return data_compilazione;
    }

    public String getIns_date() {
        return ins_date;
    }

    public String getUpd_date() {
        return upd_date;
    }

    public String getCodice_contenitore() {
        return codice_contenitore;
    }

    /**
     * These three fields are declared after the getters, which has no effect in Java.
     * toContenitori passes them straight after codice_contenitore in the order HEX, Char, nazione.
     * toString prints nazione first and the two tags after it.
     */
    private String tagContenitoreHEX;
    private String tagContenitoreChar;
    private String nazione;

    public String getTagContenitoreHEX() {
        return tagContenitoreHEX;
    }

    public String getTagContenitoreChar() {
        return tagContenitoreChar;
    }

    public String getNazione() {
        return nazione;
    }

    /**
     * Each x != null ? x : null test returns the getter's value unchanged. A null field becomes a
     * null argument, and a set field such as id_zona 4 becomes 4. The argument order must match
     * the Contenitori constructor. The run of Integer ids and the run of date Strings share types,
     * so swapping two of them would still compile and would silently store values in the wrong
     * columns. The five trailing nulls fill constructor slots that this DTO has no values for.
     */
    public Contenitori toContenitori() {
        return new Contenitori(this.getId_contenitore(),
                this.getMatricola() != null ? this.getMatricola() : null,
                this.getId_tipo_oggetto()!=null ? this.getId_tipo_oggetto():null,
                this.getId_oggetto()!=null ? this.getId_oggetto():null,
                this.getId_modello()!=null ? this.getId_modello():null,
                this.getId_commessa()!=null ? this.getId_commessa():null,
                this.getId_cliente()!=null ? this.getId_cliente():null,
                this.getId_clienteutente()!=null ? this.getId_clienteutente():null,
                this.getId_pdr()!=null ? this.getId_pdr():null,
                this.getId_comune()!=null ? this.getId_comune():null,
                this.getId_zona()!=null ? this.getId_zona():null,
                this.getId_utente_creazione()!=null ? this.getId_utente_creazione():null,
                this.getId_utente_ultima_modifica()!=null ? this.getId_utente_ultima_modifica():null,
                this.getId_stato()!=null ? this.getId_stato():null,
                this.getDescrizione()!=null ? this.getDescrizione():null,
                this.getNote()!=null ? this.getNote():null,
                this.getData_compilazione()!=null ? this.getData_compilazione():null,
                this.getIns_date()!=null ? this.getIns_date():null,
                this.getUpd_date()!=null ? this.getUpd_date():null,
                this.getCodice_contenitore()!=null ? this.getCodice_contenitore():null,
                this.getTagContenitoreHEX()!=null ? this.getTagContenitoreHEX():null,
                this.getTagContenitoreChar()!=null ? this.getTagContenitoreChar():null,
                this.getNazione()!=null ? this.getNazione():null,
                null,
                null,
                null,
                null,
                null);
    }


    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. A null matricola
        // therefore prints as matricola='null', while a null id_zona prints as id_zona=null.
        return "ContenitoriDTO{" +
                "id_contenitore='" + id_contenitore + '\'' +
                ", matricola='" + matricola + '\'' +
                ", id_tipo_oggetto=" + id_tipo_oggetto +
                ", id_oggetto=" + id_oggetto +
                ", id_modello=" + id_modello +
                ", id_commessa=" + id_commessa +
                ", id_cliente=" + id_cliente +
                ", id_clienteutente=" + id_clienteutente +
                ", id_pdr='" + id_pdr + '\'' +
                ", id_comune='" + id_comune + '\'' +
                ", id_zona=" + id_zona +
                ", id_utente_creazione=" + id_utente_creazione +
                ", id_utente_ultima_modifica=" + id_utente_ultima_modifica +
                ", id_stato=" + id_stato +
                ", descrizione='" + descrizione + '\'' +
                ", note='" + note + '\'' +
                ", data_compilazione='" + data_compilazione + '\'' +
                ", ins_date='" + ins_date + '\'' +
                ", upd_date='" + upd_date + '\'' +
                ", codice_contenitore='" + codice_contenitore + '\'' +
                ", nazione='" + nazione + '\'' +
                ", tagContenitoreHEX='" + tagContenitoreHEX + '\'' +
                ", tagContenitoreChar='" + tagContenitoreChar + '\'' +
                '}';
    }
}
