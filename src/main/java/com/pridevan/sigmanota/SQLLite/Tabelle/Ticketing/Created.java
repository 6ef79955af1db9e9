/*
 * Holds the creation date and user as given, with the date as unparsed text; there are no setters,
 * so both values are fixed at construction.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

/**
 * Who created a ticket and when.
 */
public class Created {
    private String date;
    private String user;

    public Created(String date, String user) {
        this.date = date;
        this.user = user;
    }

    public String getDate() {
        return date;
    }

    public String getUser() {
        return user;
    }
}
