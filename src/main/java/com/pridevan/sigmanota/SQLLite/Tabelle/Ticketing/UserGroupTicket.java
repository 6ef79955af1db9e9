package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

/**
 * User group a ticket (or a ticket type) is assigned to.
 */
public class UserGroupTicket {
    private Integer id;
    private String description;

    public UserGroupTicket(Integer id, String description) {
        this.id = id;
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
