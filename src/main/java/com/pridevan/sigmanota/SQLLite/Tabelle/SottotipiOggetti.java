/*
 * Mutable holder for an object subtype row: a subtype id, the object-type id it belongs to, a
 * description and a sync-data string, each with a plain getter and setter and no checks.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class SottotipiOggetti {
    private Integer idSottotipo;
    private Integer idTipoOggetto;
    private String Descrizione;
    /**
     * Like Descrizione, this capitalised field differs in case from its parameter, so plain
     * assignment without this is unambiguous; the sync value stays text and is never parsed.
     */
    private String SincroData;

    public SottotipiOggetti(Integer idSottotipo, Integer idTipoOggetto, String descrizione, String sincroData) {
        this.idSottotipo = idSottotipo;
        this.idTipoOggetto = idTipoOggetto;
        Descrizione = descrizione;
        SincroData = sincroData;
    }

    public String getDescrizione() {
        return Descrizione;
    }

    public Integer getIdSottotipo() {
        return idSottotipo;
    }

    public Integer getIdTipoOggetto() {
        return idTipoOggetto;
    }

    public String getSincroData() {
        return SincroData;
    }

    public void setDescrizione(String descrizione) {
        Descrizione = descrizione;
    }

    public void setIdSottotipo(Integer idSottotipo) {
        this.idSottotipo = idSottotipo;
    }

    public void setIdTipoOggetto(Integer idTipoOggetto) {
        this.idTipoOggetto = idTipoOggetto;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }
}
