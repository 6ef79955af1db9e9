// Stand-in for app.collections.ParcelWriter: a library-internal name that only the R8-merged hub classes reach: Play Services base's SafeParcelWriter.
// Declaration only, with the members the hub code uses.
package app.collections;

public class ParcelWriter {
    public static int beginObject(android.os.Parcel p0, int p1) { throw new UnsupportedOperationException(); }
    public static void writeString(android.os.Parcel p0, int p1, java.lang.String p2) { throw new UnsupportedOperationException(); }
    public static void writeParcelable(android.os.Parcel p0, int p1, app.collections.BankValue p2, int p3) { throw new UnsupportedOperationException(); }
    public static void finishObject(android.os.Parcel p0, int p1) { throw new UnsupportedOperationException(); }
    public static int writeHeader(android.os.Parcel p0, int p1) { throw new UnsupportedOperationException(); }
    public static void writeBundle(android.os.Parcel p0, int p1, android.os.Bundle p2) { throw new UnsupportedOperationException(); }
    public static void finishHeader(android.os.Parcel p0, int p1) { throw new UnsupportedOperationException(); }
}
