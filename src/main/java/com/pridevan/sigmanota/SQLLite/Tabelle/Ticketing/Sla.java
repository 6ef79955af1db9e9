package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

/**
 * Service level of a ticket type: description and duration.
 */
public class Sla {
    private String description;
    private Integer duration;

    public Sla(String description, Integer duration) {
        this.description = description;
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDuration() {
        return duration;
    }
}
