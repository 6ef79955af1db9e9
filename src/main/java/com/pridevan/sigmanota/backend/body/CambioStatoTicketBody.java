/*
 * Holds the four values of a ticket state change, set once in the constructor without checks,
 * nulls included.
 */
package com.pridevan.sigmanota.backend.body;

public class CambioStatoTicketBody {

    private String origin;
    private String stateId;
    private String atonUserId;
    private String startedAt;

    public CambioStatoTicketBody(String origin, String stateId, String atonUserId, String startedAt) {
        this.origin = origin;
        this.stateId = stateId;
        this.atonUserId = atonUserId;
        this.startedAt = startedAt;
    }
}
