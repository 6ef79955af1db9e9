/*
 * Holds one record of three values: an int id, a description and a nullable Integer
 * fotoObbligatoria. All three are set by the only constructor and can be changed through setters.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class CausaliInterventi {
    /**
     * As an int, the id defaults to 0 and cannot be null.
     */
    private int idCausale;
    private String descrizione;

    private Integer fotoObbligatoria;

    public CausaliInterventi(int idCausale, String descrizione, Integer fotoObbligatoria) {
        this.idCausale = idCausale;
        this.descrizione = descrizione;
        this.fotoObbligatoria = fotoObbligatoria;
    }

    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Boxed value: callers that test it as an int must handle null first.
     */
    public Integer getFotoObbligatoria() {
        return fotoObbligatoria;
    }

    public int getIdCausale() {
        return idCausale;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public void setFotoObbligatoria(Integer fotoObbligatoria) {
        this.fotoObbligatoria = fotoObbligatoria;
    }

    public void setIdCausale(int idCausale) {
        this.idCausale = idCausale;
    }
}
