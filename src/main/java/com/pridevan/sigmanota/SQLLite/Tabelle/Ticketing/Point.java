/*
 * Latitude and longitude are fixed at construction as boxed Doubles, so either may be null, and
 * unboxing a null one throws.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing;

/**
 * Coordinates of a ticket location.
 */
public class Point {
    private Double lat;
    private Double lng;

    public Point(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
