/*
 * Carries six values: an Integer id, a name, the id of the creating user and three date strings.
 * All are passed through the only constructor, and each has a getter and a setter.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class Clienti {
    private Integer idCliente;
    private String NomeCliente;
    private Integer idUtenteCreazione;
    private String insDate;
    private String updDate;
    private String expDate;

    /**
     * Stores the arguments unchanged; with no no-arg constructor, all six must be given, though
     * any may be null.
     */
    public Clienti(Integer idCliente, String nomeCliente, Integer idUtenteCreazione, String insDate, String updDate, String expDate) {
        this.idCliente = idCliente;
        // No this is needed, since the field NomeCliente and the parameter nomeCliente differ in
        // case.
        NomeCliente = nomeCliente;
        this.idUtenteCreazione = idUtenteCreazione;
        this.insDate = insDate;
        this.updDate = updDate;
        this.expDate = expDate;
    }

    public String getExpDate() { return expDate; }

    public Integer getIdCliente() { return idCliente; }

    public Integer getIdUtenteCreazione() { return idUtenteCreazione; }

    public String getInsDate() { return insDate; }

    public String getNomeCliente() { return NomeCliente; }

    public String getUpdDate() { return updDate; }

    /**
     * expDate is plain text; nothing here parses or compares it against the current time.
     */
    public void setExpDate(String expDate) { this.expDate = expDate; }

    public void setIdCliente(Integer idCliente) { this.idCliente = idCliente; }

    public void setIdUtenteCreazione(Integer idUtenteCreazione) { this.idUtenteCreazione = idUtenteCreazione; }

    public void setInsDate(String insDate) { this.insDate = insDate; }

    public void setNomeCliente(String nomeCliente) { NomeCliente = nomeCliente; }

    /**
     * updDate is not changed automatically by the other setters; callers must set it themselves.
     */
    public void setUpdDate(String updDate) { this.updDate = updDate; }
}
