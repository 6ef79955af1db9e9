package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.OggettiTipi;

/**
 * Read-only holder for an object type received from the backend. It has no setters or constructor,
 * so its fields only get values from outside this class.
 */
public class OggettiTipiDTO {

    private Integer id_tipo;
    private String descrizione;
    private Integer id_utente_creazione;
    private String ins_date;
    private String upd_date;
    private String exp_date;

    public String getDescrizione() {
        return descrizione;
    }

    public String getExp_date() {
        return exp_date;
    }

    public Integer getId_tipo() {
        return id_tipo;
    }

    public Integer getId_utente_creazione() {
        return id_utente_creazione;
    }

    public String getIns_date() {
        return ins_date;
    }

    public String getUpd_date() {
        return upd_date;
    }

    /**
     * Conceptually moves the data stored in this DTO object (retrieved from the backend) to a
     * OggettiTipi object that can be stored in the OggettiTipi table of the app's database.
     * @return An OggettiTipi object containing the same data as this DTO object.
     */
    public OggettiTipi toOggettiTipi() {
        // Each "x != null ? x : null" returns x unchanged, so nulls pass straight through. id_tipo
        // is passed without a check and may be null. The last argument is always null.
        return new OggettiTipi(
                getId_tipo(),
                getDescrizione() != null ? getDescrizione() : null,
                getId_utente_creazione() != null ? getId_utente_creazione() : null,
                getIns_date() != null ? getIns_date() : null,
                getUpd_date() != null ? getUpd_date() : null,
                getExp_date() != null ? getExp_date() : null,
                null
        );
    }

    @Override
    public String toString() {
        return "OggettiTipiDTO{" +
                "id_tipo=" + id_tipo +
                ", descrizione='" + descrizione + '\'' +
                ", id_utente_creazione=" + id_utente_creazione +
                ", ins_date='" + ins_date + '\'' +
                ", upd_date='" + upd_date + '\'' +
                ", exp_date='" + exp_date + '\'' +
                '}';
    }
}
