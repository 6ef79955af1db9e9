/*
 * A read-only ticket state whose id, description and code are all set once in the constructor. The
 * id is a boxed Integer and may be null, so callers that unbox or compare it must check first.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

/**
 * Ticket state (id, description, code) as carried inside a ticket.
 */
public class State {
    private Integer id;
    private String description;
    private String code;

    public State(Integer id, String description, String code) {
        this.id = id;
        this.description = description;
        this.code = code;
    }

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }
}
