/*
 * Mutable record for one maintenance subtype row: a type id, a subtype id, an anomaly-type id, and
 * text fields for description, intervention time and expiry, all set through the constructor and
 * read or replaced through paired getters and setters. No method validates or converts anything,
 * so times and dates stay as the strings they were given, and the boxed Integer ids may hold null.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class SottotipiManutenzione {
    private Integer idTipo;
    private Integer idSottoTipo;
    private Integer idTipoAnomaliaSwm;
    /**
     * This field name is capitalised, so the constructor and setter can assign it without a this
     * prefix; the lower-case parameter name already differs from it.
     */
    private String Descrizione;
    private String tempoIntervento;
    private String expDate;

    public SottotipiManutenzione(Integer idTipo, Integer idSottoTipo, Integer idTipoAnomaliaSwm, String descrizione, String tempoIntervento, String expDate) {
        this.idTipo = idTipo;
        this.idSottoTipo = idSottoTipo;
        this.idTipoAnomaliaSwm = idTipoAnomaliaSwm;
        Descrizione = descrizione;
        this.tempoIntervento = tempoIntervento;
        this.expDate = expDate;
    }

    public String getDescrizione() {
        return Descrizione;
    }

    public String getExpDate() {
        return expDate;
    }

    public Integer getIdSottoTipo() {
        return idSottoTipo;
    }

    public Integer getIdTipo() {
        return idTipo;
    }

    public Integer getIdTipoAnomaliaSwm() {
        return idTipoAnomaliaSwm;
    }

    public String getTempoIntervento() {
        return tempoIntervento;
    }

    public void setDescrizione(String descrizione) {
        Descrizione = descrizione;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIdSottoTipo(Integer idSottoTipo) {
        this.idSottoTipo = idSottoTipo;
    }

    public void setIdTipo(Integer idTipo) {
        this.idTipo = idTipo;
    }

    public void setIdTipoAnomaliaSwm(Integer idTipoAnomaliaSwm) {
        this.idTipoAnomaliaSwm = idTipoAnomaliaSwm;
    }

    public void setTempoIntervento(String tempoIntervento) {
        this.tempoIntervento = tempoIntervento;
    }
}
