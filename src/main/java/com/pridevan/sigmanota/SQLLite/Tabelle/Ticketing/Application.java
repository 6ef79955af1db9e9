package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

/**
 * Application (base station) a ticket belongs to, as the ticketing server sends it: id and value.
 */
public class Application {
    private Integer id;
    private String value;

    public Application(Integer id, String value) {
        this.id = id;
        this.value = value;
    }

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
