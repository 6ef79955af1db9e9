/*
 * Builds an EventList by taking the "eventList" entry from the input's object form. Each element
 * is converted into an Event by the converter the context holds, and input order is kept.
 */
package com.pridevan.sigmanota.core;

import I3.c_2;

import K3.p_2;
import K3.q_2;
import K3.r_2;
import K3.s_2;

import N3.B_2;

import R3.a_2;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class EventListDeserializer implements r_2 {
    @Override
    public EventList deserialize ( s_2 dto, Type targetType, q_2 context) {
        EventList eventList = new EventList();
        // If the entry is missing, apiList is null and the loop below throws NullPointerException.
        p_2 apiList = (p_2)dto.b().b.get("eventList");

        ArrayList<Event> events = new ArrayList<Event>();
        for(Object json: apiList.b){
            Event r = (Event) ((B_2) ((c_2) context).O).b.b((s_2) json, new a_2<>(Event.class));
            events.add(r);
        }

        eventList.setEventList(events);

        return eventList;
    }
}
