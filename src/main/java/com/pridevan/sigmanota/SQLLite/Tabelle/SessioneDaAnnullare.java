/*
 * Pairs a session id string with a Boolean sent flag, both set by the constructor and changed
 * through setters.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class SessioneDaAnnullare {

    private String idSessione;
    private Boolean isSent;

    public SessioneDaAnnullare(String idSessione, Boolean isSent) {
        this.idSessione = idSessione;
        this.isSent = isSent;
    }

    public String getIdSessione() {
        return idSessione;
    }

    /**
     * Returns the Boolean as stored, so it can be null; using it directly in an if condition
     * unboxes it and throws NullPointerException.
     */
    public Boolean getSent() {
        return isSent;
    }

    public void setIdSessione(String idSessione) {
        this.idSessione = idSessione;
    }

    public void setSent(Boolean sent) {
        isSent = sent;
    }
}
