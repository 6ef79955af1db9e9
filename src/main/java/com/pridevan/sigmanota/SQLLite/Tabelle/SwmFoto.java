/*
 * Mutable record for a photo tied to a ticket: a string id, the ticket id, an insertion-date
 * string, a file path and an uploaded flag, read and written through plain accessors.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class SwmFoto {
    private String idFoto;
    /**
     * This is a primitive int, unlike the boxed ids in the other row classes, so it can never be
     * null and the constructor requires a number.
     */
    private int idTicket;
    private String insDate;
    private String path;
    private boolean uploaded;

    public SwmFoto(String idFoto, int idTicket, String insDate, String path, boolean uploaded) {
        this.idFoto = idFoto;
        this.idTicket = idTicket;
        this.insDate = insDate;
        this.path = path;
        this.uploaded = uploaded;
    }

    public String getIdFoto() {
        return idFoto;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public String getInsDate() {
        return insDate;
    }

    public String getPath() {
        return path;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setIdFoto(String idFoto) {
        this.idFoto = idFoto;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
