/*
 * Mutable holder of three string codes (idPdr, code and horusCode), with accessors and a toString
 * that quotes each one. Ticket keeps one of these as its bin field and embeds this text in its own
 * toString.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

public class Bin {

    private String idPdr;

    private String code;

    private String horusCode;

    /**
     * The parameter order is idPdr, code, horusCode, and all three are Strings, so a call with
     * swapped arguments still compiles.
     */
    public Bin(String idPdr, String code, String horusCode) {
        this.idPdr = idPdr;
        this.code = code;
        this.horusCode = horusCode;
    }

    public String getCode() {
        return code;
    }

    public String getHorusCode() {
        return horusCode;
    }

    public String getIdPdr() {
        return idPdr;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHorusCode(String horusCode) {
        this.horusCode = horusCode;
    }

    public void setIdPdr(String idPdr) {
        this.idPdr = idPdr;
    }

    @Override
    public String toString() {
        return "Bin{" +
                "idPdr='" + idPdr + '\'' +
                ", code='" + code + '\'' +
                ", horusCode='" + horusCode + '\'' +
                '}';
    }
}
