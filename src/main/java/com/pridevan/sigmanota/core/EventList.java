package com.pridevan.sigmanota.core;

import java.util.List;

/**
 * The maintenance events of a session, as the screens keep them and as they are stored and read
 * back as JSON ({"eventList": [...]}, read by EventListDeserializer).
 */
public class EventList {
    private List<Event> eventList;

    public EventList() {
    }

    public List<Event> getEventList() {
        return eventList;
    }

    public void setEventList(List<Event> eventList) {
        this.eventList = eventList;
    }
}
