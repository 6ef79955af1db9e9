/*
 * Holds one cause entry (id, description and photo flag), offers getters and converts it to the
 * local CausaliInterventi object.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.CausaliInterventi;

public class CausaliDTO {

    /**
     * Primitive int, so an absent id reads as 0 rather than null.
     */
    private int id_causale;
    private String descrizione;
    private Integer foto_obbligatoria;

    public String getDescrizione() {
        return descrizione;
    }

    public Integer getFotoObbligatoria() {
        return foto_obbligatoria;
    }

    public int getIdCausale() {
        return id_causale;
    }

    /**
     * Arguments follow field order. The null-check ternaries return the value in both branches, so
     * a null description or flag is passed on as null.
     */
    public CausaliInterventi toCausaliInterventi() {
        return new CausaliInterventi(
                this.getIdCausale(),
                this.getDescrizione() != null ? this.getDescrizione() : null,
                this.getFotoObbligatoria() != null ? this.getFotoObbligatoria() : null
        );
    }

    @Override
    public String toString() {
        return "CausaliDTO{" +
                "idCausale=" + id_causale +
                ", descrizione='" + descrizione + '\'' +
                ", fotoObbligatoria='" + foto_obbligatoria + '\'' +
                '}';
    }
}
