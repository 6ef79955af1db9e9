/*
 * Holds one client record, exposes getters and converts it to the local Clienti object, turning
 * the creator id from text into a number along the way.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.Clienti;

public class ClientiDTO {

    private Integer id_cliente;
    private String nome_cliente;
    /**
     * Kept as a String here, although toClienti passes it on as an Integer.
     */
    private String id_utente_creazione;
    private String ins_date;
    private String upd_date;
    private String exp_date;

    public String getExp_date() {
        return exp_date;
    }

    public Integer getId_cliente() {
        return id_cliente;
    }

    public String getId_utente_creazione() {
        return id_utente_creazione;
    }

    public String getIns_date() {
        return ins_date;
    }

    public String getNome_cliente() {
        return nome_cliente;
    }

    public String getUpd_date() {
        return upd_date;
    }

    /**
     * Only id_utente_creazione is transformed: "17" becomes Integer 17 and null stays null. Text
     * that is not a plain decimal int, such as "abc", " 17" or "3000000000", makes
     * Integer.parseInt throw NumberFormatException, and the whole conversion fails. The other
     * values pass through as they are.
     */
    public Clienti toClienti() {
        return new Clienti(
                this.getId_cliente(),
                this.getNome_cliente() != null ? this.getNome_cliente() : null,
                this.getId_utente_creazione() != null ? Integer.valueOf(Integer.parseInt(this.getId_utente_creazione())) : null, // Convert to Integer
                this.getIns_date() != null ? this.getIns_date() : null,
                this.getUpd_date() != null ? this.getUpd_date() : null,
                this.getExp_date() != null ? this.getExp_date() : null
        );
    }
    @Override
    public String toString() {
        return "ClientiDTO{" +
                "id_cliente=" + id_cliente +
                ", nome_cliente='" + nome_cliente + '\'' +
                ", id_utente_creazione='" + id_utente_creazione + '\'' +
                ", ins_date='" + ins_date + '\'' +
                ", upd_date='" + upd_date + '\'' +
                ", exp_date='" + exp_date + '\'' +
                '}';
    }
}
