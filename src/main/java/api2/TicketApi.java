/*
 * Declares the ticket endpoints and the names callers use for them. fetchTickets and
 * fetchTicketsIncludingDeleted share the "api/v1/tickets" string and differ only by the
 * modified_from and include_deleted values. changeTicketState, closeTicket, assignTicketToCompany
 * and updateTicket all target "api/v1/tickets/{idTicket}", and only their body class tells them
 * apart. Creation, update and both uploads return h of M_2 of String and the remaining calls
 * return d_2 of String, so every result reaches the caller as raw text. The defaults at the end
 * forward without changing arguments, with getTickets overloaded for the two read variants.
 */
package api2;

import I5.h;

import com.pridevan.sigmanota.backend.body.AttivazioneAziendaTerzaBody;
import com.pridevan.sigmanota.backend.body.CambioStatoTicketBody;
import com.pridevan.sigmanota.backend.body.ChiusuraTicketBody;
import com.pridevan.sigmanota.backend.body.TicketBody;

import t7.M_2;
import t7.d_2;

import x7.a_2;
import x7.f_2;
import x7.i;
import x7.k_2;
import x7.l_2;
import x7.o_2;
import x7.p_2;
import x7.q_2;
import x7.s_2;
import x7.t_2;

public interface TicketApi {

    /**
     * All query values here are strings, including skip and limit, so numbers and flags are
     * formatted by the caller before the call.
     */
    @k_2({
            "Accept: application/json",
            "Content-Type:application/x-www-form-urlencoded"
    })
    @f_2("api/v1/tickets")
    d_2<String> fetchTickets(
            @i("Authorization") String authorization,
            @t_2("skip") String skip,
            @t_2("state") String state,
            @t_2("assignedMe") String assignedMe,
            @t_2("limit") String limit,
            @t_2("application") String application
    );

    /**
     * The same path as fetchTickets with two extra values; include_deleted is a primitive boolean
     * and can never be null, while modified_from is a string whose format the caller sets.
     */
    @k_2({
            "Accept: application/json",
            "Content-Type:application/x-www-form-urlencoded"
    })
    @f_2("api/v1/tickets")
    d_2<String> fetchTicketsIncludingDeleted(
            @i("Authorization") String authorization,
            @t_2("skip") String skip,
            @t_2("state") String state,
            @t_2("assignedMe") String assignedMe,
            @t_2("limit") String limit,
            @t_2("modified_from") String modified_from,
            @t_2("include_deleted") boolean include_deleted,
            @t_2("application") String application
    );

    @k_2({
            "Accept: application/json",
            "Content-Type:application/x-www-form-urlencoded",
    })
    @f_2("api/v1/select/ticketState")
    d_2<String> fetchTicketStates(
            @i("Authorization") String authorization
    );

    /**
     * Takes the same application value as the ticket reads, next to the authorization string.
     */
    @k_2({
            "Accept: application/json",
            "Content-Type:application/x-www-form-urlencoded",
    })
    @f_2(" /api/v1/admin/ticket-user-groups")
    d_2<String> fetchTicketUserGroups(
            @i("Authorization") String authorization,
            @t_2("application") String application
    );


    /**
     * The idTicket argument carries the same name as the {idTicket} placeholder in the path
     * string; the next three methods repeat that path with a different body.
     */
    @k_2({
            "Accept: application/json",
            "Content-Type:application/json"
    })
    @p_2("api/v1/tickets/{idTicket}")
    d_2<String> changeTicketState(
            @i("Authorization") String authorization,
            @s_2("idTicket") String idTicket,
            @a_2 CambioStatoTicketBody body
    );

    @k_2({
            "Accept: application/json",
            "Content-Type:application/json"
    })
    @p_2("api/v1/tickets/{idTicket}")
    d_2<String> closeTicket(
            @i("Authorization") String authorization,
            @s_2("idTicket") String idTicket,
            @a_2 ChiusuraTicketBody body
    );

    @k_2({
            "Accept: application/json",
            "Content-Type:application/json"
    })
    @p_2("api/v1/tickets/{idTicket}")
    d_2<String> assignTicketToCompany(
            @i("Authorization") String authorization,
            @s_2("idTicket") String idTicket,
            @a_2 AttivazioneAziendaTerzaBody body
    );

    /**
     * updateTicket and createTicket take the same TicketBody; only updateTicket names a ticket
     * through idTicket.
     */
    @k_2({
            "Accept: application/json",
            "Content-Type:application/json"
    })
    @p_2("api/v1/tickets/{idTicket}")
    h<M_2<String>> updateTicket(
            @i("Authorization") String authorization,
            @s_2("idTicket") String idTicket,
            @a_2 TicketBody body
    );

    @k_2({
            "Accept: application/json",
            "Content-Type:application/json"
    })
    @o_2("api/v1/tickets")
    h<M_2<String>> createTicket(
            @i("Authorization") String authorization,
            @a_2 TicketBody body
    );

    /**
     * Each upload takes a single C6.t_2 part; the attachment upload names a ticket, while
     * uploadNotaAppImage takes the part alone.
     */
    @l_2
    @o_2("api/v1/tickets/{idTicket}/attachments")
    h<M_2<String>> uploadTicketAttachment(
            @i("Authorization") String authorization,
            @s_2("idTicket") String idTicket,
            @q_2 C6.t_2 hashMap
    );

    @l_2
    @o_2("api/v1/notaapp/image")
    h<M_2<String>> uploadNotaAppImage(
            @q_2 C6.t_2 requestBody
    );

    /* Names the callers use; each is the endpoint method above. */
    default d_2<String> getTickets(String authorization, String skip, String state, String assignedMe,
                                   String limit, String application) {
        // The six-argument getTickets reaches fetchTickets.
        return fetchTickets(authorization, skip, state, assignedMe, limit, application);
    }

    default d_2<String> getTickets(String authorization, String skip, String state, String assignedMe,
                                   String limit, String modified_from, boolean include_deleted, String application) {
        // The eight-argument overload, picked by its extra modified_from and boolean, reaches the
        // read that carries include_deleted.
        return fetchTicketsIncludingDeleted(authorization, skip, state, assignedMe, limit, modified_from,
                include_deleted, application);
    }

    default d_2<String> getBaseStations(String authorization) {
        // getBaseStations reaches the ticket-state read.
        return fetchTicketStates(authorization);
    }

    default d_2<String> getBaseStationData(String authorization, String application) {
        // getBaseStationData reaches the ticket user groups read with application unchanged.
        return fetchTicketUserGroups(authorization, application);
    }

    default d_2<String> changeTicketStatus(String authorization, String idTicket, CambioStatoTicketBody body) {
        return changeTicketState(authorization, idTicket, body);
    }

    default d_2<String> cambioStatoTicket(String authorization, String idTicket, CambioStatoTicketBody body) {
        // cambioStatoTicket and changeTicketStatus are two names for the same changeTicketState
        // call.
        return changeTicketState(authorization, idTicket, body);
    }

    default d_2<String> chiusuraTicket(String authorization, String idTicket, ChiusuraTicketBody body) {
        // chiusuraTicket reaches closeTicket.
        return closeTicket(authorization, idTicket, body);
    }

    default d_2<String> attivazioneAziendaTerza(String authorization, String idTicket, AttivazioneAziendaTerzaBody body) {
        // attivazioneAziendaTerza reaches assignTicketToCompany.
        return assignTicketToCompany(authorization, idTicket, body);
    }

    default h<M_2<String>> insertTicket(String authorization, TicketBody body) {
        // insertTicket reaches createTicket; updateTicket has no alias here.
        return createTicket(authorization, body);
    }

    default h<M_2<String>> uploadTicketPhoto(String authorization, String idTicket, C6.t_2 part) {
        // uploadTicketPhoto reaches the attachment upload.
        return uploadTicketAttachment(authorization, idTicket, part);
    }

    default h<M_2<String>> uploadPhoto(C6.t_2 part) {
        // uploadPhoto reaches uploadNotaAppImage.
        return uploadNotaAppImage(part);
    }
}
