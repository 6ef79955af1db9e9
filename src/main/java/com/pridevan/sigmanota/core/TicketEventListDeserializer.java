/*
 * Does the same conversion as the event list deserializer, but reads the "ticketEventList" entry.
 * It turns each element into a TicketEvent and stores them in a TicketEventList in input order.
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

public class TicketEventListDeserializer implements r_2 {
    @Override
    public TicketEventList deserialize ( s_2 dto, Type targetType, q_2 context) {
        TicketEventList ticketEventList = new TicketEventList();
        // If the key is absent, apiList is null and the loop throws NullPointerException.
        p_2 apiList = (p_2)dto.b().b.get("ticketEventList");

        ArrayList<TicketEvent> events = new ArrayList<TicketEvent>();
        for(Object json: apiList.b){
            TicketEvent r = (TicketEvent) ((B_2) ((c_2) context).O).b.b((s_2) json, new a_2<>(TicketEvent.class));
            events.add(r);
        }

        ticketEventList.setTicketEventList(events);

        return ticketEventList;
    }
}
