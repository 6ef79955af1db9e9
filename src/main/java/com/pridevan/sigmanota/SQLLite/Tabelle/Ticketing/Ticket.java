/*
 * Aggregates a whole ticket: scalar ids, flags and date strings, plus nested Type, Application,
 * Location, Bin, State, User, Created, UserGroupTicket and NextUserGroupTicket objects, and two
 * lists of Operation and Attachment entries. A ticket can be built empty with the no-argument
 * constructor and filled through setters, or built in one step with the 32-argument constructor.
 * Nothing is validated, converted or copied: getters hand back the stored references and setters
 * replace them. toString walks every field and delegates to each nested object's own toString,
 * producing one line for the whole tree.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

import L3.b_2;

import java.util.ArrayList;

public class Ticket {
    /**
     * The b_2 annotation pairs idTicket with "id", but the accessors keep the Java name, as
     * getIdTicket and setIdTicket.
     */
    @b_2("id")
    private Integer idTicket;
    /**
     * This is a boxed Boolean, so it can be null, and unboxing it into a boolean (for example in
     * an if) throws NullPointerException when it is.
     */
    private Boolean assignedMe;
    private Type type;
    private String date;
    /**
     * Annotated "is_deleted"; its accessors are getDeleted and setDeleted rather than
     * getIsDeleted, so search for those names when tracing this flag.
     */
    @b_2("is_deleted")
    private Boolean isDeleted;
    private Application application;
    private String origin;
    private String notes;
    private String operationNotes;
    private Location location;
    private Bin bin;
    private State state;
    private String startedAt;
    private String endedAt;
    /**
     * manpowerHours is a single Integer, whereas each Operation stores its own manpowerminutes;
     * nothing in this class converts between them or sums them.
     */
    private Integer manpowerHours;
    private Integer usersCount;
    private Integer horusOperationType;

    /**
     * horusCodeInstalled is declared before horusCodeRepaired, but the constructor takes them the
     * other way round; both are Strings, so a mixed-up call compiles.
     */
    private String horusCodeInstalled;
    private String horusCodeRepaired;
    private User user;
    /**
     * The two lists are annotated "operations" and "attachments"; after the no-argument
     * constructor both are null, so check for null before iterating.
     */
    @b_2("operations")
    private ArrayList<Operation> operationArrayList;

    @b_2("attachments")
    private ArrayList<Attachment> attachmentArrayList;
    private Created created;
    private String modified;
    private UserGroupTicket userGroupTicket;

    private NextUserGroupTicket nextUserGroupTicket;
    private Integer fullCount;
    private Integer slaState;
    /**
     * Annotated "date_expiration"; like date, startedAt, endedAt and modified, it is a plain
     * String that nothing here parses or compares.
     */
    @b_2("date_expiration")
    private String dateExpiration;
    private String eventiDiManutenzioneEseguiti;
    private String atonTypeId;
    private String sincroData;

    /**
     * Leaves every field null, including both lists and the Boolean flags, until the setters run.
     */
    public Ticket() {
    }

    /**
     * Arguments are positional, and many neighbours share a type (runs of Strings and Integers,
     * and the two ArrayLists), so a swapped pair compiles. Here horusCodeRepaired comes before
     * horusCodeInstalled, while the body assigns each one to its own field by name.
     */
    public Ticket(Integer idTicket, Boolean assignedMe, Type type, String date, Boolean isDeleted, Application application, String origin, String notes, String operationNotes, Location location, Bin bin, State state, String startedAt, String endedAt, Integer manpowerHours, Integer usersCount, Integer horusOperationType, String horusCodeRepaired, String horusCodeInstalled, User user, ArrayList<Operation> operationArrayList, ArrayList<Attachment> attachmentArrayList, Created created, String modified, UserGroupTicket userGroupTicket, NextUserGroupTicket nextUserGroupTicket, Integer fullCount, Integer slaState, String dateExpiration, String eventiDiManutenzioneEseguiti, String atonTypeId, String sincroData) {
        this.idTicket = idTicket;
        this.assignedMe = assignedMe;
        this.type = type;
        this.date = date;
        this.isDeleted = isDeleted;
        this.application = application;
        this.origin = origin;
        this.notes = notes;
        this.operationNotes = operationNotes;
        this.location = location;
        this.bin = bin;
        this.state = state;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.manpowerHours = manpowerHours;
        this.usersCount = usersCount;
        this.horusOperationType = horusOperationType;
        this.horusCodeInstalled = horusCodeInstalled;
        this.horusCodeRepaired = horusCodeRepaired;
        this.user = user;
        this.operationArrayList = operationArrayList;
        this.attachmentArrayList = attachmentArrayList;
        this.created = created;
        this.modified = modified;
        this.userGroupTicket = userGroupTicket;
        this.nextUserGroupTicket = nextUserGroupTicket;
        this.fullCount = fullCount;
        this.slaState = slaState;
        this.dateExpiration = dateExpiration;
        this.eventiDiManutenzioneEseguiti = eventiDiManutenzioneEseguiti;
        this.atonTypeId = atonTypeId;
        this.sincroData = sincroData;
    }

    public Application getApplication() {
        return application;
    }

    public Boolean getAssignedMe() {
        return assignedMe;
    }

    public String getAtonTypeId() {
        return atonTypeId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * ticket's attachments.
     */
    public ArrayList<Attachment> getAttachmentArrayList() {
        return attachmentArrayList;
    }

    public Bin getBin() {
        return bin;
    }

    public Created getCreated() {
        return created;
    }

    public String getDate() {
        return date;
    }

    public String getDateExpiration() {
        return dateExpiration;
    }

    /**
     * Returns the boxed flag, which is null on a ticket built with the no-argument constructor
     * until setDeleted is called.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public String getEventiDiManutenzioneEseguiti() {
        return eventiDiManutenzioneEseguiti;
    }

    public Integer getFullCount() {
        return fullCount;
    }

    public String getHorusCodeInstalled() {
        return horusCodeInstalled;
    }

    public String getHorusCodeRepaired() {
        return horusCodeRepaired;
    }

    public Integer getHorusOperationType() {
        return horusOperationType;
    }

    public Integer getIdTicket() {
        return idTicket;
    }

    public Location getLocation() {
        return location;
    }

    public Integer getManpowerHours() {
        return manpowerHours;
    }

    public String getModified() {
        return modified;
    }

    public NextUserGroupTicket getNextUserGroupTicket() {
        return nextUserGroupTicket;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * As with attachments, this returns the live list rather than a copy, so edits by the caller
     * show up in this ticket.
     */
    public ArrayList<Operation> getOperationArrayList() {
        return operationArrayList;
    }

    public String getOperationNotes() {
        return operationNotes;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSincroData() {
        return sincroData;
    }

    public Integer getSlaState() {
        return slaState;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public State getState() {
        return state;
    }

    public Type getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public UserGroupTicket getUserGroupTicket() {
        return userGroupTicket;
    }

    public Integer getUsersCount() {
        return usersCount;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setAssignedMe(Boolean assignedMe) {
        this.assignedMe = assignedMe;
    }

    public void setAtonTypeId(String atonTypeId) {
        this.atonTypeId = atonTypeId;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through this ticket.
     */
    public void setAttachmentArrayList(ArrayList<Attachment> attachmentArrayList) {
        this.attachmentArrayList = attachmentArrayList;
    }

    public void setBin(Bin bin) {
        this.bin = bin;
    }

    public void setCreated(Created created) {
        this.created = created;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateExpiration(String dateExpiration) {
        this.dateExpiration = dateExpiration;
    }

    /**
     * Writes the isDeleted field; the parameter is named deleted, so no this prefix is needed.
     */
    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public void setEventiDiManutenzioneEseguiti(String eventiDiManutenzioneEseguiti) {
        this.eventiDiManutenzioneEseguiti = eventiDiManutenzioneEseguiti;
    }

    public void setFullCount(Integer fullCount) {
        this.fullCount = fullCount;
    }

    public void setHorusCodeInstalled(String horusCodeInstalled) {
        this.horusCodeInstalled = horusCodeInstalled;
    }

    public void setHorusCodeRepaired(String horusCodeRepaired) {
        this.horusCodeRepaired = horusCodeRepaired;
    }

    public void setHorusOperationType(Integer horusOperationType) {
        this.horusOperationType = horusOperationType;
    }

    public void setIdTicket(Integer idTicket) {
        this.idTicket = idTicket;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setManpowerHours(Integer manpowerHours) {
        this.manpowerHours = manpowerHours;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setNextUserGroupTicket(NextUserGroupTicket nextUserGroupTicket) {
        this.nextUserGroupTicket = nextUserGroupTicket;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOperationArrayList(ArrayList<Operation> operationArrayList) {
        this.operationArrayList = operationArrayList;
    }

    public void setOperationNotes(String operationNotes) {
        this.operationNotes = operationNotes;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSincroData(String sincroData) {
        this.sincroData = sincroData;
    }

    public void setSlaState(Integer slaState) {
        this.slaState = slaState;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserGroupTicket(UserGroupTicket userGroupTicket) {
        this.userGroupTicket = userGroupTicket;
    }

    public void setUsersCount(Integer usersCount) {
        this.usersCount = usersCount;
    }

    @Override
    public String toString() {
        // Nested objects contribute their own toString, the lists print through ArrayList's
        // bracketed element list, and null fields print as null. The order differs from the
        // declaration order: sincroData precedes eventiDiManutenzioneEseguiti, dateExpiration and
        // atonTypeId, and horusCodeRepaired precedes horusCodeInstalled.
        return "Ticket{" +
                "idTicket=" + idTicket +
                ", assignedMe=" + assignedMe +
                ", type=" + type +
                ", date='" + date + '\'' +
                ", isDeleted=" + isDeleted +
                ", application=" + application +
                ", origin='" + origin + '\'' +
                ", notes='" + notes + '\'' +
                ", operationNotes='" + operationNotes + '\'' +
                ", location=" + location +
                ", bin=" + bin +
                ", state=" + state +
                ", startedAt='" + startedAt + '\'' +
                ", endedAt='" + endedAt + '\'' +
                ", manpowerHours=" + manpowerHours +
                ", usersCount=" + usersCount +
                ", horusOperationType=" + horusOperationType +
                ", horusCodeRepaired='" + horusCodeRepaired + '\'' +
                ", horusCodeInstalled='" + horusCodeInstalled + '\'' +
                ", user=" + user +
                ", operationArrayList=" + operationArrayList +
                ", attachmentArrayList=" + attachmentArrayList +
                ", created=" + created +
                ", modified='" + modified + '\'' +
                ", userGroupTicket=" + userGroupTicket +
                ", nextUserGroupTicket=" + nextUserGroupTicket +
                ", fullCount=" + fullCount +
                ", slaState=" + slaState +
                ", sincroData='" + sincroData + '\'' +
                ", eventiDiManutenzioneEseguiti='" + eventiDiManutenzioneEseguiti + '\'' +
                ", dateExpiration='" + dateExpiration + '\'' +
                ", atonTypeId='" + atonTypeId + '\'' +
                '}';
    }
}
