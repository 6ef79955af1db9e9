/*
 * Holds eleven values for a ticket-closing body, all set once in the constructor and none checked
 * or converted.
 */
package com.pridevan.sigmanota.backend.body;

import java.util.List;

public class ChiusuraTicketBody {
    private String origin;
    private String stateId;
    private String operationNotes;
    private String endedAt;
    /**
     * Counts and hours arrive as strings, so formatting is the caller's job; a value like 2.5 is
     * stored exactly as the caller wrote it.
     */
    private String usersCount;
    private String horusOperationType;
    private String horusCodeRepaired;
    private String horusCodeInstalled;
    private String manpowerHours;
    private List<String> atonOperationIds;
    private String applicationId;

    /**
     * The first nine parameters are all Strings, so swapping two of them still compiles; keep the
     * order matching the fields.
     */
    public ChiusuraTicketBody(String origin, String stateId, String operationNotes, String endedAt, String usersCount, String horusOperationType, String horusCodeRepaired, String horusCodeInstalled, String manpowerHours, List<String> atonOperationIds, String applicationId) {
        this.origin = origin;
        this.stateId = stateId;
        this.operationNotes = operationNotes;
        this.endedAt = endedAt;
        this.usersCount = usersCount;
        this.horusOperationType = horusOperationType;
        this.horusCodeRepaired = horusCodeRepaired;
        this.horusCodeInstalled = horusCodeInstalled;
        this.manpowerHours = manpowerHours;
        this.atonOperationIds = atonOperationIds;
        this.applicationId = applicationId;
    }
}
