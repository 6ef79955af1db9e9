/*
 * Holds one ticket type as a mutable bean: numeric id, reference and category values, a
 * description, a priority and a flag, plus linked UserGroupTicket and Sla objects. The constructor
 * sets all nine fields at once, and each getter or setter reads or replaces one field with no
 * checks, so any field may be null. toString joins every field into one line.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

import L3.b_2;

public class Type {
    private Integer id;
    /**
     * refIdTipo, refIdSottoTipo and isSigmaApp each carry a b_2 annotation whose string is the
     * field name in snake_case; the other fields carry none, and renaming a field does not change
     * these strings.
     */
    @b_2("ref_id_tipo")
    private Integer refIdTipo;
    @b_2("ref_id_sotto_tipo")
    private Integer refIdSottoTipo;
    private String description;
    private Integer priority;
    @b_2("is_sigma_app")
    private Boolean isSigmaApp;
    private Integer category;

    /**
     * The group and SLA are held as whole objects rather than ids, and they carry no b_2
     * annotation.
     */
    private UserGroupTicket userGroupTicket;
    private Sla sla;

    /**
     * Arguments are assigned in declaration order; every parameter is a boxed type or an object,
     * so null is accepted for any of them.
     */
    public Type(Integer id, Integer refIdTipo, Integer refIdSottoTipo, String description, Integer priority, Boolean isSigmaApp, Integer category, UserGroupTicket userGroupTicket, Sla sla) {
        this.id = id;
        this.refIdTipo = refIdTipo;
        this.refIdSottoTipo = refIdSottoTipo;
        this.description = description;
        this.priority = priority;
        this.isSigmaApp = isSigmaApp;
        this.category = category;
        this.userGroupTicket = userGroupTicket;
        this.sla = sla;
    }

    public Integer getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsSigmaApp() {
        return isSigmaApp;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getRefIdSottoTipo() {
        return refIdSottoTipo;
    }

    public Integer getRefIdTipo() {
        return refIdTipo;
    }

    public Sla getSla() {
        return sla;
    }

    public UserGroupTicket getUserGroupTicket() {
        return userGroupTicket;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsSigmaApp(Boolean isSigmaApp) {
        this.isSigmaApp = isSigmaApp;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRefIdSottoTipo(Integer refIdSottoTipo) {
        this.refIdSottoTipo = refIdSottoTipo;
    }

    public void setRefIdTipo(Integer refIdTipo) {
        this.refIdTipo = refIdTipo;
    }

    public void setSla(Sla sla) {
        this.sla = sla;
    }

    public void setUserGroupTicket(UserGroupTicket userGroupTicket) {
        this.userGroupTicket = userGroupTicket;
    }

    @Override
    public String toString() {
        // Concatenation goes through String.valueOf, so null fields print as null; only
        // description is wrapped in single quotes, and userGroupTicket and sla print through their
        // own toString.
        return "Type{" +
                "id=" + id +
                ", refIdTipo=" + refIdTipo +
                ", refIdSottoTipo=" + refIdSottoTipo +
                ", description='" + description + '\'' +
                ", priority=" + priority +
                ", isSigmaApp=" + isSigmaApp +
                ", category=" + category +
                ", userGroupTicket=" + userGroupTicket +
                ", sla=" + sla +
                '}';
    }
}
