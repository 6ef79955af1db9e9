// Stand-in for Play Services location: the LocationServices class whose static field the location
// repository reads first (a class-loading marker; the value is not used).
package app.location;

public final class LocationConstants {
    public static final int value = 0;

    private LocationConstants() {
    }
}
