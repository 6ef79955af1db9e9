/*
 * Holds one ticketing user as a mutable bean of an id, an atonIdUtente value and a description;
 * the constructor sets all three, and each accessor reads or replaces one field with no checks, so
 * nulls pass through.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

import L3.b_2;

public class User {
    private Integer id;
    /**
     * Only this field carries a b_2 annotation, and its string differs from the field's Java name.
     */
    @b_2("aton_idutente")
    private Integer atonIdUtente;
    private String description;

    public User(Integer id, Integer atonIdUtente, String description) {
        this.id = id;
        this.atonIdUtente = atonIdUtente;
        this.description = description;
    }

    public Integer getAtonIdUtente() {
        return atonIdUtente;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public void setAtonIdUtente(Integer atonIdUtente) {
        this.atonIdUtente = atonIdUtente;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", atonIdUtente=" + atonIdUtente +
                ", description='" + description + '\'' +
                '}';
    }
}
