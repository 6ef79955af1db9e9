/*
 * Gathers the values of a ticket request in private fields that the constructor sets once, plus a
 * nested Bin that wraps a single code string. TicketBody itself exposes no accessors, but Bin has
 * a getter and a setter. A Bin's code can therefore still change after the Bin has been handed to
 * a TicketBody that holds it.
 */
package com.pridevan.sigmanota.backend.body;

import java.util.List;

public class TicketBody {
        private String origin;
        /**
         * Dates, times, counts and hours (date, startedAt, endedAt, usersCount, manpowerHours) are
         * all kept as raw Strings; nothing here parses or checks their format.
         */
        private String date;
        private Integer typeId;
        private String operationNotes;
        private Bin bin;
        private Integer stateId;
        private String startedAt;
        private String endedAt;
        private String usersCount;
        private String horusOperationType;
        private String horusCodeRepaired;
        private String horusCodeInstalled;
        private String atonUserId;
        /**
         * The list is stored by reference as given, so later changes the caller makes to it show
         * through this object.
         */
        private List<String> atonOperationIds;
        private Integer userGroupTicketId;
        private Integer applicationId;
        private String timestamp;
        private String manpowerHours;
        private String atonTypeId;

    public TicketBody(String origin, String date, Integer typeId, String operationNotes, Bin bin, Integer stateId, String startedAt, String endedAt, String usersCount, String horusOperationType, String horusCodeRepaired, String horusCodeInstalled, String atonUserId, List<String> atonOperationIds, Integer userGroupTicketId, Integer applicationId, String timestamp, String manpowerHours, String atonTypeId) {
        this.origin = origin;
        this.date = date;
        this.typeId = typeId;
        this.operationNotes = operationNotes;
        this.bin = bin;
        this.stateId = stateId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.usersCount = usersCount;
        this.horusOperationType = horusOperationType;
        this.horusCodeRepaired = horusCodeRepaired;
        this.horusCodeInstalled = horusCodeInstalled;
        this.atonUserId = atonUserId;
        this.atonOperationIds = atonOperationIds;
        this.userGroupTicketId = userGroupTicketId;
        this.applicationId = applicationId;
        this.timestamp = timestamp;
        this.manpowerHours = manpowerHours;
        this.atonTypeId = atonTypeId;
    }

    /**
     * Static nested class, so a Bin can be built without a TicketBody, for example new
     * TicketBody.Bin("X"), and then passed to the constructor.
     */
    public static class Bin {
        private String code;

        public Bin(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
