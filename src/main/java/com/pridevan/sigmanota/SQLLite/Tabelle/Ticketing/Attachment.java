/*
 * Mutable attachment entry with an integer id, a source string, a creation-time string and a user
 * string, plus a toString that prints every field on one line.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

public class Attachment {


    private Integer id;


    private String src;


    private String createdAt;


    private String user;

    public Attachment(Integer id, String src, String createdAt, String user) {
        this.id = id;
        this.src = src;
        this.createdAt = createdAt;
        this.user = user;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getSrc() {
        return src;
    }

    public String getUser() {
        return user;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the id is not, so a null src prints as
        // 'null' while a null id prints a bare null.
        return "Attachment{" +
                "id=" + id +
                ", src='" + src + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", user='" + user + '\'' +
                '}';
    }
}
