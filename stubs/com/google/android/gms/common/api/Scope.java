package com.google.android.gms.common.api;

/**
 * Stands for Play Services' Scope: an OAuth scope a sign-in asks for ("profile", "email").
 */
public final class Scope {
    public final int version;
    public final String uri;

    public Scope(int version, String uri) {
        this.version = version;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof Scope && uri.equals(((Scope) o).uri));
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
