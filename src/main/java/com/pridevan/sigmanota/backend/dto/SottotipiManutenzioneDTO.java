package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.SottotipiManutenzione;

/**
 * Read-only maintenance subtype received from the backend. A subtype is identified by the pair
 * id_tipo and id_sotto_tipo.
 */
public class SottotipiManutenzioneDTO {

    private Integer id_tipo;
    private Integer id_sotto_tipo;
    private String descrizione;
    private Integer tempo_intervento;
    private String exp_date;

    public String getDescrizione() {
        return descrizione;
    }

    public String getExp_date() {
        return exp_date;
    }

    public Integer getId_sotto_tipo() {
        return id_sotto_tipo;
    }

    public Integer getId_tipo() {
        return id_tipo;
    }

    public Integer getTempo_intervento() {
        return tempo_intervento;
    }

    /**
     * Conceptually moves the data stored in this DTO object (retrieved from the backend) to a
     * SottotipiManutenzione object that can be stored in the SottotipiManutenzione table of the
     * app's database.
     *
     * @return A SottotipiManutenzione object containing the same data as this DTO object.
     */
    public SottotipiManutenzione toSottotipiManutenzione() {
        // tempo_intervento is passed as text, so 45 becomes "45". The null check keeps a missing
        // value as null; without it String.valueOf would produce the four-letter text "null". The
        // third argument is always null.
        return new SottotipiManutenzione(
                getId_tipo(),
                getId_sotto_tipo(),
                null,
                getDescrizione() != null ? getDescrizione() : null,
                getTempo_intervento() != null ? String.valueOf(getTempo_intervento()) : null,
                getExp_date() != null ? getExp_date() : null
        );
    }

    @Override
    public String toString() {
        return "SottotipiManutenzioneDTO{" +
                "id_tipo=" + id_tipo +
                ", id_sotto_tipo=" + id_sotto_tipo +
                ", descrizione='" + descrizione + '\'' +
                ", tempo_intervento=" + tempo_intervento +
                ", exp_date='" + exp_date + '\'' +
                '}';
    }
}
