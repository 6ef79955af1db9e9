/*
 * Holds one electronics record of 25 values, readable only through getters, and converts it into
 * an Elettroniche table object. toElettroniche passes 24 values in declaration order. It then
 * passes four nulls and finally sws_base_station_id, and it changes the type of sim_operatore from
 * Integer to String on the way. toString prints all 25 fields. No code in the class assigns the
 * fields.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;

public class ElettronicheDTO {
    /**
     * The only primitive field. Unlike the Integer fields it can never be null, and it reads 0
     * when never set. toElettroniche passes it as the first argument with no check, so an unset id
     * becomes 0 in the table object rather than null.
     */
    private int id_elettronica;
    private String cod_elettronica;
    private String note_elettronica;
    private Integer id_tipo_oggetto;
    private Integer id_oggetto;
    /**
     * id_padre is a String, while the neighbouring id_tipo_padre and id_oggetto_padre are
     * Integers. The conversion keeps these types unchanged.
     */
    private String id_padre;
    private Integer id_tipo_padre;
    private Integer id_oggetto_padre;
    private Integer id_stato;
    private Integer id_utente_creazione;
    private Integer id_utente_ultima_modifica;
    private Integer id_cliente;
    private Integer id_cliente_utente;
    private Integer id_commessa;
    private Integer id_lotto;
    /**
     * Held as an Integer and passed to the table object without conversion, unlike sim_operatore.
     */
    private Integer ver_firmware;
    private String note_firmware;
    private String sim_iccid;
    private String sim_num_tel;
    /**
     * Stored here as an Integer, but the Elettroniche constructor receives it as a String through
     * String.valueOf. For example, 7 becomes "7", and null stays null instead of becoming "null".
     */
    private Integer sim_operatore;
    private String ins_date;
    private String upd_date;
    private String id_totem_bs;
    private Integer id_elettronica_in_contenitore;
    /**
     * Declared last and also passed last, after four null arguments. Adding a constructor
     * parameter before it would shift it into the wrong slot.
     */
    private Integer sws_base_station_id;

    public int getId_elettronica() {
        return id_elettronica;
    }

    public String getCod_elettronica() {
        return cod_elettronica;
    }

    public String getNote_elettronica() {
        return note_elettronica;
    }

    public Integer getId_tipo_oggetto() {
        return id_tipo_oggetto;
    }

    public Integer getId_oggetto() {
        return id_oggetto;
    }

    public String getId_padre() {
        return id_padre;
    }

    public Integer getId_tipo_padre() {
        return id_tipo_padre;
    }

    public Integer getId_oggetto_padre() {
        return id_oggetto_padre;
    }

    public Integer getId_stato() {
        return id_stato;
    }

    public Integer getId_utente_creazione() {
        return id_utente_creazione;
    }

    public Integer getId_utente_ultima_modifica() {
        return id_utente_ultima_modifica;
    }

    public Integer getId_cliente() {
        return id_cliente;
    }

    public Integer getId_cliente_utente() {
        return id_cliente_utente;
    }

    public Integer getId_commessa() {
        return id_commessa;
    }

    public Integer getId_lotto() {
        return id_lotto;
    }

    public Integer getVer_firmware() {
        return ver_firmware;
    }

    public String getNote_firmware() {
        return note_firmware;
    }

    public String getSim_iccid() {
        return sim_iccid;
    }

    public String getSim_num_tel() {
        return sim_num_tel;
    }

    public Integer getSim_operatore() {
        return sim_operatore;
    }

    public String getIns_date() {
        return ins_date;
    }

    public String getUpd_date() {
        return upd_date;
    }

    public String getId_totem_bs() {
        return id_totem_bs;
    }

    public Integer getId_elettronica_in_contenitore() {
        return id_elettronica_in_contenitore;
    }

    public Integer getSws_base_station_id() {
        return sws_base_station_id;
    }

    /**
     * Builds the table object in the field order shown, up to id_elettronica_in_contenitore. Then
     * come four nulls for slots this DTO has no values for, and sws_base_station_id as the 29th
     * argument. The null tests leave each value as it is. The only conversion is on sim_operatore,
     * whose null test is needed to avoid String.valueOf turning null into "null". Many
     * neighbouring arguments share a type, so an order mistake would compile silently.
     */
    public Elettroniche toElettroniche(){
        return new Elettroniche(
                this.getId_elettronica(),
                this.getCod_elettronica()!=null ? this.getCod_elettronica():null,
                this.getNote_elettronica()!=null ? this.getNote_elettronica():null,
                this.getId_tipo_oggetto()!=null ? this.getId_tipo_oggetto():null,
                this.getId_oggetto()!=null ? this.getId_oggetto():null,
                this.getId_padre()!=null ? this.getId_padre():null,
                this.getId_tipo_padre()!=null ? this.getId_tipo_padre():null,
                this.getId_oggetto_padre()!=null ? this.getId_oggetto_padre():null,
                this.getId_stato()!=null ? this.getId_stato():null,
                this.getId_utente_creazione()!=null ? this.getId_utente_creazione():null,
                this.getId_utente_ultima_modifica()!=null ? this.getId_utente_ultima_modifica():null,
                this.getId_cliente()!=null ? this.getId_cliente():null,
                this.getId_cliente_utente()!=null ? this.getId_cliente_utente():null,
                this.getId_commessa()!=null ? this.getId_commessa():null,
                this.getId_lotto()!=null ? this.getId_lotto():null,
                this.getVer_firmware()!=null ? this.getVer_firmware():null,
                this.getNote_firmware()!=null ? this.getNote_firmware():null,
                this.getSim_iccid()!=null ? this.getSim_iccid():null,
                this.getSim_num_tel()!=null ? this.getSim_num_tel():null,
                this.getSim_operatore()!=null ? String.valueOf(this.getSim_operatore()):null,
                this.getIns_date()!=null ? this.getIns_date():null,
                this.getUpd_date()!=null ? this.getUpd_date():null,
                this.getId_totem_bs()!=null ? this.getId_totem_bs():null,
                this.getId_elettronica_in_contenitore()!=null ? this.getId_elettronica_in_contenitore():null,
                null,
                null,
                null,
                null,
                this.getSws_base_station_id()!=null ? this.getSws_base_station_id():null
        );
    }

    @Override
    public String toString() {
        // Prints id_elettronica as a plain number, so an unset record shows id_elettronica=0
        // rather than null. String fields such as sim_iccid are quoted.
        return "ElettronicheDTO{" +
                "id_elettronica=" + id_elettronica +
                ", cod_elettronica='" + cod_elettronica + '\'' +
                ", note_elettronica='" + note_elettronica + '\'' +
                ", id_tipo_oggetto=" + id_tipo_oggetto +
                ", id_oggetto=" + id_oggetto +
                ", id_padre='" + id_padre + '\'' +
                ", id_tipo_padre=" + id_tipo_padre +
                ", id_oggetto_padre=" + id_oggetto_padre +
                ", id_stato=" + id_stato +
                ", id_utente_creazione=" + id_utente_creazione +
                ", id_utente_ultima_modifica=" + id_utente_ultima_modifica +
                ", id_cliente=" + id_cliente +
                ", id_cliente_utente=" + id_cliente_utente +
                ", id_commessa=" + id_commessa +
                ", id_lotto=" + id_lotto +
                ", ver_firmware=" + ver_firmware +
                ", note_firmware='" + note_firmware + '\'' +
                ", sim_iccid='" + sim_iccid + '\'' +
                ", sim_num_tel='" + sim_num_tel + '\'' +
                ", sim_operatore=" + sim_operatore +
                ", ins_date='" + ins_date + '\'' +
                ", upd_date='" + upd_date + '\'' +
                ", id_totem_bs='" + id_totem_bs + '\'' +
                ", id_elettronica_in_contenitore=" + id_elettronica_in_contenitore +
                ", sws_base_station_id=" + sws_base_station_id +
                '}';
    }
}
