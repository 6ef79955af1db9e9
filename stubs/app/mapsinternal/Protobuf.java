// Stand-in for Play Services base: the parcel helper class whose static field the map listener stubs
// read before checking a parcel is used up (a class-loading marker; the value is not used).
package app.mapsinternal;

public final class Protobuf {
    public static final int sentinel = 0;

    private Protobuf() {
    }
}
