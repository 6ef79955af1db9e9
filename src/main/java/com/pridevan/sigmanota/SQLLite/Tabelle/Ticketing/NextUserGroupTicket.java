package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

/**
 * User group a ticket passes to next; DbHelper builds an empty one and fills it from the Tickets row.
 */
public class NextUserGroupTicket {
    private Integer id;
    private String description;

    public NextUserGroupTicket() {
    }

    public NextUserGroupTicket(Integer id, String description) {
        this.id = id;
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
