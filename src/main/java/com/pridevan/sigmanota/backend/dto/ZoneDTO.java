/*
 * Carries one zone record from the backend and converts it, through toZone, into a Zone object for
 * the local Zone table. The fields have getters only, so they stay null until they are written
 * directly. toZone copies each one across unchanged, in constructor order, with a trailing null
 * for the last parameter, which this DTO does not hold.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.Zone;

public class ZoneDTO {

    private Integer idZona;
    private Integer idCliente;
    private Integer idClienteUtente;
    /**
     * Text identifier, separate from the numeric idZona; both are passed to the Zone object.
     */
    private String idZonaBS;
    /**
     * Field name starts with a capital letter; getDescrizione reads it, and toString labels it
     * Descrizione.
     */
    private String Descrizione;
    private Integer idUtenteCreazione;
    private Integer idUtenteUltimaModifica;
    private String insDate;
    private String updDate;
    private String expDate;

    public String getDescrizione() {
        return Descrizione;
    }

    public String getExpDate() {
        return expDate;
    }

    public Integer getIdCliente() {
        return idCliente;
    }

    public Integer getIdClienteUtente() {
        return idClienteUtente;
    }

    public Integer getIdUtenteCreazione() {
        return idUtenteCreazione;
    }

    public Integer getIdUtenteUltimaModifica() {
        return idUtenteUltimaModifica;
    }

    public Integer getIdZona() {
        return idZona;
    }

    public String getIdZonaBS() {
        return idZonaBS;
    }

    public String getInsDate() {
        return insDate;
    }

    public String getUpdDate() {
        return updDate;
    }

    @Override
    public String toString() {
        // Example: a null idZonaBS prints as idZonaBS='null', while a null idZona prints as
        // idZona=null.
        return "ZoneDTO{" +
                "idZona=" + idZona +
                ", idCliente=" + idCliente +
                ", idClienteUtente=" + idClienteUtente +
                ", idZonaBS='" + idZonaBS + '\'' +
                ", Descrizione='" + Descrizione + '\'' +
                ", idUtenteCreazione=" + idUtenteCreazione +
                ", idUtenteUltimaModifica=" + idUtenteUltimaModifica +
                ", insDate='" + insDate + '\'' +
                ", updDate='" + updDate + '\'' +
                ", expDate='" + expDate + '\'' +
                '}';
    }

    /**
     * Conceptually moves the data stored in this DTO object (retrieved from the backend) to a
     * Zone object that can be stored in the Zone table of the app's database.
     *
     * @return A Zone object containing the same data as this DTO object.
     */
    public Zone toZone() {
        // Every conditional here gives its getter's value whether or not it is null, so a missing
        // field reaches the Zone as null. Arguments are positional and several share a type, so
        // reordering them would compile but put values in the wrong places.
        return new Zone(
                getIdZona(),
                getIdCliente() != null ? getIdCliente() : null,
                getIdClienteUtente() != null ? getIdClienteUtente() : null,
                getIdZonaBS() != null ? getIdZonaBS() : null,
                getDescrizione() != null ? getDescrizione() : null,
                getIdUtenteCreazione() != null ? getIdUtenteCreazione() : null,
                getIdUtenteUltimaModifica() != null ? getIdUtenteUltimaModifica() : null,
                getInsDate() != null ? getInsDate() : null,
                getUpdDate() != null ? getUpdDate() : null,
                getExpDate() != null ? getExpDate() : null,
                null
        );
    }
}
