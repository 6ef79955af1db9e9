/*
 * Mutable user-group entry with an id, a description, a membership flag and a base-station id,
 * plus accessors and a toString that prints all four.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

import L3.b_2;

public class TicketUserGroup {

    private Integer id;


    private String description;


    /**
     * Annotated "is_member"; it is a boxed Boolean, so it may be null, and its getter is named
     * getIsMember.
     */
    @b_2("is_member")
    private Boolean isMember;

    /**
     * Annotated "basestation_id"; as a primitive int it always holds a number and cannot be null.
     */
    @b_2("basestation_id")
    private int baseStationId;

    /**
     * This is the only constructor, so every field must be supplied, though id, description and
     * isMember accept null.
     */
    public TicketUserGroup(Integer id, String description, Boolean isMember, int baseStationId) {
        this.id = id;
        this.description = description;
        this.isMember = isMember;
        this.baseStationId = baseStationId;
    }

    public int getBaseStationId() {
        return baseStationId;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsMember() {
        return isMember;
    }

    public void setBaseStationId(int baseStationId) {
        this.baseStationId = baseStationId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsMember(Boolean isMember) {
        this.isMember = isMember;
    }

    @Override
    public String toString() {
        return "TicketUserGroup{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", isMember=" + isMember +
                ", baseStationId=" + baseStationId +
                '}';
    }
}
