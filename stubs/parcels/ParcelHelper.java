// Stand-in for parcels.ParcelHelper: a library-internal name that only the R8-merged hub classes reach: Play Services base's zzc parcel helpers (writeBinder/writeParcelable).
// Declaration only, with the members the hub code uses.
package parcels;

public class ParcelHelper {
    public static int marker;
    public static void writeParcelable(android.os.Parcel p0, auth.AuthRequest p1) { throw new UnsupportedOperationException(); }
    public static void writeBinder(android.os.Parcel p0, app.maps.MapEventStub p1) { throw new UnsupportedOperationException(); }
}
