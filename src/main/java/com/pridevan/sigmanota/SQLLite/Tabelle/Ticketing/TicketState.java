/*
 * A read-only row of the ticket state list. Every field is set once in the constructor and is
 * boxed or text, so any of them may be null.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

/**
 * One row of the ticket state list (table TicketState: id, description, code, orderby).
 */
public class TicketState {
    private Integer id;
    private String description;
    private String code;
    /**
     * Kept as a String, so ordering by it as text puts "10" before "9"; convert it to a number
     * first where numeric order is wanted.
     */
    private String orderBy;

    public TicketState(Integer id, String description, String code, String orderBy) {
        this.id = id;
        this.description = description;
        this.code = code;
        this.orderBy = orderBy;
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

    public String getOrderBy() {
        return orderBy;
    }
}
