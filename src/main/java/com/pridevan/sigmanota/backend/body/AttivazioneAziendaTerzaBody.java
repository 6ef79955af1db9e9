/*
 * Carries eight values for an activation body; the fields are private with no accessors, so the
 * constructor is the only code in the class that sets them.
 */
package com.pridevan.sigmanota.backend.body;

import java.util.List;

public class AttivazioneAziendaTerzaBody {
    private String origin;
    private String stateId;
    private String atonUserId;
    private String operationNotes;
    private String userGroupTicketId;

    private String timestamp;
    /**
     * Stored by reference, so later edits to the caller's list show through and a null list stays
     * null.
     */
    private List<String> atonOperationIds;
    private String applicationId;


    public AttivazioneAziendaTerzaBody(String origin, String stateId, String atonUserId, String operationNotes,
                                       String userGroupTicketId, String timestamp, List<String> atonOperationIds, String applicationId) {

        this.origin = origin;
        this.stateId = stateId;
        this.atonUserId = atonUserId;
        this.operationNotes = operationNotes;
        this.userGroupTicketId = userGroupTicketId;

        this.timestamp = timestamp;
        this.atonOperationIds = atonOperationIds;
        this.applicationId = applicationId;
    }
}
