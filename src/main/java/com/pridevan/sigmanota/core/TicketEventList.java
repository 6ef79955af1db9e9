package com.pridevan.sigmanota.core;

import java.util.List;

/**
 * The events of a ticket intervention, as the ticket screens keep them and as they are stored and
 * read back as JSON ({"ticketEventList": [...]}, read by TicketEventListDeserializer).
 */
public class TicketEventList {
    private List<TicketEvent> ticketEventList;

    public TicketEventList() {
    }

    public List<TicketEvent> getTicketEventList() {
        return ticketEventList;
    }

    public void setTicketEventList(List<TicketEvent> ticketEventList) {
        this.ticketEventList = ticketEventList;
    }
}
