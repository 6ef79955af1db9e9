package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.SottotipiOggetti;

/**
 * Read-only object subtype received from the backend. The description field is spelled Descrizione
 * with a capital D; its getter is getDescrizione.
 */
public class SottotipiOggettiDTO {

    private Integer idSottotipo;
    private Integer idTipoOggetto;
    private String Descrizione;

    public String getDescrizione() {
        return Descrizione;
    }

    public Integer getIdSottotipo() {
        return idSottotipo;
    }

    public Integer getIdTipoOggetto() {
        return idTipoOggetto;
    }

    /**
     * Conceptually moves the data stored in this DTO object (retrieved from the backend) to a
     * SottotipiOggetti object that can be stored in the SottotipiOggetti table of the app's
     * database.
     * @return A SottotipiOggetti object containing the same data as this DTO object.
     */
    public SottotipiOggetti toSottotipiOggetti() {
        // idSottotipo is passed without a check and may be null. The other null checks return the
        // value unchanged. The last argument is always null.
        return new SottotipiOggetti(
                getIdSottotipo(),
                getIdTipoOggetto() != null ? getIdTipoOggetto() : null,
                getDescrizione() != null ? getDescrizione() : null,
                null
        );
    }

    @Override
    public String toString() {
        return "SottotipiOggettiDTO{" +
                "idSottotipo=" + idSottotipo +
                ", idTipoOggetto=" + idTipoOggetto +
                ", Descrizione='" + Descrizione + '\'' +
                '}';
    }
}
