/*
 * Holds a latitude and longitude pair as a message type served through m, with a shared default
 * instance created at class load. The initialization state lives in memoizedIsInitialized and is
 * overwritten by later m calls instead of being a constant answer.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;

public final class GeoPoint extends g0_2 implements x0_2 {
    private static final GeoPoint DEFAULT_INSTANCE;
    private int bitField;
    private double latitude;
    private double longitude;
    /**
     * Starts at 2 until the default branch of m records 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeoPoint geoPoint = new GeoPoint();
        DEFAULT_INSTANCE = geoPoint;
        g0_2.h(GeoPoint.class, geoPoint);
    }

    public static GeoPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the runtime's requests: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object m(int method, g0_2 arg) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new F0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new GeoPoint();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Codes 2 and above 6 land here: m(2, null) stores 0, any non-null arg stores 1,
                // and later code-1 requests return that byte.
                this.memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
                return null;
        }
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

}
