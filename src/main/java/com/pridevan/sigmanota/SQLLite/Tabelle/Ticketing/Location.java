/*
 * Mutable place record holding a place id, a formatted address and a Point, with accessors and a
 * toString that nests the Point's own text.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

import L3.b_2;

public class Location {

    private String placeId;

    /**
     * The b_2 annotation pairs this field with the snake_case name "formatted_address"; placeId
     * and point have no such annotation.
     */
    @b_2("formatted_address")
    private String formattedAddress;

    private Point point;

    public Location(String placeId, String formattedAddress, Point point) {
        this.placeId = placeId;
        this.formattedAddress = formattedAddress;
        this.point = point;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getPlaceId() {
        return placeId;
    }

    public Point getPoint() {
        return point;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    @Override
    public String toString() {
        // The point is appended by string concatenation, so a null point prints as null instead of
        // throwing.
        return "Location{" +
                "placeId='" + placeId + '\'' +
                ", formattedAddress='" + formattedAddress + '\'' +
                ", point=" + point +
                '}';
    }
}
