// Stand-in for Firebase's TransportRegistrar component factories (declaration only): the three
// transport factories the merged MultiCallback cases build from a component container. No
// transport backend exists here, so each gives null.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(A.f_2 container) {
        return null;
    }

    public static Object b(A.f_2 container) {
        return null;
    }

    public static Object c(A.f_2 container) {
        return null;
    }
}
