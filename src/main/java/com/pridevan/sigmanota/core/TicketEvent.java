/*
 * An Event that also carries a duration string, set once at construction and only readable
 * afterwards.
 */
package com.pridevan.sigmanota.core;

public class TicketEvent extends Event{
    private String duration;

    public TicketEvent(String description, String typeId, String subtypeId, String duration) {
        super(description, typeId, subtypeId);
        this.duration = duration;
    }

    public String getDuration() {
        return this.duration;
    }
}
