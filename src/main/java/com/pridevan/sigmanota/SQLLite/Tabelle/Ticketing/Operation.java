/*
 * Mutable operation entry with a description, a minutes figure, and a type/subtype id pair with
 * the same names that SottotipiManutenzione uses. Ticket holds a list of these and prints them
 * through this toString.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

import L3.b_2;

public class Operation {
    private String description;
    private Integer manpowerminutes;

    /**
     * The b_2 annotation ties idTipo to "ref_id_tipo", and the one below ties idSottoTipo to
     * "ref_id_sotto_tipo", so the annotated names differ from the Java field names.
     */
    @b_2("ref_id_tipo")
    private Integer idTipo;

    @b_2("ref_id_sotto_tipo")
    private Integer idSottoTipo;

    /**
     * The parameters are positional, and three Integers follow the description, so passing idTipo
     * and idSottoTipo in the wrong order compiles without notice.
     */
    public Operation(String description, Integer manpowerminutes, Integer idTipo, Integer idSottoTipo) {
        this.description = description;
        this.manpowerminutes = manpowerminutes;
        this.idTipo = idTipo;
        this.idSottoTipo = idSottoTipo;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIdSottoTipo() {
        return idSottoTipo;
    }

    public Integer getIdTipo() {
        return idTipo;
    }

    public Integer getManpowerminutes() {
        return manpowerminutes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdSottoTipo(Integer idSottoTipo) {
        this.idSottoTipo = idSottoTipo;
    }

    public void setIdTipo(Integer idTipo) {
        this.idTipo = idTipo;
    }

    public void setManpowerminutes(Integer manpowerminutes) {
        this.manpowerminutes = manpowerminutes;
    }

    @Override
    public String toString() {
        return "Operation{" +
                "description='" + description + '\'' +
                ", manpowerminutes=" + manpowerminutes +
                ", idTipo=" + idTipo +
                ", idSottoTipo=" + idSottoTipo +
                '}';
    }
}
