/*
 * Describes one event by a text, a type id and a subtype id, all fixed at construction. It also
 * has a selection flag that starts false and is the only state that can change afterwards, through
 * setSelected.
 */
package com.pridevan.sigmanota.core;

public class Event {
    private String description;
    /**
     * Ids are held as strings, not numbers.
     */
    private String typeId;
    private String subtypeId;
    private boolean isSelected;

    public Event(String description, String typeId, String subtypeId) {
        this.description = description;
        this.typeId = typeId;
        this.subtypeId = subtypeId;
        this.isSelected = false;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSubtypeId() {
        return this.subtypeId;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean sel) {
        this.isSelected = sel;
    }
}
